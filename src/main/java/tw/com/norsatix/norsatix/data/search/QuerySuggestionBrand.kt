/*
 * Brand suggestion for a search query, with an icon URL, a link and a list of highlight keywords.
 */
package tw.com.norsatix.norsatix.data.search

data class QuerySuggestionBrand(
    val objectId: String,
    val queryId: String,
    val name: String,
    val iconUrl: String,
    val link: String,
    val highlightKeywordList: List<String>,
)
