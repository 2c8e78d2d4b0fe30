package app.groupbuy;

// Item type enumerator for group buy product selection items.
public enum SelectItemType {
    /**
     * Order matters because the ordinals are the adapter's view types.
     */
    PRODUCT,
    HEADER
}
