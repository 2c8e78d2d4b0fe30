/*
 * Shows the shopping-money screen. onCreate sets up the toolbar and a cash list backed by a
 * CashAdapter, shows the empty view right away, then hands a SuspendBlock to b0_2.q along with
 * this activity's lifecycleOwner. onResume logs a screen view on each resume and passes a tracking
 * task with the same path and title. getBinding is the only route to the view binding.
 */
package tw.com.norsatix.norsatix.mine;

import app.actions.WebViewAndDateUtils;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import g9.ActivityBinder;

import app.callback.CoroutineTask;
import app.callback.DependencyProvider;
import app.callback.MineShoppingMoneyInflater;
import app.callback.SuspendBlock;

import app.databinding.ActivityMineShoppingMoneyBinding;

import kotlin.reflect.KProperty;

import app.fetch.BaseActivity;

import dispatch.b0_2;
import jb.r_2;

import jd.j_2;

import app.search.ui.NavigationState;

import app.tracking.TrackingPaymentAction;

import app.util2.ViewUtils;

import app.wallet.ui.CashAdapter;

import app.kotlin.n_2;

public final class ShoppingMoneyActivity extends BaseActivity {
    public static final KProperty[] delegates = {new n_2(ShoppingMoneyActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityMineShoppingMoneyBinding;")};
    /**
     * Created at construction from MineShoppingMoneyInflater and read back through getBinding with
     * delegates[0].
     */
    public final r_2 binding = app.ui2.CommonUtils.bindViewBinding(this, MineShoppingMoneyInflater.instance);
    /**
     * Built once per activity instance from DependencyProvider 2; onCreate casts its getValue
     * result to CashAdapter.
     */
    public final j_2 cashAdapter = new j_2(new DependencyProvider(2));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout constraintLayout = getBinding().root;
        WebViewAndDateUtils.applyInsetsListener(constraintLayout);
        getBinding().toolbar.setScreenPath(new DependencyProvider(1));
        getBinding().toolbar.setNavigationState(new NavigationState(this, null, null, 6));
        getBinding().cashRecyclerView.setLayoutManager(new LinearLayoutManager(getBinding().cashRecyclerView.getContext()));
        getBinding().cashRecyclerView.setAdapter((CashAdapter) this.cashAdapter.getValue());
        // The empty view is made visible before the block below is started, and this method never
        // hides it again.
        ViewUtils.makeVisible(getBinding().emptyView);
        SuspendBlock suspendBlock = new SuspendBlock(this, null, 0);
        // Passed with this activity's lifecycleOwner, unlike the GlobalScope that onResume passes
        // for tracking.
        b0_2.q(this.lifecycleOwner, null, null, suspendBlock, 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.logScreenView("/member/cash", "我的購物金");
        // Mirrors the screen-view call just above, with the same path and title, GlobalScope and
        // the IO dispatcher.
        b0_2.q(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask("/member/cash", "我的購物金", new TrackingPaymentAction(4), null, 25), 2);
    }

    public final ActivityMineShoppingMoneyBinding getBinding() {
        KProperty property = delegates[0];
        return (ActivityMineShoppingMoneyBinding) binding.r(this, property);
    }
}
