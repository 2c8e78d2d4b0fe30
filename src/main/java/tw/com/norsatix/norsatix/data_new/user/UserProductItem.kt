package tw.com.norsatix.norsatix.data_new.user

/** A subscribed product option: the option (item) id and the product it belongs to. */
data class UserProductItem(
    val itemId: String,
    val productId: String
)
