/*
 * Hosts the featured-products section: a toolbar above a container into which onViewCreated places
 * a new FeaturedProductsFragment through the child fragment manager. The toolbar takes the
 * fragment's lifecycle owner as its coroutine scope, the menu_featured_products menu with
 * toolbarMenuState, and a drawer navigation icon handled by navigationCallback. H logs the screen
 * as viewed under "TabFeaturedProductsFragment". The binding comes from
 * TabFeaturedProductsBinder.bindingFunction and is read through $$delegatedProperties[0].
 */
package featuredproducts;

import android.view.View;

import analytics2.AnalyticsTracker;
import app.fetch.BaseActivity;
import app.fetch.LayoutFragment;
import app.market.brand.BrandPageSupplier;
import databinding.TabFeaturedProductsFragmentBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.productcard2.ViewInitializer;
import kotlin.reflect.KProperty;
import app.kotlin.Intrinsics;
import runtime.PropertyReference;
import app.kotlin.Reflection;
import app.search.ui.MenuState;
import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;
import app.ui2.CommonUtils;
import jb.ViewBindingProperty;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class TabFeaturedProductsFragment2 extends LayoutFragment {
    public static final KProperty[] $$delegatedProperties;
    public final int layoutId;
    public final ViewBindingProperty binding$delegate;
    public final ViewInitializer toolbarMenuState;
    public final BrandPageSupplier navigationCallback;

    static {
        PropertyReference bindingProperty = new PropertyReference(TabFeaturedProductsFragment2.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/TabFeaturedProductsFragmentBinding;");
        Reflection.factory.getClass();
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public TabFeaturedProductsFragment2() {
        this.layoutId = R.layout.tab_featured_products_fragment;
        this.binding$delegate = CommonUtils.bindViewBindingFragment(this, TabFeaturedProductsBinder.bindingFunction);
        this.toolbarMenuState = new ViewInitializer(19);
        this.navigationCallback = new BrandPageSupplier(7, this);
    }

    @Override
    public final void H() {
        // Setting U stands in for calling the superclass method, which the fragment manager
        // checks.
        this.U = true;
        AnalyticsTracker instance = AnalyticsTracker.instance;
        AnalyticsTracker.logScreenViewed("TabFeaturedProductsFragment", null);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        KProperty[] properties = $$delegatedProperties;
        KProperty firstBindingProperty = properties[0];
        ViewBindingProperty bindingDelegate = this.binding$delegate;
        // Both binding reads in this method go through the same delegate with property index 0.
        NorsaTixNewToolbar toolBar = ((TabFeaturedProductsFragmentBinding) bindingDelegate.getValue(this, firstBindingProperty)).toolbar;
        toolBar.setCoroutineScope(getLifecycleOwner());
        toolBar.setMenuState(new MenuState(R.menu.menu_featured_products, this.toolbarMenuState, null, 4));
        // The hosting activity must be a BaseActivity, or this cast throws ClassCastException.
        toolBar.setNavigationState(new NavigationState((BaseActivity) requireActivity(), NavigationIcon.DRAWER, this.navigationCallback));
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue("getChildFragmentManager(...)", fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace rather than add, so a recreated view swaps in a fresh FeaturedProductsFragment
        // instead of stacking a second one in the container.
        transaction.replace(((TabFeaturedProductsFragmentBinding) bindingDelegate.getValue(this, properties[0])).fragmentContainerView.getId(), new FeaturedProductsFragment(), null);
        // commit schedules the transaction, so the child fragment is attached after this method
        // returns, not during it.
        transaction.commit();
    }

    public final TabFeaturedProductsFragmentBinding getBinding() {
        return (TabFeaturedProductsFragmentBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final Integer getLayoutId() {
        int id = this.layoutId;
        return id;
    }
}
