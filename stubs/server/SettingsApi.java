// Stands in for the app's remote HTTP JSON API (which can't be had here): the settings endpoints of the
// server replacement (privacy and push flags, counters, push token, location).
package server;

class SettingsApi {

    static void register(ApiServer s) {
        // account.setAllowMessages, account.setAllowPhotosComments, account.setAllowMessagesGCM, ...:
        // one flag sent as 1/0, echoed back under the same name as the stored value
        String[] toggles = {"allowMessages", "allowPhotosComments", "allowMessagesGCM", "allowLikesGCM",
                "allowFollowersGCM", "allowMatchesGCM", "allowGiftsGCM"};
        for (String flag : toggles) {
            s.on("account.set" + Character.toUpperCase(flag.charAt(0)) + flag.substring(1), c -> {
                State.Account a = c.me();
                a.flags.put(flag, c.integer(flag) == 0 ? 0 : 1);
                return Json.ok().with(flag, a.flag(flag));
            });
        }
        // SettingsFragment.savePrivacy(): the privacy flags it sends (allowLikes, allowFriends, ...);
        // the reply holds all of them
        s.on("privacy.php", c -> {
            State.Account a = c.me();
            Json reply = Json.ok();
            for (String flag : State.PRIVACY) {
                if (c.params.containsKey(flag)) a.flags.put(flag, c.integer(flag) == 0 ? 0 : 1);
                reply.with(flag, a.flag(flag));
            }
            return reply;
        });
        // Kernel.updateCounters(): messagesCount, seenTyping, rewardedAds (+ the other counters)
        s.on("account.getSettings", c -> {
            State.Account a = c.me();
            return Json.counters(c.state, a, Json.ok());
        });
        s.on("account.setGcmToken", c -> {
            c.me().gcmRegId = c.str("gcm_regId");
            return Json.ok();
        });
        s.on("account.setGeoLocation", c -> {
            State.Account a = c.me();
            a.lat = c.real("lat");
            a.lng = c.real("lng");
            return Json.ok();
        });
    }
}
