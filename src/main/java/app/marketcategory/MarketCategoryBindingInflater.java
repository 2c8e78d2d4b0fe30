/*
 * Inflates the market category screen and binds its required child views into a
 * MarketCategoryActivityBinding. The shared INSTANCE serves as a one-argument function from
 * LayoutInflater to binding, and its constructor arguments name the inflate method it stands for.
 * j looks up each view by id in a fixed order. The first lookup that returns null aborts the whole
 * bind with a NullPointerException carrying that id's resource name.
 */
package app.marketcategory;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.MarketCategoryActivityBinding;
import app.viewbinding.ErrorViewBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.ui.BreadcrumbView;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.ui.MarketFilterView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class MarketCategoryBindingInflater extends xd.h_2 implements wd.l {

  /**
   * Single shared instance. Arity 1 matches the one LayoutInflater argument that j accepts.
   */
  public static final MarketCategoryBindingInflater INSTANCE = new MarketCategoryBindingInflater(1, MarketCategoryActivityBinding.class, "inflate", (String)"inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/MarketCategoryActivityBinding;", 0);

  public MarketCategoryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object j(Object p0) {
    LayoutInflater layoutInflater = (LayoutInflater)p0;
    xd.j_2.f("p0", layoutInflater);
    LayoutInflater layoutInflater2 = layoutInflater;
    // Inflated with a null parent and attachToRoot set to false, so the returned root is not
    // attached to any view group here.
    View rootView = layoutInflater2.inflate(R.layout.market_category_activity, null, false);
    // n3 is updated before each lookup, so it always holds the id currently being resolved. When a
    // lookup yields null, the error below names exactly that view.
    int n3 = R.id.breadcrumbView;
    BreadcrumbView breadcrumbView = (BreadcrumbView) g7.f_2.f(rootView, R.id.breadcrumbView);
    if (breadcrumbView != null) {
      n3 = R.id.emptyView;
      View emptyView = g7.f_2.f(rootView, R.id.emptyView);
      if (emptyView != null) {
        // The empty view is not kept as a plain view; it is wrapped in its own ErrorViewBinding.
        ErrorViewBinding errorViewBinding = ErrorViewBinding.bindErrorView(emptyView);
        n3 = R.id.fab;
        GoToTopView goToTopView = (GoToTopView) g7.f_2.f(rootView, R.id.fab);
        if (goToTopView != null) {
          n3 = R.id.filterView;
          MarketFilterView marketFilterView = (MarketFilterView) g7.f_2.f(rootView, R.id.filterView);
          if (marketFilterView != null) {
            n3 = R.id.loadingView;
            ShimmerLoadingView shimmerLoadingView = (ShimmerLoadingView) g7.f_2.f(rootView, R.id.loadingView);
            if (shimmerLoadingView != null) {
              n3 = R.id.marqueeView;
              ToolbarMarqueeView toolbarMarqueeView = (ToolbarMarqueeView) g7.f_2.f(rootView, R.id.marqueeView);
              if (toolbarMarqueeView != null) {
                n3 = R.id.recyclerView;
                LockableRecyclerView lockableRecyclerView = (LockableRecyclerView) g7.f_2.f(rootView, R.id.recyclerView);
                if (lockableRecyclerView != null) {
                  n3 = R.id.stateView;
                  NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(rootView, R.id.stateView);
                  if (norsaTixStateView != null) {
                    n3 = R.id.toolbar;
                    NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(rootView, R.id.toolbar);
                    if (norsaTixNewToolbar != null) {
                      // Reached only when all nine lookups succeed. The root is cast to
                      // ConstraintLayout, so a layout whose root has another type throws
                      // ClassCastException.
                      return new MarketCategoryActivityBinding((ConstraintLayout)rootView, breadcrumbView, errorViewBinding, goToTopView, marketFilterView, shimmerLoadingView, toolbarMarqueeView, lockableRecyclerView, norsaTixStateView, norsaTixNewToolbar);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, a missing fab leaves n3 equal to R.id.fab. The message is then "Missing
    // required view with ID: " followed by that id's resource name.
    p0 = rootView.getResources().getResourceName(n3);
    throw new NullPointerException("Missing required view with ID: ".concat((String)p0));
  }
}
