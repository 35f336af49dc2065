// Stands in for the app's remote HTTP JSON API (which can't be had here): the gift and credit endpoints
// of the server replacement (catalogue, received gifts, refill history).
package server;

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
            long id = c.num("profileId") == 0 ? me.id : c.profile("profileId").id;
            return Json.page(Json.ok(), "itemId", "items", c.state.giftsOf(id), c.num("itemId"), g -> g.id,
                    g -> Json.gift(c.state, g));
        });
        s.on("gifts.remove", c -> {
            c.state.removeGift(c.me().id, c.num("giftId"));
            return Json.ok();
        });
        s.on("refillHistory.get", c -> Json.page(Json.ok(), "itemId", "items", c.state.refillsOf(c.me().id),
                c.num("itemId"), r -> r.id, r -> Json.refill(c.state, r)));
    }
}
