/*
 * Click handler for the refund fill screen. Mode 0 finishes the host activity; any other mode
 * validates every pending refund item and then signals the view model. Validation emits one
 * FieldRule per item into the refund input flow and collects the items that fail; if any item
 * fails, nothing more happens. When all items pass, an empty list or a list with no flawed reason
 * posts Unit to loadingState. Otherwise the first item whose reason has isFlaw set causes a text
 * summary of all items to be posted to errorState. Both posts are wrapped in OneShotValue and are
 * observed by RefundFillStateFragment.
 */
package refund;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.order2.RefundOrderViewModel;
import app.queue.OneShotValue;
import app.refund.ShippingOrderRefundApplyReason;
import app.refund.ShippingOrderRefundApplySelectItem;

import tw.com.norsatix.norsatix.R;

public final class RefundClickListener implements View.OnClickListener {
    /**
     * 0 is used by the empty view's back button; every other value is used by the next-step
     * button.
     */
    public final int mode;
    public final RefundFillStateFragment fragment;

    public RefundClickListener(RefundFillStateFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = RefundFillStateFragment.bindingProperties;
                xd.j_2.f("this$0", this.fragment);
                this.fragment.requireActivity().finish();
                return;
            default:
                kotlin.reflect.KProperty[] kPropertyArr2 = RefundFillStateFragment.bindingProperties;
                RefundOrderViewModel refundOrderViewModel = this.fragment.getRefundViewModel();
                Iterable selectedProducts = refundOrderViewModel.pendingItems;
                // A null list is passed to xd.j_2.o with the name selectedProductList, and then
                // the method throws.
                if (selectedProducts == null) {
                    xd.j_2.o("selectedProductList");
                    throw null;
                }
                // Collects every item that fails at least one check.
                ArrayList arrayList = new ArrayList();
                for (Object obj : selectedProducts) {
                    Object obj2 = obj;
                    ShippingOrderRefundApplySelectItem shippingOrderRefundApplySelectItem = (ShippingOrderRefundApplySelectItem) obj2;
                    boolean z = shippingOrderRefundApplySelectItem.isETicket;
                    boolean z2 = false;
                    // The unused-product question applies only to items that are not e-tickets, so
                    // an e-ticket never fails here even when refundIsNew is null.
                    boolean z3 = !z && shippingOrderRefundApplySelectItem.refundIsNew == null;
                    ShippingOrderRefundApplyReason shippingOrderRefundApplyReason = shippingOrderRefundApplySelectItem.refundReason;
                    boolean z4 = false;
                    // With reason 11 an empty comment fails; any other reason, or no reason at
                    // all, leaves this false.
                    if (shippingOrderRefundApplyReason != null && shippingOrderRefundApplyReason.id == 11 && shippingOrderRefundApplySelectItem.refundComment.length() == 0) {
                        z4 = true;
                    }
                    // Up to 150 characters pass; a 151-character comment fails.
                    boolean z5 = shippingOrderRefundApplySelectItem.refundComment.length() > 150;
                    // z4 needs an empty comment and z5 needs more than 150 characters, so at most
                    // one can be true. A null result means the comment check passed.
                    BasicCheck basicCheck = z4 ? BasicCheck.REQUIRED : z5 ? BasicCheck.LENGTH : null;
                    String str = shippingOrderRefundApplySelectItem.orderItemId;
                    if (shippingOrderRefundApplySelectItem.refundReason == null) {
                        z2 = true;
                    }
                    // Emitted for every item, passing or failing, before the item is added to the
                    // failure list.
                    refundOrderViewModel.refundInputHandler.bitmapPool.tryEmit(new FieldRule(str, z3, z2, basicCheck));
                    // Items still missing a reason, a required comment or the unused-product answer
                    if (shippingOrderRefundApplySelectItem.refundReason == null || z3 || z4 || z5) {
                        arrayList.add(obj2);
                    }
                }
                // Any failing item ends the click here, and nothing is posted to loadingState or
                // errorState.
                Iterable iterable = arrayList.isEmpty() ? null : arrayList;
                if (iterable != null) {
                    return;
                }
                List selectedProducts2 = refundOrderViewModel.pendingItems;
                if (selectedProducts2 != null) {
                    // An empty list passes validation trivially and goes straight to loadingState.
                    if (selectedProducts2.isEmpty()) {
                        ((androidx.lifecycle.i0_2) refundOrderViewModel.loadingState.getValue()).k(new OneShotValue(kotlin.Unit.INSTANCE));
                        return;
                    }
                    Iterator it = selectedProducts2.iterator();
                    while (it.hasNext()) {
                        ShippingOrderRefundApplyReason shippingOrderRefundApplyReason2 = ((ShippingOrderRefundApplySelectItem) it.next()).refundReason;
                        // Every item that reaches this point passed the null-reason check above,
                        // so the reason is expected to be set.
                        xd.j_2.c(shippingOrderRefundApplyReason2);
                        // Items are scanned in order, and the scan stops at the first flawed
                        // reason.
                        if (!shippingOrderRefundApplyReason2.isFlaw) {
                            continue;
                        }
                        // A flagged reason posts a text summary of the whole request instead of Unit
                        androidx.lifecycle.i0_2 errorData = (androidx.lifecycle.i0_2) refundOrderViewModel.errorState.getValue();
                        StringBuilder sb = new StringBuilder();
                        Context context = refundOrderViewModel.application;
                        // The first line looks like "<order_id label> : <orderId>".
                        sb.append(context.getString(R.string.order_id) + " : " + refundOrderViewModel.orderId);
                        sb.append('\n');
                        // The summary lists every pending item, not just the flawed one. The list
                        // is read again, and a null list goes to the throw at 178.
                        List selectedProducts3 = refundOrderViewModel.pendingItems;
                        if (selectedProducts3 != null) {
                            for (ShippingOrderRefundApplySelectItem shippingOrderRefundApplySelectItem2 : (Iterable<ShippingOrderRefundApplySelectItem>) selectedProducts3) {
                                sb.append("--------------\n");
                                // For example, item "A1" named "Cap" with refundNumber 2 gives
                                // "<label> : [A1] Cap [x2]".
                                sb.append(context.getString(R.string.want_to_refund_prodct) + " : [" + shippingOrderRefundApplySelectItem2.itemId + "] " + shippingOrderRefundApplySelectItem2.name + " [x" + shippingOrderRefundApplySelectItem2.refundNumber + "]");
                                sb.append('\n');
                                String reasonLabel = context.getString(R.string.refund_reason);
                                ShippingOrderRefundApplyReason itemReason = shippingOrderRefundApplySelectItem2.refundReason;
                                xd.j_2.c(itemReason);
                                sb.append(reasonLabel + " : " + itemReason.name);
                                sb.append('\n');
                                // The remarks line is added only when g7.f_2.m accepts the
                                // comment.
                                if (g7.f_2.m(shippingOrderRefundApplySelectItem2.refundComment)) {
                                    sb.append(context.getString(R.string.additional_remarks) + " : " + shippingOrderRefundApplySelectItem2.refundComment);
                                    sb.append('\n');
                                }
                                Boolean bool = shippingOrderRefundApplySelectItem2.refundIsNew;
                                // The unused-product line appears only for items that answered the
                                // question; e-tickets may have left it null.
                                if (bool != null) {
                                    String string = context.getString(bool.booleanValue() ? R.string.yes : R.string.no);
                                    xd.j_2.e("getString(...)", string);
                                    sb.append(context.getString(R.string.is_unused_prodcut) + " : " + string);
                                    sb.append('\n');
                                }
                            }
                            String sb2 = sb.toString();
                            xd.j_2.e("toString(...)", sb2);
                            errorData.k(new OneShotValue(sb2));
                            return;
                        }
                        xd.j_2.o("selectedProductList");
                        throw null;
                    }
                    // All items passed and none has a flawed reason.
                    androidx.lifecycle.i0_2 loadingData = (androidx.lifecycle.i0_2) refundOrderViewModel.loadingState.getValue();
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    loadingData.k(new OneShotValue(unit));
                    return;
                }
                xd.j_2.o("selectedProductList");
                throw null;
        }
    }
}
