package app.groupbuy;

// Header entry of the group buy product recommendation list.
public final class RecommendHeaderEntity extends SelectItemEntity {
    /**
     * itemType's ordinal picks the layout, so HEADER selects the header layout.
     */
    public RecommendHeaderEntity(SelectItemType itemType, int productId) {
        super(itemType, productId);
    }
}
