/*
 * Runs an AppUpgradeCheckTask on the IO dispatcher, passing 7 for mode 0 and 8 for any other mode.
 * Back on the caller's context, a Success refreshes the view model's button state and then calls
 * onComplete, and a Failure only logs its error.
 */
package app.product

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either as ResultBox
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class ProductLaunchCoroutine(
    private val viewModel: GroupBuyViewModel,
    private val onComplete: (() -> Unit)?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form GroupbuyCallback launches: mode 0 subscribes, 1 unsubscribes; the completion is unused. */
    constructor(viewModel: GroupBuyViewModel, onComplete: (() -> Unit)?, completion: Continuation<*>?, mode: Int) :
        this(viewModel, onComplete, mode)

    /**
     * The scope argument is ignored, so both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        when (val result = withContext(Dispatchers.IO) {
            AppUpgradeCheckTask(
                viewModel, null,
                if (mode == 0) 7 else 8
            ).invoke()
        } as ResultBox<*, *>) {
            is Success<*> -> {
                viewModel.updateButtonState()
                onComplete?.invoke()
            }

            is Failure<*> -> {
                ErrorLogger.log(result.error as Throwable, null)
            }
        }
    }
}
