package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.app.Fragment;

import app.social.requests.ActionCallbacks;

public class SearchResultsFragment extends Fragment implements ActionCallbacks {
}
