package sg;

/**
 * Posted when the like state of an ArticleProvider changes, so that every screen showing the same
 * content can copy the new like count and liked flag.
 */
public final class ArticleProviderEvent {
    public final ArticleProvider provider;

    public ArticleProviderEvent(ArticleProvider provider) {
        this.provider = provider;
    }
}
