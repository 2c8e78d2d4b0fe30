package tw.com.norsatix.norsatix.util.deeplink

import app.deeplink.DeepLink
import linkparser.DeepLinkParser
import tracking.TrackingItem2
import tw.com.norsatix.norsatix.util.parser.path.UrlPath

/**
 * Reads where a link of the app leads without opening it: the app's deep-link parser does the
 * work, and its destination type is given as the UrlPath destination of the same name (NONE for
 * a link no screen takes).
 */
object DeferredDeepLinkParser {

    class ParsedLink(val deepLink: DeepLink, val destination: UrlPath.Destination)

    @JvmStatic
    @JvmOverloads
    fun parse(url: String, noConsume: Boolean = false, algoliaTrackingItem: TrackingItem2? = null): ParsedLink {
        val deepLink = DeepLinkParser.parse(url, noConsume, algoliaTrackingItem)
        val destination = UrlPath.Destination.values().firstOrNull { it.name == deepLink.type.name }
            ?: UrlPath.Destination.NONE
        return ParsedLink(deepLink, destination)
    }
}
