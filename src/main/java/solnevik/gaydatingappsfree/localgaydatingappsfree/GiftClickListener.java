/*
 * Handles taps on gift-shop grid items: it takes the tapped Gift from owner.items and, if the
 * Kernel coin balance covers the cost, opens SendBoxActivity with the gift and recipient details;
 * otherwise it shows a toast.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import Models.Gift;

class GiftClickListener implements GiftShopFragment.RecyclerItemClickListener.OnItemClickListener {
	final GiftShopFragment owner;

	GiftClickListener(GiftShopFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(View view, int position) {
		final Gift item = (Gift) owner.items.get(position);
		long current_coins = Kernel.getInstance().getCoins();
		int gift_cost = item.getCost();
		// An equal balance is enough: 10 coins buy a 10-coin gift.
		if (current_coins >= gift_cost) {
			Intent i = new Intent(owner.getActivity(), SendBoxActivity.class);
			i.putExtra("giftId", item.getId());
			i.putExtra("giftTo", owner.profileId);
			i.putExtra("giftCost", item.getCost());
			i.putExtra("imgUrl", item.getImageUrl());
			owner.startActivityForResult(i, 1);
		} else {
			Toast.makeText(owner.getActivity(), owner.getString(R.string.err_more_coins), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onItemLongClick(View view, int position) {
	}
}
