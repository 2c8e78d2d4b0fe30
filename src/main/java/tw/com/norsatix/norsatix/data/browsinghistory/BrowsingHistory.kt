/*
 * Holds one browsing-history entry whose identity is its id together with its type.
 */
package tw.com.norsatix.norsatix.data.browsinghistory

class BrowsingHistory(
    val id: String,
    val type: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val link: String,
    val rating: Float,
    val createTime: Long
) {

    /**
     * Only id and type decide equality, so entries differing in title, rating or createTime
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
                && (this === other
                || other is BrowsingHistory
                && this.id == other.id
                && this.type == other.type)
    }

    /**
     * Hashes the same two fields that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return 31 * id.hashCode() + type.hashCode()
    }

    companion object {
        const val TYPE_PRODUCT = "product"
        const val TYPE_GROUP_BUY = "groupbuy"
        const val TYPE_CURATION = "curation"
    }
}
