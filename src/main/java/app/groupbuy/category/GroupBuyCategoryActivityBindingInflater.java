/*
 * Builds the view binding for the group-buy category screen. It inflates
 * group_buy_new_category_activity from the LayoutInflater passed to invoke and looks up seven
 * child views by id, one after another. It then wraps them, together with the root
 * CoordinatorLayout, in a GroupBuyNewCategoryActivityBinding. BINDING_INFLATER is the shared
 * instance to pass wherever a one-argument inflate function is expected.
 */
package app.groupbuy.category;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.GroupBuyNewCategoryActivityBinding;
import wd.l;
import app.kotlin.NamedFunctionRef;
import app.kotlin.RuntimeChecks;
import app.viewbinding.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class GroupBuyCategoryActivityBindingInflater extends NamedFunctionRef implements l {
    /**
     * The arguments describe a one-parameter reference to the static
     * GroupBuyNewCategoryActivityBinding.inflate, with its JVM signature, and are handed unchanged
     * to NamedFunctionRef.
     */
    public static final GroupBuyCategoryActivityBindingInflater BINDING_INFLATER = new GroupBuyCategoryActivityBindingInflater(1,
            GroupBuyNewCategoryActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/GroupBuyNewCategoryActivityBinding;", 0);

    public GroupBuyCategoryActivityBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override 
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        RuntimeChecks.checkNotNullParameter("p0", layoutInflater);
        // A null parent with attachToRoot false returns the layout root detached. The binding
        // constructor below casts that root to CoordinatorLayout, so the layout's root element
        // must be one.
        View inflate = layoutInflater.inflate(R.layout.group_buy_new_category_activity, null, false);
        // Tracks the id being looked up so a missing view can be reported
        int i = R.id.emptyView;
        LoadingErrorView loadingErrorView = (LoadingErrorView) ViewFinder.findChild(inflate, R.id.emptyView);
        // Each lookup sits inside the previous one's non-null check, so the first missing view
        // ends the chain and leaves i at its id. For example, if filterLayout is absent, i stays
        // R.id.filterLayout and recyclerView is never looked up.
        if (loadingErrorView != null) {
            i = R.id.filterButton;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChild(inflate, R.id.filterButton);
            if (constraintLayout != null) {
                i = R.id.filterItemContainer;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(inflate, R.id.filterItemContainer);
                if (linearLayout != null) {
                    i = R.id.filterLayout;
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewFinder.findChild(inflate, R.id.filterLayout);
                    if (horizontalScrollView != null) {
                        i = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(inflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            i = R.id.stateView;
                            NorsaTixStateView norsaTixStateView = (NorsaTixStateView) ViewFinder.findChild(inflate, R.id.stateView);
                            if (norsaTixStateView != null) {
                                i = R.id.toolbar;
                                NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) ViewFinder.findChild(inflate, R.id.toolbar);
                                if (norsaTixNewToolbar != null) {
                                    // The argument order must match the binding constructor's
                                    // parameter order: root, emptyView, filterButton,
                                    // filterItemContainer, filterLayout, recyclerView, stateView,
                                    // toolbar.
                                    return new GroupBuyNewCategoryActivityBinding((CoordinatorLayout) inflate, loadingErrorView, constraintLayout, linearLayout,
                                            horizontalScrollView, recyclerView, norsaTixStateView, norsaTixNewToolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The id held in i becomes its full
        // resource name so the exception names the missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
