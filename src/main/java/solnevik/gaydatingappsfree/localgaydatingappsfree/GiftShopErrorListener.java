package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class GiftShopErrorListener implements Response.ErrorListener {
    final GiftShopFragment fragment;

    GiftShopErrorListener(GiftShopFragment giftsFragment) {
        this.fragment = giftsFragment;
    }

    @Override
    public void onErrorResponse(VolleyError errorResponse) {
        // Errors arriving while isAdded() is false or without an activity are only logged. Otherwise the
        // list is refreshed.
        if (!this.fragment.isAdded() || this.fragment.getActivity() == null) {
            Log.e("ERROR", "SelectGiftFragment Not Added to Activity");
        } else {
            this.fragment.refreshList();
        }
    }
}
