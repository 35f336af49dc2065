package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Inserts chat message text into the fragment's field.
 */
class MessageAppendListener implements bdatingapp.cdatingapp.imessagedatingapp.e_2.a_2 {

	final SearchFragment fragment;

	MessageAppendListener(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(K.a_2 chatMessage) {
		// Appends to the existing text rather than replacing it.
		fragment.messageText.append(chatMessage.a());
	}
}
