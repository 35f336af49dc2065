package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class GeoSaveErrorListener implements Http.Api.ErrorListener {
    final Kernel kernel;

    GeoSaveErrorListener(Kernel app) {
        kernel = app;
    }

    @Override
    public void onErrorResponse(Http.ErrorResponse error) {
        Log.e("GEO SAVE ERROR", error.toString());
    }
}
