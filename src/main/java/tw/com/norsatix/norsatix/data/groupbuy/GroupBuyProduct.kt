/*
 * Carries one group-buy product, decoded from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. writeToParcel lays the fields out in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so both sides must change
 * together. The nullable badge and cart-button lists use a flag, size, items layout. The
 * groupPromotion property sits outside the constructor, so it is neither parcelled nor part of
 * data-class equality.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.norsatix.norsatix.data.category.CategoryV2
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.ec.badge.Badge
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.BasePriceInfo
import kotlinx.parcelize.parcelableCreator

/**
 * A missing "category" key falls back to CategoryV2.EMPTY through the constructor default, while
 * the nullable fields accept an absent or null value.
 */
@JsonClass(generateAdapter = true)
data class GroupBuyProduct(
        @param:Json(name = "id")
        val id: String,
        @param:Json(name = "category")
        val category: CategoryV2 = CategoryV2.EMPTY,
        @param:Json(name = "type")
        val type: String,
        @param:Json(name = "title")
        val title: String,
        @param:Json(name = "description")
        val description: String,
        @param:Json(name = "promotion_texts")
        val promotionTextList: List<String>?,
        @param:Json(name = "link")
        val link: LinkV2?,
        @param:Json(name = "images")
        val images: Image,
        @param:Json(name = "price")
        val price: BasePriceInfo,
        @param:Json(name = "is_adult")
        val isAdult: Boolean,
        @param:Json(name = "badges")
        val badges: List<Badge>?,
        @param:Json(name = "rectangle_badges")
        val rectangleBadges: List<Badge>?,
        @param:Json(name = "cover_mask")
        val coverMask: String?,
        @param:Json(name = "brand")
        val brand: String?,
        @param:Json(name = "shopping_cart_button")
        val shoppingCartBtnInfoList: List<ShoppingCartBtnInfo>?
) : Serializable, Parcelable {
    /**
     * Set after construction; writeToParcel does not write it, so an instance rebuilt by Creator
     * has it null, and copy() does not carry it either.
     */
    var groupPromotion: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(category, flags)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(description)
        // writeStringList encodes a null list on its own, and createStringArrayList turns that
        // back into null, so no presence flag is needed here.
        parcel.writeStringList(promotionTextList)
        parcel.writeParcelable(link, flags)
        parcel.writeParcelable(images, flags)
        // Written inline without a class name, so the reader must call the BasePriceInfo creator
        // directly instead of readParcelable.
        price.writeToParcel(parcel, 0)
        // The flag travels as an int, 1 for true, and createFromParcel treats any non-zero value
        // as true.
        parcel.writeInt(if (isAdult) 1 else 0)
        // For two badges the parcel gets 1, 2, then each badge's own fields; null writes only 0,
        // and an empty list writes 1, 0 so it reads back as an empty list rather than null.
        if (badges != null) {
            parcel.writeInt(1)
            parcel.writeInt(badges.size)
            for (badge in badges) {
                badge.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (rectangleBadges != null) {
            parcel.writeInt(1)
            parcel.writeInt(rectangleBadges.size)
            for (badge in rectangleBadges) {
                badge.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(coverMask)
        parcel.writeString(brand)
        if (shoppingCartBtnInfoList != null) {
            parcel.writeInt(1)
            parcel.writeInt(shoppingCartBtnInfoList.size)
            for (info in shoppingCartBtnInfoList) {
                info.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads values in the same order writeToParcel wrote them; a shift on either side misaligns
     * every later field.
     */
    class Creator : Parcelable.Creator<GroupBuyProduct> {
        override fun createFromParcel(parcel: Parcel): GroupBuyProduct {
            // The !! assertions mirror the non-null constructor parameters; a null string here
            // throws NullPointerException.
            val id = parcel.readString()!!
            // Uses this class's class loader so the nested Parcelable types can be resolved from
            // their class-name headers.
            val category: CategoryV2 = parcel.readParcelable(GroupBuyProduct::class.java.classLoader)!!
            val type = parcel.readString()!!
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val promotionTextList = parcel.createStringArrayList()
            val link: LinkV2? = parcel.readParcelable(GroupBuyProduct::class.java.classLoader)
            val images: Image = parcel.readParcelable(GroupBuyProduct::class.java.classLoader)!!
            val price = parcelableCreator<BasePriceInfo>().createFromParcel(parcel)
            val isAdult = parcel.readInt() != 0
            // Each list is written as a presence flag, then its size, then its items.
            var badges: ArrayList<Badge>? = null
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                badges = ArrayList(count)
                while (count != 0) {
                    badges.add(Badge.CREATOR.createFromParcel(parcel))
                    count--
                }
            }
            var rectangleBadges: ArrayList<Badge>? = null
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                rectangleBadges = ArrayList(count)
                while (count != 0) {
                    rectangleBadges.add(Badge.CREATOR.createFromParcel(parcel))
                    count--
                }
            }
            val coverMask = parcel.readString()
            val brand = parcel.readString()
            var shoppingCartBtnInfoList: ArrayList<ShoppingCartBtnInfo>? = null
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                shoppingCartBtnInfoList = ArrayList(count)
                while (count != 0) {
                    shoppingCartBtnInfoList.add(ShoppingCartBtnInfo.CREATOR.createFromParcel(parcel))
                    count--
                }
            }
            return GroupBuyProduct(id, category, type, title, description, promotionTextList, link, images,
                    price, isAdult, badges, rectangleBadges, coverMask, brand, shoppingCartBtnInfoList)
        }

        override fun newArray(size: Int): Array<GroupBuyProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupBuyProduct> = Creator()
    }
}
