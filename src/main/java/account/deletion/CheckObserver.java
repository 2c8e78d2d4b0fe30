package account.deletion;

import android.widget.TextView;

import app.fetch.LoadedState;
import app.fetch.ResultBase;
import app.queue.OneShotValue;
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
                // With nothing left that blocks deletion, the activity goes on to the confirmation step.
                AccountDeletionCheckViewModel viewModel = this.fragment.getViewModel();
                if (value == LoadedState.INSTANCE && isZero(viewModel.undoneOrderCount) && isZero(viewModel.undoneRefundCount)
                        && isZero(viewModel.unusedVoucherCount) && isZero(viewModel.unusedCouponCount)) {
                    ((FeaturedViewModel) this.fragment.sharedViewModel.getValue()).checkPassed.k(new OneShotValue(Unit.INSTANCE));
                }
                break;
            default:
                this.fragment.getBinding().errorView.setThrowable((Throwable) value);
                break;
        }
        return Unit.INSTANCE;
    }

    private static boolean isZero(jd.j_2 count) {
        return Integer.valueOf(0).equals(((androidx.lifecycle.i0_2) count.getValue()).d());
    }

    private static void setCount(ProductCardBinding row, Object count) {
        ((TextView) row.thirdView).setText(String.valueOf(count));
    }
}
