package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Appends the tapped emoji to the post viewer's comment box.
 */
class CommentEmojiListener implements bdatingapp.cdatingapp.imessagedatingapp.EmojiconGridView.OnEmojiconClickedListener {

	final ViewImageFragment fragment;

	CommentEmojiListener(ViewImageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onEmojiconClicked(bdatingapp.cdatingapp.imessagedatingapp.emoji.Emojicon emojicon) {
		// Appends to the existing text rather than replacing it.
		fragment.commentText.append(emojicon.getEmoji());
	}
}
