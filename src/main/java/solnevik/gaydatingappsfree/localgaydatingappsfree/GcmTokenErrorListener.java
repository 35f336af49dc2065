package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class GcmTokenErrorListener
        implements M.s_2.a_2 {
    final Kernel kernel;

    GcmTokenErrorListener(Kernel kernel) {
        this.kernel = kernel;
    }

    /**
     * Token errors are only logged here; nothing is retried or shown to the user.
     */
    @Override
    public void a(M.x_2 error) {
        Log.e("setGcmToken()", error.toString());
    }
}
