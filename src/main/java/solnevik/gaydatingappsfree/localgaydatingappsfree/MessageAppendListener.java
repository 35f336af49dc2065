package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Inserts chat message text into the fragment's field.
 */
class MessageAppendListener implements bdatingapp.cdatingapp.imessagedatingapp.EmojiconGridView.OnEmojiconClickedListener {

	final ViewImageFragment fragment;

	MessageAppendListener(ViewImageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onEmojiconClicked(bdatingapp.cdatingapp.imessagedatingapp.emoji.Emojicon chatMessage) {
		// Appends to the existing text rather than replacing it.
		fragment.commentText.append(chatMessage.getEmoji());
	}
}
