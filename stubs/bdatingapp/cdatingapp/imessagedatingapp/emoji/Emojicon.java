package bdatingapp.cdatingapp.imessagedatingapp.emoji;

/**
 * Replacement for the emoji library's Emojicon (the library is served nowhere): one emoji, as its
 * Unicode string.
 */
public class Emojicon {
    private final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
