/*
 * Holds one flash-sale product in final fields and presents it through PageData: getLinkInfo
 * yields priceInfo, getDestination yields link, getChildren yields images and getSection yields
 * category. getTargetUrl and getLabel2 return the empty string, isSelected2 returns false and
 * getItems returns kd.r_2.p, so those answers are the same for every instance. equals, hashCode
 * and toString each cover all eight stored fields, so a new field has to be added to all three to
 * keep equal objects hashing alike.
 */
package app.productcard2;

import java.util.List;

import app.bundle.BundleFactory;
import app.error.ErrorHandler;
import app.hash.HashUtils;
import app.link.CategoryType;
import app.link.Destination;
import app.link.LinkInfo;
import app.link.PageData;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

public final class FlashSaleProduct implements PageData {
    public final String productId;
    public final CategoryType category;
    public final String title;
    public final PriceInfo priceInfo;
    public final LinkV2 link;
    public final List images;
    public final String promotionText;
    public final int cashbackPercentage;

    /**
     * Only id and category are passed to xd.j_2.f before the fields are set; the other six
     * arguments are stored as given. equals calls equals on title, priceInfo, link, images and
     * promotionText, and hashCode calls hashCode on priceInfo and images, so those must be
     * non-null for either method to work.
     */
    public FlashSaleProduct(String id, CategoryType category, String title, PriceInfo priceInfo, LinkV2 link, List images, String promotionText, int cashbackPercentage) {
        xd.j_2.f("id", id);
        xd.j_2.f("category", category);
        this.productId = id;
        this.category = category;
        this.title = title;
        this.priceInfo = priceInfo;
        this.link = link;
        this.images = images;
        this.promotionText = promotionText;
        this.cashbackPercentage = cashbackPercentage;
    }

    @Override // app.link.PageData
    public final LinkInfo getLinkInfo() {
        return this.priceInfo;
    }

    @Override // app.link.PageData
    public final Destination getDestination() {
        return this.link;
    }

    /**
     * No field backs this; every instance returns the empty string, as getLabel2 does.
     */
    @Override // app.link.PageData
    public final String getTargetUrl() {
        return "";
    }

    @Override // app.link.PageData
    public final boolean isSelected2() {
        return false;
    }

    @Override
    public final String getId() {
        return this.productId;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns kd.r_2.p rather than a stored field; toString prints the same value under
     * optionInfoList.
     */
    @Override
    public final List getItems() {
        return kd.r_2.p;
    }

    /**
     * Reads inside-out: productId's hash times 961 (31 squared) plus category's hash starts the
     * chain, then title, priceInfo, link, images, a fixed +1, promotionText and cashbackPercentage
     * are folded in one at a time through the helper calls with multipliers of 31 or 961, and
     * Boolean.hashCode(false), which is 1237, is added at the end.
     */
    public final int hashCode() {
        return Boolean.hashCode(false) + HashUtils.mixInt(this.cashbackPercentage, BundleFactory.mixString(((this.images.hashCode() + ErrorHandler.mixObject(this.link, (this.priceInfo.hashCode() + BundleFactory.mixString((this.category.hashCode() + (this.productId.hashCode() * 961)) * 31, 961, this.title)) * 31, 31)) * 31 + 1) * 31, 31, this.promotionText), 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FlashSaleProduct) {
            FlashSaleProduct flashSaleProduct = (FlashSaleProduct) other;
            // productId and category go through xd.j_2.a, the rest through equals or ==; the
            // kd.r_2.p term compares that one value with itself, so it does not depend on either
            // object. A null other, or one of another class, fails the instanceof test and ends at
            // false.
            if (xd.j_2.a(this.productId, flashSaleProduct.productId) && xd.j_2.a(this.category, flashSaleProduct.category) && this.title.equals(flashSaleProduct.title) && this.priceInfo.equals(flashSaleProduct.priceInfo) && this.link.equals(flashSaleProduct.link) && this.images.equals(flashSaleProduct.images) && kd.r_2.p.equals(kd.r_2.p) && this.promotionText.equals(flashSaleProduct.promotionText) && this.cashbackPercentage == flashSaleProduct.cashbackPercentage) {
                return true;
            }
        }
        return false;
    }

    @Override // app.link.PageData
    public final CategoryType getSection() {
        return this.category;
    }

    @Override // app.link.PageData
    public final String getLabel2() {
        return "";
    }

    @Override // app.link.PageData
    public final List getChildren() {
        return this.images;
    }

    /**
     * Labels with no stored field get fixed text: groupBuyId and brand print empty, optionInfoList
     * prints kd.r_2.p and isAdult prints false. HashUtils.buildIntString receives the builder,
     * cashbackPercentage and the closing text.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlashSaleProduct(id=");
        sb.append(this.productId);
        sb.append(", groupBuyId=, category=");
        sb.append(this.category);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", brand=, priceInfo=");
        sb.append(this.priceInfo);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", optionInfoList=");
        sb.append(kd.r_2.p);
        sb.append(", promotionText=");
        sb.append(this.promotionText);
        sb.append(", cashbackPercentage=");
        return HashUtils.buildIntString(sb, this.cashbackPercentage, ", isAdult=false)");
    }
}
