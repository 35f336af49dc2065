package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.social.requests.ActionCallbacks;

/**
 * The first home tab, whose badge counts new guests, likes and friends: the guests list (shown
 * first), the likes list or the "I liked" list below four headings; "Friends" opens the friends screen.
 */
public class MainFragment extends Fragment implements ActionCallbacks {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        view.findViewById(R.id.main_guests).setOnClickListener(new MainTabClickListener(this));
        view.findViewById(R.id.main_likes).setOnClickListener(new MainTabClickListener(this));
        view.findViewById(R.id.main_liked).setOnClickListener(new MainTabClickListener(this));
        view.findViewById(R.id.main_friends).setOnClickListener(new MainTabClickListener(this));
        if (savedInstanceState == null) {
            showSection(R.id.main_guests);
        }
        return view;
    }

    void showSection(int id) {
        if (id == R.id.main_friends) {
            startActivity(new Intent(getActivity(), FollowersActivity.class).putExtra("profileId", Kernel.getInstance().getId()));
            return;
        }
        Fragment list = id == R.id.main_likes ? new FansFragment() : id == R.id.main_liked ? new FeedFragment() : new GuestsFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.main_container, list).commit();
    }
}
