/*
 * Inflates the group-buy info layout and wraps it in a GroupBuyInfoActivityBinding, offered as a
 * shared l function reference to GroupBuyInfoActivityBinding.inflate. invoke inflates without a
 * parent, then looks up nine required children in a fixed order, with each lookup nested inside
 * the previous success. The binding is built from the root and the children only when all nine are
 * found. The first missing child stops the chain and is reported by resource name in a
 * NullPointerException.
 */
package app.groupbuy;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.GroupBuyInfoActivityBinding;

import wd.l;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBTabLayout;
import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView;
import tw.com.norsatix.norsatix.view.EcActionView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

import androidx.viewbinding.ViewBindings;

public final class GroupbuyBindingInflater extends FunctionReferenceImpl implements l {

    /**
     * The arity 1, owner class, name and signature only describe the referenced method to
     * FunctionReferenceImpl; invoke below does the inflation itself without calling that method.
     */
    public static final GroupbuyBindingInflater INSTANCE = new GroupbuyBindingInflater(1, GroupBuyInfoActivityBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/GroupBuyInfoActivityBinding;",
            0);

    public GroupbuyBindingInflater(int i, Class cls, String str, String str2, int i10) {
        super(i, cls, str, str2, i10);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.f("p0", p0);
        // With a null parent and attachToRoot false, the root comes back unattached and no layout
        // params are built for it from a parent; whoever adds it must supply them.
        View viewInflate = p0.inflate(R.layout.group_buy_info_activity, null, false);
        // i is set to each id just before its lookup, so when a lookup returns null it still holds
        // that id; for example, if errorRetryView is absent, i is R.id.errorRetryView when the
        // chain falls through.
        int i = R.id.actionView;
        EcActionView ecActionView = (EcActionView) ViewBindings.findChildViewById(viewInflate, R.id.actionView);
        if (ecActionView != null) {
            i = R.id.bridgeWhiteMaskLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.bridgeWhiteMaskLayout);
            if (frameLayout != null) {
                i = R.id.errorRetryView;
                LoadingErrorView loadingErrorView = (LoadingErrorView) ViewBindings.findChildViewById(viewInflate, R.id.errorRetryView);
                if (loadingErrorView != null) {
                    i = R.id.loadingView;
                    ShimmerLoadingView shimmerLoadingView = (ShimmerLoadingView) ViewBindings.findChildViewById(viewInflate, R.id.loadingView);
                    if (shimmerLoadingView != null) {
                        i = R.id.marqueeView;
                        ToolbarMarqueeView toolbarMarqueeView = (ToolbarMarqueeView) ViewBindings.findChildViewById(viewInflate, R.id.marqueeView);
                        if (toolbarMarqueeView != null) {
                            i = R.id.rv_groupbuy_info;
                            LockableRecyclerView lockableRecyclerView = (LockableRecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rv_groupbuy_info);
                            if (lockableRecyclerView != null) {
                                i = R.id.stateView;
                                NorsaTixStateView norsaTixStateView = (NorsaTixStateView) ViewBindings.findChildViewById(viewInflate, R.id.stateView);
                                if (norsaTixStateView != null) {
                                    i = R.id.tabLayout;
                                    GroupbuyBTabLayout groupbuyBTabLayout = (GroupbuyBTabLayout) ViewBindings.findChildViewById(viewInflate, R.id.tabLayout);
                                    if (groupbuyBTabLayout != null) {
                                        i = R.id.toolbar;
                                        NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbar);
                                        if (norsaTixNewToolbar != null) {
                                            // The root is cast to ConstraintLayout, so changing
                                            // the layout's root type throws ClassCastException
                                            // here, and the children must stay in the binding
                                            // constructor's argument order.
                                            return new GroupBuyInfoActivityBinding((ConstraintLayout) viewInflate, ecActionView, frameLayout, loadingErrorView, shimmerLoadingView, toolbarMarqueeView, lockableRecyclerView, norsaTixStateView, groupbuyBTabLayout, norsaTixNewToolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the resource name of the
        // missing id.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
