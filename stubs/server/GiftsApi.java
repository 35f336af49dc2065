// Stands in for the app's remote HTTP JSON API (which can't be had here): the gift and credit endpoints
// of the server replacement (catalogue, received gifts, sending, refill history, credits bought and
// spent on premium features).
package server;

import java.util.function.Consumer;

class GiftsApi {

    static void register(ApiServer s) {
        // the catalogue (id, cost, imgUrl)
        s.on("gifts.select", c -> {
            c.me();
            return Json.page(Json.ok(), "itemId", "items", State.newest(c.state.giftKinds, g -> true), c.num("itemId"),
                    g -> g.id, Json::giftItem);
        });
        // gifts received by profileId (0 = own)
        s.on("gifts.get", c -> {
            State.Account me = c.me();
            long id = c.profileOr(me).id;
            return Json.page(Json.ok(), "itemId", "items", c.state.giftsOf(id), c.num("itemId"), g -> g.id,
                    g -> Json.gift(c.state, g));
        });
        s.on("gifts.remove", c -> {
            c.state.removeGift(c.me().id, c.num("giftId"));
            return Json.ok();
        });
        s.on("refillHistory.get", c -> Json.page(Json.ok(), "itemId", "items", c.state.refillsOf(c.me().id),
                c.num("itemId"), r -> r.id, r -> Json.refill(c.state, r)));
        // ChatInputFragment (send box): giftId from the catalogue, giftTo = the recipient, message
        s.on("gifts.send", c -> {
            State.Account me = c.me();
            c.state.sendGift(me.id, c.num("giftTo"), c.num("giftId"), c.str("message"));
            return Json.ok().with("balance", me.balance);
        });
        // CreditsActivity.addFunds: credits of a consumed purchase (funds); the reply holds the balance
        s.on("account.addFunds", c -> {
            State.Account me = c.me();
            c.state.addFunds(me, c.integer("funds"), "credits bought");
            return Json.ok().with("balance", me.balance);
        });
        // PremiumFragment: each feature has its price here (the cost the app sends is not trusted)
        premium(s, "account.setProMode", 300, a -> a.pro = 1);
        premium(s, "account.setGhostMode", 200, a -> a.ghost = 1);
        premium(s, "account.setVerifiedBadge", 240, a -> a.verified = 1);
        premium(s, "account.disableAds", 480, a -> a.admob = 0);
    }

    /** A feature bought with credits: the cost comes off the balance (error 402 when short), then it is set. */
    static void premium(ApiServer s, String name, int cost, Consumer<State.Account> feature) {
        s.on(name, c -> {
            State.Account me = c.me();
            c.state.spend(me, cost);
            feature.accept(me);
            return Json.ok().with("balance", me.balance);
        });
    }
}
