package likes;

/**
 * Content with a like state that the blog article screens share: its ids, like count and whether
 * the user liked it, and the actions that change them.
 */
public interface ArticleProvider {
    int getId();

    String getQuestionId();

    int getLikesCount();

    boolean isUserLiked();

    void increaseLikesCount();

    void decreaseLikesCount();

    void toggleUserLiked();
}
