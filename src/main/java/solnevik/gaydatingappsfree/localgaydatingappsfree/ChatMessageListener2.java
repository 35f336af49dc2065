package solnevik.gaydatingappsfree.localgaydatingappsfree;

import bdatingapp.cdatingapp.imessagedatingapp.ChatEvents;

import Events.ChatMessage;

class ChatMessageListener2
        implements ChatEvents.Listener {
    final ChatFragment owner;

    ChatMessageListener2(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public void onMessage(ChatMessage msg) {
        // Appends the message text to the current input instead of replacing it.
        this.owner.messageInput.append(msg.getText());
    }
}
