/*
 * Binds the root view of tab_featured_products_fragment to a TabFeaturedProductsFragmentBinding.
 * The shared bindingFunction instance is the binder TabFeaturedProductsFragment2 gives its
 * view-binding delegate. invoke looks up the fragment container and the toolbar under the root,
 * and the cast throws if the root is not a ConstraintLayout.
 */
package featuredproducts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import databinding.TabFeaturedProductsFragmentBinding;
import wd.l;
import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;
import views.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class TabFeaturedProductsBinder extends FunctionReference implements l {
    public static final TabFeaturedProductsBinder bindingFunction = new TabFeaturedProductsBinder(1, TabFeaturedProductsFragmentBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/TabFeaturedProductsFragmentBinding;", 0);

    public TabFeaturedProductsBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter("p0", view);
        // viewId follows the lookup in progress, so the exception names the container if it is
        // absent, otherwise the toolbar.
        int viewId = R.id.fragmentContainerView;
        FragmentContainerView containerView = (FragmentContainerView) ViewFinder.findChildViewById(view, R.id.fragmentContainerView);
        if (containerView != null) {
            viewId = R.id.toolbar;
            NorsaTixNewToolbar toolBar = (NorsaTixNewToolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
            if (toolBar != null) {
                TabFeaturedProductsFragmentBinding binding = new TabFeaturedProductsFragmentBinding((ConstraintLayout) view, containerView, toolBar);
                return binding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
