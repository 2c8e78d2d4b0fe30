package searchquery

/** One page of a search: the keyword, the page number, the sort and the chosen filters. */
data class SearchParams(val keyword: String, val page: Int, val sort: String, val filters: List<Any?>)
