/*
 * Immutable value for one flash-sale product card. The @Json annotations map it to the snake_case
 * keys promotion_text, price and cashback_percentage. The constructor and copy pass each of the
 * five reference arguments to j_2.f before storing them. equals, hashCode and toString each cover
 * all seven fields in declaration order.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import c2.HashUtils;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

import app.kotlin.j_2;

/**
 * With generateAdapter = true, Moshi resolves this type to
 * ShoppingMallBranchFlashSaleProductCardEntityJsonAdapter by name instead of reading it
 * reflectively.
 */
@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchFlashSaleProductCardEntity {
    /**
     * A plain int with no range check; a value such as 150 or -3 is stored as given.
     */
    public final int cashbackPercentage;
    public final Image image;
    public final int id;
    public final LinkV2 link;
    /**
     * Filled from the JSON key "price", not "priceInfo". Renaming either side breaks the match
     * with the adapter's options table.
     */
    public final PriceInfo priceInfo;
    public final String promotionText;
    public final String title;

    /**
     * The adapter calls this with its arguments in exactly this order. It unboxes id and
     * cashbackPercentage from Integer only after checking that both were present.
     */
    public ShoppingMallBranchFlashSaleProductCardEntity(@Json(name = "id") int id, @Json(name = "title") String title, @Json(name = "promotion_text") String promotionText, @Json(name = "image") Image image, @Json(name = "link") LinkV2 link, @Json(name = "price") PriceInfo priceInfo, @Json(name = "cashback_percentage") int cashbackPercentage) {
        j_2.f("title", title);
        j_2.f("promotionText", promotionText);
        j_2.f("image", image);
        j_2.f("link", link);
        j_2.f("priceInfo", priceInfo);
        this.id = id;
        this.title = title;
        this.promotionText = promotionText;
        this.image = image;
        this.link = link;
        this.priceInfo = priceInfo;
        this.cashbackPercentage = cashbackPercentage;
    }

    /**
     * Every field must be passed explicitly, since there are no defaults. Changing one value
     * therefore means passing the current values of the other six.
     */
    public final ShoppingMallBranchFlashSaleProductCardEntity copy(@Json(name = "id") int id, @Json(name = "title") String title, @Json(name = "promotion_text") String promotionText, @Json(name = "image") Image image, @Json(name = "link") LinkV2 link, @Json(name = "price") PriceInfo priceInfo, @Json(name = "cashback_percentage") int cashbackPercentage) {
        j_2.f("title", title);
        j_2.f("promotionText", promotionText);
        j_2.f("image", image);
        j_2.f("link", link);
        j_2.f("priceInfo", priceInfo);
        return new ShoppingMallBranchFlashSaleProductCardEntity(id, title, promotionText, image, link, priceInfo, cashbackPercentage);
    }

    /**
     * Checks identity, then type, then the fields in declaration order, returning false at the
     * first one that differs. id and cashbackPercentage are compared as primitives.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingMallBranchFlashSaleProductCardEntity)) {
            return false;
        }
        ShoppingMallBranchFlashSaleProductCardEntity shoppingMallBranchFlashSaleProductCardEntity = (ShoppingMallBranchFlashSaleProductCardEntity) other;
        if (this.id != shoppingMallBranchFlashSaleProductCardEntity.id) {
            return false;
        }
        if (!j_2.a(this.title, shoppingMallBranchFlashSaleProductCardEntity.title)) {
            return false;
        }
        if (!j_2.a(this.promotionText, shoppingMallBranchFlashSaleProductCardEntity.promotionText)) {
            return false;
        }
        if (!j_2.a(this.image, shoppingMallBranchFlashSaleProductCardEntity.image)) {
            return false;
        }
        if (!j_2.a(this.link, shoppingMallBranchFlashSaleProductCardEntity.link)) {
            return false;
        }
        if (!j_2.a(this.priceInfo, shoppingMallBranchFlashSaleProductCardEntity.priceInfo)) {
            return false;
        }
        return this.cashbackPercentage == shoppingMallBranchFlashSaleProductCardEntity.cashbackPercentage;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, promotionText, image, link, priceInfo and cashbackPercentage in that
        // order, multiplying the running value by 31 before each addition. title and promotionText
        // are added through BundleFactory.addStringHash. These are the same seven fields that
        // equals compares.
        return Integer.hashCode(this.cashbackPercentage) + ((this.priceInfo.hashCode() + ((this.link.hashCode() + ((this.image.hashCode() + BundleFactory.addStringHash(BundleFactory.addStringHash(Integer.hashCode(this.id) * 31, 31, this.title), 31, this.promotionText)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces ShoppingMallBranchFlashSaleProductCardEntity(id=…, title=…, …). The final
        // cashbackPercentage number and the closing ")" are handed to HashUtils.appendIntAndClose.
        StringBuilder sb = new StringBuilder("ShoppingMallBranchFlashSaleProductCardEntity(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", promotionText=");
        sb.append(this.promotionText);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", priceInfo=");
        sb.append(this.priceInfo);
        sb.append(", cashbackPercentage=");
        return HashUtils.appendIntAndClose(sb, this.cashbackPercentage, ")");
    }
}
