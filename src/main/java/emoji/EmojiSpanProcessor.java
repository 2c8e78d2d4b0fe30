package emoji;

/**
 * Shared helper object keyed by kind. Its holders (Constants.parser, NetworkConfig.connectionPool)
 * only create it once and check it is there; no member is called on it.
 */
public final class EmojiSpanProcessor {
    public final int kind;

    public EmojiSpanProcessor(int kind) {
        this.kind = kind;
    }
}
