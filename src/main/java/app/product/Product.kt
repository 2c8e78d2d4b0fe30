package app.product

/**
 * A product the user has viewed, as kept in the browsing history; createTime is the view time in
 * epoch milliseconds.
 */
data class Product(
    val id: String,
    val type: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val link: String,
    val rating: Float,
    val createTime: Long,
)
