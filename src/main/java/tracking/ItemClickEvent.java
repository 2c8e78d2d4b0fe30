package tracking;

/**
 * A click on a listed item, as a list hands it to its click listener for tracking: what kind of
 * item, its id and title, and its 1-based position in the list.
 */
public final class ItemClickEvent {
    public final ItemType type;
    public final String id;
    public final String title;
    public final int position;

    public ItemClickEvent(ItemType type, String id, String title, int position) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.position = position;
    }
}
