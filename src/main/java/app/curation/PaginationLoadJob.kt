package app.curation

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import listupdate.LoadMoreState
import app.pagination.nextPage
import curation.CurationParams

class PaginationLoadJob(
    private val viewModel: CurationViewModel,
    private val variant: Int
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                viewModel.toastState.value.send(Unit)
            }

            1 -> {
                val result = viewModel.curationBarCase.execute(
                    CurationParams(viewModel.curationName)
                )
                val onSuccess: (Any?) -> Unit = CurationResultHandler(viewModel, 0)

                // On failure, the retry state gets StandardBottomBar and the sort state gets true.
                // On success, the value goes to handler 0.
                when (result) {
                    is Failure -> {
                        viewModel.retryState.value.k(StandardBottomBar)
                        viewModel.sortState.value.k(true)
                    }

                    is Success -> {
                        onSuccess(result.value)
                    }
                }
            }

            else -> {
                // pagination must be set before this variant runs, or the !! throws.
                val nextPage = viewModel.pagination!!.nextPage()
                val result = viewModel.fetchProducts(nextPage)
                val onSuccess: (Any?) -> Unit = CurationResultHandler(viewModel, 1)

                when (result) {
                    is Failure -> {
                        // A failed page fetch is shown as no more data, not as an error.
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
