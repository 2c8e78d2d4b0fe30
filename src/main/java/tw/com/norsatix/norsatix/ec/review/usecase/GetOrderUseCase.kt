package tw.com.norsatix.norsatix.ec.review.usecase

import review.OrderRequestTask
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrder

/**
 * Loads the order to review (GET v2/review/order/{orderId}): its items, ratings and the review
 * coupons.
 */
class GetOrderUseCase {

    class OrderIdParams(val orderId: Long)

    suspend fun executeForResult(params: OrderIdParams): Either<Throwable, ReviewOrder> =
        OrderRequestTask(0).execute<review.OrderIdParams, ReviewOrder>(review.OrderIdParams(params.orderId))
}
