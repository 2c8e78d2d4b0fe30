/*
 * Runs one of several background requests chosen by the kind number, on top of RequestExecutor.
 * The constructor binds kind to a data source and a helper object; perform casts them back and
 * fetches the wishlist, the cart item ids or the profile badges, records a viewed product, or
 * reports the push token. onSuccess passes each kind's result to the matching store or event flow.
 * It casts that result to the type perform produced for the same kind, so kind, param type and
 * result casts have to stay in step.
 */
package app.sync

import app.actions.AppPreferences
import app.actions.UserBadgeStore
import app.cart.CartSynchronizer
import app.database.dao.BrowsingHistoryEntity
import app.event.EventFlows
import tw.com.norsatix.norsatix.base.Either
import app.fetch.RequestExecutor
import tw.com.norsatix.norsatix.base.Either.Success
import app.input.MultiRouter
import app.product.Product
import app.search2.RequestUtils.requestAndMap
import app.tracking.ProductViewedEvent
import app.user.WishlistManager
import kotlinx.coroutines.delay
import push.BadgeTypeParams
import push.ProductCard
import push.PushRegistration
import service.CartApiService
import service.UserApiService
import tw.com.norsatix.norsatix.data.user.UserBadgeInfo
import tw.com.norsatix.norsatix.data.user.WishlistBrief
import tw.com.norsatix.norsatix.data.user.WishlistProductBrief
import tw.com.norsatix.norsatix.database.NorsaTixDatabase
import app.click.ViewBindingLambda

/**
 * Kind 1 is the wishlist, 2 a viewed product, 3 the push token and 4 the badges; in init any other
 * value gets the cart service, and in perform 0 is the cart branch while 4 falls to the else
 * branch.
 */
class FcmTokenTask(val kind: Int) : RequestExecutor() {

    /**
     * Typed as Any because each kind stores a different class; every use casts it back to the type
     * set in init, and a mismatch throws ClassCastException.
     */
    val dataSource: Any
    val helper: Any

    init {
        when (kind) {
            1 -> {
                dataSource = UserApiService()
                helper = WishlistManager
            }
            2 -> {
                dataSource = MultiRouter(5)
                helper = EventFlows
            }
            3 -> {
                dataSource = UserApiService()
                helper = AppPreferences.instance
            }
            4 -> {
                dataSource = UserApiService()
                helper = UserBadgeStore.instance
            }
            else -> {
                dataSource = CartApiService()
                helper = CartSynchronizer.INSTANCE
            }
        }
    }

    override suspend fun perform(param: Any?): Either<Exception, Any?> {
        return when (kind) {
            1 -> {
                val api = dataSource as UserApiService
                // Only the response's data field is kept, and onSuccess reads it as a
                // WishlistBrief.
                api.requestAndMap(
                    api.userService.getWishlistBrief(),
                    mapper = { it.data },
                )
            }
            2 -> {
                val card = param as ProductCard
                // One timestamp is shared, so the returned Product and the stored history row
                // carry the same time.
                val timestampMs = System.currentTimeMillis()
                val product = Product(
                    card.id,
                    card.type.label,
                    card.imageUrl,
                    card.title,
                    card.description,
                    card.link,
                    card.rating,
                    timestampMs,
                )
                // Stores the viewed product in the local browsing history
                val entity = BrowsingHistoryEntity(
                    card.id,
                    card.type.label,
                    card.imageUrl,
                    card.title,
                    card.description,
                    card.link,
                    card.rating,
                    timestampMs,
                )
                val dao = NorsaTixDatabase.getInstance().browsingHistoryDao()
                // The insert completes before the Success is returned; onSuccess then posts the
                // Product as a ProductViewedEvent.
                dao.insert(entity)
                Success(product)
            }
            3 -> {
                val data = param as PushRegistration
                reportFcmToken(data)
            }
            0 -> {
                val api = dataSource as CartApiService
                // The shoppingcart_item_ids list is turned into a Set, so duplicate ids collapse
                // into one entry.
                api.requestAndMap(
                    api.cartService.getCartCount(),
                    mapper = { (it["shoppingcart_item_ids"] as List<*>).toSet() },
                )
            }
            else -> {
                // Sends the badge type's code and passes no mapper argument.
                val badge = param as BadgeTypeParams
                val api = dataSource as UserApiService
                api.requestAndMap(api.userService.requestProfileBadges(badge.badgeType.code))
            }
        }
    }

    override fun onSuccess(param: Any?, result: Any?) {
        when (kind) {
            1 -> {
                (helper as WishlistManager).apply {
                    // groupbuyIds become the subscriptions and products become the wishlist; the
                    // unchecked casts assume both lists hold those element types.
                    updateSubscriptions((result as WishlistBrief).groupbuyIds as List<String>)
                    updateWishlist(result.products as List<WishlistProductBrief>)
                }
            }
            2 -> {
                (helper as EventFlows).post(ProductViewedEvent(result as Product))
            }
            4 -> {
                // Kind 3 has no branch here, because reportFcmToken stores its own outcome.
                UserBadgeStore.updateBadges(result as UserBadgeInfo)
            }
            0 -> {
                CartSynchronizer.syncItems(result as Set<*>)
            }
        }
    }

    suspend fun reportFcmToken(data: PushRegistration): Either<Exception, Any?> {
        (helper as AppPreferences).putLong2("fcm_token_last_report_time", 0L)
        lateinit var either: Either<Exception, Any?>

        // Keeps retrying every 10 seconds until the token report succeeds
        while (true) {
            val api = dataSource as UserApiService
            either = api.requestAndMap(
                api.userService.registerDevice(data.account, data.fcmToken, "firebase", "android"),
                mapper = ViewBindingLambda(8),
            )
            if (either is Success) {
                break
            }
            // There is no attempt limit; delay suspends without blocking the thread and throws
            // CancellationException if the coroutine is cancelled, which also ends the loop.
            delay(10000L)
        }

        // right is read as a Boolean, and only true stores the current time.
        if (either.right as Boolean) {
            (helper as AppPreferences).putLong2("fcm_token_last_report_time", System.currentTimeMillis())
        }
        return either
    }
}
