package tw.com.norsatix.norsatix.data.refund;

import a2.b_2;

import dd.b0_2;
import dd.g0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import fd.e_2;

import java.util.List;

import kd.t_2;

import support.BundleFactory;

import app.kotlin.j_2;

/**
 * All five keys are required. A key that is present with a null value throws as soon as it is
 * read, and a key still absent when the object ends throws after the loop.
 */
public final class ShippingOrderRefundApplyInfoResultJsonAdapter extends l {
    public final b_2 options = b_2.E("items", "refund_reasons", "need_bank", "payment_info", "refund_customer");
    public final l orderItemsAdapter;
    public final l paymentInfoAdapter;
    public final l refundCustomerAdapter;
    public final l refundReasonsAdapter;
    public final l stringAdapter;

    public ShippingOrderRefundApplyInfoResultJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        this.orderItemsAdapter = moshi.a(g0_2.f(List.class, ShippingOrderRefundApplyOrderItemEntity.class), t_2.p, "orderItems");
        this.refundReasonsAdapter = moshi.a(g0_2.f(List.class, ShippingOrderRefundApplyReasonEntity.class), t_2.p, "refundReasons");
        // Despite its name, stringAdapter is built for Boolean.TYPE and handles need_bank only.
        this.stringAdapter = moshi.a(Boolean.TYPE, t_2.p, "needBank");
        this.paymentInfoAdapter = moshi.a(g0_2.f(List.class, ShippingOrderRefundApplyPaymentInfo.class), t_2.p, "paymentInfo");
        this.refundCustomerAdapter = moshi.a(ShippingOrderRefundApplyCustomer.class, t_2.p, "refundCustomer");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        List<ShippingOrderRefundApplyOrderItemEntity> orderItems = null;
        List<ShippingOrderRefundApplyReasonEntity> refundReasons = null;
        Boolean needBank = null;
        List<ShippingOrderRefundApplyPaymentInfo> paymentInfo = null;
        ShippingOrderRefundApplyCustomer refundCustomer = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    continue;
                                } else {
                                    refundCustomer = (ShippingOrderRefundApplyCustomer) this.refundCustomerAdapter.a(reader);
                                    if (refundCustomer == null) {
                                        throw e_2.j("refundCustomer", "refund_customer", reader);
                                    }
                                }
                            } else {
                                paymentInfo = (List) this.paymentInfoAdapter.a(reader);
                                if (paymentInfo == null) {
                                    throw e_2.j("paymentInfo", "payment_info", reader);
                                }
                            }
                        } else {
                            needBank = (Boolean) this.stringAdapter.a(reader);
                            if (needBank == null) {
                                throw e_2.j("needBank", "need_bank", reader);
                            }
                        }
                    } else {
                        refundReasons = (List) this.refundReasonsAdapter.a(reader);
                        if (refundReasons == null) {
                            throw e_2.j("refundReasons", "refund_reasons", reader);
                        }
                    }
                } else {
                    // A repeated key replaces the earlier value, so the last occurrence wins.
                    List items = (List) this.orderItemsAdapter.a(reader);
                    if (items == null) {
                        throw e_2.j("orderItems", "items", reader);
                    }
                    orderItems = items;
                }
            } else {
                // Unknown key: skip its name and value.
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        // Missing keys are checked in this fixed order. When several are absent, only the first of
        // items, refund_reasons, need_bank, payment_info and refund_customer is reported.
        if (orderItems == null) {
            throw e_2.e("orderItems", "items", reader);
        } else if (refundReasons == null) {
            throw e_2.e("refundReasons", "refund_reasons", reader);
        } else if (needBank == null) {
            throw e_2.e("needBank", "need_bank", reader);
        } else if (paymentInfo == null) {
            throw e_2.e("paymentInfo", "payment_info", reader);
        } else if (refundCustomer != null) {
            // needBank is unboxed only after its null check above.
            return new ShippingOrderRefundApplyInfoResult(orderItems, refundReasons, needBank.booleanValue(), paymentInfo, refundCustomer);
        } else {
            throw e_2.e("refundCustomer", "refund_customer", reader);
        }
    }

    @Override
    public final void e(r_2 writer, Object value) {
        ShippingOrderRefundApplyInfoResult result = (ShippingOrderRefundApplyInfoResult) value;
        j_2.f("writer", writer);
        // A null result throws, so nullable positions must be wrapped with nullSafe.
        if (result != null) {
            writer.d();
            writer.k("items");
            this.orderItemsAdapter.e(writer, result.orderItems);
            writer.k("refund_reasons");
            this.refundReasonsAdapter.e(writer, result.refundReasons);
            writer.k("need_bank");
            // The payment_info key is handed to this helper instead of being written by its own k
            // call, so the next write must be the payment_info value.
            BundleFactory.writeBooleanThenName(result.needBank, this.stringAdapter, writer, "payment_info");
            this.paymentInfoAdapter.e(writer, result.paymentInfo);
            writer.k("refund_customer");
            this.refundCustomerAdapter.e(writer, result.refundCustomer);
            writer.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 56 = 21 + 34 + 1, the length of the literal. Keep it in step with the class name.
        return BundleFactory.sizedString(56, "GeneratedJsonAdapter(ShippingOrderRefundApplyInfoResult)", "toString(...)");
    }
}
