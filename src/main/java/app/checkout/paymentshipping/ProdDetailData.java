/*
 * Holds the whole product detail header: images and an optional overlay, breadcrumbs, name, an
 * optional brand link, average rating, sold count, product id, price block, discontinued flag,
 * options name and optional delivery info. equals, hashCode and toString all walk these twelve
 * fields in constructor order. Because PriceData is compared with its own equals, any difference
 * in the price block makes two instances unequal.
 */
package app.checkout.paymentshipping;

import java.util.ArrayList;
import java.util.List;

import app.link.NamedLinkItem;
import app.util.BundleFactory;
import app.util.HashUtils;

import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.product.ProductDeliveryInfo;

public final class ProdDetailData {
    public final float avgRating;
    public final NamedLinkItem brandInfo;
    public final ArrayList breadcrumbs;
    public final ProductDeliveryInfo deliveryInfo;
    public final List images;
    public final boolean isDiscontinued;
    public final int itemSoldCount;
    public final String name;
    public final String optionsName;
    public final OverlayImage overlayImage;
    public final PriceData priceData;
    public final String productId;

    public ProdDetailData(List list, OverlayImage overlayImage, ArrayList arrayList, String str, NamedLinkItem namedLinkItem, float f, int i, String str2, PriceData priceData, boolean z, String str3, ProductDeliveryInfo productDeliveryInfo) {
        xd.j_2.f("optionsName", str3);
        this.images = list;
        this.overlayImage = overlayImage;
        this.breadcrumbs = arrayList;
        this.name = str;
        this.brandInfo = namedLinkItem;
        this.avgRating = f;
        this.itemSoldCount = i;
        this.productId = str2;
        this.priceData = priceData;
        this.isDiscontinued = z;
        this.optionsName = str3;
        this.deliveryInfo = productDeliveryInfo;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProdDetailData) {
                ProdDetailData prodDetailData = (ProdDetailData) obj;
                // The chain stops at the first mismatch. avgRating uses Float.compare, so NaN
                // matches NaN while 0.0f and -0.0f differ. This instance's images, breadcrumbs,
                // name, productId and priceData have equals called on them directly, so none of
                // them may be null.
                if (this.images.equals(prodDetailData.images) && xd.j_2.a(this.overlayImage, prodDetailData.overlayImage) && this.breadcrumbs.equals(prodDetailData.breadcrumbs) && this.name.equals(prodDetailData.name) && xd.j_2.a(this.brandInfo, prodDetailData.brandInfo) && Float.compare(this.avgRating, prodDetailData.avgRating) == 0 && this.itemSoldCount == prodDetailData.itemSoldCount && this.productId.equals(prodDetailData.productId) && this.priceData.equals(prodDetailData.priceData) && this.isDiscontinued == prodDetailData.isDiscontinued && xd.j_2.a(this.optionsName, prodDetailData.optionsName) && xd.j_2.a(this.deliveryInfo, prodDetailData.deliveryInfo)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field is folded in with factor 31, in the same order that equals compares them.
        int hashCode = this.images.hashCode() * 31;
        OverlayImage overlayImage = this.overlayImage;
        // overlayImage, brandInfo and deliveryInfo add 0 when null, but images, breadcrumbs and
        // priceData are dereferenced and throw NullPointerException when null.
        int hashCode2 = (hashCode + (overlayImage == null ? 0 : overlayImage.hashCode())) * 31;
        String str = this.name;
        int combineHash = BundleFactory.combineHash((this.breadcrumbs.hashCode() + hashCode2) * 31, 31, str);
        NamedLinkItem namedLinkItem = this.brandInfo;
        int hashCode3 = (combineHash + (namedLinkItem == null ? 0 : namedLinkItem.hashCode())) * 31;
        int hashCode4 = (Float.hashCode(this.avgRating) + hashCode3) * 31;
        int combineHash2 = BundleFactory.combineHash(HashUtils.mixInt(this.itemSoldCount, hashCode4, 31), 31, this.productId);
        // isDiscontinued is folded in through HashUtils.mixBoolean after priceData, keeping the
        // order of the constructor.
        int mixBoolean = HashUtils.mixBoolean((this.priceData.hashCode() + combineHash2) * 31, 31, this.isDiscontinued);
        String str2 = this.optionsName;
        int combineHash3 = BundleFactory.combineHash(mixBoolean, 31, str2);
        ProductDeliveryInfo productDeliveryInfo = this.deliveryInfo;
        return combineHash3 + (productDeliveryInfo != null ? productDeliveryInfo.hashCode() : 0);
    }

    public final String toString() {
        // Builds the text in one StringBuilder, listing all twelve fields in constructor order.
        StringBuilder sb = new StringBuilder("Data(images=");
        sb.append(this.images);
        sb.append(", overlayImage=");
        sb.append(this.overlayImage);
        sb.append(", breadcrumbs=");
        sb.append(this.breadcrumbs);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", brandInfo=");
        sb.append(this.brandInfo);
        sb.append(", avgRating=");
        sb.append(this.avgRating);
        sb.append(", itemSoldCount=");
        sb.append(this.itemSoldCount);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", priceData=");
        sb.append(this.priceData);
        sb.append(", isDiscontinued=");
        sb.append(this.isDiscontinued);
        sb.append(", optionsName=");
        sb.append(this.optionsName);
        sb.append(", deliveryInfo=");
        sb.append(this.deliveryInfo);
        sb.append(")");
        return sb.toString();
    }
}
