/*
 * Binds BlacklistEntry items to recycled item_profile rows with avatar, name, verification tick
 * and time text. Avatar and name taps open the profile through listeners that read the row
 * position from view tags. The action button gets a BlacklistClickListener built around the bound
 * entry. That listener and its request and response helpers reach back into this adapter's
 * activity, baseUrl, items and listener.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.pkmmte.view.CircularImageView;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;
import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import com.android.volley.toolbox.ImageLoader;

import java.util.List;

import Models.BlacklistEntry;

import app.dialog.SecretKeyProvider;

import app.social.requests.ActionCallbacks;
import app.social.requests.ProfileListener;

public class ProfileListAdapter extends BaseAdapter implements ActionCallbacks {
    Activity activity;
    List<BlacklistEntry> items;
    /**
     * Taken from SecretKeyProvider.getPackageKey at construction and used as the prefix of the
     * blacklist removal URL.
     */
    String baseUrl;
    /**
     * BlacklistResponseListener calls remove(position) on it once the server reports no error.
     */
    ProfileListener listener;
    private LayoutInflater inflater;
    ImageLoader imageLoader = Kernel.getInstance().getImageLoader();

    public ProfileListAdapter(Activity activity, List<BlacklistEntry> items, ProfileListener listener) {
        this.baseUrl = SecretKeyProvider.getPackageKey(activity);
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null)
            inflater = (LayoutInflater) this.activity.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ListItemHolder holder;
        // The avatar and name listeners are attached only when a row is first inflated, because
        // they look up the entry from the position tag at tap time.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_profile, null);
            holder = new ListItemHolder();
            holder.avatar = (CircularImageView)convertView.findViewById(R.id.profileAvatar);
            holder.nameText = (TextView) convertView.findViewById(R.id.profileName);
            holder.countText = (TextView)convertView.findViewById(R.id.countText);
            holder.statusText = (TextView)convertView.findViewById(R.id.profileStatus);
            holder.actionButton = (Button)convertView.findViewById(R.id.actionButton);

            convertView.setTag(holder);
            holder.avatar.setOnClickListener(new ProfileClickListener(this));
            holder.nameText.setOnClickListener(new ProfileNameClickListener(this));
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }

        if (imageLoader == null)
            imageLoader = Kernel.getInstance().getImageLoader();

        // Tags are rewritten on each bind so that a recycled row's listeners resolve the entry it
        // now shows.
        holder.statusText.setTag(position);
        holder.countText.setTag(position);
        holder.nameText.setTag(position);
        holder.actionButton.setTag(position);
        holder.avatar.setTag(position);
        holder.avatar.setTag(position);

        BlacklistEntry item = items.get(position);
        holder.nameText.setText(item.getFullname());

        // Both branches set the drawables, so a recycled row drops any tick left from its previous
        // entry.
        if (item.getVerified() == 1)
            holder.nameText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.users_tick, 0);
        else 
            holder.nameText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);

        // An empty photo URL shows the placeholder without a network load.
        if (item.getPhotoUrl().length() > 0) {
            imageLoader.get(item.getPhotoUrl(), ImageLoader.getImageListener(holder.avatar, 
                                                            R.drawable.ic_user_square, R.drawable.ic_user_square));
        }
        else
            holder.avatar.setImageResource(R.drawable.ic_user_square);

        // The count view is hidden on every bind, and nothing here shows it.
        holder.countText.setVisibility(View.GONE);
        holder.statusText.setText(item.getTimeAgo());

        // Unlike the other listeners, this one is rebuilt on each bind, because it holds the entry
        // itself rather than a position.
        holder.actionButton.setOnClickListener(new BlacklistClickListener(this, item));

        return convertView;
    }

    /**
     * Caches one row's views and is stored as that row's tag.
     */
    static class ListItemHolder {
        public CircularImageView avatar;
        public TextView nameText;
        public TextView countText;
        public TextView statusText;
        public Button actionButton;
    }
}
