/*
 * Supplies the pages of several ViewPager2 screens from one adapter class, picked by kind. Kind 0
 * gives a UserSubscribeFragment and a BrowsingHistoryFragment. Kind 1 gives one
 * NotificationCategoryFragment per ListingType. Kind 2 gives six main tabs, and kind 3 a
 * TabNewDiscussFragment and an ExploreFragment. Any other kind gives two WebFragments loaded with
 * the primary and secondary URLs. getItemCount must stay in step with createFragment for each
 * kind, or a requested position throws.
 */
package app.history;

import app.callback.MineFragment;
import app.config.UrlConfig;
import app.explore.ExploreFragment;
import featuredproducts.TabFeaturedProductsFragment2;
import app.home.TabShoppingFragment;
import app.notification.category.NotificationCategoryFragment;
import app.notification.category.NotificationListFragment;
import app.notification.category.ListingType;
import qa.discuss.DiscussHomeFragment;
import qa.discuss.TabNewDiscussFragment;
import app.webview.WebFragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import java.util.List;

import androidx.fragment.app.FragmentManager;

import app.kotlin.j_2;

public final class BrowsingHistoryPagerAdapter extends FragmentStateAdapter {
    public final int kind;

    /**
     * The activity constructor always sets kind 4, which falls through to the default web-page
     * branch.
     */
    public BrowsingHistoryPagerAdapter(androidx.fragment.app.FragmentActivity activity) {
        super(activity);
        this.kind = 4;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final s1.y_2 createFragment(int i) {
        switch (this.kind) {
            case 0:
                // Positions outside 0 and 1 throw IllegalArgumentException. getItemCount returns 2
                // for this kind, so in-range positions are the only ones asked for.
                if (i == 0) {
                    return new UserSubscribeFragment();
                }
                if (i == 1) {
                    return new BrowsingHistoryFragment();
                }
                throw new IllegalArgumentException("Fragment is not be found");
            case 1:
                {
                    // One page per ListingType entry in declared order; a position past the
                    // entries fails in get.
                    ListingType notificationTab = ListingType.values()[i];
                    j_2.f("type", notificationTab);
                    NotificationCategoryFragment notificationCategoryFragment = new NotificationCategoryFragment();
                    Bundle bundle = new Bundle();
                    // The ListingType is stored as a Serializable under key_category in the Bundle
                    // that is passed to U.
                    bundle.putSerializable("key_category", notificationTab);
                    notificationCategoryFragment.U(bundle);
                    return notificationCategoryFragment;
                }
            case 2:
                // The order of these checks is the tab order. Moving a fragment moves its tab, and
                // adding one also needs the count of 6 in getItemCount raised.
                if (i == 0) {
                    return new TabShoppingFragment();
                }
                if (i == 1) {
                    return new TabFeaturedProductsFragment2();
                }
                if (i == 2) {
                    return new WishListTabFragment();
                }
                if (i == 3) {
                    return new DiscussHomeFragment();
                }
                if (i == 4) {
                    return new NotificationListFragment();
                }
                if (i == 5) {
                    return new MineFragment();
                }
                throw new IllegalArgumentException("fragment is not be found");
            case 3:
                if (i == 0) {
                    return new TabNewDiscussFragment();
                }
                if (i == 1) {
                    return new ExploreFragment();
                }
                throw new IllegalArgumentException("Fragment is not be found");
            default:
                {
                    s1.y_2 fragment;
                    // Position 0 opens primaryUrl and position 1 opens secondaryUrl, each put
                    // under key_url in the Bundle passed to U. Any other position returns a plain
                    // new s1.y_2 instead of throwing.
                    if (i != 0) {
                        if (i != 1) {
                            fragment = new s1.y_2();
                        } else {
                            String url = UrlConfig.secondaryUrl;
                            j_2.f("url", url);
                            Bundle bundle = new Bundle();
                            bundle.putString("key_url", url);
                            fragment = new WebFragment();
                            fragment.U(bundle);
                        }
                    } else {
                        String url = UrlConfig.primaryUrl;
                        j_2.f("url", url);
                        Bundle bundle = new Bundle();
                        bundle.putString("key_url", url);
                        fragment = new WebFragment();
                        fragment.U(bundle);
                    }
                    return fragment;
                }
        }
    }

    @Override
    public final int getItemCount() {
        // Each count must equal the positions createFragment handles for the same kind: 2 for kind
        // 0, the ListingType count for kind 1, 6 for kind 2, 2 for kind 3 and 2 for the web pages.
        switch (this.kind) {
            case 0:
                return 2;
            case 1:
                // Page count follows the ListingType entries, so adding a tab adds a page.
                return ListingType.values().length;
            case 2:
                return 6;
            case 3:
                return 2;
            default:
                return 2;
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public void onBindViewHolder(FragmentViewHolder i2Var, int i, List list) {
        switch (this.kind) {
            // Only kind 2 turns off recycling of its holders after the normal bind. Other kinds
            // bind exactly as the superclass does.
            case 2:
                FragmentViewHolder fragmentViewHolder = (FragmentViewHolder) i2Var;
                j_2.f("holder", fragmentViewHolder);
                j_2.f("payloads", list);
                super.onBindViewHolder(fragmentViewHolder, i, list);
                fragmentViewHolder.setIsRecyclable(false);
                return;
            default:
                super.onBindViewHolder(i2Var, i, list);
                return;
        }
    }

    /**
     * Takes kind directly. A value outside 0 to 3 selects the two web pages, the same as the
     * activity constructor.
     */
    public BrowsingHistoryPagerAdapter(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle, int i) {
        super(fragmentManager, lifecycle);
        this.kind = i;
    }
}
