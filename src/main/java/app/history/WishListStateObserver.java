/*
 * Applies view-model updates to UserSubscribeFragment's views, and the kind decides what the value
 * is. Kind 0 takes a ResultBase for the state view and the shimmer. Kind 1 takes the new row list.
 * Kind 2 takes a load-more state for the adapter. Kind 3 takes the refresh-spinner flag. Kind 4
 * takes a one-shot message, and any other kind a one-shot error, both shown in a snackbar. Kinds 4
 * and above skip a null value, while kinds 0 to 3 expect a non-null one.
 */
package app.history;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

import app.fetch.LoadingState;
import app.fetch.ResultBase;
import listupdate.LoadMoreState;
import app.queue.OneShotValue;
import app.util2.ViewUtils;

public final class WishListStateObserver implements wd.l {
    public final int kind;
    public final UserSubscribeFragment fragment;

    public WishListStateObserver(UserSubscribeFragment userSubscribeFragment, int i) {
        this.kind = i;
        this.fragment = userSubscribeFragment;
    }

    @Override
    public final Object j(Object obj) {
        UserSubscribeFragment userSubscribeFragment = this.fragment;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                xd.j_2.c(obj);
                ResultBase resultBase = (ResultBase) obj;
                kotlin.reflect.KProperty[] kPropertyArr = UserSubscribeFragment.bindingProperties;
                userSubscribeFragment.getBinding().stateView.setViewState(resultBase);
                // The shimmer runs only while the result equals LoadingState.INSTANCE. Every other
                // result stops it.
                if (resultBase.equals(LoadingState.INSTANCE)) {
                    userSubscribeFragment.getBinding().shimmerLoadingView.startShimmer();
                } else {
                    userSubscribeFragment.getBinding().shimmerLoadingView.stopShimmer();
                }
                return unit;
            case 1:
                xd.j_2.c(obj);
                List list = (List) obj;
                // An empty list skips diffing and sets kd.r_2.p as the adapter's data.
                if (list.isEmpty()) {
                    UserSubscribeFragment.getSubscribeAdapter(userSubscribeFragment).setNewData(kd.r_2.p);
                } else {
                    BaseQuickAdapter adapter = UserSubscribeFragment.getSubscribeAdapter(userSubscribeFragment);
                    // A non-empty list is compared with the adapter's current data through
                    // ShopDiffCallback kind 1, so the adapter receives a diff against its old rows
                    // rather than a full reset.
                    BaseQuickDiffCallback shopDiffCallback = new ShopDiffCallback(1, list);
                    shopDiffCallback.setOldList(UserSubscribeFragment.getSubscribeAdapter(userSubscribeFragment).getData());
                    adapter.setNewDiffData(shopDiffCallback, true);
                }
                return unit;
            case 2:
                xd.j_2.c(obj);
                // The load-more state is passed to the adapter without any change.
                UserSubscribeFragment.getSubscribeAdapter(userSubscribeFragment).dispatchState((LoadMoreState) obj);
                return unit;
            case 3:
                xd.j_2.c(obj);
                boolean booleanValue = ((Boolean) obj).booleanValue();
                kotlin.reflect.KProperty[] kPropertyArr2 = UserSubscribeFragment.bindingProperties;
                // The Boolean maps directly onto the SwipeRefreshLayout spinner: true shows it and
                // false hides it.
                userSubscribeFragment.getBinding().swipeRefreshLayout.setRefreshing(booleanValue);
                return unit;
            case 4:
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    // Nothing is shown when the wrapper is null or take() returns null.
                    String str = (String) oneShotValue.take();
                    if (str != null) {
                        kotlin.reflect.KProperty[] kPropertyArr3 = UserSubscribeFragment.bindingProperties;
                        ConstraintLayout constraintLayout = userSubscribeFragment.getBinding().rootView;
                        xd.j_2.e("getRoot(...)", constraintLayout);
                        // The message goes to a snackbar on the root view with a null action
                        // argument.
                        ViewUtils.showSnackbarWithAction(constraintLayout, str, null);
                    }
                }
                return unit;
            default:
                OneShotValue oneShotValue2 = (OneShotValue) obj;
                if (oneShotValue2 != null) {
                    Throwable th = (Throwable) oneShotValue2.take();
                    if (th != null) {
                        kotlin.reflect.KProperty[] kPropertyArr4 = UserSubscribeFragment.bindingProperties;
                        ConstraintLayout constraintLayout2 = userSubscribeFragment.getBinding().rootView;
                        xd.j_2.e("getRoot(...)", constraintLayout2);
                        // Falls back to toString() when the throwable has no message. For example,
                        // an exception built without a message shows its class name.
                        String message = th.getMessage() != null ? th.getMessage() : th.toString();
                        xd.j_2.c(message);
                        ViewUtils.showSnackbarWithAction(constraintLayout2, message, null);
                    }
                }
                return unit;
        }
    }
}
