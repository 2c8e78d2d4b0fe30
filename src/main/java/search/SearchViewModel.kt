package search

import app.fetch.BaseViewModel
import app.fetch.RequestExecutor

/**
 * The keyword, sort and filters of a search, and the use case that loads its pages
 * (DispatchCoroutine kind 6 asks [search] for page n with them).
 */
class SearchViewModel(@JvmField val search: RequestExecutor) : BaseViewModel() {
    @JvmField var keyword: String = ""
    @JvmField var sort: String = ""
    @JvmField var filters: List<Any?> = emptyList()
}
