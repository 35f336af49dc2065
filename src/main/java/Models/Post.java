/*
 * Holds one post read from a server JSON object. The constructor reads the feed fields (title,
 * photos, counts, badge, photo type) and then readPost adds the author, the media kind, the video
 * URL, the comment setting and the viewer's like. The likes count, the comments count and the like
 * flag can be updated in place through setters. The Parcel round trip carries only the feed
 * fields, so a Post rebuilt from a Parcel has fromUserId, type and allowComments at 0,
 * fromUserFullname and videoUrl null, and myLike false.
 */
package Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A post of the story feed, with its counts.
 */
public class Post implements Parcelable {

    private long id;
    private String title, fromUserPhotoUrl, imgUrl;
    private int likesCount, viewsCount, commentsCount, badge, photoType;

    public Post(JSONObject json) {
        id = json.optLong("id");
        title = json.optString("title");
        fromUserPhotoUrl = json.optString("fromUserPhotoUrl");
        imgUrl = json.optString("imgUrl");
        likesCount = json.optInt("likesCount");
        viewsCount = json.optInt("viewsCount");
        commentsCount = json.optInt("commentsCount");
        badge = json.optInt("badge");
        photoType = json.optInt("photoType");
        // This fills the second group of fields from the same JSON object; without it they would
        // keep Java's defaults.
        readPost(json);
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatarUrl() {
        return fromUserPhotoUrl;
    }

    /**
     * This count is also changed in place by setLikesCount.
     */
    public int getLikes() {
        return likesCount;
    }

    public int getViews() {
        return viewsCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public int getBadge() {
        return badge;
    }

    public int getPhotoType() {
        return photoType;
    }

    /**
     * Reads in the same order writeToParcel writes; none of the fields that readPost sets are part
     * of it.
     */
    protected Post(Parcel in) {
        id = in.readLong();
        title = in.readString();
        fromUserPhotoUrl = in.readString();
        imgUrl = in.readString();
        likesCount = in.readInt();
        viewsCount = in.readInt();
        commentsCount = in.readInt();
        badge = in.readInt();
        photoType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(fromUserPhotoUrl);
        dest.writeString(imgUrl);
        dest.writeInt(likesCount);
        dest.writeInt(viewsCount);
        dest.writeInt(commentsCount);
        dest.writeInt(badge);
        dest.writeInt(photoType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };
    // The post viewer (ViewImageFragment) reads these from the same post: its author, kind and
    // media, whether comments are open, and the viewer's like with the likes count.
    private long fromUserId;
    private String fromUserFullname, videoUrl;
    private int type, allowComments;
    private boolean myLike;

    private void readPost(JSONObject json) {
        fromUserId = json.optLong("fromUserId");
        fromUserFullname = json.optString("fromUserFullname");
        videoUrl = json.optString("videoUrl");
        type = json.optInt("type");
        allowComments = json.optInt("allowComments");
        myLike = json.optBoolean("myLike");
    }

    /**
     * Same value as getId.
     */
    public long getItemId() {
        return id;
    }

    public long getProfileId() {
        return fromUserId;
    }

    public String getFullname() {
        return fromUserFullname;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getType() {
        return type;
    }

    public int getAllowComments() {
        return allowComments;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    /**
     * setMyLike does not adjust likesCount, so a caller that toggles a like updates both.
     */
    public boolean isMyLike() {
        return myLike;
    }

    public void setMyLike(boolean myLike) {
        this.myLike = myLike;
    }
}
