/*
 * Turns each incoming push message into one of three outcomes, chosen by the numeric "type" value
 * in its string map: a system notification built inside the matching switch case, a counter update
 * in the shared Kernel state followed by a common notification that opens HomeActivity on a chosen
 * page, or a package-local broadcast to a chat screen that is open. Most types first check that a
 * user is signed in (Kernel id not 0) and that the payload's "accountId" names that user. All
 * notifications go to channel "my_channel_01" with notification id 0, so each new one replaces the
 * last one shown. Refreshed messaging tokens are stored in Kernel.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree.ca02p1;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import solnevik.gaydatingappsfree.localgaydatingappsfree.BaseAppActivity;
import solnevik.gaydatingappsfree.localgaydatingappsfree.CrossActivity;
import solnevik.gaydatingappsfree.localgaydatingappsfree.FollowersActivity;
import solnevik.gaydatingappsfree.localgaydatingappsfree.HomeActivity;
import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;

import java.util.Map;

/**
 * Firebase calls onMessageReceived for each push, and all of the routing logic lives in the static
 * showNotification, which reads and writes the Kernel singleton but keeps no fields of its own.
 */
public class MessageListener extends FirebaseMessagingService implements PushEvents.Listener {

    /**
     * Reads the payload, switches on its type, and either returns early (filtered out, handled
     * in-branch, or broadcast) or breaks to the shared tail, which posts a notification whose text
     * comes from the local "message" and whose target page comes from "pageId".
     */
    private static void showNotification(Context context, Map data) {
        // Used as the user-visible name of the notification channel that is created on Android O
        // and later.
        String notifyTag = context.getString(2131689575);

        // These four keys are required for every type: a missing key makes get return null and
        // toString throw a NullPointerException before any dispatch happens.
        String msg = data.get("msg").toString();
        String type = data.get("type").toString();
        String id = data.get("id").toString();
        String accountId = data.get("accountId").toString();

        // Defaults for the chat fields, kept when the type is not 9 or when an optional key is
        // absent, so the broadcast in case 9 always has a value for each extra.
        String msgId = "0";
        String msgFromUserId = "0";
        String msgFromUserState = "0";
        String msgFromUserVerify = "0";
        String msgFromUserUsername = "";
        String msgFromUserFullname = "";
        String msgFromUserPhotoUrl = "";
        String msgMessage = "";
        String msgImgUrl = "";
        String msgCreateAt = "0";
        String msgDate = "";
        String msgTimeAgo = "";

        // Only chat messages (type 9) carry these fields; msgId, the sender id, state, verify,
        // msgCreateAt, msgDate, msgTimeAgo and msgRemoveAt are required here, and a missing one
        // throws.
        if (Integer.valueOf(type) == 9) {
            msgId = data.get("msgId").toString();
            msgFromUserId = data.get("msgFromUserId").toString();
            msgFromUserState = data.get("msgFromUserState").toString();
            msgFromUserVerify = data.get("msgFromUserVerify").toString();

            // Username, full name, photo URL, text and image URL are optional, so a message with
            // an image and no text keeps msgMessage as "".
            if (data.containsKey("msgFromUserUsername")) {
                msgFromUserUsername = data.get("msgFromUserUsername").toString();
            }

            if (data.containsKey("msgFromUserFullname")) {
                msgFromUserFullname = data.get("msgFromUserFullname").toString();
            }

            if (data.containsKey("msgFromUserPhotoUrl")) {
                msgFromUserPhotoUrl = data.get("msgFromUserPhotoUrl").toString();
            }

            if (data.containsKey("msgMessage")) {
                msgMessage = data.get("msgMessage").toString();
            }

            if (data.containsKey("msgImgUrl")) {
                msgImgUrl = data.get("msgImgUrl").toString();
            }

            msgCreateAt = data.get("msgCreateAt").toString();
            msgDate = data.get("msgDate").toString();
            msgTimeAgo = data.get("msgTimeAgo").toString();
            String msgRemoveAt = data.get("msgRemoveAt").toString();
        }

        long notificationTime = System.currentTimeMillis();

        // The same title resource is used for every notification; only the body text and the
        // target screen vary by type.
        String title = context.getString(2131689572);
        NotificationCompat.Builder notification = null;
        String message = "";
        // Page passed to HomeActivity by the shared tail: 6 for every type that breaks out of the
        // switch, except type 9, which sets 5.
        int pageId = 6;

        // Cases that end in return either build and post their own notification or only broadcast;
        // cases that end in break only set "message" (and maybe pageId) and leave the notification
        // to the code after the switch. A non-numeric type throws NumberFormatException here.
        switch (Integer.valueOf(type))
        {

            // Type 1 is the only case with no sign-in check: it always notifies with the payload's
            // "msg" text.
            case 1:
            {
                notification = new NotificationCompat.Builder(context, "my_channel_01");
                notification.setSmallIcon(2131166438);
                notification.setContentTitle(title);
                notification.setContentText(msg);


                Intent intent;
                // A signed-in user (id not 0) is sent to HomeActivity; otherwise the tap opens
                // BaseAppActivity.
                if (Kernel.getInstance().getId() != 0L) {
                    intent = new Intent(context, HomeActivity.class);

                } else {

                    intent = new Intent(context, BaseAppActivity.class);
                }

                // CLEAR_TOP with SINGLE_TOP reuses an instance of the target that is already in
                // the task and removes the activities above it, instead of stacking a new copy.
                intent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

                // Adds the parent chain declared for HomeActivity in the manifest, so pressing
                // Back from the opened screen walks that chain instead of leaving the app.
                taskStackBuilder.addParentStack(HomeActivity.class);

                taskStackBuilder.addNextIntent(intent);

                // Every branch uses request code 0 with FLAG_UPDATE_CURRENT, so a matching pending
                // intent that already exists takes this intent's extras rather than keeping old
                // ones.
                PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

                notification.setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


                // Channels exist only from Android O on; registering "my_channel_01" again on each
                // message does not make a duplicate, and without it the notification would not be
                // shown on those versions.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", notifyTag, NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                // Plays the default sound and vibration, and removes the notification once the
                // user taps it.
                notification.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
                notification.setAutoCancel(true);

                Notification result = notification.build();

                // The fixed id 0 means this notification replaces any earlier one from this class
                // rather than adding a new one.
                notificationManager.notify(0, result);
            }

            return;

            // Type 2 is the same as type 1 but is dropped when no user is signed in, and it always
            // opens HomeActivity.
            case 2:
            {
                if (Kernel.getInstance().getId() == 0L) {

                    return;
                }

                notification = new NotificationCompat.Builder(context, "my_channel_01");
                notification.setSmallIcon(2131166438);
                notification.setContentTitle(title);
                notification.setContentText(msg);


                Intent intent = new Intent(context, HomeActivity.class);
                intent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

                taskStackBuilder.addParentStack(HomeActivity.class);

                taskStackBuilder.addNextIntent(intent);

                PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

                notification.setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", notifyTag, NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                notification.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
                notification.setAutoCancel(true);

                Notification result = notification.build();

                notificationManager.notify(0, result);
            }

            return;

            case 3:
            {
                // The account check compares strings: with a signed-in id of 42, an accountId of
                // "42" passes and "7" returns without any effect.
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                // The notification counter goes up before the preference check, so the count grows
                // even when notice notifications are turned off.
                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);

                // A value other than 1 means the user has not enabled these notifications; the
                // count has already been updated, so only the alert is skipped.
                if (Kernel.getInstance().getAllowNoticeNotifications() != 1) {

                    return;
                }

                message = context.getString(2131689688);

            }

            break;

            // Types 6 and 19 do the same thing: bump the notification count and use the same text
            // resource.
            case 6:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);

