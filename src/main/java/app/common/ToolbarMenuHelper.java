package app.common;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import featuredproducts.FeaturedProductsTabView;
import tw.com.norsatix.norsatix.ec.branch.featuredproducts.FeaturedProductsTab;

/**
 * Tab configuration of the featured-products tab strip (kind 20): each tab gets a
 * FeaturedProductsTabView with the tab's text, its badge icon shown only when the tab asks for it.
 */
public final class ToolbarMenuHelper implements TabLayoutMediator.TabConfigurationStrategy {
    public final Fragment fragment;
    public final int kind;
    public final List<FeaturedProductsTab> tabs;

    public ToolbarMenuHelper(Fragment fragment, int kind, List<FeaturedProductsTab> tabs) {
        this.fragment = fragment;
        this.kind = kind;
        this.tabs = tabs;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        FeaturedProductsTab item = this.tabs.get(position);
        FeaturedProductsTabView view = new FeaturedProductsTabView(this.fragment.requireContext());
        view.setText(item.text);
        view.setIconVisible(item.isBadgeVisible);
        tab.setCustomView(view);
    }
}
