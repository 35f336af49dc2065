/*
 * Sets the gap around each cell of a grid whose items fill columns in order, with the column taken
 * as position modulo spanCount. Each cell's left and right insets add up to the same width, so the
 * columns stay equal.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

   public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

      private int spanCount;
      private int spacing;
      private boolean includeEdge;

      public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
         this.spanCount = spanCount;
         this.spacing = spacing;
         this.includeEdge = includeEdge;
      }

      @Override
      public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
         int position = parent.getChildAdapterPosition(view); // item position
         int column = position % spanCount; // item column

         // With spacing 30 over 3 columns, the lefts are 30, 20, 10 and the rights 10, 20, 30, so
         // every cell gives up 40 and the outer edges get the full 30.
         if (includeEdge) {
            // spacing - column * ((1f / spanCount) * spacing)
            rect.left = spacing - column * spacing / spanCount;
            // (column + 1) * ((1f / spanCount) * spacing)
            rect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
               rect.top = spacing;
            }
            rect.bottom = spacing; // item bottom
         } else {
            // With the same 3 columns, the lefts are 0, 10, 20 and the rights 20, 10, 0, which
            // leaves the outer edges bare.
            rect.left = column * spacing / spanCount;
            rect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
               rect.top = spacing; // item top
            }
         }
      }
   }
