package params;

/**
 * Request of one page of invited friends: id is the cursor of the page.
 */
public final class MgmFriendParams {
    public final String id;

    public MgmFriendParams(String id) {
        this.id = id;
    }
}
