/*
 * Binds one refund line item, the ShippingOrderRefundApplySelectItem from getData, to a count
 * picker and a used/unused radio group each time the view is reset. Both widgets live in an
 * UnusedProductViewHolder that is built lazily and reached through getProductViewHolder.
 * clearCheckedListener detaches the radio group listener and can be called apart from onReset.
 */
package tw.com.norsatix.norsatix.refund.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import app.callback.RadioCheckListener;
import dispatch.CoroutineLauncher;
import app.groupbuy.CaseLambda;
import qa.discuss.MultiTaskSuspendLambda;
import jd.j_2;
import app.refund.ShippingOrderRefundApplySelectItem;
import app.refund2.RefundItemView;
import app.refund2.UnusedProductViewHolder;
import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.ButtonNumberPicker;

public final class RefundNormalProductView extends RefundItemView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Wraps the initializer from the constructor, and getProductViewHolder reads the
     * UnusedProductViewHolder through its getValue.
     */
    public final j_2 productViewHolderLazy;
    public final int layoutId;

    public RefundNormalProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter("context", context);
        this.layoutId = R.layout.refund_normal_product_view;
        kotlin.jvm.functions.Function0 initializer = () -> new UnusedProductViewHolder(this);
        this.productViewHolderLazy = new j_2(initializer);
    }

    public static final UnusedProductViewHolder productViewHolderOf(RefundNormalProductView view) {
        return view.getProductViewHolder();
    }

    private final UnusedProductViewHolder getProductViewHolder() {
        return (UnusedProductViewHolder) productViewHolderLazy.getValue();
    }

    @Override
    public final void onReset() {
        ShippingOrderRefundApplySelectItem data = getData();
        // With no data bound, a reset leaves every widget untouched.
        if (data != null) {
            MultiTaskSuspendLambda block = new MultiTaskSuspendLambda(this, data, null, 26);
            CoroutineLauncher.launch(getCoroutineScope(), null, null, block, 3);
            ButtonNumberPicker numberPicker = getProductViewHolder().numberPicker;
            CaseLambda listener = new CaseLambda(8, data);
            numberPicker.setNumberChangeListener(listener);
            int maxValue = data.number;
            // The picker needs at least one unit to refund, so an item whose number is 0 or below
            // throws here; with number 3 the picker range becomes 1 to 3.
            if (1 > maxValue) {
                throw new IllegalArgumentException("minNumber is greater than maxNumber");
            }
            numberPicker.minNumber = 1;
            numberPicker.maxNumber = maxValue;
            numberPicker.setNumber(data.refundNumber);
            RadioGroup refundIsNewRadioGroup = getProductViewHolder().unusedProductRadioGroup;
            Boolean refundIsNew = data.refundIsNew;
            // A null refundIsNew means no choice has been made yet, so the group is cleared
            // instead of defaulting to either button.
            if (refundIsNew != null) {
                boolean isUnused = refundIsNew.booleanValue();
                int radioButton = isUnused
                                ? R.id.unusedProductRadioButton
                                : R.id.usedProductRadioButton;
                refundIsNewRadioGroup.check(radioButton);
            } else {
                refundIsNewRadioGroup.clearCheck();
            }
            // The listener is attached only after the selection is restored, so that restore
            // cannot notify the new listener; only a listener left from an earlier bind would
            // fire, unless clearCheckedListener removed it.
            RadioCheckListener listener2 = new RadioCheckListener(2, data);
            refundIsNewRadioGroup.setOnCheckedChangeListener(listener2);
        }
    }

    public final void clearCheckedListener() {
        getProductViewHolder().unusedProductRadioGroup.setOnCheckedChangeListener(null);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
