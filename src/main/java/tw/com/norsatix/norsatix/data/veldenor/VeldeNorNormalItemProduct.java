/*
 * Holds one entry of a VeldeNorNormalItem's product list: id, name, link, status, price, image,
 * essay text, a sale flag, discount text, two int amounts and an optional overlay image. The
 * constructor and copy require eight of the references to be non-null. overlayImage is the only
 * reference that may be null, and the three primitives cannot be null. equals, hashCode and
 * toString go through all twelve fields in constructor order, so adding a field means updating all
 * three and copy as well.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import bundle.BundleFactory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import errors.ErrorHandler;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

@JsonClass(generateAdapter = true)
public final class VeldeNorNormalItemProduct {
    /**
     * These are primitive ints, so neither one can be null.
     */
    public final int cashDiscount;
    public final int cashback;
    public final String discountText;
    public final String essayText;
    public final String id;
    public final boolean isOnSale;
    public final Image image;
    public final LinkV2 link;
    public final String name;
    public final OverlayImage overlayImage;
    public final PriceInfo price;
    public final String status;

    public VeldeNorNormalItemProduct(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "link") LinkV2 link, @Json(name = "status") String status, @Json(name = "price") PriceInfo price, @Json(name = "image") Image image, @Json(name = "essay_text") String essayText, @Json(name = "is_on_sale") boolean isOnSale, @Json(name = "discount_text") String discountText, @Json(name = "cashback") int cashback, @Json(name = "cash_discount") int cashDiscount, @Json(name = "overlay_image") OverlayImage overlayImage) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(essayText, "essayText");
        Intrinsics.checkNotNullParameter(discountText, "discountText");
        this.id = id;
        this.name = name;
        this.link = link;
        this.status = status;
        this.price = price;
        this.image = image;
        this.essayText = essayText;
        this.isOnSale = isOnSale;
        this.discountText = discountText;
        this.cashback = cashback;
        this.cashDiscount = cashDiscount;
        this.overlayImage = overlayImage;
    }

    /**
     * All twelve arguments must be passed; nothing defaults to this instance's values. The checks
     * here run before the constructor's identical ones, so a null is reported from copy.
     */
    public final VeldeNorNormalItemProduct copy(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "link") LinkV2 link, @Json(name = "status") String status, @Json(name = "price") PriceInfo price, @Json(name = "image") Image image, @Json(name = "essay_text") String essayText, @Json(name = "is_on_sale") boolean isOnSale, @Json(name = "discount_text") String discountText, @Json(name = "cashback") int cashback, @Json(name = "cash_discount") int cashDiscount, @Json(name = "overlay_image") OverlayImage overlayImage) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(essayText, "essayText");
        Intrinsics.checkNotNullParameter(discountText, "discountText");
        return new VeldeNorNormalItemProduct(id, name, link, status, price, image, essayText, isOnSale, discountText, cashback, cashDiscount, overlayImage);
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true only when every field matches. overlayImage is compared last through
        // Intrinsics.areEqual, so two products with null overlay images can still be equal.
        if(this == other) {
            return true;
        }
        if(!(other instanceof VeldeNorNormalItemProduct)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.id, ((VeldeNorNormalItemProduct)other).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((VeldeNorNormalItemProduct)other).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.link, ((VeldeNorNormalItemProduct)other).link)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.status, ((VeldeNorNormalItemProduct)other).status)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.price, ((VeldeNorNormalItemProduct)other).price)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.image, ((VeldeNorNormalItemProduct)other).image)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.essayText, ((VeldeNorNormalItemProduct)other).essayText)) {
            return false;
        }
        if(this.isOnSale != ((VeldeNorNormalItemProduct)other).isOnSale) {
            return false;
        }
        if(!Intrinsics.areEqual(this.discountText, ((VeldeNorNormalItemProduct)other).discountText)) {
            return false;
        }
        if(this.cashback != ((VeldeNorNormalItemProduct)other).cashback) {
            return false;
        }
        if(this.cashDiscount != ((VeldeNorNormalItemProduct)other).cashDiscount) {
            return false;
        }
        return Intrinsics.areEqual(this.overlayImage, ((VeldeNorNormalItemProduct)other).overlayImage) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, with name folded in. The nested helper calls below then
        // fold in link, status, price, image, essayText, isOnSale, discountText, cashback and
        // cashDiscount, innermost first, each with the multiplier 31.
        int hash = BundleFactory.addStringHash(this.id.hashCode() * 0x1F, 0x1F, this.name);
        // Both branches compute the same value from the first eleven fields. Only the second adds
        // overlayImage's hash, so a null overlayImage contributes 0 instead of throwing.
        return this.overlayImage == null ? HashUtils.addIntHash(this.cashDiscount, HashUtils.addIntHash(this.cashback, BundleFactory.addStringHash(HashUtils.addBooleanHash(BundleFactory.addStringHash(ErrorHandler.addImageHash(this.image, (this.price.hashCode() + BundleFactory.addStringHash(ErrorHandler.addLinkHash(this.link, hash, 0x1F), 0x1F, this.status)) * 0x1F, 0x1F), 0x1F, this.essayText), 0x1F, this.isOnSale), 0x1F, this.discountText), 0x1F), 0x1F) : HashUtils.addIntHash(this.cashDiscount, HashUtils.addIntHash(this.cashback, BundleFactory.addStringHash(HashUtils.addBooleanHash(BundleFactory.addStringHash(ErrorHandler.addImageHash(this.image, (this.price.hashCode() + BundleFactory.addStringHash(ErrorHandler.addLinkHash(this.link, hash, 0x1F), 0x1F, this.status)) * 0x1F, 0x1F), 0x1F, this.essayText), 0x1F, this.isOnSale), 0x1F, this.discountText), 0x1F), 0x1F) + this.overlayImage.hashCode();
    }

    @Override
    public final String toString() {
        // Fields are listed in constructor order, ending with overlayImage. StringBuilder.append
        // prints a null overlayImage as "null".
        StringBuilder builder = ErrorHandler.startBuilder("VeldeNorNormalItemProduct(id=", this.id, ", name=", this.name, ", link=");
        builder.append(this.link);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", essayText=");
        builder.append(this.essayText);
        builder.append(", isOnSale=");
        builder.append(this.isOnSale);
        builder.append(", discountText=");
        builder.append(this.discountText);
        builder.append(", cashback=");
        builder.append(this.cashback);
        builder.append(", cashDiscount=");
        builder.append(this.cashDiscount);
        builder.append(", overlayImage=");
        builder.append(this.overlayImage);
        builder.append(")");
        return builder.toString();
    }
}
