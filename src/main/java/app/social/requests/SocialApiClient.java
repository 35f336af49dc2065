/*
 * Sends social actions as POST requests to fixed endpoint paths. Each public method reloads
 * baseUrl from SecretKeyProvider.getPackageKey and appends its path. It then builds a request with
 * null params plus a response listener and an error listener, and hands it to Kernel's
 * addToRequestQueue. The request classes fill their own form fields. Every request and listener
 * receives this client so it can use the stored context, for example for Toasts.
 */
package app.social.requests;

import com.android.volley.Request;
import android.app.Application;
import android.content.Context;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;

import app.dialog.SecretKeyProvider;

public class SocialApiClient extends Application implements ActionCallbacks {

    /**
     * Held for the listeners' Toasts and for resolving baseUrl, so it must be non-null before any
     * action method is called.
     */
    Context context;
    /**
     * Overwritten at the start of each action method before it builds its URL, so a value set
     * elsewhere does not survive the next call.
     */
    String baseUrl;

    public SocialApiClient(Context context)
    {
        this.context = context;
    }
	
	public void acceptFriendRequest(long friendId)
	{
		baseUrl = SecretKeyProvider.getPackageKey(context);
		// The URL is the prefix followed directly by the path with no separator added. The prefix
		// therefore needs its own trailing slash, so that a prefix ending in "/" yields
		// ".../api/v2/method/friends.acceptRequest.inc.php".
		FriendAcceptRequest friendAcceptRequest =  new FriendAcceptRequest(this, Request.Method.POST, baseUrl+"api/v2/method/friends.acceptRequest.inc.php",
                null, new FriendAcceptResponseListener(this), new FriendAcceptErrorListener(this), friendId);
    	// Enqueueing returns at once; the outcome arrives later on the listeners passed above.
    	Kernel.getInstance().addToRequestQueue(friendAcceptRequest);
	}

    public void reportPhoto(long photoId, int abuseType)
    {
		baseUrl = SecretKeyProvider.getPackageKey(context);
    	// abuseType is forwarded as the request's abuseId field.
    	PhotoReportRequest photoReportRequest = new PhotoReportRequest(this, Request.Method.POST, baseUrl+"api/v2/method/photos.report.inc.php", null,
                new PhotoReportResponseListener(this), new PhotoReportErrorListener(this), photoId, abuseType);
        Kernel.getInstance().addToRequestQueue(photoReportRequest);
    }

    public void removeGift(long giftId)
    {
		baseUrl = SecretKeyProvider.getPackageKey(context);
    	GiftRemoveRequest giftRemoveRequest = new GiftRemoveRequest(this, Request.Method.POST, baseUrl+"api/v2/method/gifts.remove.inc.php", null,
                new GiftRemoveResponseListener(this), new GiftRemoveErrorListener(this), giftId);
        Kernel.getInstance().addToRequestQueue(giftRemoveRequest);
    }

    public void reportProfile(long profileId, int reason)
    {
		baseUrl = SecretKeyProvider.getPackageKey(context);
    	ProfileReportRequest profileReportRequest = new ProfileReportRequest(this, Request.Method.POST, baseUrl+"api/v2/method/profile.report.inc.php", null,
                new ProfileReportResponseListener(this), new ProfileReportErrorListener(this), profileId, reason);
        Kernel.getInstance().addToRequestQueue(profileReportRequest);
    }

    public void removeComment(long commentId)
    {
		baseUrl = SecretKeyProvider.getPackageKey(context);
    	CommentRemoveRequest commentRemoveRequest = new CommentRemoveRequest(this, Request.Method.POST, baseUrl+"api/v2/method/images.commentRemove.inc.php",
                null, new CommentRemoveResponseListener(this), new CommentRemoveErrorListener(this), commentId);
        Kernel.getInstance().addToRequestQueue(commentRemoveRequest);
    }

    public void removePhoto(long photoId)
    {
		baseUrl = SecretKeyProvider.getPackageKey(context);
    	PhotoRemoveRequest photoRemoveRequest = new PhotoRemoveRequest(this, Request.Method.POST, baseUrl+"api/v2/method/photos.remove.inc.php",
                null,new PhotoRemoveResponseListener(this), new PhotoRemoveErrorListener(this), photoId);
        Kernel.getInstance().addToRequestQueue(photoRemoveRequest);
    }

    public void rejectFriendRequest(long friendId)
    {
		baseUrl = SecretKeyProvider.getPackageKey(context);
    	FriendRejectRequest friendRejectRequest = new FriendRejectRequest(this, Request.Method.POST, baseUrl+"api/v2/method/friends.rejectRequest.inc.php",
                null, new FriendRejectResponseListener(this), new FriendRejectErrorListener(this), friendId);
        Kernel.getInstance().addToRequestQueue(friendRejectRequest);
    }
}
