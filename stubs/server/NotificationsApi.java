// Stands in for the app's remote HTTP JSON API (which can't be had here): the notifications endpoints
// of the server replacement (the list and its clearing).
package server;

class NotificationsApi {

    static void register(ApiServer s) {
        // itemId = cursor; the first page clears the notifications counter
        s.on("notifications.get", c -> {
            State.Account me = c.me();
            if (c.num("itemId") == 0) me.notificationsCount = 0;
            return Json.page(Json.ok(), "itemId", "items", c.state.noticesOf(me.id), c.num("itemId"), n -> n.id,
                    n -> Json.notification(c.state, n));
        });
        s.on("notifications.clear", c -> {
            c.state.clearNotices(c.me().id);
            return Json.ok();
        });
    }
}
