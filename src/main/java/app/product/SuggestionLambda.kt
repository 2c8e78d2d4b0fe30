package app.product

import app.action.QuerySuggestionViewModel
import app.queue.OneShotValue
import app.search.KeywordParams
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import search.SearchSingletons
import tw.com.norsatix.norsatix.data.search.QuerySuggestionResult

/**
 * The suggestion search of [viewModel]'s handler (SearchSingletons) for one keyword; kind 2 is the
 * only form built. A cached keyword is posted at once. Otherwise the request runs: a success is
 * cached and posted, a failure posts an empty result, so the same keyword is queried again next time.
 */
class SuggestionLambda(val viewModel: QuerySuggestionViewModel, val keyword: String, val kind: Int) {

    suspend operator fun invoke() {
        // Cancels the earlier search so its result is not posted after a newer keyword's.
        SearchSingletons.job?.cancel()
        coroutineScope {
            SearchSingletons.job = launch {
                val cached = SearchSingletons.cache[keyword]
                val result = if (cached != null) {
                    cached
                } else {
                    val either = SearchSingletons.dispatcher.execute<KeywordParams, QuerySuggestionResult>(KeywordParams(keyword))
                    if (either.isSuccess()) {
                        either.asRight().also { SearchSingletons.cache[keyword] = it }
                    } else {
                        QuerySuggestionResult(listOf(), listOf(), listOf())
                    }
                }
                SearchSingletons.loadingState.k(OneShotValue(Pair(keyword, result)))
                SearchSingletons.job = null
            }
        }
    }
}
