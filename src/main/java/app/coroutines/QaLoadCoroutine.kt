/*
 * Loads category options for PostQuestionViewModel. A non-zero variant first sets the options
 * LiveData to EmptyPayload. It then runs a variant-0 instance on the IO dispatcher, which calls
 * categoryState with NoParams and returns its result. A Failure goes to ErrorHandler along with
 * that same LiveData, and a Success goes to ActionDispatcher 9.
 */
package app.coroutines

import app.actions2.ActionDispatcher
import app.errors.ErrorHandler
import app.fetch.EmptyPayload
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation

/**
 * variant 0：執行查詢並回傳結果；
 * 其他：先送出 EmptyPayload，再於 IO 執行 variant 0 並分派結果
 */
class QaLoadCoroutine(
    private val viewModel: PostQuestionViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form the Java launchers use; the completion is always null there. */
    constructor(viewModel: PostQuestionViewModel, completion: Continuation<*>?, variant: Int) : this(viewModel, variant)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (variant != 0) {
            // categoryOptionsLive holds a LiveData as its value, and this one instance gets both
            // the empty state and any error.
            val liveData = viewModel.categoryOptionsLive.value as MutableLiveData<Any?>
            liveData.value = EmptyPayload
            val either = withContext(Dispatchers.IO, QaLoadCoroutine(viewModel, 0)) as Either<*, *>
            val action = ActionDispatcher(9, viewModel)
            when (either) {
                is Failure ->
                    ErrorHandler.handleError(either.error as Throwable, liveData)

                is Success ->
                    action.invoke(either.value)
            }
            return Unit
        }
        // Variant 0 only runs the use case, so the dispatcher is whatever the caller supplies.
        val state = viewModel.categoryState
        val request = NoParams
        return state.execute<NoParams, Any?>(request)
    }
}
