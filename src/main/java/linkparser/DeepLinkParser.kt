package linkparser

import android.net.Uri
import app.deeplink.DeepLink
import app.deeplink.DeepLinkRoute
import app.deeplink.DeepLinkRoute2
import app.deeplink.DestinationHandler
import tracking.TrackingItem2

/**
 * Picks the route for a link of the shop's own host by its first path segment. The route then
 * reads the rest of the path itself; a first segment that no route knows gives DeepLinkRoute kind
 * 7, which stays at DestinationType.NONE.
 */
object DeepLinkParser {

    fun parse(url: String, noConsume: Boolean, trackingItem: TrackingItem2?): DeepLink {
        val uri = Uri.parse(url)
        return when (uri.pathSegments.firstOrNull()) {
            null, "", "home" -> DeepLinkRoute(uri, 6)
            "brand" -> DestinationHandler(uri, trackingItem, 0)
            "groupbuy" -> DestinationHandler(uri, trackingItem, 1)
            "market" -> DestinationHandler(uri, trackingItem, 2)
            "mall" -> DestinationHandler(uri)
            // noConsume leaves a logged-out user where they are instead of opening login.
            "member" -> DeepLinkRoute2(uri, noConsume)
            "auth" -> DeepLinkRoute(uri, 0)
            "event2" -> DeepLinkRoute(uri, 1)
            "explore", "videos", "articles", "blog" -> DeepLinkRoute(uri, 2)
            "payment-failure" -> DeepLinkRoute(uri, 3)
            "featured-products" -> DeepLinkRoute(uri, 4)
            "shopping-guide" -> DeepLinkRoute(uri, 5)
            "qa" -> DeepLinkRoute(uri, 8)
            "payment-success" -> DeepLinkRoute(uri, 9)
            else -> DeepLinkRoute(uri, 7)
        }
    }
}
