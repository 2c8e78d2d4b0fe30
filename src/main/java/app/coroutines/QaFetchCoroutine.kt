/*
 * Loads category data for a QACategoryViewModel. Tokens 0 and 2 call the post-category and
 * blog-category use cases and return their result. Token 1 and any other token run one of those
 * through a new instance on the IO dispatcher and then handle the result. Token 1 writes a
 * successful list into the MutableLiveData held in entryState. The other tokens pass the result to
 * EitherHelper.handleResult with ActionDispatcher 11.
 */
package app.coroutines

import app.actions2.ActionDispatcher
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.base.Either.Success
import logging.ErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import search3.EitherHelper

/**
 * token 0、2：執行查詢並回傳結果；1、其他：於 IO 執行對應查詢並處理結果
 */
class CategoryLoadBlock(
    private val owner: QACategoryViewModel,
    private val token: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form the Java launchers use; the completion is always null there. */
    constructor(owner: QACategoryViewModel, completion: Continuation<*>?, token: Int) : this(owner, token)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (token) {
            0 -> {
                return owner.qaPostCategoryCase.execute<NoParams, Any?>(NoParams)
            }

            1 -> {
                // The use case must return an Either, or this cast throws.
                val state = withContext(Dispatchers.IO, CategoryLoadBlock(owner, 0)) as Either<*, *>

                when (state) {
                    is Failure -> {
                        // A Failure is only logged, so entryState keeps its previous value.
                        ErrorLogger.log(state.error as Throwable, null)
                    }
                    is Success -> {
                        (owner.entryState.value as MutableLiveData<Any?>).value = state.value as List<*>
                    }
                }
                return Unit
            }

            2 -> {
                return owner.blogCategoryCase.execute<NoParams, Any?>(NoParams)
            }

            else -> {
                // Every token other than 0, 1 and 2 comes here and runs token 2, so token 3, for
                // example, loads blog categories.
                val forwardLiveResult = withContext(Dispatchers.IO, CategoryLoadBlock(owner, 2))
                EitherHelper.handleResult(forwardLiveResult as Either<*, *>, ActionDispatcher(11, owner))
                return Unit
            }
        }
    }
}
