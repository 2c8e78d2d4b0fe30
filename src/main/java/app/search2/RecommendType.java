package app.search2;

/**
 * Sort order of a market product list; value is the string the API and the saved sort use.
 */
public enum RecommendType {
    HOT("hot"),
    NEW("new"),
    PRICE_ASC("price_asc"),
    PRICE_DESC("price_desc");

    public final String value;

    RecommendType(String value) {
        this.value = value;
    }
}
