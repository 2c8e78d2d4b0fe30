package sg;

/**
 * Content with a like state that the blog video screens share: its ids, media type, like count and
 * whether the user liked it, and the actions that change them.
 */
public interface ArticleProvider {
    int getId();

    String getQuestionId();

    String getMediaType();

    int getLikesCount();

    boolean isUserLiked();

    void incrementLikes();

    void decrementLikes();

    void toggleLike();
}
