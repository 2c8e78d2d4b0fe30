/*
 * Describes one group-buy product read by Gson, and is Serializable so it can be stored in
 * Bundles. Its url fulfils Linkable. The image getter falls back to the images set, and
 * isFullPrice uses the same numeric comparison as BasePriceInfo. equals and hashCode cover all
 * eleven properties.
 */
package tw.com.norsatix.norsatix.ec.groupbuy.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.blog.model.Images
import tw.com.norsatix.norsatix.ec.common.link.Linkable

class GroupBuyProducts : Serializable, Linkable {
    var images: Images? = null
    /**
     * When the field is null, the getter fills it from images.bestImage and keeps the result. If
     * images is also null it returns null and tries again on the next read. equals and toString
     * read through this getter, so they can trigger the fill.
     */
    var image: String? = null
        get() {
            if (field != null) return field
            // fall back to the image set and keep the result
            val images = this.images
            if (images != null) {
                field = images.bestImage
            }
            return field
        }

    var title: String? = null

    var id: String? = null

    @SerializedName( "original_price")
    var oPrice: String? = null

    var price: String? = null
        get() = field

    /**
     * Read from like_count; it stays 0 when the key is missing.
     */
    @SerializedName( "like_count")
    var recommendAmount: Int = 0

    var desc: String? = null

    @SerializedName("hide_price")
    var isNeedHidePrice: Boolean = false
        get() = field

    override var url: String? = null
        get() = field

    @SerializedName( "is_adult")
    var isAdult = false
        @JvmName("isAdult")
        get() = field

    // true unless the current price is below the original price
    val isFullPrice: Boolean
        get() = isFullPriceText(this.price, this.oPrice)

    /**
     * Compares all eleven properties, with isAdult checked last.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupBuyProducts) return false
        val that = other as GroupBuyProducts?
        return if (images == that!!.images && image == that.image && title == that.title && id == that.id && oPrice == that.oPrice && price == that.price && recommendAmount == that.recommendAmount && desc == that.desc && isNeedHidePrice == that.isNeedHidePrice && url == that.url) isAdult == that.isAdult else false
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so null fields do not throw
        // here.
        var result = images.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + oPrice.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + recommendAmount
        result = 31 * result + desc.hashCode()
        result = 31 * result + if (isNeedHidePrice) 1 else 0
        result = 31 * result + url.hashCode()
        result = 31 * result + if (isAdult) 1 else 0
        return result
    }

    override fun toString(): String {
        return "GroupBuyProducts(images=$images, image=$image, title=$title, id=$id, oPrice=$oPrice, price=$price, recommendAmount=$recommendAmount, desc=$desc, isNeedHidePrice=$isNeedHidePrice, url=$url, isAdult=$isAdult)"
    }
}
