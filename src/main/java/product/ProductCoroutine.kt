package product

import app.action.SearchHistoryViewModel
import app.tracking.AlgoliaSearchParams
import kotlinx.coroutines.CoroutineScope
import tracking.TrackingEvent
import kotlin.coroutines.Continuation

/**
 * Kind 4, the search screen after a brand or breadcrumb suggestion is picked: the Algolia
 * click-after-search event of the pick ([value], its tracking data) is sent through the search
 * history view model's sendAlgoliaSearchItemClickEventCase, as a picked search result is.
 */
class ProductCoroutine(
    private val value: Any?,
    private val viewModel: SearchHistoryViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.sendAlgoliaSearchItemClickEventCase
            .execute<AlgoliaSearchParams, Any?>(AlgoliaSearchParams(value as TrackingEvent))
        return Unit
    }
}
