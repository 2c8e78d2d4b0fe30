/*
 * Inflates the brand market activity layout and binds its nine required child views into a
 * MarketNewBrandActivityBinding. It is exposed as a single function object, INFLATER, that takes a
 * LayoutInflater, so it can be passed wherever a one-argument function is expected. Each child is
 * looked up by ID in a fixed order. The first absent child stops the chain, and a
 * NullPointerException is thrown naming that view's resource.
 */
package app.market.brand;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.MarketNewBrandActivityBinding;
import g7.ViewFinder;
import wd.l;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.ui.BreadcrumbView;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.ui.MarketFilterView;
import tw.com.norsatix.norsatix.ui.SectionTabView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class MarketNewBrandBindingFactory extends FunctionReferenceImpl implements l {
    /**
     * Shared instance. Arity 1 matches the single LayoutInflater argument, and the owner, name and
     * signature identify the binding's static inflate method that this reference stands for.
     */
    public static final MarketNewBrandBindingFactory INFLATER = new MarketNewBrandBindingFactory(1, MarketNewBrandActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/MarketNewBrandActivityBinding;", 0);

    public MarketNewBrandBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a type check, so anything other than a LayoutInflater fails
        // with ClassCastException before the null check runs.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter("p0", layoutInflater);
        // With no parent and attachToRoot false, the root comes back detached and is left for the
        // caller to attach.
        View inflate = layoutInflater.inflate(R.layout.market_new_brand_activity, null, false);
        // missingId always names the view about to be looked up, so after any failed lookup it
        // still holds that view's ID when control falls out of the nested ifs.
        int missingId = R.id.breadcrumbView;
        BreadcrumbView breadcrumbView = (BreadcrumbView) ViewFinder.findChildViewById(inflate, R.id.breadcrumbView);
        if (breadcrumbView != null) {
            missingId = R.id.errorViewStateView;
            NorsaTixStateView norsaTixStateView = (NorsaTixStateView) ViewFinder.findChildViewById(inflate, R.id.errorViewStateView);
            if (norsaTixStateView != null) {
                missingId = R.id.fab;
                GoToTopView goToTopView = (GoToTopView) ViewFinder.findChildViewById(inflate, R.id.fab);
                if (goToTopView != null) {
                    missingId = R.id.loadingView;
                    ShimmerLoadingView shimmerLoadingView = (ShimmerLoadingView) ViewFinder.findChildViewById(inflate, R.id.loadingView);
                    if (shimmerLoadingView != null) {
                        missingId = R.id.marqueeView;
                        ToolbarMarqueeView toolbarMarqueeView = (ToolbarMarqueeView) ViewFinder.findChildViewById(inflate, R.id.marqueeView);
                        if (toolbarMarqueeView != null) {
                            missingId = R.id.recyclerView;
                            LockableRecyclerView lockableRecyclerView = (LockableRecyclerView) ViewFinder.findChildViewById(inflate, R.id.recyclerView);
                            if (lockableRecyclerView != null) {
                                missingId = R.id.sectionTabView;
                                SectionTabView sectionTabView = (SectionTabView) ViewFinder.findChildViewById(inflate, R.id.sectionTabView);
                                if (sectionTabView != null) {
                                    missingId = R.id.tabFilterView;
                                    MarketFilterView marketFilterView = (MarketFilterView) ViewFinder.findChildViewById(inflate, R.id.tabFilterView);
                                    if (marketFilterView != null) {
                                        missingId = R.id.toolbar;
                                        NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
                                        if (norsaTixNewToolbar != null) {
                                            // Reached only when all nine lookups succeed; the root
                                            // is cast to ConstraintLayout, so the layout's root
                                            // must be one.
                                            return new MarketNewBrandActivityBinding((ConstraintLayout) inflate, breadcrumbView, norsaTixStateView, goToTopView, shimmerLoadingView, toolbarMarqueeView, lockableRecyclerView, sectionTabView, marketFilterView, norsaTixNewToolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if breadcrumbView, errorViewStateView and fab are found but loadingView is not,
        // missingId is R.id.loadingView here and the message ends with its full resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
