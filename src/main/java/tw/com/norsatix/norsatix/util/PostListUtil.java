package tw.com.norsatix.norsatix.util;

/**
 * Types shared by the post lists.
 */
public final class PostListUtil {
    private PostListUtil() {
    }

    /**
     * One entry of a post list: its id, post type, title, and whether it has been shown.
     */
    public interface PostItem {
        String getId();

        int getPostType();

        String getTitle();

        boolean isAppeared();
    }
}
