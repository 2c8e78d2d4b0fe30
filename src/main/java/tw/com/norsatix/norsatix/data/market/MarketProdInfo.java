/*
 * Immutable value type for a market product page. It holds id and link, detail, HTML intro and
 * spec, breadcrumbs, flags for adult content and free shipping, review, payment, shipping,
 * delivery and installment data, and a sale price string. Each @Json name maps a parameter to its
 * snake_case key; payments, shippings, installments and reviews differ from the field names they
 * fill. The adapter always supplies ten fields as non-null values. relatedCategories, reviewInfo,
 * deliveryInfo, installment and salePrice may be null, and equals, hashCode and toString allow for
 * that.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import common.BundleFactory;

import java.util.List;

import hashing.HashUtils;

import support.ErrorHandler;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink;
import tw.com.norsatix.norsatix.data.product.ProductDeliveryInfo;
import tw.com.norsatix.norsatix.data.review.Reviews;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class MarketProdInfo {
    public final List<NamedNullableLink> breadcrumbs;
    public final ProdDetail detail;
    public final ProductDeliveryInfo deliveryInfo;
    public final String id;
    public final ProdHtml intro;
    public final ProdInstallment installment;
    /**
     * These are primitive booleans, so the adapter throws when is_adult or is_free_shipping is
     * absent instead of defaulting to false.
     */
    public final boolean isAdult;
    public final boolean isFreeShipping;
    public final LinkV2 link;
    public final ProdPayment payment;
    /**
     * This field is nullable: the adapter accepts an absent or null related_categories, and
     * hashCode counts null as 0.
     */
    public final ProdRelatedCategories relatedCategories;
    public final Reviews reviewInfo;
    /**
     * The raw JSON string is kept and may be null; no numeric parsing happens here.
     */
    public final String salePrice;
    public final ProdShipping shipping;
    public final ProdHtml spec;

    /**
     * Parameter order follows the key order in the adapter's options table, and the adapter calls
     * this constructor by position. Inserting a parameter therefore needs the same change in
     * MarketProdInfoJsonAdapter.fromJson.
     */
    public MarketProdInfo(@Json(name = "id") String id, @Json(name = "link") LinkV2 link, @Json(name = "detail") ProdDetail detail, @Json(name = "related_categories") ProdRelatedCategories prodRelatedCategories, @Json(name = "intro") ProdHtml intro, @Json(name = "spec") ProdHtml spec, @Json(name = "breadcrumbs") List<NamedNullableLink> breadcrumbs, @Json(name = "is_adult") boolean isAdult, @Json(name = "reviews") Reviews reviews, @Json(name = "payments") ProdPayment payment, @Json(name = "shippings") ProdShipping shipping, @Json(name = "delivery_info") ProductDeliveryInfo productDeliveryInfo, @Json(name = "installments") ProdInstallment prodInstallment, @Json(name = "sale_price") String salePrice, @Json(name = "is_free_shipping") boolean isFreeShipping) {
        j_2.f("id", id);
        j_2.f("link", link);
        j_2.f("detail", detail);
        j_2.f("intro", intro);
        j_2.f("spec", spec);
        j_2.f("breadcrumbs", breadcrumbs);
        j_2.f("payment", payment);
        j_2.f("shipping", shipping);
        this.id = id;
        this.link = link;
        this.detail = detail;
        this.relatedCategories = prodRelatedCategories;
        this.intro = intro;
        this.spec = spec;
        this.breadcrumbs = breadcrumbs;
        this.isAdult = isAdult;
        this.reviewInfo = reviews;
        this.payment = payment;
        this.shipping = shipping;
        this.deliveryInfo = productDeliveryInfo;
        this.installment = prodInstallment;
        this.salePrice = salePrice;
        this.isFreeShipping = isFreeShipping;
    }

    /**
     * Every argument must be supplied and nothing is carried over from this instance, so a caller
     * changing one field passes the other fourteen from the current object.
     */
    public final MarketProdInfo copy(@Json(name = "id") String id, @Json(name = "link") LinkV2 link, @Json(name = "detail") ProdDetail detail, @Json(name = "related_categories") ProdRelatedCategories prodRelatedCategories, @Json(name = "intro") ProdHtml intro, @Json(name = "spec") ProdHtml spec, @Json(name = "breadcrumbs") List<NamedNullableLink> breadcrumbs, @Json(name = "is_adult") boolean isAdult, @Json(name = "reviews") Reviews reviews, @Json(name = "payments") ProdPayment payment, @Json(name = "shippings") ProdShipping shipping, @Json(name = "delivery_info") ProductDeliveryInfo productDeliveryInfo, @Json(name = "installments") ProdInstallment prodInstallment, @Json(name = "sale_price") String salePrice, @Json(name = "is_free_shipping") boolean isFreeShipping) {
        j_2.f("id", id);
        j_2.f("link", link);
        j_2.f("detail", detail);
        j_2.f("intro", intro);
        j_2.f("spec", spec);
        j_2.f("breadcrumbs", breadcrumbs);
        j_2.f("payment", payment);
        j_2.f("shipping", shipping);
        return new MarketProdInfo(id, link, detail, prodRelatedCategories, intro, spec, breadcrumbs, isAdult, reviews, payment, shipping, productDeliveryInfo, prodInstallment, salePrice, isFreeShipping);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketProdInfo)) {
            return false;
        }
        MarketProdInfo marketProdInfo = (MarketProdInfo) obj;
        // All fifteen fields are compared in constructor order, stopping at the first difference;
        // the two booleans are compared with ==.
        return j_2.a(this.id, marketProdInfo.id) && j_2.a(this.link, marketProdInfo.link) && j_2.a(this.detail, marketProdInfo.detail) && j_2.a(this.relatedCategories, marketProdInfo.relatedCategories) && j_2.a(this.intro, marketProdInfo.intro) && j_2.a(this.spec, marketProdInfo.spec) && j_2.a(this.breadcrumbs, marketProdInfo.breadcrumbs) && this.isAdult == marketProdInfo.isAdult && j_2.a(this.reviewInfo, marketProdInfo.reviewInfo) && j_2.a(this.payment, marketProdInfo.payment) && j_2.a(this.shipping, marketProdInfo.shipping) && j_2.a(this.deliveryInfo, marketProdInfo.deliveryInfo) && j_2.a(this.installment, marketProdInfo.installment) && j_2.a(this.salePrice, marketProdInfo.salePrice) && this.isFreeShipping == marketProdInfo.isFreeShipping;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold in field order: id, then link through the helper, then
        // detail. Each later step multiplies the running value by 31 before adding the next
        // field's hash, so equal objects hash alike and the field order matters.
        int hashCode = (this.detail.hashCode() + ErrorHandler.combineHashCode(this.link, this.id.hashCode() * 31, 31)) * 31;
        ProdRelatedCategories prodRelatedCategories = this.relatedCategories;
        // The fold continues with relatedCategories (0 when null), then intro and spec, then
        // breadcrumbs through the list helper and isAdult through the combine helper.
        int hashList = HashUtils.combineHash(BundleFactory.hashList((this.spec.hashCode() + ((this.intro.hashCode() + ((hashCode + (prodRelatedCategories == null ? 0 : prodRelatedCategories.hashCode())) * 31)) * 31)) * 31, 31, this.breadcrumbs), 31, this.isAdult);
        Reviews reviews = this.reviewInfo;
        int hashCode2 = (((((hashList + (reviews == null ? 0 : reviews.hashCode())) * 31) + this.payment.hashCode()) * 31) + this.shipping.hashCode()) * 31;
        ProductDeliveryInfo productDeliveryInfo = this.deliveryInfo;
        int hashCode3 = (hashCode2 + (productDeliveryInfo == null ? 0 : productDeliveryInfo.hashCode())) * 31;
        ProdInstallment prodInstallment = this.installment;
        int hashCode4 = (hashCode3 + (prodInstallment == null ? 0 : prodInstallment.hashCode())) * 31;
        String salePrice = this.salePrice;
        // A null salePrice adds 0, as the other nullable fields do.
        int i = 0;
        if (salePrice != null) {
            i = salePrice.hashCode();
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two products that differ
        // only in isFreeShipping have hashes 6 apart.
        return ((hashCode4 + i) * 31) + Boolean.hashCode(this.isFreeShipping);
    }

    @Override
    public final String toString() {
        // The fields are printed in constructor order, nullable ones included, each as
        // "name=value".
        StringBuilder sb = new StringBuilder("MarketProdInfo(id=");
        sb.append(this.id);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", relatedCategories=");
        sb.append(this.relatedCategories);
        sb.append(", intro=");
        sb.append(this.intro);
        sb.append(", spec=");
        sb.append(this.spec);
        sb.append(", breadcrumbs=");
        sb.append(this.breadcrumbs);
        sb.append(", isAdult=");
        sb.append(this.isAdult);
        sb.append(", reviewInfo=");
        sb.append(this.reviewInfo);
        sb.append(", payment=");
        sb.append(this.payment);
        sb.append(", shipping=");
        sb.append(this.shipping);
        sb.append(", deliveryInfo=");
        sb.append(this.deliveryInfo);
        sb.append(", installment=");
        sb.append(this.installment);
        sb.append(", salePrice=");
        sb.append(this.salePrice);
        sb.append(", isFreeShipping=");
        return BundleFactory.appendInfo(sb, this.isFreeShipping, ")");
    }
}
