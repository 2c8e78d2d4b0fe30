/*
 * Hosts the wish-list screen: a toolbar, a tab strip and a ViewPager2 whose pages come from
 * BrowsingHistoryPagerAdapter. Whenever a page is selected, or H runs, updateScreenPath maps the
 * current page index to a path. It then hands that path to the toolbar and posts it as a FilePath
 * event. Views are reached through getBinding, which reads them via the bindingDelegate built from
 * TabWishListBinder.
 */
package app.history;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding.FragmentTabWishListBinding;

import androidx.fragment.app.FragmentManager;
import s1.y0_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import app.fetch.LayoutFragment;
import app.fetch.BaseActivity;
import app.search.ui.MenuState;
import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;
import app.event.EventFlows;
import app.cart.events.Quantity;
import app.cart.events.FilePath;
import app.ui2.CommonUtils;
import app.binding.ViewBindingFactory;
import jb.r_2;

public final class WishListTabFragment extends LayoutFragment {
    public final r_2 bindingDelegate;
    public final int layoutId;
    public final ViewBindingFactory navigationHandler;
    public final PageSelectionListener pageChangeListener;
    /**
     * Holds a single property reference, which getBinding passes to the binding delegate.
     */
    public static final kotlin.reflect.KProperty[] propertyRefs = {new xd.n_2(WishListTabFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/FragmentTabWishListBinding;")};

    public WishListTabFragment() {
        this.layoutId = R.layout.fragment_tab_wish_list;
        this.bindingDelegate = CommonUtils.bindViewBindingFragment(this, TabWishListBinder.bindingFactory);
        this.navigationHandler = new ViewBindingFactory(4, this);
        this.pageChangeListener = new PageSelectionListener(this);
    }

    // 回到前景時更新 Screen Path
    @Override
    public final void H() {
        this.U = true;
        updateScreenPath();
    }

    @Override
    public final void onViewCreated(View view) {
        xd.j_2.f("view", view);
        NorsaTixNewToolbar norsaTixNewToolbar = getBinding().toolbar;
        norsaTixNewToolbar.setCoroutineScope(getLifecycleOwner());
        norsaTixNewToolbar.setMenuState(new MenuState(R.menu.menu_wish_list, null, null, 6));
        // The toolbar uses the drawer icon and navigationHandler. The cast requires the host
        // activity to be a BaseActivity.
        norsaTixNewToolbar.setNavigationState(new NavigationState((BaseActivity) requireActivity(), NavigationIcon.DRAWER, this.navigationHandler));
        ViewPager2 viewPager2 = getBinding().viewPager;
        FragmentManager fragmentManager = getChildFragmentManager();
        xd.j_2.e("getChildFragmentManager(...)", fragmentManager);
        y0_2 viewLifecycleOwner = q();
        viewLifecycleOwner.c();
        androidx.lifecycle.LifecycleRegistry lifecycle = viewLifecycleOwner.s;
        xd.j_2.f("lifecycle", lifecycle);
        // The adapter receives the child fragment manager and the lifecycle read just above.
        viewPager2.setAdapter(new BrowsingHistoryPagerAdapter(fragmentManager, lifecycle, 0));
        // Swiping between pages is disabled, so only tab selection or code changes the page.
        viewPager2.setUserInputEnabled(false);
        // Starts on page 0 without animation. The callback is registered after this call, so this
        // initial selection is not reported to it.
        viewPager2.setCurrentItem(0, false);
        viewPager2.registerOnPageChangeCallback(this.pageChangeListener);
        String[] stringArray = getResources().getStringArray(R.array.title_subscribe_and_history_tab);
        xd.j_2.e("getStringArray(...)", stringArray);
        // The third argument turns on auto-refresh of the tabs. TabTitleBinder kind 0 reads titles
        // by position, so the title array needs an entry for every page.
        new com.google.android.material.tabs.TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, true, new TabTitleBinder(stringArray, 0)).attach();
        // Quantity events from EventFlows are handled by UiSuspendLambdas bound to this fragment
        // and tied to getLifecycleOwner().
        le.h0_2.p(new le.n_2(EventFlows.flowOf(Quantity.class), new androidx.lifecycle.UiSuspendLambdas(this, null, 1)), getLifecycleOwner());
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutId);
    }

    public final FragmentTabWishListBinding getBinding() {
        // Resolves the binding through bindingDelegate, using the single reference in
        // propertyRefs.
        return (FragmentTabWishListBinding) this.bindingDelegate.q(this, propertyRefs[0]);
    }

    // 依目前頁籤更新 Screen Path
    public final void updateScreenPath() {
        String str;
        int currentItem = getBinding().viewPager.getCurrentItem();
        // Page 0 maps to /member/wish-list, page 1 maps to /member/browsed, and any other index
        // maps to an empty path.
        if (currentItem != 0) {
            str = currentItem != 1 ? "" : "/member/browsed";
        } else {
            str = "/member/wish-list";
        }
        // The same string goes to the toolbar, wrapped in ScreenPathProvider kind 0, which returns
        // it unchanged, and into the posted FilePath event.
        getBinding().toolbar.setScreenPath(new ScreenPathProvider(0, str));
        EventFlows.post(new FilePath(str));
    }
}
