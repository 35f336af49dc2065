package solnevik.gaydatingappsfree.localgaydatingappsfree;

class TextAppendListener implements bdatingapp.cdatingapp.imessagedatingapp.e_2.a_2 {
    final ChatInputFragment fragment;

    TextAppendListener(ChatInputFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Appends the picked text at the end of the message input, not at the cursor.
     */
    @Override
    public void a(K.a_2 input) {
        fragment.messageInput.append(input.a());
    }
}
