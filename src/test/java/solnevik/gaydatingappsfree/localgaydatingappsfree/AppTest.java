package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;

import com.android.volley.RequestQueue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import server.ApiServer;
import server.State;

/**
 * Base of the screen tests: the server replacement runs in the test JVM with a fresh state for each
 * test, and settle() waits for the app's Volley requests, whose replies arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected State server;
    private final AtomicInteger running = new AtomicInteger();

    @Before
    public void startServer() {
        server = ApiServer.get().reset();
        shadowOf(Kernel.getInstance()).checkActivities(true);
        systemScreens();
        Kernel.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) running.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) running.decrementAndGet();
        });
    }

    @After
    public void stopQueue() {
        Kernel.getInstance().getRequestQueue().stop();
    }

    /** Runs the main looper until every request sent so far is answered and delivered (10 s at most). */
    protected void settle() {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (running.get() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (running.get() == 0) return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        fail("requests still running: " + running.get());
    }

    /**
     * The system screens a device has for the app's implicit intents (chooser, pickers, camera,
     * location settings, permission dialog); with checkActivities on, any other screen the app
     * starts must be declared in its manifest.
     */
    private static void systemScreens() {
        PackageManager pm = Kernel.getInstance().getPackageManager();
        String permissions = pm.buildRequestPermissionsIntent(new String[]{Manifest.permission.CAMERA}).getPackage();
        String[] actions = {Intent.ACTION_CHOOSER, Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK,
                MediaStore.ACTION_IMAGE_CAPTURE, Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                PackageManager.ACTION_REQUEST_PERMISSIONS};
        for (String action : actions) {
            ComponentName screen = new ComponentName(action.equals(PackageManager.ACTION_REQUEST_PERMISSIONS)
                    ? permissions : "android", action);
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            try {
                filter.addDataType("*/*");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new RuntimeException(e);
            }
            shadowOf(pm).addActivityIfNotPresent(screen);
            shadowOf(pm).addIntentFilterForActivity(screen, filter);
            IntentFilter plain = new IntentFilter(action);
            plain.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(pm).addIntentFilterForActivity(screen, plain);
        }
    }

    /** The device loses its network connection. */
    protected static void offline() {
        ConnectivityManager cm = (ConnectivityManager) Kernel.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** An account on the server, signed in on the app as a sign-in leaves it (password "secret1"). */
    protected State.Account signedIn(String username) {
        State.Account account = server.signUp(username, "secret1");
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", "secret1");
        try {
            Kernel.getInstance().authorize(new JSONObject(ApiServer.get().call("account.signIn", params, null).toString()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Kernel.getInstance().saveData();
        return account;
    }
}
