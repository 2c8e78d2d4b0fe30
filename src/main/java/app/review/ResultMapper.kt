package app.review

import b3.b_2
import service.CartApiService
import service.MallApiService
import service.ShoppingUserApiService
import service.TrackingApiService
import service.UserApiService
import app.groupbuy2.GroupBuyRepository
import app.refund.ShippingOrderRefundApplyInfo
import app.refund.ShippingOrderRefundApplyReason
import app.refund.ShippingOrderRefundApplySelectItem
import dispatch.ErrorHandler
import app.account2.MgmPage
import kd.j_2
import kd.u_2
import app.login2.LoginResultParser
import app.question.QuestionListResult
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
class ResultMapper(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
	extraFlags: Int,
	@JvmField val kind: Int
) : h_2(arity, receiver, owner, name, signature, flags, extraFlags), l<Any?, Any?> {

	/**
	 * Each kind casts input and the bound receiver q to fixed types, so pairing a kind with the
	 * wrong input or receiver throws ClassCastException. Casts of q whose result is unused still
	 * fail fast on a mismatched receiver.
	 */
	override fun j(input: Any?): Any? {
		return when (kind) {
			0 -> {
				val result = (input as ApiSingleDataResult<*>).data as ReviewPageV2?
				(q as ApiReviewRepository)
				result
			}
			1 -> {
				val delayMs = (input as Number).toLong()
				val client = q as b_2
				// The call runs while holding the client's monitor, so it is serialized with other
				// code that locks the same client.
				synchronized(client) {
					client.q("events", delayMs)
					Unit
				}
			}
			2 -> {
				val delayMs = (input as Number).toLong()
				val client = q as b_2
				synchronized(client) {
					client.q("identifys", delayMs)
					Unit
				}
			}
			3 -> {
				val delayMs = (input as Number).toLong()
				val client = q as b_2
				synchronized(client) {
					// When s is below 4, nothing is called, but the branch still returns Unit.
					if (client.s >= 4) {
						client.q("identify_interceptor", delayMs)
					}
				}
				Unit
			}
			4 -> {
				val result = (input as Map<*, *>)
				(q as CartApiService)
				j_2.P(result["shoppingcart_item_ids"] as List<String>)
			}
			5 -> {
				val result = input as ShippingOrderRefundApplyInfoResult
				(q as ShoppingUserApiService)
				// Each refund line starts with refundNumber equal to the full ordered number.
				// isRemoveChecked is true for e-ticket items and null otherwise. Reasons lacking
				// id, name or isFlaw are dropped first, so the !! below cannot throw.
				ShippingOrderRefundApplyInfo(
					refundItems = result.orderItems.map { orderItem ->
						ShippingOrderRefundApplySelectItem(
							orderItemId = orderItem.orderItemId,
							itemId = orderItem.itemId,
							originalName = orderItem.name,
							isGift = orderItem.isGift,
							isETicket = orderItem.isETicket,
							originalNumber = orderItem.number,
							originalPrice = orderItem.price,
							image = orderItem.image,
							refundNumber = orderItem.number,
							isRemoveChecked = if (orderItem.isETicket) true else null
						)
					},
					refundReasons = result.refundReasons.filter { reason ->
						reason.id != null && reason.name != null && reason.isFlaw != null
					}.map { reason ->
						ShippingOrderRefundApplyReason(
							name = reason.name!!,
							isFlaw = reason.isFlaw!!,
							id = reason.id!!
						)
					},
					needBank = result.needBank,
					paymentInfo = result.paymentInfo,
					refundCustomer = result.refundCustomer
				)
			}
			6 -> {
				val result = input as ApiDataResult<*>
				(q as MallApiService)
				// All four image sizes reuse the single product image URL. Currency is always
				// "TWD" with no unit price, and product links carry an empty path.
				val entity = j_2.y(result.data) as ShoppingMallEntity
				ApiSingleDataResult(
					data = ShoppingMallPage(
						nextPage = entity.nextPage,
						title = entity.title,
						products = entity.products.map { p ->
							ShoppingMallProduct(
								id = p.id,
								title = p.title,
								description = p.description,
								url = LinkV2(path = "", url = p.url),
								image = Image(
									exampleImageUrl = p.image,
									smallImageUrl = p.image,
									mediumImageUrl = p.image,
									originalImageUrl = p.image
								),
								price = PriceInfo(
									price = p.price,
									originalPrice = p.originalPrice,
									unitPrice = null,
									currency = "TWD"
								),
								totalSoldCount = p.totalSoldCount,
								rating = p.rating,
								isHidePrice = p.isHidePrice
							)
						},
						url = LinkV2(path = entity.path, url = entity.url)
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
				val meta = result.meta!!
				val totalCount = u_2.e0("referral_count", meta).toString().toDouble().toInt()
				// The cursor map is only read when the count is positive. With zero referrals,
				// nextPageCursor is null even if meta carries a cursor, and a missing or
				// non-string "next" also yields null.
				MgmPage(
					totalCount = totalCount,
					nextPageCursor = if (totalCount > 0) {
						(u_2.e0("cursor", meta) as Map<*, *>)["next"] as? String
					} else null,
					friends = result.data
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
			16 -> {
				val error = input as Throwable
				(q as ErrorHandler).onError(error)
				Unit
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
				// totalCount is taken from the cursor's answerCount, not from the size of data.
				QuestionListResult(
					nextPageCursor = result.meta.cursor.nextCursor,
					totalCount = result.meta.cursor.answerCount,
					questions = result.data
				)
			}
			27 -> {
				val result = input as QuestionListEntity
				(q as QaRepository)
				QuestionListResult(
					nextPageCursor = result.meta.cursor.nextCursor,
					totalCount = result.meta.cursor.answerCount,
					questions = result.data
				)
			}
			else -> {
				// Every kind outside 0–27 lands here.
				val result = input as PostQuestionOptionEntity
				(q as QaRepository)
				result.options
			}
		}
	}
}
