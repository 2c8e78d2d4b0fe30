package provider;

/**
 * Content with a like state that the column posts share: its ids, type, like count and whether the
 * user liked it, and the actions that change them. It is the column post form of
 * sg.ArticleProvider, the one type that the like events carry.
 */
public interface ArticleProvider extends sg.ArticleProvider {
    int getId();

    String getItemId();

    String getType();

    int getLikeCount();

    boolean isLiked();

    void incrementLikeCount();

    void decrementLikeCount();

    void toggleLike();

    @Override
    default String getQuestionId() {
        return getItemId();
    }

    @Override
    default String getMediaType() {
        return getType();
    }

    @Override
    default int getLikesCount() {
        return getLikeCount();
    }

    @Override
    default boolean isUserLiked() {
        return isLiked();
    }

    @Override
    default void incrementLikes() {
        incrementLikeCount();
    }

    @Override
    default void decrementLikes() {
        decrementLikeCount();
    }
}
