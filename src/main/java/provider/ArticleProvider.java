package provider;

/**
 * Content with a like state that the column posts share: its ids, type, like count and whether the
 * user liked it, and the actions that change them.
 */
public interface ArticleProvider {
    int getId();

    String getItemId();

    String getType();

    int getLikeCount();

    boolean isLiked();

    void incrementLikeCount();

    void decrementLikeCount();

    void toggleLike();
}
