/*
 * Opens the signed-in user's own profile: it starts UserProfileActivity with Kernel's account id
 * as profileId, then asks the hosting HomeActivity to show its flow interstitial.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class MyProfileClickListener implements View.OnClickListener{

    final AccountFragment fragment;

    MyProfileClickListener(AccountFragment fragmentParam){
        fragment = fragmentParam;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), UserProfileActivity.class);
        // The extra is put as a long, because getAccountId returns a long.
        intent.putExtra("profileId", Kernel.getInstance().getAccountId());
        fragment.getActivity().startActivity(intent);
        ((HomeActivity) fragment.getActivity()).showFlowInterstitial();
    }
}
