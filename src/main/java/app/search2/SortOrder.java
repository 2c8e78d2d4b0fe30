package app.search2;

/**
 * Sort options, each carrying its apiValue string; for example, CREATE_AT maps to created_at.
 */
public enum SortOrder {
    RELATED("related"),
    HOT("hot"),
    CREATE_AT("created_at"),
    PRICE_ASC("price_asc"),
    PRICE_DESC("price_desc");

    public final String apiValue;

    SortOrder(String apiValue) {
        this.apiValue = apiValue;
    }
}
