package app.review4

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.ec.review.usecase.SubmitReviewUseCase
import tw.com.norsatix.norsatix.util.ConnectionUtils
import tw.com.norsatix.norsatix.util.ToastUtil

/**
 * Sends the review of one order item for [host]: its rating, [content] and the resized photo
 * [file] (null when none). The outcome is shown on the item's view only while the view of
 * [owner] is still alive; a failure marks the review as edited again so it can be resent.
 */
class AsyncUploadReviewer(
    private val owner: LifecycleOwner,
    private val content: String,
    private val file: File?,
    private val host: ReviewItemFragment
) {
    suspend fun startUpload() {
        val product = host.getProduct()
        val orderId = host.requireArguments().getLong("key.extra.order.id")
        // A removed photo counts as a change too, so the server drops the old one.
        val hasPhotoChange = host.hasPressedRemovePhoto || host.pictureUri != null
        val result = withContext(Dispatchers.IO) {
            SubmitReviewUseCase().executeForResult(
                SubmitReviewUseCase.SubmitReviewParams(
                    orderId, product.productId, host.starRating, content, file, hasPhotoChange
                )
            )
        }
        val viewAlive = owner.lifecycle.currentState != Lifecycle.State.DESTROYED
        when (result) {
            is Failure -> {
                host.commentEdited = true
                if (viewAlive) {
                    host.getBinding().textUploadImage.setText(R.string.you_can_upload_a_photo)
                    host.getBinding().raindowPb.visibility = View.GONE
                    host.setInputsEnabled(true)
                    val message = String.format(host.getString(R.string.review_item_fail), product.name)
                    if (!ConnectionUtils.instance.isNetworkError(result.error, message)) {
                        ToastUtil.show(host.context, message)
                    }
                }
            }
            is Success -> {
                host.commentEdited = false
                if (viewAlive) {
                    host.setInputsEnabled(true)
                    if (file != null) {
                        host.getBinding().textUploadImage.setText(R.string.photo_upload_success)
                    }
                    host.getBinding().raindowPb.visibility = View.GONE
                }
            }
        }
    }
}
