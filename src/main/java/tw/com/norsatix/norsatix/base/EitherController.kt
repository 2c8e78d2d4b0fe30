/*
 * Awaits a batch of deferred Either results, then reports whether all succeeded, the first
 * failure, and the value of a chosen deferred. awaitAll must run first, because every other member
 * throws IllegalStateException until it has completed.
 */
package tw.com.norsatix.norsatix.base

import kotlinx.coroutines.Deferred

class EitherController {

    private lateinit var eitherAwaitResult: List<Either<Throwable, Any>>

    private lateinit var deferredAwaitArray: Array<out Deferred<Either<Throwable, Any>>>

    private var allSucceeded: Boolean = false

    suspend fun awaitAll(deferreds: List<Deferred<Either<Throwable, Any>>>) {
        deferredAwaitArray = deferreds.toTypedArray()
        // Awaits the deferreds one by one in list order. A deferred that throws rather than
        // returning a Left propagates the exception, and the result fields stay unset.
        eitherAwaitResult = deferreds.map { it.await() }
        allSucceeded = eitherAwaitResult.all { it.isRight }
    }


    fun getLeftThrowable(): Throwable {
        if (::eitherAwaitResult.isInitialized) {
            if (allSucceeded) {
                throw IllegalStateException("no left throwable")
            }
            // Returns the first Left in list order, not the one that failed earliest in time.
            return eitherAwaitResult.first { it.isLeft }.left
        } else {
            throw IllegalStateException("Should call awaitAll to initialize.")
        }
    }

    suspend fun <R> getRight(deferred: Deferred<Either<Throwable, R>>): R {
        if (::deferredAwaitArray.isInitialized) {
            // contains compares with equals, so the same Deferred object that was passed to
            // awaitAll must be given.
            if (!deferredAwaitArray.contains(deferred as Deferred<Either<Throwable, Any>>)) {
                throw RuntimeException("this deferred is not consumed by awaitAll.")
            }
            // The deferred has already completed inside awaitAll, so this await returns without
            // suspending.
            return deferred.await().right
        } else {
            throw IllegalStateException("Should call awaitAll to initialize.")
        }
    }


    val isAllSucceeded: Boolean
        get() {
            if (::eitherAwaitResult.isInitialized) {    // eitherAwaitResult 有被值化
                return allSucceeded
            } else {
                throw IllegalStateException("Should call awaitAll to initialize.")
            }
        }

}
