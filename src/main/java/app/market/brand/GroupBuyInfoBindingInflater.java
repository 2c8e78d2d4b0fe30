/*
 * Inflates the market group-buy info layout and wraps it in a MarketGroupBuyInfoBinding, after
 * checking that its recycler view, state view and toolbar all exist. The shared INSTANCE works as
 * a one-argument function from LayoutInflater to binding. A layout missing any of the three views
 * throws NullPointerException that names the missing id.
 */
package app.market.brand;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MarketGroupBuyInfoBinding;
import wd.l;
import app.kotlin.FunctionHandle;
import app.kotlin.NullChecks;
import app.views.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class GroupBuyInfoBindingInflater extends FunctionHandle implements l {

    /**
     * Registered as a one-parameter function handle on MarketGroupBuyInfoBinding's inflate.
     */
    public static final GroupBuyInfoBindingInflater INSTANCE = new GroupBuyInfoBindingInflater(1, MarketGroupBuyInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/MarketGroupBuyInfoActivityBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        NullChecks.checkParameterNotNull("p0", p0);
        // Inflated with no parent and without attaching, so the caller decides where the root view
        // goes.
        View inflate = p0.inflate(R.layout.market_group_buy_info_activity, null, false);
        // i always holds the id currently being looked up, so the exception names the first
        // missing view. For example, with the recycler view present but no state view, the message
        // names R.id.stateView.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.stateView;
            NorsaTixStateView norsaTixStateView = (NorsaTixStateView) ViewFinder.findView(inflate, R.id.stateView);
            if (norsaTixStateView != null) {
                i = R.id.toolbar;
                NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) ViewFinder.findView(inflate, R.id.toolbar);
                if (norsaTixNewToolbar != null) {
                    return new MarketGroupBuyInfoBinding((ConstraintLayout) inflate, recyclerView, norsaTixNewToolbar, norsaTixStateView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public GroupBuyInfoBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
