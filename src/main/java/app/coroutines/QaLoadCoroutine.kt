package app.coroutines

import app.actions2.ActionDispatcher
import app.error.ErrorHandler
import app.fetch.EmptyPayload
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * variant 0：執行查詢並回傳結果；
 * 其他：先送出 EmptyPayload，再於 IO 執行 variant 0 並分派結果
 */
class QaLoadCoroutine(
    private val viewModel: QaCategoryOptionsViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (variant != 0) {
            val liveData = viewModel.categoryOptionsLive
            // EmptyPayload is posted before the query starts, so observers see it for as long as
            // the IO call runs.
            liveData.value = EmptyPayload
            // Runs this class with variant 0 on the IO dispatcher; the result is cast to Either,
            // so the query must return one or a ClassCastException is thrown.
            val either = withContext(Dispatchers.IO, QaLoadCoroutine(viewModel, 0)) as Either<*, *>
            val action = ActionDispatcher(9, viewModel)
            when (either) {
                is Failure ->
                    ErrorHandler.postError(either.error as Throwable, liveData)

                is Success ->
                    action.invoke(either.value)
            }
            return Unit
        }
        val state = viewModel.categoryState
        val request = NoParams
        return state.execute(request)
    }
}
