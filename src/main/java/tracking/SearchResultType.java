/*
 * Search result categories, each with a lowercase key string; PRODUCT_QUERY_SUGGESTION's key is
 * "product_query_suggestions".
 */
package tracking;

public enum SearchResultType {
    SHOPPING("shopping"),
    CATEGORY("category"),
    BRAND("brand"),
    BREADCRUMB("breadcrumb"),
    PRODUCT_QUERY_SUGGESTION("product_query_suggestions"),
    PRODUCT("product");

    public final String key;

    SearchResultType(String key) {
        this.key = key;
    }
}
