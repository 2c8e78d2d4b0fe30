/*
 * Supplies one FeaturedProductsListFragment per tab to a ViewPager2 FragmentStateAdapter. The tabs
 * field must hold a List of tab strings before the pager asks for items. getItemCount returns its
 * size, and createFragment puts the tab at the given position into the new fragment's arguments.
 * If tabs is null, both methods throw NullPointerException.
 */
package featuredproducts;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import companion.FragmentCompanion;
import kotlin.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.kotlin.Intrinsics;
import app.search2.RequestUtils;

public final class FeaturedProductsPagerAdapter extends FragmentStateAdapter {
    public Object tabs;

    public FeaturedProductsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        FragmentCompanion tabKey = FeaturedProductsListFragment.Companion;
        Pair[] arguments = new Pair[1];
        // position must be below the list size, or List.get throws IndexOutOfBoundsException.
        String tab = (String) ((List) this.tabs).get(position);
        tabKey.getClass();
        Intrinsics.checkNotNullParameter("tab", tab);

        Fragment fragment = new FeaturedProductsListFragment();
        // Example: with tabs ["a", "b"] and position 1, the arguments hold key_tab = "b".
        arguments[0] = new Pair("key_tab", tab);
        fragment.setArguments(RequestUtils.toBundle(arguments));
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return ((List) this.tabs).size();
    }
}
