// Stands in for the app's remote HTTP JSON API (which can't be had here): the chat endpoints of the
// server replacement (conversations, messages, stickers, chat images).
package server;

import java.util.List;

class ChatApi {

    static void register(ApiServer s) {
        // MessagesRequest: messageCreateAt = cursor (the last message id of the page's last chat, 0 = first page)
        s.on("dialogs.get", c -> {
            State.Account me = c.me();
            List<State.Chat> chats = c.state.chatsOf(me.id);
            chats.removeIf(ch -> c.state.lastMessage(ch.id) == null);
            return Json.page(Json.ok(), "messageCreateAt", "chats", chats, c.num("messageCreateAt"),
                    ch -> c.state.lastMessage(ch.id).id, ch -> Json.chat(c.state, ch, me.id));
        });
        // ChatParamsRequest: chatId (0 = the chat with profileId, if any), msgId = cursor (0 = newest);
        // newest first; the caller has now seen the other side's messages
        s.on("chat.get", c -> {
            State.Account me = c.me();
            State.Chat chat = chat(c, me);
            long id = chat == null ? 0 : chat.id;
            if (chat != null) c.state.markSeen(id, me.id);
            return Json.page(Json.ok().with("chatId", id), "msgId", "messages", c.state.messagesOf(id),
                    c.num("msgId"), m -> m.id, m -> Json.message(c.state, m));
        });
        // ChatRequest: chatId; marks the other side's messages seen
        s.on("chat.update", c -> {
            State.Account me = c.me();
            State.Chat chat = chat(c, me);
            if (chat != null) c.state.markSeen(chat.id, me.id);
            return Json.ok();
        });
        // ChatByProfileRequest: chatId, profileId
        s.on("chat.remove", c -> {
            State.Account me = c.me();
            State.Chat chat = chat(c, me);
            c.state.removeChat(me.id, chat == null ? 0 : chat.id);
            return Json.ok();
        });
        // chatId, profileId (the other side), messageText, messageImg, stickerId, stickerImgUrl, listId
        // (echoed); a non-premium account needs free messages left and spends one
        s.on("msg.new", c -> {
            State.Account me = c.me();
            State.Chat chat = chat(c, me);
            State.Account to = chat == null ? c.profile("profileId")
                    : c.state.account(chat.fromUserId == me.id ? chat.toUserId : chat.fromUserId);
            if (State.empty(c.str("messageText")) && State.empty(c.str("messageImg")) && c.num("stickerId") == 0)
                throw new ApiException(ApiException.BAD_REQUEST, "empty message");
            if (to.flag("allowMessages") == 0 && !c.state.areFriends(me.id, to.id))
                throw new ApiException(ApiException.FORBIDDEN, "messages not allowed");
            if (me.pro == 0 && me.freeMessagesCount <= 0) throw new ApiException(ApiException.NO_BALANCE, "no messages left");
            State.Message m = c.state.sendMessage(me.id, to.id, c.str("messageText").trim(), c.str("messageImg"),
                    c.num("stickerId"), c.str("stickerImgUrl"));
            if (me.pro == 0) me.freeMessagesCount--;
            State.Chat ch = c.state.chat(m.chatId);
            return Json.ok().with("chatId", ch.id).with("chatFromUserId", ch.fromUserId).with("chatToUserId", ch.toUserId)
                    .with("message", Json.message(c.state, m)).with("listId", c.integer("listId"));
        });
        // chatId, msgId: the caller's own message
        s.on("msg.remove", c -> {
            c.state.removeMessage(c.me().id, c.num("msgId"));
            return Json.ok();
        });
        // multipart: uploaded_file, accountId, accessToken
        s.on("msg.uploadImg", c -> {
            c.me();
            return Json.ok().with("imgUrl", c.storeUpload(ApiException.BAD_REQUEST));
        });
        // StickersRequest: itemId = cursor (0 = first page)
        s.on("stickers.get", c -> {
            c.me();
            return Json.page(Json.ok(), "itemId", "items", State.newest(c.state.stickers(), k -> true), c.num("itemId"),
                    k -> k.id, k -> new Json().with("id", k.id).with("imgUrl", k.imgUrl));
        });
    }

    /** The caller's chat named by chatId, else (none or removed) the one with profileId; null when there is none; 404 for another's chat. */
    static State.Chat chat(Call c, State.Account me) {
        State.Chat chat = c.state.chat(c.num("chatId"));
        if (chat == null) return c.state.chatBetween(me.id, c.num("profileId"));
        if (chat.fromUserId != me.id && chat.toUserId != me.id)
            throw new ApiException(ApiException.NOT_FOUND, "no such chat");
        return chat;
    }
}
