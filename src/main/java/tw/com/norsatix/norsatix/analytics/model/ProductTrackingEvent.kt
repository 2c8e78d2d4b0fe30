package tw.com.norsatix.norsatix.analytics.model

import tw.com.norsatix.norsatix.data.category.ICategory

/**
 * A product put in the cart, as the analytics services receive it: price is the unit price.
 */
data class ProductTrackingEvent(
    val id: String,
    val name: String,
    val brandName: String,
    val quantity: Int,
    val price: Double,
    val currency: String,
    val categoryName: ICategory
)
