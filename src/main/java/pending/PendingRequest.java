package pending;

/**
 * A wish-list row removed by a swipe and kept until the undo snackbar is gone: its adapter position,
 * how many rows it spans and the removed item.
 */
public class PendingRequest {
    public final int position;
    public final int count;
    public final Object item;

    public PendingRequest(int position, int count, Object item) {
        this.position = position;
        this.count = count;
        this.item = item;
    }
}
