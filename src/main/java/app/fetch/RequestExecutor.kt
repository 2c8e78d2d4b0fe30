/*
 * Runs a request defined by a subclass through perform, sends the outcome to the onSuccess or
 * onError hook, and returns it. execute does this on the IO dispatcher through RequestCoroutine in
 * mode 0, then passes a successful value to callback. sendAsync does it in mode 1 inside a
 * GlobalScope job and waits for that job, discarding the result.
 */
package app.fetch

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class RequestExecutor {


    companion object {

        /**
         * Any result that is not a Success, including a Failure, goes to onError, and the same
         * result object is returned unchanged.
         */
        suspend fun RequestExecutor.runRequest(input: Any?): Either<Exception, Any?> {
            val result = perform(input)
            when (result) {
                is Success -> onSuccess(input, result.right)
                else -> onError(input)
            }
            return result
        }
    }



    var callback: ((Any?) -> Unit)? = null


    open fun onSuccess(input: Any?, result: Any?) {

    }
    open fun onError(input: Any?) {

    }

    abstract suspend fun perform(input: Any?): Either<Exception, Any?>

    /**
     * Runs the request on the IO dispatcher, then passes a successful result to [callback].
     * */
    @Suppress("UNCHECKED_CAST")
    suspend fun <S, T> execute(input : S): Either<Exception, T> {
        // In mode 0, RequestCoroutine returns the runRequest result itself, which is what this
        // cast to Either relies on.
        val result = withContext(Dispatchers.IO, RequestCoroutine(this, input, 0)) as Either<Exception, Any?>
        callback?.let { block ->
            if(result is Success) {
                block(result.right)
            }
        }
        return result as Either<Exception, T>
    }

    @OptIn(DelicateCoroutinesApi::class)
    suspend fun <S> sendAsync(input: S) {
        GlobalScope.launch(Dispatchers.IO) {
            RequestCoroutine(this@RequestExecutor, input, 1).invoke(this)
        }.join()
    }

}