                message = context.getString(2131689676);

            }

            break;

            case 7:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);

                message = context.getString(2131689678);

            }

            break;

            // Type 8 changes no counters and shows the payload's own "msg" text rather than a
            // resource string.
            case 8:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                notification = new NotificationCompat.Builder(context, "my_channel_01");
                notification.setSmallIcon(2131166438);
                notification.setContentTitle(title);
                notification.setContentText(msg);


                Intent intent = new Intent(context, HomeActivity.class);
                intent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

                taskStackBuilder.addParentStack(HomeActivity.class);

                taskStackBuilder.addNextIntent(intent);

                PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

                notification.setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", notifyTag, NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                notification.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
                notification.setAutoCancel(true);

                Notification result = notification.build();

                notificationManager.notify(0, result);
            }

            return;

            case 9:
            {
                // The empty branch is the pass case: the message continues only when a user is
                // signed in and the parsed accountId equals that user's id.
                if (Kernel.getInstance().getId() != 0L &&  Long.valueOf(accountId) == Kernel.getInstance().getId()) {

                } else {

                    return;
                }

                // The chat is open: hand the message to it instead of notifying
                if (Kernel.getInstance().getCurrentChatId() ==  Integer.valueOf(id) ) {

                    // setPackage restricts this broadcast to receivers in this app; the extras
                    // repeat the parsed message so the open chat can add it without another fetch.
                    Intent intent = new Intent("ru.ifsoft.chat.chat");
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("task", 0);
                    intent.putExtra("status", 100);
                    // Numeric fields are parsed here, so a non-numeric msgId, sender id, state,
                    // verify or msgCreateAt throws NumberFormatException.
                    intent.putExtra("msgId", Integer.valueOf(msgId));
                    intent.putExtra("msgFromUserId", Long.valueOf(msgFromUserId));
                    intent.putExtra("msgFromUserState", Integer.valueOf(msgFromUserState));
                    intent.putExtra("msgFromUserVerify", Integer.valueOf(msgFromUserVerify));
                    intent.putExtra("msgFromUserUsername", msgFromUserUsername);
                    intent.putExtra("msgFromUserFullname", msgFromUserFullname);
                    intent.putExtra("msgFromUserPhotoUrl", msgFromUserPhotoUrl);
                    intent.putExtra("msgMessage", msgMessage);
                    intent.putExtra("msgImgUrl", msgImgUrl);
                    intent.putExtra("msgCreateAt", Integer.valueOf(msgCreateAt));
                    intent.putExtra("msgDate", msgDate);
                    intent.putExtra("msgTimeAgo", msgTimeAgo);

                    context.sendBroadcast(intent);

                    // Once handed to the open chat, the message causes no notification and no
                    // counter change.
                    return;
                }

                // The message count is only raised from 0 to 1, never higher: a count of 0 becomes
                // 1, while a count of 3 stays 3.
                if (Kernel.getInstance().getMessagesCount() == 0) {

                    Kernel.getInstance().setMessagesCount(Kernel.getInstance().getMessagesCount() + 1);
                }

                // As in type 3, the count is changed before this preference check, so a disabled
                // preference suppresses only the alert.
                if (Kernel.getInstance().getAllowMessagesNotifications() != 1) {

                    return;
                }

                message = context.getString(2131689684);
                // Chat notifications open HomeActivity on page 5 instead of the default 6.
                pageId = 5;
            }
            break;

            // Types 10 and 18 share the same text resource and both bump the general notification
            // count.
            case 10:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);

                message = context.getString(2131689677);

            }

            break;

            case 12:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                // Type 12 updates the followers counter instead of the general notification count,
                // and posts its own notification to FollowersActivity.
                Kernel.getInstance().setFollowersCount(Kernel.getInstance().getFollowersCount() + 1);

                message = context.getString(2131689679);

                notification = new NotificationCompat.Builder(context, "my_channel_01");
                notification.setSmallIcon(2131166438);
                notification.setContentTitle(title);
                notification.setContentText(message);


                Intent intent = new Intent(context, FollowersActivity.class);
                // The "gcm" extra is set to true only on notifications that open FollowersActivity
                // or CrossActivity.
                intent.putExtra("gcm", true);
                intent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

                // The back stack is built from FollowersActivity's declared parents, unlike the
                // shared tail, which uses HomeActivity's.
                taskStackBuilder.addParentStack(FollowersActivity.class);

                taskStackBuilder.addNextIntent(intent);

                PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

                notification.setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", notifyTag, NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                notification.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
                notification.setAutoCancel(true);

                Notification result = notification.build();

                notificationManager.notify(0, result);
            }

            return;

            case 14:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);

                message = context.getString(2131689680);

            }

            break;

            case 15:
            {
                // Type 15 never posts a notification: after the account check it either signals
                // the open chat or does nothing.
                if (Kernel.getInstance().getId() != 0L &&  Long.valueOf(accountId) == Kernel.getInstance().getId()) {

                } else {

                    return;
                }

                Log.e("SEEN", "IN LISTENER");

                if (Kernel.getInstance().getCurrentChatId() ==  Integer.valueOf(id) ) {

                    // A package-local broadcast with no message data, only task 0 and status 100,
                    // sent when the payload's id equals the chat that is currently open.
                    Intent intent = new Intent("ru.ifsoft.chat.seen");
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("task", 0);
                    intent.putExtra("status", 100);

                    context.sendBroadcast(intent);

                    return;
                }
            }

            return;

            case 18:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);

                message = context.getString(2131689677);

            }

            break;

            case 19:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);

                message = context.getString(2131689676);

            }

            break;

            case 20:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);

                message = context.getString(2131689681);

            }

            break;

            case 25:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                // Type 25 bumps its own counter before checking whether the matching notifications
                // are allowed, like types 3 and 9.
                Kernel.getInstance().setCrossCount(Kernel.getInstance().getCrossCount() + 1);

                if (Kernel.getInstance().getAllowCrossNotifications() != 1) {

                    return;
                }

                message = context.getString(2131689685);

                notification = new NotificationCompat.Builder(context, "my_channel_01");
                notification.setSmallIcon(2131166438);
                notification.setContentTitle(title);
                notification.setContentText(message);


                // Tapping opens CrossActivity with the "gcm" extra, and its back stack comes from
                // CrossActivity's declared parents.
                Intent intent = new Intent(context, CrossActivity.class);
                intent.putExtra("gcm", true);
                intent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

                taskStackBuilder.addParentStack(CrossActivity.class);

                taskStackBuilder.addNextIntent(intent);

                PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

                notification.setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", notifyTag, NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                notification.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
                notification.setAutoCancel(true);

                Notification result = notification.build();

                notificationManager.notify(0, result);
            }

            return;

            case 27:
            {
                if (Kernel.getInstance().getId() != 0L &&  Long.valueOf(accountId) == Kernel.getInstance().getId()) {

                } else {

                    return;
                }

                // Types 27 and 28 tell an open chat to show or hide its typing state; if that chat
                // is not open, the message is dropped.
                if (Kernel.getInstance().getCurrentChatId() ==  Integer.valueOf(id) ) {

                    Intent intent = new Intent("ru.ifsoft.chat.typing_start");
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("task", 0);
                    intent.putExtra("status", 100);

                    context.sendBroadcast(intent);

                    return;
                }
            }

            return;

            case 28:
            {
                if (Kernel.getInstance().getId() != 0L &&  Long.valueOf(accountId) == Kernel.getInstance().getId()) {

                } else {

                    return;
                }

                if (Kernel.getInstance().getCurrentChatId() ==  Integer.valueOf(id) ) {

                    // Same broadcast shape as type 27, with only the action string changed.
                    Intent intent = new Intent("ru.ifsoft.chat.typing_end");
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("task", 0);
                    intent.putExtra("status", 100);

                    context.sendBroadcast(intent);

                    return;
                }
            }

            return;

            case 1001:
            {
                // Types 1001 and 1002 only bump the notification count and choose a text resource;
                // the rest is done by the shared tail.
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);

                message = context.getString(2131689682);

            }

            break;

            case 1002:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);

                message = context.getString(2131689683);

            }

            break;

            case 1003:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);
                // Type 1003 marks the account approved and clears the pending request, using the
                // same text as 1005.
                Kernel.getInstance().setApproved(1);
                Kernel.getInstance().setPendingRequest("");

                message = context.getString(2131689689);

            }

            break;

            case 1004:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);
                // Type 1004 clears the pending request but leaves the approved flag alone; it
                // shares its text with 1006.
                Kernel.getInstance().setPendingRequest("");

                message = context.getString(2131689690);

            }

            break;

            case 1005:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);
                // Type 1005 sets approved like 1003 but does not clear the pending request.
                Kernel.getInstance().setApproved(1);

                message = context.getString(2131689689);

            }

            break;

            case 1006:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);

                message = context.getString(2131689690);

            }

            break;

            case 1007:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;
                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);
                // Types 1007 and 1008 both clear the pending info and differ only in the text
                // resource they show.
                Kernel.getInstance().setPendingInfo("");

                message = context.getString(2131689686);

            }

            break;

            case 1008:
            {
                if (Kernel.getInstance().getId() == 0L || Long.toString(Kernel.getInstance().getId()).equals(accountId) == false) {

                    return;

                }

                Kernel.getInstance().setNotificationsCount(Kernel.getInstance().getNotificationsCount() + 1);
                Kernel.getInstance().setPendingInfo("");

                message = context.getString(2131689687);
            }

            break;

            // Unknown types are ignored without logging and leave no trace in Kernel.
            default:

                return;
        }

        // Shared tail, reached only through break: it builds the notification from "message",
        // which every breaking case has set to a resource string.
        notification = new NotificationCompat.Builder(context, "my_channel_01");
        notification.setSmallIcon(2131166438);
        notification.setContentTitle(title);
        notification.setContentText(message);

        Intent intent = new Intent(context, HomeActivity.class);
        // HomeActivity reads this extra to pick its starting page, which is 5 for chat messages
        // and 6 for everything else.
        intent.putExtra("pageId", pageId);
        intent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        taskStackBuilder.addParentStack(HomeActivity.class);

        taskStackBuilder.addNextIntent(intent);

        // Built before the channel exists, which works because the channel is needed only when
        // notify is called, and that happens after it is created below.
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        notification.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        notification.setAutoCancel(true);
        notification.setContentIntent(pendingIntent);

        Notification result = notification.build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", notifyTag, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Same fixed id as the in-branch notifications, so a notification posted here also
        // replaces one posted by any of the cases above.
        int notificationId = 0;

        notificationManager.notify(notificationId, result);
    }

    /**
     * Writes the given text to the error log under the "Message" tag inside a fixed message
     * template.
     */
    private void logError(String message) {
        Log.e("Message", "Could not parse malformed JSON: \"" + message + "\"");
    }

    @Override
    public void onDeletedMessages() {
        // Called by Firebase when pending messages were removed on the server; it only logs, so
        // those messages are not recovered.
        logError("Deleted messages on server");
    }

    @Override
    public void onMessageSent(String msgId) {
        // Runs once an upstream message has been sent and only writes its id to the log.
        logError("Upstream message sent. Id=" + msgId);
    }

    /**
     * Runs for each incoming data message; the string map from getData is the only input that
     * showNotification uses.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        String from = message.getFrom();

        Map data = message.getData();

        Log.e("Message", "Could not parse malformed JSON: \"" + data.toString() + "\"");
        // The application context is passed so that intents, resources and system services do not
        // depend on this service instance.
        showNotification(getApplicationContext(), data);
    }

    @Override
    public void onNewToken(String token) {
        Log.d("TAG", "Refreshed token");
        // Only stores the token in Kernel; any later use of it happens outside this class.
        Kernel.getInstance().setGcmToken(token);
    }
}
