/*
 * Converts between JSON and ReviewOrder. fromJson reads each key of the object into a local, using
 * one int adapter for the three coupon counts and nullable adapters for the service rating and
 * comment. It skips unknown keys, then checks the four required values before calling the
 * constructor. toJson passes all six values to the writer under their keys, in the constructor's
 * order. The transient limit fields are neither read nor written.
 */
package tw.com.norsatix.norsatix.data.revieworder;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class ReviewOrderJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter productsAdapter;
    public final JsonAdapter serviceRatingAdapter;
    public final JsonAdapter currentCouponAdapter;
    public final JsonAdapter commentAdapter;

    public ReviewOrderJsonAdapter(Moshi moshi) {
        super();
        // selectName returns the position in this list: 0 items, 1 service_rating, 2 coupon, 3
        // each_coupon_of_review, 4 max_coupon_of_review, 5 comment, or -1 for any other key.
        this.options = JsonReader.Options.of("items", "service_rating", "coupon", "each_coupon_of_review", "max_coupon_of_review", "comment");
        // Builds the List<ReviewOrderProduct> type so Moshi can supply an adapter for the item
        // list.
        ParameterizedType newParameterizedType = Types.newParameterizedType(List.class, ReviewOrderProduct.class);
        Set<? extends Annotation> set = EmptySet.INSTANCE;
        this.productsAdapter = moshi.adapter(newParameterizedType, set, "products");
        // Boxed Integer adapter, so "service_rating" may hold null.
        this.serviceRatingAdapter = moshi.adapter(Integer.class, set, "serverRating");
        // Primitive int adapter shared by coupon, each_coupon_of_review and max_coupon_of_review.
        this.currentCouponAdapter = moshi.adapter(Integer.TYPE, set, "currentCoupon");
        this.commentAdapter = moshi.adapter(String.class, set, "comment");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Locals map to keys as follows: num is max_coupon_of_review, num2 is
        // each_coupon_of_review, num3 is service_rating and num4 is coupon. A repeated key keeps
        // its last value.
        Integer num = null;
        Integer num2 = null;
        List list = null;
        Integer num3 = null;
        Integer num4 = null;
        String str = null;
        while (reader.hasNext()) {
            int indexOfKeyUnsafe = reader.selectName(this.options);
            JsonAdapter jsonAdapter = this.currentCouponAdapter;
            switch (indexOfKeyUnsafe) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    list = (List) this.productsAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("products", "items", reader);
                    }
                    break;
                case 1:
                    // No null check here, because service_rating is optional and may stay null;
                    // the same holds for comment below.
                    num3 = (Integer) this.serviceRatingAdapter.fromJson(reader);
                    break;
                case 2:
                    num4 = (Integer) jsonAdapter.fromJson(reader);
                    if (num4 == null) {
                        throw Util.unexpectedNull("currentCoupon", "coupon", reader);
                    }
                    break;
                case 3:
                    num2 = (Integer) jsonAdapter.fromJson(reader);
                    if (num2 == null) {
                        throw Util.unexpectedNull("eachCoupon", "each_coupon_of_review", reader);
                    }
                    break;
                case 4:
                    num = (Integer) jsonAdapter.fromJson(reader);
                    if (num == null) {
                        throw Util.unexpectedNull("maxCoupon", "max_coupon_of_review", reader);
                    }
                    break;
                case 5:
                    str = (String) this.commentAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Required values are checked in the order items, coupon, each_coupon_of_review,
        // max_coupon_of_review, so only the first missing one is reported. For example,
        // {"items":[],"coupon":2,"each_coupon_of_review":5,"max_coupon_of_review":20} passes every
        // check. It yields a ReviewOrder with a null rating, coupon 2, 5 per review, maximum 20
        // and a null comment.
        if (list == null) {
            throw Util.missingProperty("products", "items", reader);
        } else if (num4 == null) {
            throw Util.missingProperty("currentCoupon", "coupon", reader);
        } else {
            int intValue = num4.intValue();
            if (num2 == null) {
                throw Util.missingProperty("eachCoupon", "each_coupon_of_review", reader);
            }
            int intValue2 = num2.intValue();
            if (num != null) {
                return new ReviewOrder(list, num3, intValue, intValue2, num.intValue(), str);
            }
            throw Util.missingProperty("maxCoupon", "max_coupon_of_review", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ReviewOrder reviewOrder = (ReviewOrder) obj;
        if (reviewOrder == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the order the constructor takes them. A null rating or comment goes
        // through its nullable adapter.
        writer.beginObject();
        writer.name("items");
        this.productsAdapter.toJson(writer, reviewOrder.products);
        writer.name("service_rating");
        this.serviceRatingAdapter.toJson(writer, reviewOrder.serverRating);
        writer.name("coupon");
        int currentCoupon = reviewOrder.currentCoupon;
        JsonAdapter jsonAdapter = this.currentCouponAdapter;
        // each call writes a value, then the name of the following property
        BundleFactory.jsonNamed(currentCoupon, jsonAdapter, writer, "each_coupon_of_review");
        BundleFactory.jsonNamed(reviewOrder.eachCoupon, jsonAdapter, writer, "max_coupon_of_review");
        BundleFactory.jsonNamed(reviewOrder.maxCoupon, jsonAdapter, writer, "comment");
        this.commentAdapter.toJson(writer, reviewOrder.comment);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.generatedToString(33, "GeneratedJsonAdapter(ReviewOrder)", "toString(...)");
    }
}
