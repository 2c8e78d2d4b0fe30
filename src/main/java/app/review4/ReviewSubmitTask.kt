/*
 * Submits an order review for the order id held by the activity, as a coroutine body. The request
 * runs on the IO dispatcher. On return the shared loading dialog is closed, and either a failure
 * toast or the result screen is shown, with an analytics event only on success.
 */
package app.review4

import analytics2.Analytics
import android.widget.Toast
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import uikit.LoadingHelper as LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import review.OrderRequestTask
import review.ReviewParams
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrderApiStatus
import tw.com.norsatix.norsatix.ec.review.ReviewViewPagerDialogActivity

class ReviewSubmitTask(private val activity: ReviewViewPagerDialogActivity) : suspend (CoroutineScope) -> Unit {

    /** As launched by ReviewActivityProvider (kind 1): the coroutine runs [submit]. */
    constructor(activity: ReviewViewPagerDialogActivity, continuation: Any?, kind: Int) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = submit()

    private suspend fun sendReview(): Either<Throwable, ReviewOrderApiStatus> {

        // The order id must be a Number, or the cast throws before any request is made. The
        // remaining fields are fixed at 0, an empty string and null.
        return OrderRequestTask(1).execute(ReviewParams(
            (activity.orderId.value as Number).toLong(),
            0,
            "",
            null
        ) )
    }

    suspend fun submit() {
        // The loading dialog is dismissed on both outcomes. A failure shows the failure toast and
        // records no event.
        when (val result = withContext(Dispatchers.IO) { sendReview() }) {
            is Failure -> {
                dismissLoadingDialog()
                Toast.makeText(activity, R.string.review_order_fail, Toast.LENGTH_SHORT).show()
            }
            is Success -> {
                val status = result.value
                dismissLoadingDialog()
                activity.showReviewResult(status)
                Analytics.instance.trackEvent("Submit order review")
            }
        }
    }

    private fun dismissLoadingDialog() {
        // The dialog is held in a shared slot on LoadingDialog. Any exception from dismiss is
        // dropped so the slot is still cleared, and clearing it makes later calls do nothing.
        val dialog = LoadingDialog.dialog
        if (dialog != null) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                // Errors while dismissing are ignored
            }
            LoadingDialog.dialog = null
        }
    }
}
