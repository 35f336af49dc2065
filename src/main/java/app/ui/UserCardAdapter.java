/*
 * Builds user cards in a recycler list: a photo with a loading spinner, name with age, distance or
 * location, a status icon and three optional flags. When a holder is made, Kernel's primary photo
 * mode decides which of two fields holds the picture, and each bind tests the mode again to pick
 * the same field. Photo loads use Glide with ProfileImageLoadListener, which ends the loading
 * state and shows the status icon; cards without a URL do this inline. Card taps reach the
 * callback set by setItemClickCallback.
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

import Models.UserItem;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;
import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import java.util.List;

public class UserCardAdapter extends RecyclerView.Adapter<UserCardAdapter.UserCardHolder> {
    /**
     * UserCardClickListener reads this at tap time; while it is null, taps are ignored.
     */
    UserCardCallback itemClickCallback;
    private Context context;
    private List<UserItem> users;

    public interface UserCardCallback {
        void onItemClick(View view, UserItem userItem, int i);
    }

    public class UserCardHolder extends RecyclerView.ViewHolder {
        public MaterialRippleLayout rippleLayout;
        public TextView distanceText;
        public TextView ageText;
        public ImageView firstFlag;
        public ImageView primaryPhoto;
        public ProgressBar photoProgress;
        public ImageView secondFlag;
        public ImageView secondaryPhoto;
        public ImageView statusIcon;
        public ImageView thirdFlag;
        public TextView nameText;

        public UserCardHolder(View view) {
            super(view);
            this.rippleLayout = (MaterialRippleLayout) view.findViewById(R.id.ripple);
            // Only one of primaryPhoto and secondaryPhoto is assigned and the other stays null.
            // Both would point at the same ivPicture view, so the mode only picks the field.
            if (Kernel.getInstance().getPrimaryPhotoMode().booleanValue()) {
                this.primaryPhoto = (ImageView) view.findViewById(R.id.ivPicture);
            } else {
                this.secondaryPhoto = (ImageView) view.findViewById(R.id.ivPicture);
            }
            this.firstFlag = (ImageView) view.findViewById(R.id.ivFlag);
            this.secondFlag = (ImageView) view.findViewById(R.id.ivSecondFlag);
            this.thirdFlag = (ImageView) view.findViewById(R.id.ivThirdFlag);
            this.statusIcon = (ImageView) view.findViewById(R.id.ivStatus);
            this.nameText = (TextView) view.findViewById(2131296977);
            this.ageText = (TextView) view.findViewById(2131296313);
            this.distanceText = (TextView) view.findViewById(R.id.tvDistance);
            this.photoProgress = (ProgressBar) view.findViewById(R.id.pbLoad);
        }
    }

    public UserCardAdapter(Context context, List<UserItem> list) {
        this.context = context;
        this.users = list;
    }

    public int getItemCount() {
        return this.users.size();
    }

    public UserCardHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new UserCardHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_xdisk, viewGroup, false));
    }

    public void onBindViewHolder(UserCardHolder userCardHolder, int i) {
        ImageView imageView;
        UserItem userItem = this.users.get(i);
        // Every optional view is reset first, because a recycled
        // holder keeps the previous user's state.
        userCardHolder.distanceText.setVisibility(View.VISIBLE);
        userCardHolder.firstFlag.setVisibility(View.GONE);
        userCardHolder.secondFlag.setVisibility(View.GONE);
        userCardHolder.thirdFlag.setVisibility(View.GONE);
        userCardHolder.statusIcon.setVisibility(View.GONE);
        userCardHolder.photoProgress.setVisibility(View.VISIBLE);
        // Uses the same mode test as the holder constructor, so the mode must not have changed
        // since the holder was built, or this field is null.
        if (Kernel.getInstance().getPrimaryPhotoMode().booleanValue()) {
            imageView = userCardHolder.primaryPhoto;
        } else {
            imageView = userCardHolder.secondaryPhoto;
        }
        imageView.setVisibility(View.VISIBLE);
        // With no URL: stop the spinner, show the status icon for statuses below 3 and set the
        // ic_49 placeholder. The repeated mode test selects the view already chosen above.
        if (userItem.getPhotoUrl() == null || userItem.getPhotoUrl().length() <= 0) {
            userCardHolder.photoProgress.setVisibility(View.GONE);
            if (userItem.getStatus() < 3) {
                userCardHolder.statusIcon.setVisibility(View.VISIBLE);
            }
            if (Kernel.getInstance().getPrimaryPhotoMode().booleanValue()) {
                userCardHolder.primaryPhoto.setVisibility(View.VISIBLE);
                imageView = userCardHolder.primaryPhoto;
            } else {
                userCardHolder.secondaryPhoto.setVisibility(View.VISIBLE);
                imageView = userCardHolder.secondaryPhoto;
            }
            imageView.setImageResource(R.drawable.ic_49);
        } else {
            // The same view again. The listener also gets the holder and user so it can end the
            // loading state and handle the status icon.
            imageView = Kernel.getInstance().getPrimaryPhotoMode().booleanValue() ? userCardHolder.primaryPhoto : userCardHolder.secondaryPhoto;
            DrawableTypeRequest<String> request = Glide.with(this.context).load(userItem.getPhotoUrl());
            request.listener(new ProfileImageLoadListener(this, userCardHolder.photoProgress, imageView, userItem, userCardHolder));
            request.into(imageView);
        }
        // Age 0 is not shown (a recycled card's age is cleared). An age of 27 appears as ", 27" after the name.
        if (userItem.getAge() != 0) {
            userCardHolder.nameText.setText(userItem.getName());
            userCardHolder.ageText.setText(", " + Integer.toString(userItem.getAge()));
        } else {
            userCardHolder.nameText.setText(userItem.getName());
            userCardHolder.ageText.setText("");
        }
        // Drawable by status: 0 gives ic_52, 1 gives ic_53, and 2 or any negative value gives
        // ic_51. Statuses of 3 or more keep the icon hidden. Its visibility is set in the no-URL
        // branch or by the load listener.
        if (userItem.getStatus() < 3) {
            switch (userItem.getStatus()) {
                case 0:
                    userCardHolder.statusIcon.setImageResource(R.drawable.ic_52);
                    break;
                case 1:
                    userCardHolder.statusIcon.setImageResource(R.drawable.ic_53);
                    break;
                default:
                    userCardHolder.statusIcon.setImageResource(R.drawable.ic_51);
                    break;
            }
        }
        // A positive distance wins over location: 3.46 shows as "3.5 km", with the default
        // locale's decimal separator. If the distance is zero or negative, a non-empty location is
        // shown instead, and otherwise the line is hidden; getLocation must not be null.
        if (userItem.getDistance() > 0.0d) {
            userCardHolder.distanceText.setVisibility(View.VISIBLE);
            userCardHolder.distanceText.setText(String.format("%.1f km", Double.valueOf(userItem.getDistance())));
        } else if (userItem.getLocation().length() <= 0) {
            userCardHolder.distanceText.setVisibility(View.GONE);
        } else {
            userCardHolder.distanceText.setVisibility(View.VISIBLE);
            userCardHolder.distanceText.setText(userItem.getLocation());
        }
        // Each flag follows its own badge test, so any combination of the three can show.
        if (userItem.hasFirstBadge()) {
            userCardHolder.firstFlag.setVisibility(View.VISIBLE);
        } else {
            userCardHolder.firstFlag.setVisibility(View.GONE);
        }
        if (userItem.hasSecondBadge()) {
            userCardHolder.secondFlag.setVisibility(View.VISIBLE);
        } else {
            userCardHolder.secondFlag.setVisibility(View.GONE);
        }
        if (userItem.hasThirdBadge()) {
            userCardHolder.thirdFlag.setVisibility(View.VISIBLE);
        } else {
            userCardHolder.thirdFlag.setVisibility(View.GONE);
        }
        // Captures the user and the bind-time index for the tap callback.
        userCardHolder.rippleLayout.setOnClickListener(new UserCardClickListener(this, userItem, i));
    }

    public void setItemClickCallback(UserCardCallback userCardCallback) {
        this.itemClickCallback = userCardCallback;
    }
}
