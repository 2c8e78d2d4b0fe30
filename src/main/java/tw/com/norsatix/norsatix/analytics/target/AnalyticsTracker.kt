package tw.com.norsatix.norsatix.analytics.target

import com.google.android.gms.analytics.Tracker
import tw.com.norsatix.norsatix.analytics.ProductA
import tw.com.norsatix.norsatix.util.Logger

/**
 * The Google Analytics target: plain events and the product lists and clicks of the market pages
 * go to the given tracker.
 */
class AnalyticsTracker(private val tracker: Tracker) : AnalyticTarget {

    private var userId: String? = null

    override fun notifyAnalyticTarget(userId: String?) {
        this.userId = if (userId == null || userId == "0") null else userId
    }

    /**
     * A Google Analytics hit: the event is the action, each property a label.
     */
    private fun send(category: String, action: String, labels: Map<String, Any?>?) {
        val hit = linkedMapOf<String, String>("&t" to "event", "&ec" to category, "&ea" to action)
        userId?.let { hit["&uid"] = it }
        labels?.entries?.forEachIndexed { index, (key, value) -> hit["&cd${index + 1}"] = "$key=$value" }
        Logger.log("AnalyticsTracker hit $hit")
    }

    fun trackEvent(event: String, properties: Map<String, Any>?) = send("event", event, properties)

    fun trackProducts(listName: String, products: List<ProductA>) {
        products.forEachIndexed { index, product ->
            send("impression", listName, mapOf("id" to product.id, "name" to product.name,
                "price" to product.price, "position" to index + 1))
        }
    }

    fun trackProductClick(source: String, product: ProductA) =
        send("click", source, mapOf("id" to product.id, "name" to product.name, "price" to product.price))
}
