package account.deletion;

import android.widget.TextView;

import app.fetch.ResultBase;
import app.viewbinding.ProductCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of AccountDeletionCheckViewModel, one per field in field order: kinds 0 to 3 write the
 * undone order, undone refund, unused voucher and unused coupon counts into their rows' value
 * text, kind 4 feeds the load state to the state view and kind 5 hands a failed load's error to
 * the error view.
 */
public final class CheckObserver implements Function1 {
    public final AccountDeletionCheckFragment fragment;
    public final int kind;

    public CheckObserver(AccountDeletionCheckFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                setCount(this.fragment.getBinding().priceView, value);
                break;
            case 1:
                setCount(this.fragment.getBinding().discountView, value);
                break;
            case 2:
                setCount(this.fragment.getBinding().shippingView, value);
                break;
            case 3:
                setCount(this.fragment.getBinding().installmentView, value);
                break;
            case 4:
                this.fragment.getBinding().stateView.setViewState((ResultBase) value);
                break;
            default:
                this.fragment.getBinding().errorView.setThrowable((Throwable) value);
                break;
        }
        return Unit.INSTANCE;
    }

    private static void setCount(ProductCardBinding row, Object count) {
        ((TextView) row.thirdView).setText(String.valueOf(count));
    }
}
