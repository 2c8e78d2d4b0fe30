/*
 * Sends a review through OrderRequestTask: an item review uses OrderRequestTask(2) and an order
 * review uses OrderRequestTask(1). The executeForResult overload is picked at compile time by the
 * static type of the params. A value typed only as SubmitReviewParams therefore fits neither
 * overload; the caller needs ItemReview or OrderReview.
 */
package tw.com.norsatix.norsatix.ec.review.usecase

import java.io.File
import review.OrderRequestTask
import review.ProductReviewParams
import review.ReviewParams
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrderApiStatus
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrderItemApiStatus
import tw.com.norsatix.norsatix.ec.review.ReviewUploadResult

/**
 * Sends a review: one item of an order (rating, comment and an optional photo) or the order's
 * service as a whole. The shape of the params picks the request and the type of the result.
 */
class SubmitReviewUseCase {

    sealed class SubmitReviewParams {

        /**
         * photoFile may be null; it is sent along with isNeedToUpdatePhoto exactly as given.
         */
        class ItemReview(
            val orderId: Long,
            val itemId: Long,
            val rating: Int,
            val comment: String,
            val photoFile: File?,
            val isNeedToUpdatePhoto: Boolean
        ) : SubmitReviewParams()

        class OrderReview(
            val orderId: Long,
            val serviceRating: Int,
            val comment: String,
            val isSharedWithFb: Boolean?,
            val userToken: String?
        ) : SubmitReviewParams()

        /**
         * The invoke operators let callers write SubmitReviewParams(...), and the argument list
         * picks the subclass. Six arguments ending in a File? and a Boolean give ItemReview; five
         * ending in a Boolean? and a String? give OrderReview.
         */
        companion object {
            operator fun invoke(
                orderId: Long,
                itemId: Long,
                rating: Int,
                comment: String,
                photoFile: File?,
                isNeedToUpdatePhoto: Boolean
            ) = ItemReview(orderId, itemId, rating, comment, photoFile, isNeedToUpdatePhoto)

            operator fun invoke(
                orderId: Long,
                serviceRating: Int,
                comment: String,
                isSharedWithFb: Boolean?,
                userToken: String?
            ) = OrderReview(orderId, serviceRating, comment, isSharedWithFb, userToken)
        }
    }

    /**
     * The API status maps to ReviewUploadResult as follows: isCanGetCouponAfterReviewOrder becomes
     * isAccepted, and isCouponValid becomes isFullyQualified.
     */
    suspend fun executeForResult(params: SubmitReviewParams.ItemReview): Either<Throwable, ReviewUploadResult> {
        val result: Either<Exception, ReviewOrderItemApiStatus> = OrderRequestTask(2).execute(
            ProductReviewParams(
                params.orderId,
                params.itemId,
                params.rating,
                params.comment,
                params.photoFile,
                params.isNeedToUpdatePhoto
            )
        )
        // A failure passes through with its Exception unchanged, widened to Throwable.
        return result.fold(
            { Either.Failure(it) },
            { Either.Success(ReviewUploadResult(it.isCanGetCouponAfterReviewOrder, it.isCouponValid)) }
        )
    }

    // The user token is not sent: the order request passes none.
    suspend fun executeForResult(params: SubmitReviewParams.OrderReview): Either<Throwable, ReviewOrderApiStatus> =
        OrderRequestTask(1).execute(
            ReviewParams(params.orderId, params.serviceRating, params.comment, params.isSharedWithFb)
        )
}
