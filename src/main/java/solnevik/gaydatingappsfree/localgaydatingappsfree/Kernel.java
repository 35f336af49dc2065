/*
 * Holds the app-wide state. Android creates one Kernel at start-up; it is kept in a static field
 * and reached through getInstance by listeners and fragments. authorize fills the session fields,
 * saveData writes them, and readData reads them back in onCreate and logout, while the counters,
 * push token and position live only in memory. Kernel also owns the shared Volley queue and image
 * loader, builds API method URLs, and queues the requests that send the push token, the position
 * and a counters fetch. The counter setters broadcast so that open screens redraw their badges.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The application and the session of the signed-in account. The session is kept in
 * SharedPreferences by saveData() and read back when the app starts. Names that callers use for
 * one value (getId/getAccountId, getBalance/getCoins, ...) read and write one field. (There is no
 * getUserId: Context has one of its own.)
 */
public class Kernel extends Application {

    /**
     * Set in onCreate; getInstance returns null until the application has been created.
     */
    private static Kernel instance;

    /**
     * Both are created on first use and reused afterwards; the image loader shares this queue.
     */
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    // session (filled by authorize, kept by saveData)
    private long id;
    /**
     * readData defaults these strings to empty. After a sign-in they take what the reply holds, or
     * an empty string when a key is missing.
     */
    private String accessToken, username, fullname;
    private String photoUrl, moderatePhotoUrl, coverUrl, moderateCoverUrl;
    private String pendingRequest, pendingInfo;
    /**
     * authorize copies these ints as the server sends them, and saveData stores them under the
     * same reply keys.
     */
    private int state, verified, balance, pro, adsEnabled, firstBadge, secondBadge, messagesLeft, approved;
    private int allowMessages, allowPhotosComments, allowLikes, allowFriends, allowGallery, allowGifts, allowInfo;
    private int allowMessagesGCM, allowLikesGCM, allowFollowersGCM, allowMatchesGCM, allowGiftsGCM;
    private int allowMessagesNotifications, allowNoticeNotifications, allowCrossNotifications;

    // counters (from the server and from pushes, not kept)
    private int notificationsCount, messagesCount, guestsCount, likesCount, friendsCount, crossCount;
    private int seenTyping, rewardedAds, feedOffset;

    /**
     * Kept from the last failed authorize and reset to 0 by a successful one.
     */
    private int errorCode;
    /**
     * Held in memory only and set by callers; logout resets it to 0.
     */
    private int currentChatId;
    /**
     * Empty until a token is set; hasGcmId treats empty or null as no token. It is neither saved
     * nor cleared by logout.
     */
    private String gcmToken = "";
    /**
     * The position is held in memory only; authorize treats (0, 0) as no position.
     */
    private double lat, lng;
    /**
     * Starts true, and nothing in this class changes it.
     */
    private Boolean primaryPhotoMode = true;

