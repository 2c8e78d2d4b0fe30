/*
 * Reads and writes ShippingOrderRefundApplySubmitItem JSON with Moshi. fromJson collects the five
 * keys into nullable locals and throws as soon as a key holds null. After the object closes, it
 * throws for the first key that never appeared, checked in the order order_item_id, number,
 * refund_reason_type_id, refund_comment, is_new. One String adapter serves order_item_id and
 * refund_comment, and one int adapter serves number and refund_reason_type_id. toJson writes the
 * fields in constructor order.
 */
package tw.com.norsatix.norsatix.data.refund;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import errors.ErrorHandler;

import app.kotlin.Intrinsics;

public final class ShippingOrderRefundApplySubmitItemJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter orderItemIdAdapter;
    public final JsonAdapter numberAdapter;
    public final JsonAdapter isNewAdapter;

    public ShippingOrderRefundApplySubmitItemJsonAdapter(final Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // selectName returns these positions: 0 order_item_id, 1 number, 2 refund_reason_type_id,
        // 3 refund_comment, 4 is_new.
        this.options = Options.of("order_item_id", "number", "refund_reason_type_id", "refund_comment", "is_new");
        this.orderItemIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "orderItemId");
        // Integer.TYPE asks Moshi for the primitive int adapter; it is reused for
        // refund_reason_type_id.
        this.numberAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "number");
        this.isNewAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isNew");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // Locals stay null until their key is read, which is how a missing key is told apart from
        // a present one after the loop.
        Integer number = null;
        String refundComment = null;
        String orderItemId = null;
        Boolean isNew = null;
        Integer refundReasonTypeId = null;
        // An "is_new" field leaves the field loop to be read below; a null "order_item_id" leaves the block to throw.
    reading:
        while (true) {
            nullOrderItemId: {
            fields:
                while (true) {
                    // This loop runs until the object has no more names; reaching its end breaks
                    // out of reading straight to endObject.
                    while (jsonReader.hasNext()) {
                        final int index = jsonReader.selectName(this.options);
                        if (index != -1) {
                            if (index != 0) {
                                numberField: {
                                    if (index != 1) {
                                        break numberField;
                                    }
                                    // A JSON null for number throws at once through
                                    // Util.unexpectedNull, which names both the property and the
                                    // JSON key.
                                    number = (Integer)this.numberAdapter.fromJson(jsonReader);
                                    if (number == null) {
                                        throw Util.unexpectedNull("number", "number", jsonReader);
                                    }
                                    continue;
                                }
                                if (index != 2) {
                                    if (index != 3) {
                                        if (index == 4) {
                                            break fields;
                                        }
                                        continue;
                                    }
                                    final String comment = (String)this.orderItemIdAdapter.fromJson(jsonReader);
                                    if ((refundComment = comment) == null) {
                                        throw Util.unexpectedNull("refundComment", "refund_comment", jsonReader);
                                    }
                                    continue;
                                }
                                else {
                                    final Integer reasonTypeId = (Integer)this.numberAdapter.fromJson(jsonReader);
                                    if ((refundReasonTypeId = reasonTypeId) == null) {
                                        throw Util.unexpectedNull("refundReasonTypeId", "refund_reason_type_id", jsonReader);
                                    }
                                    continue;
                                }
                            }
                            else {
                                final String itemId = (String)this.orderItemIdAdapter.fromJson(jsonReader);
                                if ((orderItemId = itemId) == null) {
                                    break nullOrderItemId;
                                }
                                continue;
                            }
                        }
                        else {
                            // An unknown key (-1) is skipped together with its value.
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        }
                    }
                    break reading;
                }
                // Reached only when is_new broke out of the field loop. The value is read, checked
                // for null and stored, and continue reading re-enters the block to resume the
                // remaining keys of the same object.
                final Boolean newValue = (Boolean)this.isNewAdapter.fromJson(jsonReader);
                if (newValue == null) {
                    throw Util.unexpectedNull("isNew", "is_new", jsonReader);
                }
                isNew = newValue;
                continue;
            }
            throw Util.unexpectedNull("orderItemId", "order_item_id", jsonReader);
        }
        jsonReader.endObject();
        // Each missing key throws Util.missingProperty; for input {"order_item_id":"a","number":1}
        // the first failure reported is refund_reason_type_id.
        if (orderItemId == null) {
            throw Util.missingProperty("orderItemId", "order_item_id", jsonReader);
        }
        if (number == null) {
            throw Util.missingProperty("number", "number", jsonReader);
        }
        // Unboxing follows the null check above, so number is known to be non-null here.
        final int numberValue = number;
        if (refundReasonTypeId == null) {
            throw Util.missingProperty("refundReasonTypeId", "refund_reason_type_id", jsonReader);
        }
        final int reasonTypeIdValue = refundReasonTypeId;
        if (refundComment == null) {
            throw Util.missingProperty("refundComment", "refund_comment", jsonReader);
        }
        if (isNew == null) {
            throw Util.missingProperty("isNew", "is_new", jsonReader);
        }
        return new ShippingOrderRefundApplySubmitItem(orderItemId, numberValue, reasonTypeIdValue, refundComment, (Boolean)isNew);
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final ShippingOrderRefundApplySubmitItem shippingOrderRefundApplySubmitItem = (ShippingOrderRefundApplySubmitItem)o;
        Intrinsics.f("writer", jsonWriter);
        // A null item is rejected; wrapping the adapter with nullSafe() is the way to write a
        // null.
        if (shippingOrderRefundApplySubmitItem == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("order_item_id");
        this.orderItemIdAdapter.toJson(jsonWriter, shippingOrderRefundApplySubmitItem.orderItemId);
        jsonWriter.name("number");
        final int value = shippingOrderRefundApplySubmitItem.number;
        final JsonAdapter numberAdapter = this.numberAdapter;
        // The names refund_reason_type_id and refund_comment go to BundleFactory.writeIntAndName
        // together with each int and the shared int adapter; the comment value written next
        // follows the second of these calls.
        BundleFactory.writeIntAndName(value, numberAdapter, jsonWriter, "refund_reason_type_id");
        BundleFactory.writeIntAndName(shippingOrderRefundApplySubmitItem.refundReasonTypeId, numberAdapter, jsonWriter, "refund_comment");
        this.orderItemIdAdapter.toJson(jsonWriter, shippingOrderRefundApplySubmitItem.refundComment);
        jsonWriter.name("is_new");
        // isNew, its adapter and the writer go to ErrorHandler.writeBooleanAndEnd as the last step
        // for this object.
        ErrorHandler.writeBooleanAndEnd(shippingOrderRefundApplySubmitItem.isNew, this.isNewAdapter, jsonWriter);
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(56, "GeneratedJsonAdapter(ShippingOrderRefundApplySubmitItem)", "toString(...)");
    }
}
