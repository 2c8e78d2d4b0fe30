/*
 * Base for operations whose run returns an Either with a Throwable on the left and a result on the
 * right. doExecute runs the handleResult or handleError hook. executeForResult and invoke do this
 * on Dispatchers.Default, then call the onSuccess or onError callback set through the setters.
 * execute runs only the hooks and drops the result.
 */
package tw.com.norsatix.norsatix.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

abstract class UseCase<Type, in Params> {
    private var onSuccess: ((Type) -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null

    abstract suspend fun run(params: Params): Either<Throwable, Type>
    object NoParams

    protected open suspend fun handleResult(
        params: Params,
        result: Type
    ) {
    }

    protected open suspend fun handleError(
        params: Params,
        error: Throwable
    ) {
    }

    internal suspend fun doExecute(params: Params):
            Either<Throwable, Type> {
        // The Either is returned only after the hook completes.
        return run(params).apply {
            val result = this
            if (result.isRight()) {
                result.asRight().let {
                    handleResult(params, it)
                }
            } else {
                result.asLeft().let {
                    handleError(params, it)
                }
            }
        }
    }

    internal suspend fun doExecuteAndGet(params: Params):
            Either<Throwable, Type> {
        // Only doExecute moves to Dispatchers.Default; the callbacks run in the caller's context
        // once withContext returns.
        return withContext(Dispatchers.Default) {
            doExecute(params)
        }.apply {
            val result = this
            if (result.isRight()) {
                result.asRight().let {
                    onSuccess?.invoke(it)
                }
            } else {
                result.asLeft().let {
                    onError?.invoke(it)
                }
            }
        }
    }

    suspend fun execute(params: Params) {
        // No callback fires here; a Throwable thrown by run, rather than returned as Left, is
        // rethrown by await.
        GlobalScope.async(Dispatchers.Default) {
            doExecute(params)
        }.await()
    }

    suspend fun executeForResult(params: Params):
            Either<Throwable, Type> {
        return doExecuteAndGet(params)
    }

    /** Same as executeForResult. */
    suspend operator fun invoke(params: Params): Either<Throwable, Type> = executeForResult(params)

    fun setOnSuccess(onSuccess: ((Type) -> Unit)?) {
        this.onSuccess = onSuccess
    }

    fun setOnError(onError: ((Throwable) -> Unit)?) {
        this.onError = onError
    }
}
