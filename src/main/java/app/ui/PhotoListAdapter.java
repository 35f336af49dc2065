/*
 * Binds UserItem entries to photo cards in a RecyclerView. Each card shows a photo, a name with an
 * optional age, distance or location text, three optional badges and a level icon. A global mode
 * from Kernel.usePrimaryPhoto decides which of the two ImageView fields holds the card_photo view.
 * The holder binds only that field, so the other stays null and every access must follow the same
 * mode check. Photos load through Glide with a CoverLoadListener, which ends the progress state
 * and reveals the level icon. Clicks go through PhotoListClickListener to the listener field.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;
import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import Models.UserItem;

import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.PhotoViewHolder> {
	private Context context;
	private List<UserItem> items;
	/**
	 * Set through setOnItemClickListener and read by PhotoListClickListener on click; may be null.
	 */
	OnItemClickListener listener;

	public PhotoListAdapter(Context context, List<UserItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(PhotoViewHolder holder, int position) {
		UserItem item = items.get(position);
		// Resets every optional view first, since a recycled holder may still show a previous
		// user's badges, icon or progress state.
		holder.distanceText.setVisibility(View.VISIBLE);
		holder.badgeFirst.setVisibility(View.GONE);
		holder.badgeSecond.setVisibility(View.GONE);
		holder.badgeThird.setVisibility(View.GONE);
		holder.levelIcon.setVisibility(View.GONE);
		holder.progressBar.setVisibility(View.VISIBLE);

		// The mode must match the one used when this holder was created, because only that mode's
		// photo field was bound.
		if (Kernel.getInstance().usePrimaryPhoto().booleanValue()) {
			holder.primaryPhoto.setVisibility(View.VISIBLE);
		} else {
			holder.secondaryPhoto.setVisibility(View.VISIBLE);
		}

		// A null or empty URL skips Glide: the progress bar is hidden and the no_user_photo
		// drawable is shown at once.
		if ((item.getPhotoUrl() == null) || (item.getPhotoUrl().length() <= 0)) {
			holder.progressBar.setVisibility(View.GONE);
			// With no load to wait for, the level icon is revealed here rather than in
			// CoverLoadListener.
			if (item.getLevel() < 3) {
				holder.levelIcon.setVisibility(View.VISIBLE);
			}
			if (Kernel.getInstance().usePrimaryPhoto()) {
				holder.primaryPhoto.setVisibility(View.VISIBLE);
				holder.primaryPhoto.setImageResource(R.drawable.no_user_photo);
			} else {
				holder.secondaryPhoto.setVisibility(View.VISIBLE);
				holder.secondaryPhoto.setImageResource(R.drawable.no_user_photo);
			}
		} else {
			ImageView iv;
			if (Kernel.getInstance().usePrimaryPhoto().booleanValue()) {
				iv = holder.primaryPhoto;
			} else {
				iv = holder.secondaryPhoto;
			}
			ProgressBar pb = holder.progressBar;

			// The listener is registered before into(), so it is in place when the request starts.
			DrawableTypeRequest<String> request = Glide.with(this.context).load(item.getPhotoUrl());
			request.listener(new CoverLoadListener(this, pb, iv, item, holder));
			request.into(iv);
		}

		// An age of 0 means no age is shown: age 30 gives "<name>, 30", while age 0 gives just the
		// name.
		if (item.getAge() != 0) {
			holder.nameText.setText(item.getName() + ", " + Integer.toString(item.getAge()));
		} else {
			holder.nameText.setText(item.getName());
		}

		// Levels 0 and 1 get the online and in-call icons, and 2 gets the offline icon; negative
		// levels also fall through to offline. Levels of 3 or more keep the icon hidden, with no
		// drawable set.
		if (item.getLevel() < 3) {
			switch (item.getLevel()) {
				case 0:
					holder.levelIcon.setImageResource(R.drawable.level_online);
					break;
				case 1:
					holder.levelIcon.setImageResource(R.drawable.level_incall);
					break;
				default:
					holder.levelIcon.setImageResource(R.drawable.level_offline);
			}
		}

		// Distance takes priority over location. For example, 2.345 prints as "2.3 km", with the
		// default locale's decimal sign. At 0 or below, the location text is shown instead, or the
		// view is hidden when the location is empty.
		if (item.getDistance() > 0.0D) {
			holder.distanceText.setVisibility(View.VISIBLE);
			holder.distanceText.setText(String.format("%.1f km", Double.valueOf(item.getDistance())));
		} else if (item.getLocation().length() <= 0) {
			holder.distanceText.setVisibility(View.GONE);
		} else {
			holder.distanceText.setVisibility(View.VISIBLE);
			holder.distanceText.setText(item.getLocation());
		}

		if (item.hasFirstBadge()) {
			holder.badgeFirst.setVisibility(View.VISIBLE);
		} else {
			holder.badgeFirst.setVisibility(View.GONE);
		}

		if (item.hasSecondBadge()) {
			holder.badgeSecond.setVisibility(View.VISIBLE);
		} else {
			holder.badgeSecond.setVisibility(View.GONE);
		}

		if (item.hasThirdBadge()) {
			holder.badgeThird.setVisibility(View.VISIBLE);
		} else {
			holder.badgeThird.setVisibility(View.GONE);
		}

		// A new click listener is set on every bind, carrying this item and position.
		holder.rippleLayout.setOnClickListener(new PhotoListClickListener(this, item, position));
	}

	@Override
	public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.list_card_photo, parent, false);
		return new PhotoViewHolder(v);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * When set, both photo fields refer to the same card_photo view; only one of them is set per
	 * holder.
	 */
	public class PhotoViewHolder extends RecyclerView.ViewHolder {
		public MaterialRippleLayout rippleLayout;
		public ImageView primaryPhoto;
		public ImageView secondaryPhoto;
		public ImageView badgeFirst;
		public ImageView badgeSecond;
		public ImageView badgeThird;
		public ProgressBar progressBar;
		public ImageView levelIcon;
		public TextView nameText;
		public TextView distanceText;

		public PhotoViewHolder(View view) {
			super(view);
			this.rippleLayout = ((MaterialRippleLayout) view
					.findViewById(R.id.ripple));

			// only the photo view matching the current mode is bound
			if (Kernel.getInstance().usePrimaryPhoto()) {
				this.primaryPhoto = ((ImageView) view
						.findViewById(R.id.card_photo));
			} else {
				this.secondaryPhoto = ((ImageView) view
						.findViewById(R.id.card_photo));
			}

			this.badgeFirst = ((ImageView) view
					.findViewById(R.id.card_badge_vip));
			this.badgeSecond = ((ImageView) view
					.findViewById(R.id.card_badge_platinum));
			this.badgeThird = ((ImageView) view
					.findViewById(R.id.card_badge_super));
			this.levelIcon = ((ImageView) view
					.findViewById(R.id.card_level));
			this.nameText = ((TextView) view
					.findViewById(R.id.card_name));
			this.distanceText = ((TextView) view
					.findViewById(R.id.card_distance));
			this.progressBar = ((ProgressBar) view
					.findViewById(R.id.card_progress));
		}
	}

	public interface OnItemClickListener {
		void onItemClick(View view, UserItem item, int position);
	}
}
