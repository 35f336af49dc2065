/*
 * Forwards a grid cell tap to the ImageGridAdapter's item click listener, along with the Gift and
 * position captured when this listener was made; taps do nothing while that listener is null.
 */
package app.ui;

import android.view.View;

import Models.Gift;

class ImageGridClickListener implements View.OnClickListener {
    final ImageGridAdapter owner;
    final Gift item;
    final int position;

    ImageGridClickListener(ImageGridAdapter owner, Gift item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (owner.itemClickListener != null)
            owner.itemClickListener.onItemClick(view, item, position);
    }
}
