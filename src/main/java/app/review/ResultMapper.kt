/*
 * Converts API responses and raw maps into the screen-level objects each caller expects, one
 * conversion per value of kind. The function reference built in the base class receives a value
 * through j, which casts it to the input type for its kind and casts the bound receiver to the
 * owning service, repository or parser. Most branches unwrap the data field of a result wrapper.
 * Kinds 5, 6, 11 and 26/27 build new objects from the payload. The login kinds pass the wrapper on
 * to LoginResultParser.
 */
package app.review

import service.CartApiService
import service.MallApiService
import service.ShoppingUserApiService
import service.TrackingApiService
import service.UserApiService
import app.groupbuy2.GroupBuyRepository
import app.refund.ShippingOrderRefundApplyInfo
import app.refund.ShippingOrderRefundApplyReason
import app.refund.ShippingOrderRefundApplySelectItem
import tw.com.norsatix.norsatix.data.user.MgmPage
import tw.com.norsatix.norsatix.data.user.MgmInviteFriend
import kd.j_2
import kd.u_2
import app.login2.LoginResultParser
import app.question.QuestionListResult
import shoppingmall.ShoppingMallPage
import shoppingmall.ShoppingMallProduct
import app.repository.QaRepository
import tw.com.norsatix.norsatix.api.result.ApiDataResult
import tw.com.norsatix.norsatix.api.result.ApiNullableSingleDataResult
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.notification.CouponNotification
import tw.com.norsatix.norsatix.data.product.PriceInfo
import tw.com.norsatix.norsatix.data.qa.PostQuestionOptionEntity
import tw.com.norsatix.norsatix.data.qa.QuestionListEntity
import tw.com.norsatix.norsatix.data.refund.ShippingOrderRefundApplyInfoResult
import tw.com.norsatix.norsatix.data.review.ReviewPageV2
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallEntity
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment
import tw.com.norsatix.norsatix.data.user.UserStatus
import tw.com.norsatix.norsatix.data.user.WishlistBrief
import wd.l
import app.kotlin.h_2

