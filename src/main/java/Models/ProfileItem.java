/*
 * Holds a full profile read from one server JSON object. It covers photo and cover URLs in several
 * sizes, profile text and links, push registration ids, counts, and flags for the viewer's
 * relation to the profile. Several fields take their values from JSON keys with other names: bio
 * from "status", website from "fb_page", siteUrl from "instagram_page", requestSent from "follow"
 * and verify from "verified". Missing keys read as 0, false or "". Setters change the photo and
 * cover URLs, the two links, the likes count and the like flag in place, and every other field
 * keeps the value read.
 */
package Models;

import org.json.JSONObject;

/**
 * A whole profile as the profile screen shows it (profile.get), with the viewer's relation to it.
 */
public class ProfileItem {

    private long id;
    private String username, fullname, lowPhotoUrl, normalPhotoUrl, bigPhotoUrl, normalCoverUrl;
    private String location, bio, website, siteUrl, androidFcmRegId, iosFcmRegId;
    private int state, verify, allowMessages, likesCount, friendsCount, giftsCount;
    private boolean friend, requestSent, myLike, blocked;

    public ProfileItem(JSONObject json) {
        id = json.optLong("id");
        username = json.optString("username");
        fullname = json.optString("fullname");
        lowPhotoUrl = json.optString("lowPhotoUrl");
        normalPhotoUrl = json.optString("normalPhotoUrl");
        bigPhotoUrl = json.optString("bigPhotoUrl");
        normalCoverUrl = json.optString("normalCoverUrl");
        location = json.optString("location");
        bio = json.optString("status");
        website = json.optString("fb_page");
        siteUrl = json.optString("instagram_page");
        // The Android registration id comes from the "gcm_regId" key.
        androidFcmRegId = json.optString("gcm_regId");
        iosFcmRegId = json.optString("ios_fcm_regId");
        state = json.optInt("state");
        verify = json.optInt("verified");
        allowMessages = json.optInt("allowMessages");
        likesCount = json.optInt("likesCount");
        friendsCount = json.optInt("friendsCount");
        giftsCount = json.optInt("giftsCount");
        friend = json.optBoolean("friend");
        requestSent = json.optBoolean("follow");
        myLike = json.optBoolean("myLike");
        // the profile has the viewer on its blacklist
        blocked = json.optBoolean("inBlackList");
    }

    public long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFullname() {
        return fullname;
    }

    /**
     * Returns the low-resolution URL; getLargePhotoUrl returns the big one.
     */
    public String getPhotoUrl() {
        return lowPhotoUrl;
    }

    public String getLargePhotoUrl() {
        return bigPhotoUrl;
    }

    public String getNormalCoverUrl() {
        return normalCoverUrl;
    }

    public void setLowPhotoUrl(String lowPhotoUrl) {
        this.lowPhotoUrl = lowPhotoUrl;
    }

    public void setNormalPhotoUrl(String normalPhotoUrl) {
        this.normalPhotoUrl = normalPhotoUrl;
    }

    public void setBigPhotoUrl(String bigPhotoUrl) {
        this.bigPhotoUrl = bigPhotoUrl;
    }

    public void setNormalCoverUrl(String normalCoverUrl) {
        this.normalCoverUrl = normalCoverUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getBio() {
        return bio;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getAndroidFcmRegId() {
        return androidFcmRegId;
    }

    public String getIosFcmRegId() {
        return iosFcmRegId;
    }

    public int getState() {
        return state;
    }

    public int getVerify() {
        return verify;
    }

    /**
     * 0: only friends may write to this profile.
     */
    public int getAllowMessages() {
        return allowMessages;
    }

    public int getFriendsCount() {
        return friendsCount;
    }

    public int getGiftsCount() {
        return giftsCount;
    }

    public boolean isFriend() {
        return friend;
    }

    public boolean isRequestSent() {
        return requestSent;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public int getLikesCount() {
        return likesCount;
    }

    /**
     * This does not change myLike; a caller that toggles a like sets both values itself.
     */
    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public boolean isMyLike() {
        return myLike;
    }

    public void setMyLike(boolean myLike) {
        this.myLike = myLike;
    }
}
