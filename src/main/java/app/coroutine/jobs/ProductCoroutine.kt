/*
 * Two CouponViewModel extensions run the coupon and coupon-mission use cases with NoParams and
 * return their untyped results.
 */
package app.coroutine.jobs

import tw.com.norsatix.norsatix.base.UseCase.NoParams

internal suspend fun CouponViewModel.loadCoupons() = couponsCase.execute<NoParams, Any?>(NoParams)
internal suspend fun CouponViewModel.loadCouponMissions() = couponMissionsCase.execute<NoParams, Any?>(NoParams)
