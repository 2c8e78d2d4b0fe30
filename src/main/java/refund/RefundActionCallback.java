/*
 * Two-argument callback that RefundFillStateFragment creates twice and passes to its list adapter,
 * with the behaviour chosen by mode. Mode 0 receives a chosen reason and its item, stores the
 * reason on the item, and emits a LabeledFlag keyed by the item's orderItemId into the refund view
 * model's input flow. Any other mode receives a row and its order item id and shows a confirmation
 * dialog. That dialog's remove button passes the fragment, the row and the id to a
 * DialogActionLambda. Both branches return Unit.
 */
package refund;

import alert.AlertBuilder;
import qa.discuss.DialogActionLambda;
import onboarding.AlreadyRegisteredDialog;
import app.order2.RefundOrderViewModel;
import app.search2.RequestUtils;
import app.refund.ShippingOrderRefundApplyReason;
import app.refund.ShippingOrderRefundApplySelectItem;

import tw.com.norsatix.norsatix.R;

public final class RefundActionCallback implements wd.p_2 {
    /**
     * 0 handles reason selection; every other value handles product removal.
     */
    public final int mode;
    public final RefundFillStateFragment fragment;

    public RefundActionCallback(RefundFillStateFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                ShippingOrderRefundApplyReason shippingOrderRefundApplyReason = (ShippingOrderRefundApplyReason) p0;
                ShippingOrderRefundApplySelectItem shippingOrderRefundApplySelectItem = (ShippingOrderRefundApplySelectItem) p1;
                kotlin.reflect.KProperty[] kPropertyArr = RefundFillStateFragment.bindingProperties;
                // Both arguments are null-checked by name before either is used.
                xd.j_2.f("reason", shippingOrderRefundApplyReason);
                xd.j_2.f("selectedItem", shippingOrderRefundApplySelectItem);
                RefundOrderViewModel refundOrderViewModel = this.fragment.getRefundViewModel();
                // The reason is stored on the item itself, and RefundClickListener reads it from
                // there when it validates the form, so this must happen for validation to see the
                // choice.
                shippingOrderRefundApplySelectItem.refundReason = shippingOrderRefundApplyReason;
                // Reason id 11 is the one that asks for a comment
                refundOrderViewModel.refundInputHandler.bitmapPool.tryEmit(new LabeledFlag(shippingOrderRefundApplySelectItem.orderItemId, shippingOrderRefundApplyReason.id == 11));
                return kotlin.Unit.INSTANCE;
            default:
                RefundDisplayItem refundDisplayItem = (RefundDisplayItem) p0;
                String str = (String) p1;
                kotlin.reflect.KProperty[] kPropertyArr2 = RefundFillStateFragment.bindingProperties;
                xd.j_2.f("entity", refundDisplayItem);
                xd.j_2.f("orderItemId", str);
                AlertBuilder alertBuilder = new AlertBuilder(this.fragment.requireContext());
                alertBuilder.setMessage(R.string.is_confirm_remove_product);
                // The cancel button is given no action.
                AlertBuilder.addTextButton(alertBuilder, R.string.cancel, R.color.grey_4a4a4a, R.color.white, null, 16);
                // Only the remove button carries the row and the orderItemId, through a
                // DialogActionLambda built with mode 3.
                alertBuilder.addOutlinedButton(R.string.remove, R.color.pink_f6798d, R.color.white, R.color.pink_f6798d,
                        new DialogActionLambda(this.fragment, refundDisplayItem, str, 3));
                AlreadyRegisteredDialog confirmDialog = alertBuilder.build();
                RequestUtils.showLoading(this.fragment.getLifecycleOwner(), confirmDialog);
                return kotlin.Unit.INSTANCE;
        }
    }
}
