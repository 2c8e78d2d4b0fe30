/*
 * Runs one of four coroutine bodies of the review list load, chosen by caseIndex. Case 1 is the
 * raw page request for the view model's current page and review id. Cases 0 and 3 run that request
 * on the IO dispatcher, then publish the result to the view model's live data on the caller's
 * context. Case 0 is a first load that also sets totals, rating and load state; case 3 appends a
 * further page or marks that there is no more data.
 */
package app.review2

import tw.com.norsatix.norsatix.base.Either
import app.fetch.ErrorResult
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.LoadedState
import tw.com.norsatix.norsatix.base.Either.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listupdate.LoadMoreState
import market.review.PageKey
import tw.com.norsatix.norsatix.data.review.ReviewPageV2

// caseIndex selects which coroutine body runs
class ReviewLoadBlock(private val viewModel: ReviewViewModel, completion: Continuation<*>?, private val caseIndex: Int) : suspend (Any?) -> Unit {
    constructor(viewModel: ReviewViewModel, caseIndex: Int) : this(viewModel, null, caseIndex)

    // Launched as a block: runs the body of caseIndex.
    override suspend fun invoke(input: Any?) {
        invoke()
    }

    suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 nests case 1 inside withContext, so the setValue calls below run only
                // after returning from IO.
                val either = withContext(Dispatchers.IO) { ReviewLoadBlock(viewModel, 1).invoke() } as Either<*, *>
                if (either is Success<*>) {
                    val data = either.right as ReviewPageV2
                    viewModel.totalCount.value.setValue(data.totalCount)
                    viewModel.avgRating.value.setValue(data.avgRating)
                    ReviewViewModel.appendPage(viewModel, either.right as ReviewPageV2)
                    viewModel.loadState.value.setValue(LoadedState)
                } else {
                    // On failure, both the error state and the end-of-paging marker are set.
                    viewModel.loadState.value.setValue(ErrorResult(either.left as Throwable))
                    viewModel.loadMoreState.value.setValue(LoadMoreState.NO_MORE_DATA)
                }
                return Unit
            }
            1 -> return viewModel.requestExecutor.execute<PageKey, ReviewPageV2>(PageKey(viewModel.page, viewModel.reviewId))
            2 -> return withContext(Dispatchers.IO) { ReviewLoadBlock(viewModel, 1).invoke() }
            else -> {
                // Case 3 reaches the request through case 2, which itself switches to IO.
                val either = withContext(Dispatchers.IO) { ReviewLoadBlock(viewModel, 2).invoke() } as Either<*, *>
                if (either is Failure<*>) {
                    viewModel.loadMoreState.value.setValue(LoadMoreState.NO_MORE_DATA)
                } else if (either is Success<*>) {
                    ReviewViewModel.appendPage(viewModel, either.value as ReviewPageV2)
                } else throw NoWhenBranchMatchedException()
                return Unit
            }
        }
    }
}
