package likes;

/**
 * Content with a like state that the blog article screens share: its ids, like count and whether
 * the user liked it, and the actions that change them. It is the blog article form of
 * sg.ArticleProvider, the one type that the like events carry.
 */
public interface ArticleProvider extends sg.ArticleProvider {
    int getId();

    String getQuestionId();

    int getLikesCount();

    boolean isUserLiked();

    void increaseLikesCount();

    void decreaseLikesCount();

    void toggleUserLiked();

    String getSectionType();

    @Override
    default String getMediaType() {
        return getSectionType();
    }

    @Override
    default void incrementLikes() {
        increaseLikesCount();
    }

    @Override
    default void decrementLikes() {
        decreaseLikesCount();
    }

    @Override
    default void toggleLike() {
        toggleUserLiked();
    }
}
