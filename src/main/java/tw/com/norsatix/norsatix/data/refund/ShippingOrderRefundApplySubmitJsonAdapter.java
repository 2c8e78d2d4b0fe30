package tw.com.norsatix.norsatix.data.refund;

import tracking.PaymentTrackingRequest;

import dd.JsonAdapter;
import dd.JsonReader;
import dd.JsonWriter;
import dd.Moshi;
import dd.Types;

import bundle.BundleFactory;

import fd.Util;

import java.util.List;

import kd.EmptySet;

import app.kotlin.Intrinsics;

public final class ShippingOrderRefundApplySubmitJsonAdapter extends JsonAdapter {
    public final PaymentTrackingRequest options;
    public final JsonAdapter refundCustomerNameAdapter;
    public final JsonAdapter refundCustomerBankCodeAdapter;
    public final JsonAdapter itemsAdapter;

    public ShippingOrderRefundApplySubmitJsonAdapter(final Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // fromJson's indices follow this order, from 0 refund_customer_name through 6 order_id.
        this.options = PaymentTrackingRequest.of("refund_customer_name", "refund_customer_mobile", "refund_customer_address", "refund_customer_bank_code", "refund_customer_account", "items", "order_id");
        // Both String adapters are requested the same way. Which one a field uses in fromJson
        // marks whether that field is null-checked.
        this.refundCustomerNameAdapter = moshi.adapter(String.class, EmptySet.p, "refundCustomerName");
        this.refundCustomerBankCodeAdapter = moshi.adapter(String.class, EmptySet.p, "refundCustomerBankCode");
        this.itemsAdapter = moshi.adapter(Types.f(List.class, ShippingOrderRefundApplySubmitItem.class), EmptySet.p, "items");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader) {
        Intrinsics.f("reader", jsonReader);
        jsonReader.d();
        String customerName = null;
        String customerMobile = null;
        String customerAddress = null;
        String bankCode = null;
        String account = null;
        List items = null;
        // All seven start null, and a repeated key overwrites the earlier value.
        String orderId = null;
        // A null "refund_customer_name" or "order_id" leaves its labeled block to throw.
    reading:
        while (true) {
            nullOrderId: {
            nullCustomerName:
                while (true) {
                    while (jsonReader.n()) {
                        final int index = jsonReader.O(this.options);
                        if (index != -1) {
                            if (index != 0) {
                                if (index == 1) {
                                    // Mobile and address are read with the name adapter and throw
                                    // at once on a JSON null.
                                    final String mobile = (String)this.refundCustomerNameAdapter.fromJson(jsonReader);
                                    if (mobile == null) {
                                        throw Util.j("refundCustomerMobile", "refund_customer_mobile", jsonReader);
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
                                                    // Leaves for the order_id throw after the
                                                    // nullCustomerName loop, skipping the
                                                    // refund_customer_name throw.
                                                    break nullOrderId;
                                                }
                                                orderId = id;
                                                continue;
                                            }
                                            else {
                                                // A null items value throws here. An empty list
                                                // passes and is kept.
                                                final List itemList = (List)this.itemsAdapter.fromJson(jsonReader);
                                                if (itemList == null) {
                                                    throw Util.j("items", "items", jsonReader);
                                                }
                                                items = itemList;
                                                continue;
                                            }
                                        }
                                        else {
                                            // Account and bank code are optional: a JSON null or
                                            // an absent key leaves them null with no error.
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
                                        throw Util.j("refundCustomerAddress", "refund_customer_address", jsonReader);
                                    }
                                    customerAddress = address;
                                    continue;
                                }
                            }
                            else {
                                final String name = (String)this.refundCustomerNameAdapter.fromJson(jsonReader);
                                if ((customerName = name) == null) {
                                    // Leaves the inner loop for the refund_customer_name throw
                                    // just below it.
                                    break nullCustomerName;
                                }
                                continue;
                            }
                        }
                        else {
                            // Index -1 is a name outside options. This branch handles it and
                            // reading goes on.
                            jsonReader.Q();
                            jsonReader.R();
                        }
                    }
                    // This is the normal exit once the field loop ends, and it skips both throws.
                    break reading;
                }
                throw Util.j("refundCustomerName", "refund_customer_name", jsonReader);
            }
            throw Util.j("orderId", "order_id", jsonReader);
        }
        jsonReader.j();
        // Required fields are checked in this order after reading, and the first absent one is the
        // one reported. Bank code and account have no check and may reach the constructor as null.
        if (customerName == null) {
            throw Util.e("refundCustomerName", "refund_customer_name", jsonReader);
        }
        if (customerMobile == null) {
            throw Util.e("refundCustomerMobile", "refund_customer_mobile", jsonReader);
        }
        if (customerAddress == null) {
            throw Util.e("refundCustomerAddress", "refund_customer_address", jsonReader);
        }
        if (items == null) {
            throw Util.e("items", "items", jsonReader);
        }
        if (orderId != null) {
            return new ShippingOrderRefundApplySubmit(customerName, customerMobile, customerAddress, bankCode, account, items, orderId);
        }
        throw Util.e("orderId", "order_id", jsonReader);
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) {
        final ShippingOrderRefundApplySubmit shippingOrderRefundApplySubmit = (ShippingOrderRefundApplySubmit)o;
        Intrinsics.f("writer", jsonWriter);
        if (shippingOrderRefundApplySubmit == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.d();
        jsonWriter.k("refund_customer_name");
        final String refundCustomerName = shippingOrderRefundApplySubmit.refundCustomerName;
        // The name adapter also writes mobile, address and order_id, and the bank-code adapter
        // also writes account.
        final JsonAdapter refundCustomerNameAdapter = this.refundCustomerNameAdapter;
        refundCustomerNameAdapter.toJson(jsonWriter, refundCustomerName);
        jsonWriter.k("refund_customer_mobile");
        refundCustomerNameAdapter.toJson(jsonWriter, shippingOrderRefundApplySubmit.refundCustomerMobile);
        jsonWriter.k("refund_customer_address");
        refundCustomerNameAdapter.toJson(jsonWriter, shippingOrderRefundApplySubmit.refundCustomerAddress);
        jsonWriter.k("refund_customer_bank_code");
        final String refundCustomerBankCode = shippingOrderRefundApplySubmit.refundCustomerBankCode;
        final JsonAdapter refundCustomerBankCodeAdapter = this.refundCustomerBankCodeAdapter;
        refundCustomerBankCodeAdapter.toJson(jsonWriter, refundCustomerBankCode);
        jsonWriter.k("refund_customer_account");
        final String refundCustomerAccount = shippingOrderRefundApplySubmit.refundCustomerAccount;
        refundCustomerBankCodeAdapter.toJson(jsonWriter, refundCustomerAccount);
        jsonWriter.k("items");
        this.itemsAdapter.toJson(jsonWriter, shippingOrderRefundApplySubmit.items);
        jsonWriter.k("order_id");
        refundCustomerNameAdapter.toJson(jsonWriter, shippingOrderRefundApplySubmit.orderId);
        jsonWriter.f();
    }

    @Override
    public final String toString() {
        // 52 is the character count of the literal that follows.
        return BundleFactory.buildString(52, "GeneratedJsonAdapter(ShippingOrderRefundApplySubmit)", "toString(...)");
    }
}
