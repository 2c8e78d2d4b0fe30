/*
 * Holds one group-buy product as an immutable, serializable record and exposes it through the
 * PageData and PaymentOption getters. Several getters return fields whose names differ from their
 * own, such as getTargetUrl returning the brand and isSelected returning isMultipleOptions. equals
 * and hashCode both cover all fourteen fields, and toString prints them with productId labelled as
 * id.
 */
package product;

import helpers.BundleFactory;

import java.io.Serializable;
import java.util.List;

import app.util.HashUtils;

import kotlin.collections.EmptyList;

import app.link.CategoryType;
import app.link.Destination;
import app.link.ExtendedLinkInfo;
import app.link.LinkInfo;
import app.link.PageData;

import app.groupbuy5.PaymentOption;

import app.kotlin.Intrinsics;

import app.error.ErrorHandler;

import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;

public final class Product implements PageData, PaymentOption, Serializable {
    public final CategoryType category;
    public final String groupBuyId;
    public final Destination link;
    public final String productId;
    public final ExtendedLinkInfo priceInfo;
    public final List images;
    public final List optionInfoList;
    public final String brand;
    public final String title;
    public final boolean isAdult;
    public final boolean isMultipleOptions;
    public final Object badgeList;
    public final String promotionText;
    public final int itemSoldCount;

    static {
        // Builds the empty default product; the instance is not kept.
        EmptyList defaultList = EmptyList.INSTANCE;
        new Product("", "1", CategoryV3.EMPTY, "", "", RichPriceInfo.ZERO, LinkV2.EMPTY, defaultList, defaultList, false, false, defaultList, "", 0);
    }

    /**
     * Parameter order differs from field order: id comes first and is stored as productId, and
     * isMultipleOptions comes before isAdult, so a caller that swaps the two booleans gets no
     * compile error. Only id, groupBuyId, category, title, priceInfo and link are passed to
     * Intrinsics.f by name before assignment.
     */
    public Product(String id, String groupBuyId, CategoryType category, String title, String brand, ExtendedLinkInfo priceInfo, Destination link, List images, List optionInfoList, boolean isMultipleOptions, boolean isAdult, List badgeList, String promotionText, int itemSoldCount) {
        Intrinsics.f("id", id);
        Intrinsics.f("groupBuyId", groupBuyId);
        Intrinsics.f("category", category);
        Intrinsics.f("title", title);
        Intrinsics.f("priceInfo", priceInfo);
        Intrinsics.f("link", link);
        this.productId = id;
        this.groupBuyId = groupBuyId;
        this.category = category;
        this.title = title;
        this.brand = brand;
        this.priceInfo = priceInfo;
        this.link = link;
        this.images = images;
        this.optionInfoList = optionInfoList;
        this.isMultipleOptions = isMultipleOptions;
        this.isAdult = isAdult;
        this.badgeList = badgeList;
        this.promotionText = promotionText;
        this.itemSoldCount = itemSoldCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        Product other = (Product) obj;
        // Compares all fourteen fields: six through Intrinsics.a, brand, promotionText and the
        // three lists with equals, and the two flags and the sold count with ==. A field added to
        // the class must be added here and in hashCode to keep the two consistent.
        return Intrinsics.a(this.productId, other.productId) && Intrinsics.a(this.groupBuyId, other.groupBuyId) && Intrinsics.a(this.category, other.category) && Intrinsics.a(this.title, other.title) && this.brand.equals(other.brand) && Intrinsics.a(this.priceInfo, other.priceInfo) && Intrinsics.a(this.link, other.link) && this.images.equals(other.images) && this.optionInfoList.equals(other.optionInfoList) && this.isMultipleOptions == other.isMultipleOptions && this.isAdult == other.isAdult && this.badgeList.equals(other.badgeList) && this.promotionText.equals(other.promotionText) && this.itemSoldCount == other.itemSoldCount;
    }

    @Override
    public final long getAmount() {
        // Returns 0 for every product, whatever its price info.
        return 0L;
    }

    @Override
    public final List getChildren() {
        // getChildren answers with the image list, and getItems below answers with the option
        // list.
        return this.images;
    }

    @Override
    public final Destination getDestination() {
        return this.link;
    }

    @Override
    public final String getId() {
        return this.productId;
    }

    @Override
    public final List getItems() {
        return this.optionInfoList;
    }

    @Override
    public final String getLabel() {
        // Returns a fixed empty string; the group-buy id is served by getLabel2 instead.
        return "";
    }

    @Override
    public final String getLabel2() {
        return this.groupBuyId;
    }

    @Override
    public final LinkInfo getLinkInfo() {
        return this.priceInfo;
    }

    @Override
    public final CategoryType getSection() {
        return this.category;
    }

    @Override
    public final String getTargetUrl() {
        // Returns brand, not a URL field, so callers reading a target URL get the brand string.
        return this.brand;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Folds the same fourteen fields in the order equals checks them, with 31 as the step
        // factor between fields.
        int h1 = BundleFactory.mixString(this.productId.hashCode() * 31, 31, this.groupBuyId);
        int h2 = BundleFactory.mixString(BundleFactory.mixString((this.category.hashCode() + h1) * 31, 31, this.title), 31, this.brand);
        int i = (this.priceInfo.hashCode() + h2) * 31;
        int f = HashUtils.mixBoolean(HashUtils.mixBoolean(BundleFactory.mixList(BundleFactory.mixList((this.link.hashCode() + i) * 31, 31, this.images), 31, this.optionInfoList), 31, this.isMultipleOptions), 31, this.isAdult);
        int j = ErrorHandler.mixLong(0L, BundleFactory.mixString((this.badgeList.hashCode() + f) * 31, 961, this.promotionText), 31);
        return Integer.hashCode(this.itemSoldCount) + j;
    }

    @Override
    public final boolean isSelected() {
        // isSelected reports isMultipleOptions and isSelected2 reports isAdult.
        return this.isMultipleOptions;
    }

    @Override
    public final boolean isSelected2() {
        return this.isAdult;
    }

    @Override
    public final String toString() {
        // Labels productId as id and lists the fields in constructor order, ending with the sold
        // count.
        return ErrorHandler.startBuilder("Product(id=", this.productId, ", groupBuyId=", this.groupBuyId, ", category=").append(this.category).append(", title=").append(this.title)
                .append(", brand=").append(this.brand).append(", priceInfo=").append(this.priceInfo).append(", link=").append(this.link)
                .append(", images=").append(this.images).append(", optionInfoList=").append(this.optionInfoList).append(", isMultipleOptions=")
                .append(this.isMultipleOptions).append(", isAdult=").append(this.isAdult).append(", badgeList=").append(this.badgeList).append(", promotionText=")
                .append(this.promotionText).append(", campaignText=, endTime=0, itemSoldCount=").append(this.itemSoldCount).append(")").toString();
    }
}
