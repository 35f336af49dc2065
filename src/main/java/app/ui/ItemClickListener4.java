package app.ui;

import android.view.View;

import Models.Gift;

/**
 * Forwards clicks with the Gift and position captured at creation. Nothing happens when the grid
 * adapter has no item click listener.
 */
class ItemClickListener4 implements View.OnClickListener {
    final ImageGridAdapter owner;
    final Gift item;
    final int position;

    ItemClickListener4(ImageGridAdapter owner, Gift item, int position) {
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
