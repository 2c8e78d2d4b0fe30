/*
 * Bundles the brand, breadcrumb and keyword suggestion lists into a single result object.
 */
package tw.com.norsatix.norsatix.data.search

data class QuerySuggestionResult(
    val brandList: List<QuerySuggestionBrand>,
    val breadcrumbList: List<QuerySuggestionBreadcrumb>,
    val keywordList: List<QuerySuggestionKeyword>,
)
