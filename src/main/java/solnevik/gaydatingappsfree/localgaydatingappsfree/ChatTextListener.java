package solnevik.gaydatingappsfree.localgaydatingappsfree;

class ChatTextListener
        implements bdatingapp.cdatingapp.imessagedatingapp.e_2.a_2 {
    final ChatInputFragment owner;

    ChatTextListener(ChatInputFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void a(K.a_2 item) {
        // The item's text is added after the existing text; nothing is replaced.
        this.owner.chatText.append(item.a());
    }
}
