/*
 * Maps each search index to the lowercase name string it is addressed by, held in indexName.
 */
package tw.com.norsatix.norsatix.analytics.model

enum class AlgoliaIndex(val indexName: String) {
    SHOPPING("shopping"),
    CATEGORY("category"),
    BRAND("brand"),
    BREADCRUMB("breadcrumb"),
    SHOPPING_QUERY_SUGGESTION("shopping_query_suggestions"),
    GROUPBUY("groupbuy"),
    PRODUCT("product")
}
