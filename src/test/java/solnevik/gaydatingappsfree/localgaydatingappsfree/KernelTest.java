/*
 * Unit-tests the session handling of the Kernel singleton with hand-built JSON replies instead of
 * a server. authorize fills the session or refuses it, saveData and onCreate round-trip it through
 * storage, and logout clears it, including the stored copy. Fields with two getter or setter
 * spellings must read the same value under both.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KernelTest {

    /**
     * Shaped like an accepted authorize answer: error false, account id 7, token7, and a
     * one-element account array carrying the given state, the name Ann and a balance of 50.
     */
    private static JSONObject reply(int state) throws Exception {
        JSONObject account = new JSONObject().put("state", state).put("fullname", "Ann").put("balance", 50);
        return new JSONObject().put("error", false).put("accountId", 7).put("accessToken", "token7")
                .put("account", new JSONArray().put(account));
    }

    @Test
    public void anAcceptedReplyFillsTheSession() throws Exception {
        Kernel kernel = Kernel.getInstance();
        assertTrue(kernel.authorize(reply(0)));
        assertEquals(7, kernel.getId());
        assertEquals(7, kernel.getAccountId());
        assertEquals("token7", kernel.getAccessToken());
        assertEquals("Ann", kernel.getFullName());
        assertEquals(50, kernel.getCoins());
        // An accepted reply also marks the session as logged in with login state 1.
        assertEquals(1, kernel.getLoginState());
    }

    @Test
    public void aRejectedReplyKeepsItsErrorCodeAndNoSession() throws Exception {
        Kernel kernel = Kernel.getInstance();
        // error true with error_code 300 makes authorize return false and keep 300 for
        // getErrorCode, while the id and login state stay zero.
        assertFalse(kernel.authorize(new JSONObject().put("error", true).put("error_code", 300)));
        assertEquals(300, kernel.getErrorCode());
        assertEquals(0, kernel.getId());
        assertEquals(0, kernel.getLoginState());
    }

    @Test
    public void theAccountStateIsReadUnderBothNames() throws Exception {
        Kernel kernel = Kernel.getInstance();
        // States 0, 2 and 3 each go through authorize and must come back unchanged from both
        // getState and getAccountState.
        for (int state : new int[]{0, 2, 3}) {
            assertTrue(kernel.authorize(reply(state)));
            assertEquals(state, kernel.getState());
            assertEquals(state, kernel.getAccountState());
        }
    }

    @Test
    public void theSavedSessionIsReadBackWhenTheAppStarts() throws Exception {
        Kernel kernel = Kernel.getInstance();
        kernel.authorize(reply(0));
        kernel.saveData();
        // setBalance(1) changes only memory after the save, so reading 50 after onCreate proves
        // the values came from the stored copy.
        kernel.setBalance(1);
        kernel.onCreate();
        assertEquals(7, Kernel.getInstance().getAccountId());
        assertEquals("token7", Kernel.getInstance().getAccessToken());
        assertEquals(50, Kernel.getInstance().getBalance());
    }

    @Test
    public void logoutClearsTheSession() throws Exception {
        Kernel kernel = Kernel.getInstance();
        kernel.authorize(reply(0));
        kernel.saveData();
        kernel.logout();
        assertEquals(0, kernel.getId());
        assertEquals("", kernel.getAccessToken());
        // onCreate reloads from storage; account id 0 shows that logout wiped the saved session
        // too, not only the fields in memory.
        kernel.onCreate();
        assertEquals(0, Kernel.getInstance().getAccountId());
    }

    @Test
    public void aFlagWrittenUnderOneNameIsReadUnderTheOther() {
        Kernel kernel = Kernel.getInstance();
        // The two setter names differ only in the case of GCM; each write is read back through the
        // other spelling.
        kernel.setAllowFollowersGcm(1);
        assertEquals(1, kernel.getAllowFollowersGCM());
        kernel.setAllowFollowersGCM(0);
        assertEquals(0, kernel.getAllowFollowersGcm());
    }
}
