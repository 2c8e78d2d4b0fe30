/*
 * Keyword suggestion carrying an integer count and a list of highlight keywords.
 */
package tw.com.norsatix.norsatix.data.search

data class QuerySuggestionKeyword(
    val keyword: String,
    val count: Int,
    val highlightKeywordList: List<String>,
)
