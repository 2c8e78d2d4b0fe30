/*
 * Fetches the coupon list from UserRepository with no input and keeps the server's order.
 */
package tw.com.norsatix.norsatix.mine.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.data.user.CouponInfo

/**
 * The user's coupons, as the server lists them.
 */
class CouponsInfoUseCase(
    private val repository: UserRepository = UserRepository()
) : UseCase<List<CouponInfo>, UseCase.NoParams>() {

    /**
     * A failure comes back as Left; an empty list is still a success.
     */
    override suspend fun run(params: NoParams): Either<Throwable, List<CouponInfo>> =
        repository.getCouponList()
}
