/*
 * Reads and writes ShippingOrderRefundApplySubmit JSON with Moshi, including the nested list of
 * items. The constructor gets two String adapters that differ only in use:
 * refundCustomerNameAdapter carries name, mobile, address and order id, whose nulls are rejected,
 * and refundCustomerBankCodeAdapter carries bank code and account, whose nulls are accepted.
 * fromJson fills nullable locals, throws on a null required value while reading, and throws on a
 * missing required key after endObject. toJson writes all seven keys in constructor order.
 */
package tw.com.norsatix.norsatix.data.refund;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class ShippingOrderRefundApplySubmitJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter refundCustomerNameAdapter;
    public final JsonAdapter refundCustomerBankCodeAdapter;
    public final JsonAdapter itemsAdapter;

    public ShippingOrderRefundApplySubmitJsonAdapter(final Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // selectName returns these positions: 0 refund_customer_name, 1 refund_customer_mobile, 2
        // refund_customer_address, 3 refund_customer_bank_code, 4 refund_customer_account, 5
        // items, 6 order_id.
        this.options = Options.of("refund_customer_name", "refund_customer_mobile", "refund_customer_address", "refund_customer_bank_code", "refund_customer_account", "items", "order_id");
        this.refundCustomerNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refundCustomerName");
        // This is requested separately from the name adapter although both are String adapters;
        // fromJson accepts null from this one and rejects null from the other.
        this.refundCustomerBankCodeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refundCustomerBankCode");
        // Moshi builds the list adapter from the element type; for this @JsonClass element it
        // resolves the generated ShippingOrderRefundApplySubmitItemJsonAdapter, so every element
        // must have that adapter's required keys.
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShippingOrderRefundApplySubmitItem.class), EmptySet.INSTANCE, "items");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // Each local stays null until its key is read; a key seen twice keeps the later value.
        String customerName = null;
        String customerMobile = null;
        String customerAddress = null;
        String bankCode = null;
        String account = null;
        List items = null;
        String orderId = null;
        // A null "refund_customer_name" or "order_id" leaves its labeled block to throw.
    reading:
        while (true) {
            nullOrderId: {
            nullCustomerName:
                while (true) {
                    while (jsonReader.hasNext()) {
                        final int index = jsonReader.selectName(this.options);
                        if (index != -1) {
                            if (index != 0) {
                                if (index == 1) {
                                    // Mobile is read through the name adapter, and null is
                                    // rejected immediately.
                                    final String mobile = (String)this.refundCustomerNameAdapter.fromJson(jsonReader);
                                    if (mobile == null) {
                                        throw Util.unexpectedNull("refundCustomerMobile", "refund_customer_mobile", jsonReader);
                                    }
                                    customerMobile = mobile;
                                    continue;
                                }
                                if (index != 2) {
                                    if (index != 3) {
                                        if (index != 4) {
                                            if (index != 5) {
                                                if (index != 6) {
                                                    continue;
                                                }
                                                final String id = (String)this.refundCustomerNameAdapter.fromJson(jsonReader);
                                                if (id == null) {
                                                    break nullOrderId;
                                                }
                                                orderId = id;
                                                continue;
                                            }
                                            else {
                                                // items must be a JSON array; an explicit null
                                                // throws, while an empty array passes and gives an
                                                // empty list.
                                                final List itemList = (List)this.itemsAdapter.fromJson(jsonReader);
                                                if (itemList == null) {
                                                    throw Util.unexpectedNull("items", "items", jsonReader);
                                                }
                                                items = itemList;
                                                continue;
                                            }
                                        }
                                        else {
                                            // Account and bank code are stored without a null
                                            // check, so a JSON null leaves them null, just as when
                                            // the key is absent.
                                            account = (String)this.refundCustomerBankCodeAdapter.fromJson(jsonReader);
                                            continue;
                                        }
                                    }
                                    else {
                                        bankCode = (String)this.refundCustomerBankCodeAdapter.fromJson(jsonReader);
                                        continue;
                                    }
                                }
                                else {
                                    final String address = (String)this.refundCustomerNameAdapter.fromJson(jsonReader);
                                    if (address == null) {
                                        throw Util.unexpectedNull("refundCustomerAddress", "refund_customer_address", jsonReader);
                                    }
                                    customerAddress = address;
                                    continue;
                                }
                            }
                            else {
                                final String name = (String)this.refundCustomerNameAdapter.fromJson(jsonReader);
                                if ((customerName = name) == null) {
                                    break nullCustomerName;
                                }
                                continue;
                            }
                        }
                        else {
                            // A key outside the table, index -1, is skipped with its value.
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        }
                    }
                    // Normal exit: breaking out of reading skips both throws below and goes on to
                    // endObject.
                    break reading;
                }
                // Reached only through break nullCustomerName; the message names both
                // refundCustomerName and its JSON key.
                throw Util.unexpectedNull("refundCustomerName", "refund_customer_name", jsonReader);
            }
            throw Util.unexpectedNull("orderId", "order_id", jsonReader);
        }
        jsonReader.endObject();
        // Missing keys are checked in this order: name, mobile, address, items, order id; for
        // {"order_id":"1","items":[]} the first error is the missing refund_customer_name.
        if (customerName == null) {
            throw Util.missingProperty("refundCustomerName", "refund_customer_name", jsonReader);
        }
        if (customerMobile == null) {
            throw Util.missingProperty("refundCustomerMobile", "refund_customer_mobile", jsonReader);
        }
        if (customerAddress == null) {
            throw Util.missingProperty("refundCustomerAddress", "refund_customer_address", jsonReader);
        }
        if (items == null) {
            throw Util.missingProperty("items", "items", jsonReader);
        }
        // Bank code and account are passed through as read, possibly null, because no check here
        // requires them.
        if (orderId != null) {
            return new ShippingOrderRefundApplySubmit(customerName, customerMobile, customerAddress, bankCode, account, items, orderId);
        }
        // Reached only when every other required field is present, so a missing order_id is
        // reported last.
        throw Util.missingProperty("orderId", "order_id", jsonReader);
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final ShippingOrderRefundApplySubmit shippingOrderRefundApplySubmit = (ShippingOrderRefundApplySubmit)o;
        Intrinsics.f("writer", jsonWriter);
        // A null submit object is rejected; wrap the adapter with nullSafe() to write a null.
        if (shippingOrderRefundApplySubmit == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("refund_customer_name");
        final String refundCustomerName = shippingOrderRefundApplySubmit.refundCustomerName;
        // The adapter is held in a local and reused for mobile, address and order_id.
        final JsonAdapter refundCustomerNameAdapter = this.refundCustomerNameAdapter;
        refundCustomerNameAdapter.toJson(jsonWriter, refundCustomerName);
        jsonWriter.name("refund_customer_mobile");
        refundCustomerNameAdapter.toJson(jsonWriter, shippingOrderRefundApplySubmit.refundCustomerMobile);
        jsonWriter.name("refund_customer_address");
        refundCustomerNameAdapter.toJson(jsonWriter, shippingOrderRefundApplySubmit.refundCustomerAddress);
        jsonWriter.name("refund_customer_bank_code");
        final String refundCustomerBankCode = shippingOrderRefundApplySubmit.refundCustomerBankCode;
        // Bank code and account go through the other String adapter and may be null when written.
        final JsonAdapter refundCustomerBankCodeAdapter = this.refundCustomerBankCodeAdapter;
        refundCustomerBankCodeAdapter.toJson(jsonWriter, refundCustomerBankCode);
        jsonWriter.name("refund_customer_account");
        final String refundCustomerAccount = shippingOrderRefundApplySubmit.refundCustomerAccount;
        refundCustomerBankCodeAdapter.toJson(jsonWriter, refundCustomerAccount);
        jsonWriter.name("items");
        // Each item is written by the list adapter's element adapter, in list order.
        this.itemsAdapter.toJson(jsonWriter, shippingOrderRefundApplySubmit.items);
        jsonWriter.name("order_id");
        refundCustomerNameAdapter.toJson(jsonWriter, shippingOrderRefundApplySubmit.orderId);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming this generated adapter and its type.
        return BundleFactory.buildString(52, "GeneratedJsonAdapter(ShippingOrderRefundApplySubmit)", "toString(...)");
    }
}
