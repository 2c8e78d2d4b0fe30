/*
 * Converts the JSON object for a market product page to and from MarketProdInfo. The constructor
 * fetches one delegate adapter per field type from Moshi; intro and spec share the HTML adapter,
 * and is_adult and is_free_shipping share the boolean adapter. fromJson walks the object once,
 * stores each recognised key in a local and fails fast on a JSON null for a required key. After
 * the object closes it checks that every required key was seen and calls the MarketProdInfo
 * constructor. toJson writes every key, nullable ones included, in one fixed order.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import common.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kd.t_2;

import support.ErrorHandler;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink;
import tw.com.norsatix.norsatix.data.product.ProductDeliveryInfo;
import tw.com.norsatix.norsatix.data.review.Reviews;

import app.kotlin.j_2;

public final class MarketProdInfoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<NamedNullableLink>> breadcrumbsAdapter;
    public final JsonAdapter<ProdDetail> detailAdapter;
    public final JsonAdapter<ProductDeliveryInfo> deliveryInfoAdapter;
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<ProdHtml> htmlAdapter;
    public final JsonAdapter<ProdInstallment> installmentAdapter;
    /**
     * Each key's index in this table is its case label in the switch in fromJson, from id at 0 to
     * is_free_shipping at 14. The entries are JSON names, not field names; for example, "payments"
     * at index 9 fills the payment field.
     */
    public final Options options = Options.of("id", "link", "detail", "related_categories", "intro", "spec", "breadcrumbs", "is_adult", "reviews", "payments", "shippings", "delivery_info", "installments", "sale_price", "is_free_shipping");
    public final JsonAdapter<LinkV2> linkAdapter;
    public final JsonAdapter<ProdPayment> paymentAdapter;
    public final JsonAdapter<ProdRelatedCategories> relatedCategoriesAdapter;
    public final JsonAdapter<Reviews> reviewsAdapter;
    public final JsonAdapter<String> salePriceAdapter;
    public final JsonAdapter<ProdShipping> shippingAdapter;

    public MarketProdInfoJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        JsonAdapter<String> adapter = moshi.adapter(String.class, t_2.p, "id");
        this.idAdapter = adapter;
        JsonAdapter<LinkV2> adapter2 = moshi.adapter(LinkV2.class, t_2.p, "link");
        this.linkAdapter = adapter2;
        JsonAdapter<ProdDetail> adapter3 = moshi.adapter(ProdDetail.class, t_2.p, "detail");
        this.detailAdapter = adapter3;
        JsonAdapter<ProdRelatedCategories> adapter4 = moshi.adapter(ProdRelatedCategories.class, t_2.p, "relatedCategories");
        this.relatedCategoriesAdapter = adapter4;
        // One ProdHtml adapter serves both intro and spec, since the two share a type.
        JsonAdapter<ProdHtml> adapter5 = moshi.adapter(ProdHtml.class, t_2.p, "intro");
        this.htmlAdapter = adapter5;
        JsonAdapter<List<NamedNullableLink>> adapter6 = moshi.adapter(Types.newParameterizedType(List.class, NamedNullableLink.class), t_2.p, "breadcrumbs");
        this.breadcrumbsAdapter = adapter6;
        // Requested for the primitive boolean type and shared by is_adult and is_free_shipping,
        // which are both primitive booleans on the model.
        JsonAdapter<Boolean> adapter7 = moshi.adapter(Boolean.TYPE, t_2.p, "isAdult");
        this.booleanAdapter = adapter7;
        JsonAdapter<Reviews> adapter8 = moshi.adapter(Reviews.class, t_2.p, "reviewInfo");
        this.reviewsAdapter = adapter8;
        JsonAdapter<ProdPayment> adapter9 = moshi.adapter(ProdPayment.class, t_2.p, "payment");
        this.paymentAdapter = adapter9;
        JsonAdapter<ProdShipping> adapter10 = moshi.adapter(ProdShipping.class, t_2.p, "shipping");
        this.shippingAdapter = adapter10;
        JsonAdapter<ProductDeliveryInfo> adapter11 = moshi.adapter(ProductDeliveryInfo.class, t_2.p, "deliveryInfo");
        this.deliveryInfoAdapter = adapter11;
        JsonAdapter<ProdInstallment> adapter12 = moshi.adapter(ProdInstallment.class, t_2.p, "installment");
        this.installmentAdapter = adapter12;
        JsonAdapter<String> adapter13 = moshi.adapter(String.class, t_2.p, "salePrice");
        this.salePriceAdapter = adapter13;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // Every local starts as null, so after the loop null means the key was absent. isAdult and
        // isFreeShipping are boxed for the same reason, since a false default could not be told
        // apart from a missing key.
        String id = null;
        LinkV2 linkV2 = null;
        ProdDetail prodDetail = null;
        ProdRelatedCategories prodRelatedCategories = null;
        ProdHtml prodHtml = null;
        ProdHtml prodHtml2 = null;
        List<NamedNullableLink> list = null;
        Boolean isAdult = null;
        Reviews reviews = null;
        ProdPayment prodPayment = null;
        ProdShipping prodShipping = null;
        ProductDeliveryInfo productDeliveryInfo = null;
        ProdInstallment prodInstallment = null;
        String salePrice = null;
        Boolean isFreeShipping = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys and their values are skipped, so extra fields are ignored; continue
                // here and break in the other cases both go back to the while loop.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    // A repeated key overwrites the earlier value, so only its last occurrence is
                    // kept.
                    id = this.idAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    linkV2 = this.linkAdapter.fromJson(reader);
                    if (linkV2 == null) {
                        throw Util.unexpectedNull("link", "link", reader);
                    }
                    break;
                case 2:
                    prodDetail = this.detailAdapter.fromJson(reader);
                    if (prodDetail == null) {
                        throw Util.unexpectedNull("detail", "detail", reader);
                    }
                    break;
                case 3:
                    // No null check: related_categories may be absent or null, and then stays
                    // null.
                    prodRelatedCategories = this.relatedCategoriesAdapter.fromJson(reader);
                    break;
                case 4:
                    // intro and spec both go through htmlAdapter but land in separate locals,
                    // prodHtml and prodHtml2.
                    prodHtml = this.htmlAdapter.fromJson(reader);
                    if (prodHtml == null) {
                        throw Util.unexpectedNull("intro", "intro", reader);
                    }
                    break;
                case 5:
                    prodHtml2 = this.htmlAdapter.fromJson(reader);
                    if (prodHtml2 == null) {
                        throw Util.unexpectedNull("spec", "spec", reader);
                    }
                    break;
                case 6:
                    list = this.breadcrumbsAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("breadcrumbs", "breadcrumbs", reader);
                    }
                    break;
                case 7:
                    isAdult = this.booleanAdapter.fromJson(reader);
                    if (isAdult == null) {
                        // The first argument names the model property and the second the JSON key,
                        // so the error reports both isAdult and is_adult.
                        throw Util.unexpectedNull("isAdult", "is_adult", reader);
                    }
                    break;
                case 8:
                    // Like related_categories, the keys reviews, delivery_info, installments and
                    // sale_price are optional, and a null from the delegate is stored as it is.
                    reviews = (Reviews) this.reviewsAdapter.fromJson(reader);
                    break;
                case 9:
                    prodPayment = this.paymentAdapter.fromJson(reader);
                    if (prodPayment == null) {
                        throw Util.unexpectedNull("payment", "payments", reader);
                    }
                    break;
                case 10:
                    prodShipping = this.shippingAdapter.fromJson(reader);
                    if (prodShipping == null) {
                        throw Util.unexpectedNull("shipping", "shippings", reader);
                    }
                    break;
                case 11:
                    productDeliveryInfo = this.deliveryInfoAdapter.fromJson(reader);
                    break;
                case 12:
                    prodInstallment = this.installmentAdapter.fromJson(reader);
                    break;
                case 13:
                    salePrice = this.salePriceAdapter.fromJson(reader);
                    break;
                case 14:
                    isFreeShipping = this.booleanAdapter.fromJson(reader);
                    if (isFreeShipping == null) {
                        throw Util.unexpectedNull("isFreeShipping", "is_free_shipping", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked after endObject in constructor order, so the exception names
        // the first one missing; for example, an object lacking both detail and payments reports
        // detail.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (linkV2 == null) {
            throw Util.missingProperty("link", "link", reader);
        } else if (prodDetail == null) {
            throw Util.missingProperty("detail", "detail", reader);
        } else if (prodHtml == null) {
            throw Util.missingProperty("intro", "intro", reader);
        } else if (prodHtml2 == null) {
            throw Util.missingProperty("spec", "spec", reader);
        } else if (list == null) {
            throw Util.missingProperty("breadcrumbs", "breadcrumbs", reader);
        } else if (isAdult == null) {
            throw Util.missingProperty("isAdult", "is_adult", reader);
        } else {
            // isAdult is unboxed here, before the remaining checks, but that does not change which
            // error is thrown.
            boolean booleanValue = isAdult.booleanValue();
            if (prodPayment == null) {
                throw Util.missingProperty("payment", "payments", reader);
            } else if (prodShipping == null) {
                throw Util.missingProperty("shipping", "shippings", reader);
            } else if (isFreeShipping == null) {
                throw Util.missingProperty("isFreeShipping", "is_free_shipping", reader);
            } else {
                // The fifteen arguments are passed by position in constructor order, and the
                // optional ones may be null.
                return new MarketProdInfo(id, linkV2, prodDetail, prodRelatedCategories, prodHtml, prodHtml2, list, booleanValue, reviews, prodPayment, prodShipping, productDeliveryInfo, prodInstallment, salePrice, isFreeShipping.booleanValue());
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MarketProdInfo value_ = (MarketProdInfo) value;
        j_2.f("writer", writer);
        // Writing a null value throws NullPointerException at once, and nothing is written.
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, value_.id);
            writer.name("link");
            this.linkAdapter.toJson(writer, value_.link);
            writer.name("detail");
            this.detailAdapter.toJson(writer, value_.detail);
            writer.name("related_categories");
            this.relatedCategoriesAdapter.toJson(writer, value_.relatedCategories);
            writer.name("intro");
            this.htmlAdapter.toJson(writer, value_.intro);
            writer.name("spec");
            this.htmlAdapter.toJson(writer, value_.spec);
            writer.name("breadcrumbs");
            this.breadcrumbsAdapter.toJson(writer, value_.breadcrumbs);
            writer.name("is_adult");
            // The key "reviews" is passed to this helper together with the is_adult value, instead
            // of a separate writer.name call. The next line writes only the review value, so these
            // two calls must stay together and in this order.
            BundleFactory.writeBooleanAndName(value_.isAdult, this.booleanAdapter, writer, "reviews");
            this.reviewsAdapter.toJson(writer, value_.reviewInfo);
            writer.name("payments");
            this.paymentAdapter.toJson(writer, value_.payment);
            writer.name("shippings");
            this.shippingAdapter.toJson(writer, value_.shipping);
            writer.name("delivery_info");
            this.deliveryInfoAdapter.toJson(writer, value_.deliveryInfo);
            writer.name("installments");
            this.installmentAdapter.toJson(writer, value_.installment);
            writer.name("sale_price");
            this.salePriceAdapter.toJson(writer, value_.salePrice);
            writer.name("is_free_shipping");
            // The last value is written through the shared boolean adapter, and this method makes
            // no separate endObject call after it.
            ErrorHandler.writeBooleanAndEndObject(value_.isFreeShipping, this.booleanAdapter, writer);
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.adapterName(36, "GeneratedJsonAdapter(MarketProdInfo)", "toString(...)");
    }
}
