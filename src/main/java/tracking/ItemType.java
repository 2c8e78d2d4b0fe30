package tracking;

/**
 * Kind of the item an {@link ItemClickEvent} reports.
 */
public enum ItemType {
    GROUPBUY
}
