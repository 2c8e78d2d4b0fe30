/*
 * Converts OrderCountInfo to and from a JSON object with five integer keys. fromJson keeps each
 * count in a boxed Integer local, so null can mean the key has not been seen yet. The locals fill
 * as keys arrive in any order, and unknown keys are skipped. After the object closes, each count
 * is unboxed, and the first one still missing causes a failure. toJson writes the five keys in a
 * fixed order through a single int adapter.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class OrderCountInfoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter intAdapter;

    public OrderCountInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // Indexes 0 to 4 follow this order and are tested by the nested branches in fromJson, so a
        // key moved here must move there too.
        this.options = Options.of("unpaid_payments", "preparing_orders", "delivered_orders", "unreviewed_orders", "order_in_refund_count");
        // One adapter for the primitive int type reads and writes all five counts.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "unpaidOrderCount");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        // These are boxed rather than int because a plain int would start at 0 and hide a missing
        // count.
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Integer num5 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter jsonAdapter = this.intAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        // The branches test 0, 1, 2 and then 4 before 3, and index 3 falls to the
                        // final else, so each index still reaches only its own field.
                        if (selectName == 2) {
                            num3 = (Integer) jsonAdapter.fromJson(jsonReader);
                            if (num3 == null) {
                                // Error messages name both the field and the JSON key, because the
                                // two differ for every count.
                                throw Util.unexpectedNull("deliveredOrderCount", "delivered_orders", jsonReader);
                            }
                        } else if (selectName != 3) {
                            if (selectName == 4) {
                                num5 = (Integer) jsonAdapter.fromJson(jsonReader);
                                if (num5 == null) {
                                    throw Util.unexpectedNull("orderInRefundCount", "order_in_refund_count", jsonReader);
                                }
                            }
                        } else {
                            num4 = (Integer) jsonAdapter.fromJson(jsonReader);
                            if (num4 == null) {
                                throw Util.unexpectedNull("unreviewedOrderCount", "unreviewed_orders", jsonReader);
                            }
                        }
                    } else {
                        num2 = (Integer) jsonAdapter.fromJson(jsonReader);
                        if (num2 == null) {
                            throw Util.unexpectedNull("preparingOrderCount", "preparing_orders", jsonReader);
                        }
                    }
                } else {
                    num = (Integer) jsonAdapter.fromJson(jsonReader);
                    if (num == null) {
                        throw Util.unexpectedNull("unpaidOrderCount", "unpaid_payments", jsonReader);
                    }
                }
            } else {
                // Keys outside the five options are skipped with their values.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (num == null) {
            throw Util.missingProperty("unpaidOrderCount", "unpaid_payments", jsonReader);
        }
        // Each count is unboxed only after its own null check, so the unboxing cannot hit a null.
        int intValue = num.intValue();
        if (num2 == null) {
            throw Util.missingProperty("preparingOrderCount", "preparing_orders", jsonReader);
        }
        int intValue2 = num2.intValue();
        if (num3 == null) {
            throw Util.missingProperty("deliveredOrderCount", "delivered_orders", jsonReader);
        }
        int intValue3 = num3.intValue();
        if (num4 == null) {
            throw Util.missingProperty("unreviewedOrderCount", "unreviewed_orders", jsonReader);
        }
        int intValue4 = num4.intValue();
        // Example:
        // {"unpaid_payments":1,"preparing_orders":2,"delivered_orders":0,"unreviewed_orders":3}
        // leaves num5 null, passes the first four checks and throws here, naming
        // orderInRefundCount.
        if (num5 != null) {
            return new OrderCountInfo(intValue, intValue2, intValue3, intValue4, num5.intValue());
        }
        throw Util.missingProperty("orderInRefundCount", "order_in_refund_count", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        OrderCountInfo orderCountInfo = (OrderCountInfo) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        if (orderCountInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("unpaid_payments");
        int i = orderCountInfo.unpaidOrderCount;
        JsonAdapter jsonAdapter = this.intAdapter;
        // Only the first key is named directly. Each toJsonNamed call then receives the current
        // field's value along with the next key, so the key names run one step ahead of their
        // values.
        BundleFactory.toJsonNamed(i, jsonAdapter, jsonWriter, "preparing_orders");
        BundleFactory.toJsonNamed(orderCountInfo.preparingOrderCount, jsonAdapter, jsonWriter, "delivered_orders");
        BundleFactory.toJsonNamed(orderCountInfo.deliveredOrderCount, jsonAdapter, jsonWriter, "unreviewed_orders");
        BundleFactory.toJsonNamed(orderCountInfo.unreviewedOrderCount, jsonAdapter, jsonWriter, "order_in_refund_count");
        // The last count has no key after it, so it goes straight through the adapter, boxed with
        // Integer.valueOf.
        jsonAdapter.toJson(jsonWriter, Integer.valueOf(orderCountInfo.orderInRefundCount));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 36 is the label's length and has to track any rename.
        return BundleFactory.generatedToString(36, "GeneratedJsonAdapter(OrderCountInfo)", "toString(...)");
    }
}
