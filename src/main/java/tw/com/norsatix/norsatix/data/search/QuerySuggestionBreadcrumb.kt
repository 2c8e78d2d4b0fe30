/*
 * Breadcrumb suggestion for a search query, with a name, a link and a list of highlight keywords.
 */
package tw.com.norsatix.norsatix.data.search

data class QuerySuggestionBreadcrumb(
    val objectId: String,
    val queryId: String,
    val name: String,
    val link: String,
    val highlightKeywordList: List<String>,
)
