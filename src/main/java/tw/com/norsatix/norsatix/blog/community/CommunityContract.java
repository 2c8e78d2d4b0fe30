package tw.com.norsatix.norsatix.blog.community;

import java.io.Serializable;

/**
 * The social features shared by articles, videos and posts.
 */
public interface CommunityContract {

    /**
     * An interface defining all the common properties between all types of content
     * that are shared with the social features.
     *
     */

    interface Provider extends Serializable {
        int getCommentsCount();
        int getId();
        int getLikesCount();
        /**
         * A String, unlike the int getId.
         */
        String getQuestionId();
        String getTitle();
        String getType(); // E.g., "article" or "video"
        boolean isUserLiked();

        // The following are actions that can be preformed after creation
        void likeCountAdd();
        void likeCountSubtract();
        void setCommentCount(int commentsCount);
        /**
         * Implementations flip only the liked flag here; like counts change only through likeCountAdd
         * and likeCountSubtract.
         */
        void toggleLike();
    }
}