// Several bound function references share this class; [kind] selects which one is invoked.
open class ResultMapper(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
	extraFlags: Int,
	@JvmField val kind: Int
) : h_2(arity, receiver, owner, name, signature, flags, extraFlags), l<Any?, Any?> {
	// TrackingPaymentAction subclasses this with its own invoke().
	constructor() : this(1, null, Any::class.java, "", "", 0, 0, -1)

	/**
	 * This is read again from the base class on every call. Each branch's cast of it throws
	 * ClassCastException when the bound receiver is not the type that branch names, before any
	 * result is returned.
	 */
	private val q: Any? get() = boundReceiver

	/**
	 * The kind values present are 0, 4 to 15 and 17 to 27. Every other value, including the -1 set
	 * by the no-argument constructor, reaches the else branch.
	 */
	override fun j(input: Any?): Any? {
		return when (kind) {
			0 -> {
				// The payload may be null, so a null ReviewPageV2 is returned rather than thrown.
				val result = (input as ApiSingleDataResult<*>).data as ReviewPageV2?
				(q as ApiReviewRepository)
				result
			}
			4 -> {
				// Turning the list into a set removes repeated ids, so ["a","b","a"] gives
				// {"a","b"}.
				val result = (input as Map<*, *>)
				(q as CartApiService)
				(result["shoppingcart_item_ids"] as List<String>).toSet()
			}
			5 -> {
				val result = input as ShippingOrderRefundApplyInfoResult
				(q as ShoppingUserApiService)
				// Each order item's number is passed twice. The last argument is true for
				// e-tickets and null otherwise. A reason is kept only when its id, name and isFlaw
				// are all non-null, so the !! calls cannot throw. For example, three reasons where
				// one has a null name give two entries.
				ShippingOrderRefundApplyInfo(
					ArrayList(result.orderItems.map { orderItem ->
						ShippingOrderRefundApplySelectItem(
							orderItem.orderItemId,
							orderItem.itemId,
							orderItem.name,
							orderItem.isGift,
							orderItem.isETicket,
							orderItem.number,
							orderItem.price,
							orderItem.image,
							orderItem.number,
							if (orderItem.isETicket) true else null
						)
					}),
					ArrayList(result.refundReasons.filter { reason ->
						reason.id != null && reason.name != null && reason.isFlaw != null
					}.map { reason ->
						ShippingOrderRefundApplyReason(reason.name!!, reason.isFlaw!!, reason.id!!)
					}),
					result.needBank,
					result.paymentInfo,
					result.refundCustomer
				)
			}
			6 -> {
				val result = input as ApiDataResult<*>
				(q as MallApiService)
				// The converted data must be a ShoppingMallEntity, or the cast throws.
				val entity = j_2.y(result.data) as ShoppingMallEntity
				// Each product's single image fills all four Image slots. The price is tagged
				// "TWD" with a null third field. The product link gets an empty first argument.
				// The original pageMeta is carried over unchanged.
				ApiSingleDataResult(
					data = ShoppingMallPage(
						entity.nextPage,
						entity.title,
						ArrayList(entity.productList.map { p ->
							ShoppingMallProduct(
								p.id,
								p.title,
								p.description,
								LinkV2("", p.url),
								Image(p.image, p.image, p.image, p.image),
								PriceInfo(p.price, p.originalPrice, null, "TWD"),
								p.totalSoldCount,
								p.rating,
								p.isHidePrice
							)
						}),
						LinkV2(entity.path, entity.url)
					),
					pageMeta = result.pageMeta
				)
			}
			7 -> {
				val result = input as ApiSingleDataResult<*>
				(q as TrackingApiService)
				result.data as TrackingPayment?
			}
			8 -> {
				val result = input as ApiNullableSingleDataResult<*>
				(q as UserApiService)
				result.data as CouponNotification?
			}
			9 -> {
				val result = input as ApiDataResult<*>
				(q as UserApiService)
				result.data
			}
			10 -> {
				val result = input as ApiDataResult<*>
				(q as UserApiService)
				result.data
			}
			11 -> {
				val result = input as ApiDataResult<*>
				(q as UserApiService)
				// A response without meta throws NullPointerException here.
				val meta = result.meta!!
				// The value is turned into a string, parsed as a double and then truncated. So 3,
				// 3.0 and "3.0" all give 3, and a non-numeric value throws NumberFormatException.
				val totalCount = u_2.e0("referral_count", meta).toString().toDouble().toInt()
				// The cursor map is only read when the count is positive. With zero referrals,
				// nextPageCursor is null even if meta carries a cursor, and a missing or
				// non-string "next" also yields null.
				// The invite screen's view model reads the page as the data class (list, cursor, count).
				MgmPage(
					result.data as List<MgmInviteFriend>,
					if (totalCount > 0) {
						(u_2.e0("cursor", meta) as Map<*, *>)["next"] as? String
					} else null,
					totalCount
				)
			}
			12 -> {
				val result = input as ApiNullableSingleDataResult<*>
				(q as UserApiService)
				result.data as CouponNotification?
			}
			13 -> {
				val result = input as ApiSingleDataResult<*>
				(q as UserApiService)
				result.data as UserStatus?
			}
			14 -> {
				val result = input as ApiSingleDataResult<*>
				(q as UserApiService)
				result.data as WishlistBrief?
			}
			15 -> {
				val result = input as ApiDataResult<*>
				(q as GroupBuyRepository)
				result.data
			}
			17 -> {
				val result = input as ApiSingleDataResult<*>
				(q as LoginResultParser).parseSignUpResult(result)
			}
			18 -> {
				val result = input as ApiSingleDataResult<*>
				(q as LoginResultParser).parseSignUpResult(result)
			}
			19 -> {
				val result = input as ApiSingleDataResult<*>
				(q as LoginResultParser).parseSignUpResult(result)
			}
			20 -> {
				val result = input as ApiSingleDataResult<*>
				(q as LoginResultParser).parseUserToken(result)
			}
			21 -> {
				val result = input as ApiSingleDataResult<*>
				(q as LoginResultParser).parseTokenPair(result)
			}
			22 -> {
				val result = input as ApiSingleDataResult<*>
				(q as LoginResultParser).parseTokenPair(result)
			}
			23 -> {
				val result = input as ApiSingleDataResult<*>
				(q as LoginResultParser).parseUserToken(result)
			}
			// Casting to Number allows both integer and floating values, so 12.0 becomes 12. Kind
			// 25 does the same.
			24 -> {
				val result = input as Map<*, *>
				(q as QaRepository)
				(u_2.e0("question_id", result) as Number).toInt()
			}
			25 -> {
				val result = input as Map<*, *>
				(q as QaRepository)
				(u_2.e0("question_id", result) as Number).toInt()
			}
			26 -> {
				val result = input as QuestionListEntity
				(q as QaRepository)
				// The next cursor and the answer count are both taken from meta.cursor, and the
				// question list is passed through unchanged. Kind 27 builds the result in the same
				// way.
				QuestionListResult(
					result.meta.cursor.nextCursor,
					result.meta.cursor.answerCount,
					result.data
				)
			}
			27 -> {
				val result = input as QuestionListEntity
				(q as QaRepository)
				QuestionListResult(
					result.meta.cursor.nextCursor,
					result.meta.cursor.answerCount,
					result.data
				)
			}
			else -> {
				// Only the options list is returned from the posted-question entity.
				val result = input as PostQuestionOptionEntity
				(q as QaRepository)
				result.options
			}
		}
	}
}
