package tw.com.norsatix.norsatix.market.viewmodel

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.market.MarketItemInfo
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity
import tw.com.norsatix.norsatix.data.review.ReviewInfo

/** The brand's average review rating ("avg_rating"). */
internal val ReviewInfo.avgRating: Float
    get() = rating

/** The brand's number of reviews ("total_count"). */
internal val ReviewInfo.totalCount: Int
    get() = count

/** An empty next cursor marks the last page. */
internal val MarketItemInfo.isNoMoreData: Boolean
    get() = meta.cursor.next.isEmpty()

/** How many of the product were sold ("sold_count"). */
internal val MarketProductCardV3Entity.itemSoldCount: Int
    get() = soldCount

/** The value of a successful result; throws on a failure. */
internal val <R> Either<Throwable, R>.data: R
    get() = asRight()

/** The error of a failed result; throws on a success. */
internal val <R> Either<Throwable, R>.error: Throwable
    get() = asLeft()
