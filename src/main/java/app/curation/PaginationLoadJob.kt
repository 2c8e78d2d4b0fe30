/*
 * Runs one of three curation view-model jobs inside a coroutine. Variant 0 emits Unit to the toast
 * state. Variant 1 loads the curation bar for viewModel.curationName, and variant 2 or any higher
 * value fetches the next product page. Each call returns an Either. A Success goes to
 * MarketCurationResultHandler with the matching index, 0 for the bar and 1 for the page, and each
 * Failure sets its own fallback state.
 */
package app.curation

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import listupdate.LoadMoreState
import app.util.CommonUtils
import curation.CurationParams
import kotlinx.coroutines.CoroutineScope

class PaginationLoadJob(
    private val viewModel: CurationViewModel,
    // Always null: the Java callers build the job as a coroutine block.
    completion: Any?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The variant is fixed at construction, so each instance only ever runs one branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                viewModel.toastState.k(Unit)
            }

            1 -> {
                val result = viewModel.curationBarCase.execute<CurationParams, Any?>(
                    CurationParams(viewModel.curationName)
                )
                val onSuccess: (Any?) -> Any? = MarketCurationResultHandler(viewModel, 0)

                // On failure, the bar state gets NoBarItem and the bar-changed event gets true.
                // On success, the value goes to handler 0.
                when (result) {
                    is Failure -> {
                        viewModel.barState.value.k(NoBarItem.INSTANCE)
                        viewModel.barChangedEvent.value.k(true)
                    }

                    is Success -> {
                        onSuccess(result.value)
                    }
                }
            }

            else -> {
                // The !! throws if pagination is still null. A first page must have set it before
                // load-more runs.
                val nextPage = CommonUtils.nextPage(viewModel.pagination!!)
                val result = viewModel.fetchProducts(nextPage)
                val onSuccess: (Any?) -> Any? = MarketCurationResultHandler(viewModel, 1)

                when (result) {
                    is Failure -> {
                        // Any failed page fetch, even a passing one, marks the list as having no
                        // more data, which ends further load-more.
                        viewModel.titleLiveData.k(LoadMoreState.NO_MORE_DATA)
                    }

                    is Success -> {
                        onSuccess(result.value)
                    }
                }
            }
        }
    }
}