    public static Kernel getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before readData and everything else, so any code reached from here can already use
        // getInstance.
        instance = this;
        // As the Facebook SDK's own start-up provider would (ClearChatClickListener reads it back).
        com.facebook.FacebookSdk.sdkInitialize(this);
        // Restores the saved session so a sign-in survives a restart. With nothing saved, id is 0
        // and the app counts as signed out.
        readData();
    }

    /**
     * Fills the session from a sign-in, authorize or sign-up reply: accountId, accessToken and the
     * account (a one-element array: profile, settings flags, balance, counters). Returns false when
     * the reply carries an error; its error_code is then kept for getErrorCode(). When it makes the
     * account known (a sign-in or sign-up), the push token and position kept until then are sent.
     */
    public boolean authorize(JSONObject response) {
        // A reply without an "error" key also counts as a failure because the default is true; a
        // missing error_code gives 0.
        if (response.optBoolean("error", true)) {
            errorCode = response.optInt("error_code");
            return false;
        }
        // Cleared so getErrorCode reports only the latest failure.
        errorCode = 0;
        // Read before id is overwritten. known is false when no account was signed in, as on a
        // fresh sign-in or sign-up, and true when an existing session is refreshed.
        boolean known = id != 0;
        // A missing accountId gives 0, which leaves the session counted as signed out.
        id = response.optLong("accountId");
        accessToken = response.optString("accessToken");
        JSONArray accounts = response.optJSONArray("account");
        // A missing or empty account array falls back to an empty object, so every field below
        // takes optInt's 0 or optString's empty string.
        JSONObject account = accounts != null && accounts.length() > 0 ? accounts.optJSONObject(0) : new JSONObject();
        state = account.optInt("state");
        username = account.optString("username");
        fullname = account.optString("fullname");
        verified = account.optInt("verified");
        // The reply's key names (lowPhotoUrl, normalCoverUrl, admob, freeMessagesCount) are reused
        // as the preference keys in saveData and readData.
        photoUrl = account.optString("lowPhotoUrl");
        moderatePhotoUrl = account.optString("moderatePhotoUrl");
        coverUrl = account.optString("normalCoverUrl");
        moderateCoverUrl = account.optString("moderateCoverUrl");
        balance = account.optInt("balance");
        pro = account.optInt("pro");
        adsEnabled = account.optInt("admob");
        firstBadge = account.optInt("firstBadge");
        secondBadge = account.optInt("secondBadge");
        messagesLeft = account.optInt("freeMessagesCount");
        approved = account.optInt("approved");
        pendingRequest = account.optString("pendingRequest");
        pendingInfo = account.optString("pendingInfo");
        allowMessages = account.optInt("allowMessages");
        allowPhotosComments = account.optInt("allowPhotosComments");
        allowLikes = account.optInt("allowLikes");
        allowFriends = account.optInt("allowFriends");
        allowGallery = account.optInt("allowGallery");
        allowGifts = account.optInt("allowGifts");
        allowInfo = account.optInt("allowInfo");
        allowMessagesGCM = account.optInt("allowMessagesGCM");
        allowLikesGCM = account.optInt("allowLikesGCM");
        allowFollowersGCM = account.optInt("allowFollowersGCM");
        allowMatchesGCM = account.optInt("allowMatchesGCM");
        allowGiftsGCM = account.optInt("allowGiftsGCM");
        // shown unless the account turned them off
        allowMessagesNotifications = account.optInt("allowMessagesNotifications", 1);
        allowNoticeNotifications = account.optInt("allowNoticeNotifications", 1);
        allowCrossNotifications = account.optInt("allowCrossNotifications", 1);
        // These counters are set directly, without the broadcast their setters send; likesCount
        // and crossCount are not taken from the reply.
        notificationsCount = account.optInt("notificationsCount");
        messagesCount = account.optInt("messagesCount");
        guestsCount = account.optInt("guestsCount");
        friendsCount = account.optInt("newFriendsCount");
        // id is set by now, so setGcmToken and setLng pass their signed-in check. For example, a
        // token received before sign-in is uploaded at this point. A refresh (known true) sends
        // neither the token nor the position, and setGcmToken stores the same token again.
        if (!known && hasGcmId()) setGcmToken(gcmToken);
        // A position of exactly (0, 0) counts as none and is not sent. setLng stores lng again and
        // queues the location request.
        if (!known && (lat != 0 || lng != 0)) setLng(lng);
        return true;
    }

    /**
     * apply() writes in the background and returns at once. The counters, errorCode, chat id, push
     * token and position are not saved.
     */
    public void saveData() {
        getSharedPreferences("session", MODE_PRIVATE).edit()
                .putLong("accountId", id)
                .putString("accessToken", accessToken)
                .putString("username", username)
                .putString("fullname", fullname)
                .putString("lowPhotoUrl", photoUrl)
                .putString("moderatePhotoUrl", moderatePhotoUrl)
                .putString("normalCoverUrl", coverUrl)
                .putString("moderateCoverUrl", moderateCoverUrl)
                .putString("pendingRequest", pendingRequest)
                .putString("pendingInfo", pendingInfo)
                .putInt("state", state)
                .putInt("verified", verified)
                .putInt("balance", balance)
                .putInt("pro", pro)
                .putInt("admob", adsEnabled)
                .putInt("firstBadge", firstBadge)
                .putInt("secondBadge", secondBadge)
                .putInt("freeMessagesCount", messagesLeft)
                .putInt("approved", approved)
                .putInt("allowMessages", allowMessages)
                .putInt("allowPhotosComments", allowPhotosComments)
                .putInt("allowLikes", allowLikes)
                .putInt("allowFriends", allowFriends)
                .putInt("allowGallery", allowGallery)
                .putInt("allowGifts", allowGifts)
                .putInt("allowInfo", allowInfo)
                .putInt("allowMessagesGCM", allowMessagesGCM)
                .putInt("allowLikesGCM", allowLikesGCM)
                .putInt("allowFollowersGCM", allowFollowersGCM)
                .putInt("allowMatchesGCM", allowMatchesGCM)
                .putInt("allowGiftsGCM", allowGiftsGCM)
                .putInt("allowMessagesNotifications", allowMessagesNotifications)
                .putInt("allowNoticeNotifications", allowNoticeNotifications)
                .putInt("allowCrossNotifications", allowCrossNotifications)
                .apply();
    }

    /**
     * Reads the same keys saveData writes. The defaults describe a signed-out session: id 0, empty
     * strings, flags 0, and the three notification switches 1 so notifications show by default.
     */
    private void readData() {
        SharedPreferences prefs = getSharedPreferences("session", MODE_PRIVATE);
        id = prefs.getLong("accountId", 0);
        accessToken = prefs.getString("accessToken", "");
        username = prefs.getString("username", "");
        fullname = prefs.getString("fullname", "");
        photoUrl = prefs.getString("lowPhotoUrl", "");
        moderatePhotoUrl = prefs.getString("moderatePhotoUrl", "");
        coverUrl = prefs.getString("normalCoverUrl", "");
        moderateCoverUrl = prefs.getString("moderateCoverUrl", "");
        pendingRequest = prefs.getString("pendingRequest", "");
        pendingInfo = prefs.getString("pendingInfo", "");
        state = prefs.getInt("state", 0);
        verified = prefs.getInt("verified", 0);
        balance = prefs.getInt("balance", 0);
        pro = prefs.getInt("pro", 0);
        adsEnabled = prefs.getInt("admob", 0);
        firstBadge = prefs.getInt("firstBadge", 0);
        secondBadge = prefs.getInt("secondBadge", 0);
        messagesLeft = prefs.getInt("freeMessagesCount", 0);
        approved = prefs.getInt("approved", 0);
        allowMessages = prefs.getInt("allowMessages", 0);
        allowPhotosComments = prefs.getInt("allowPhotosComments", 0);
        allowLikes = prefs.getInt("allowLikes", 0);
        allowFriends = prefs.getInt("allowFriends", 0);
        allowGallery = prefs.getInt("allowGallery", 0);
        allowGifts = prefs.getInt("allowGifts", 0);
        allowInfo = prefs.getInt("allowInfo", 0);
        allowMessagesGCM = prefs.getInt("allowMessagesGCM", 0);
        allowLikesGCM = prefs.getInt("allowLikesGCM", 0);
        allowFollowersGCM = prefs.getInt("allowFollowersGCM", 0);
        allowMatchesGCM = prefs.getInt("allowMatchesGCM", 0);
        allowGiftsGCM = prefs.getInt("allowGiftsGCM", 0);
        allowMessagesNotifications = prefs.getInt("allowMessagesNotifications", 1);
        allowNoticeNotifications = prefs.getInt("allowNoticeNotifications", 1);
        allowCrossNotifications = prefs.getInt("allowCrossNotifications", 1);
    }

    /**
     * Forgets the session: the kept one is cleared and every session value goes back to its
     * signed-out default. The counters are zeroed too.
     */
    public void logout() {
        // Clearing the preferences and then reading them back resets every saved field to
        // readData's defaults. The push token, position and errorCode stay as they were.
        getSharedPreferences("session", MODE_PRIVATE).edit().clear().apply();
        readData();
        notificationsCount = messagesCount = guestsCount = likesCount = friendsCount = crossCount = 0;
        // The chat id is held only in memory, so it is reset here by hand.
        currentChatId = 0;
    }

    // network

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no network is active, which reads as offline; a
        // network that is still connecting also gives false.
        return info != null && info.isConnected();
    }

    public boolean isOnline() {
        // Returns exactly what isConnected returns.
        return isConnected();
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built on the application context so the queue does not hold on to any activity.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public void addToRequestQueue(Request<?> request) {
        // Every request in this class goes through here to the one shared queue.
        getRequestQueue().add(request);
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            // The ImageLoader looks in BitmapCache before it fetches an image through the shared
            // queue.
            imageLoader = new ImageLoader(getRequestQueue(), new BitmapCache());
        }
        return imageLoader;
    }

    public ImageLoader getImageDisplayer() {
        return getImageLoader();
    }

    private String methodUrl(String method) {
        // The URL is the base from getPackageKey, then api/v2/method/, the method name and
        // .inc.php; for example, account.getSettings ends in
        // api/v2/method/account.getSettings.inc.php.
        return app.dialog.SecretKeyProvider.getPackageKey(this) + "api/v2/method/" + method + ".inc.php";
    }

    /**
     * Asks the server for the counters; CountersListener stores them.
     */
    public void updateCounters() {
        // ClientParamsRequest gets this Kernel and a null params map, and the request is queued at
        // once on the shared queue.
        addToRequestQueue(new ClientParamsRequest(this, Request.Method.POST, methodUrl("account.getSettings"), null,
                new CountersListener(this), null));
    }

    /**
     * Tells every open screen that a counter changed (HomeActivity redraws its badges).
     */
    private void updateBadges() {
        // The intent carries only its action and no extras.
        sendBroadcast(new Intent("update_badges"));
    }

    // session values

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUsername() {
        return username;
    }

    public String getFullname() {
        return fullname;
    }

    public String getFullName() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Account state of the session: 0 is a normal account.
     */
    public int getState() {
        return state;
    }

    public int getAccountState() {
        return state;
    }

    /**
     * 0 when nobody is signed in.
     */
    public int getLoginState() {
        // Derived from id alone: 1 for any nonzero id. authorize, readData and logout are what
        // change it.
        return id != 0 ? 1 : 0;
    }

    public int getVerified() {
        return verified;
    }

    public int getVerify() {
        return verified;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setApproved(int approved) {
        this.approved = approved;
    }

    public void setPendingRequest(String pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    public void setPendingInfo(String pendingInfo) {
        this.pendingInfo = pendingInfo;
    }

    public int getFirstBadge() {
        return firstBadge;
    }

    public int getSecondBadge() {
        return secondBadge;
    }

    // credits, pro, ads

    public int getBalance() {
        return balance;
    }

    public int getCoins() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setPro(int pro) {
        this.pro = pro;
    }

    public boolean isPremium() {
        // Only pro equal to exactly 1 counts; 0 and any other value give false.
        return pro == 1;
    }

    public int getMessagesLeft() {
        return messagesLeft;
    }

    public int getFreeMessagesCount() {
        return messagesLeft;
    }

    public void setShowAds(int showAds) {
        this.adsEnabled = showAds;
    }

    public int getAdsEnabled() {
        return adsEnabled;
    }

    public int getAdmobMode() {
        return adsEnabled;
    }

    public void setRewardedAds(int rewardedAds) {
        this.rewardedAds = rewardedAds;
    }

    // photos

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getAvatarUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setLowPhotoUrl(String lowPhotoUrl) {
        this.photoUrl = lowPhotoUrl;
    }

    /**
     * The photo waiting for moderation, shown while there is no approved one.
     */
    public String getSecondaryPhotoUrl() {
        return moderatePhotoUrl;
    }

    public String getAvatarFallbackUrl() {
        return moderatePhotoUrl;
    }

    public void setModeratePhotoUrl(String moderatePhotoUrl) {
        this.moderatePhotoUrl = moderatePhotoUrl;
    }

    public String getBackgroundUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getBackgroundFallbackUrl() {
        return moderateCoverUrl;
    }

    public void setModerateCoverUrl(String moderateCoverUrl) {
        this.moderateCoverUrl = moderateCoverUrl;
    }

    public Boolean getPrimaryPhotoMode() {
        return primaryPhotoMode;
    }

    public Boolean usePrimaryPhoto() {
        return primaryPhotoMode;
    }

    // privacy settings

    public int getAllowMessages() {
        return allowMessages;
    }

    public void setAllowMessages(int allowMessages) {
        this.allowMessages = allowMessages;
    }

    public int getAllowPhotosComments() {
        return allowPhotosComments;
    }

    public int getAllowLikes() {
        return allowLikes;
    }

    public int getAllowFriends() {
        return allowFriends;
    }

    public int getAllowGallery() {
        return allowGallery;
    }

    public int getAllowGifts() {
        return allowGifts;
    }

    public int getAllowInfo() {
        return allowInfo;
    }

    // push settings

    public int getAllowMessagesGCM() {
        return allowMessagesGCM;
    }

    public void setAllowMessagesGCM(int allowMessagesGCM) {
        this.allowMessagesGCM = allowMessagesGCM;
    }

    public int getAllowLikesGCM() {
        return allowLikesGCM;
    }

    public void setAllowLikesGCM(int allowLikesGCM) {
        this.allowLikesGCM = allowLikesGCM;
    }

    public int getAllowFollowersGCM() {
        return allowFollowersGCM;
    }

    public void setAllowFollowersGCM(int allowFollowersGCM) {
        this.allowFollowersGCM = allowFollowersGCM;
    }

    public int getAllowFollowersGcm() {
        return allowFollowersGCM;
    }

    public void setAllowFollowersGcm(int allowFollowersGcm) {
        this.allowFollowersGCM = allowFollowersGcm;
    }

    public int getAllowMatchesGCM() {
        return allowMatchesGCM;
    }

    public void setAllowMatchesGCM(int allowMatchesGCM) {
        this.allowMatchesGCM = allowMatchesGCM;
    }

    public int getAllowGiftsGCM() {
        return allowGiftsGCM;
    }

    public int getAllowMessagesNotifications() {
        return allowMessagesNotifications;
    }

    public int getAllowNoticeNotifications() {
        return allowNoticeNotifications;
    }

    public int getAllowCrossNotifications() {
        return allowCrossNotifications;
    }

    // counters

    public int getNotificationsCount() {
        return notificationsCount;
    }

    public void setNotificationsCount(int notificationsCount) {
        this.notificationsCount = notificationsCount;
        // Each counter setter broadcasts, so setting several counters in a row sends several
        // broadcasts.
        updateBadges();
    }

    public int getMessagesCount() {
        return messagesCount;
    }

    public void setMessagesCount(int messagesCount) {
        this.messagesCount = messagesCount;
        updateBadges();
    }

    public int getGuestsCount() {
        return guestsCount;
    }

    public void setGuestsCount(int guestsCount) {
        // GuestsClearResponseListener sets this to 0 after a successful clear, which also triggers
        // the badge broadcast.
        this.guestsCount = guestsCount;
        updateBadges();
    }

    public int getLikesCount() {
        return likesCount;
    }

    /**
     * New friends: raised by the friend push, cleared when the friends list is loaded.
     */
    public int getFriendsCount() {
        return friendsCount;
    }

    public void setNewFriendsCount(int newFriendsCount) {
        // The new-friends and followers setters share friendsCount, so setting either one changes
        // what getFriendsCount and getFollowersCount return.
        this.friendsCount = newFriendsCount;
        updateBadges();
    }

    public int getFollowersCount() {
        return friendsCount;
    }

    public void setFollowersCount(int followersCount) {
        this.friendsCount = followersCount;
        updateBadges();
    }

    public int getCrossCount() {
        return crossCount;
    }

    public void setCrossCount(int crossCount) {
        this.crossCount = crossCount;
        updateBadges();
    }

    public void setSeenTyping(int seenTyping) {
        this.seenTyping = seenTyping;
    }

    public void setFeedOffset(int feedOffset) {
        this.feedOffset = feedOffset;
    }

    // chat

    public int getCurrentChatId() {
        return currentChatId;
    }

    public void setCurrentChatId(int currentChatId) {
        this.currentChatId = currentChatId;
    }

    // push token

    public String getGcmToken() {
        return gcmToken;
    }

    public boolean hasGcmId() {
        // Null or empty means no token; authorize and GiftsPushToggleListener check this before
        // using the token.
        return gcmToken != null && gcmToken.length() > 0;
    }

    /**
     * Keeps the push token and, while signed in, sends it to the server.
     */
    public void setGcmToken(String token) {
        // The token is stored even while signed out, so authorize can send it after sign-in. Each
        // call made while signed in queues a new request, even when the token has not changed.
        this.gcmToken = token;
        if (id != 0) {
            addToRequestQueue(new GcmRegistrationRequest(this, Request.Method.POST, methodUrl("account.setGcmToken"), null,
                    new GcmTokenResponseListener(this), new GcmTokenErrorListener(this), token));
        }
    }

    // location

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Callers set the latitude first, so the position is complete here; while signed in it is sent
     * to the server.
     */
    public void setLng(double lng) {
        this.lng = lng;
        // While signed out the position is only stored; authorize sends it after sign-in unless it
        // is (0, 0).
        if (id != 0) {
            addToRequestQueue(new LocationUpdateRequest(this, Request.Method.POST, methodUrl("account.setGeoLocation"), null,
                    new GeoSaveResponseListener(this), new GeoSaveErrorListener(this)));
        }
    }

    // privacy settings saved from SettingsFragment

    public void setAllowPhotosComments(int allowPhotosComments) {
        this.allowPhotosComments = allowPhotosComments;
    }

    public void setAllowLikes(int allowLikes) {
        this.allowLikes = allowLikes;
    }

    public void setAllowFriends(int allowFriends) {
        this.allowFriends = allowFriends;
    }

    public void setAllowGallery(int allowGallery) {
        this.allowGallery = allowGallery;
    }

    public void setAllowGifts(int allowGifts) {
        this.allowGifts = allowGifts;
    }

    public void setAllowInfo(int allowInfo) {
        this.allowInfo = allowInfo;
    }

    public void setAllowGiftsGCM(int allowGiftsGCM) {
        // Kept across restarts only once saveData runs, as GiftsSettingListener does right after
        // calling this.
        this.allowGiftsGCM = allowGiftsGCM;
    }
}
