/*
 * Supplies one of three results for a MainTabsFragment, chosen by kind. Kind 0 builds a new
 * ViewModelFactory from fresh fetchers, the notification manager for the fragment's context, and
 * the activity's application. Kind 1 selects the tab at index 2, and any other kind selects the
 * tab at index 4; both return Unit.
 */
package app.main;

import app.account.ViewModelFactory;
import app.browsing.RepositoryFetch;
import app.data.params.PageFetcher;

import androidx.core.app.NotificationManagerCompat;

import kotlin.Unit;

import wd.a_2;

import com.google.android.material.tabs.TabLayout;

public final class ComponentFactory implements a_2 {
    public final int kind;
    public final MainTabsFragment owner;

    public ComponentFactory(MainTabsFragment mainTabsFragment, int kind) {
        this.kind = kind;
        this.owner = mainTabsFragment;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        MainTabsFragment mainTabsFragment = this.owner;
        switch (this.kind) {
            case 0: {
                // requireContext and requireActivity throw if the fragment is not attached, so
                // kind 0 may only be used while it is.
                return new ViewModelFactory(new PageFetcher(0), new PageFetcher(2), new RepositoryFetch(2), NotificationManagerCompat.from(mainTabsFragment.requireContext()), mainTabsFragment.requireActivity().getApplication());
            }
            case 1: {
                TabLayout.Tab tab = mainTabsFragment.getBinding().tabLayout.getTabAt(2);
                // getTabAt returns null for an index out of range. With fewer than three tabs this
                // branch does nothing and still returns Unit.
                if (tab != null) {
                    tab.select();
                }
                return unit;
            }
            default: {
                TabLayout.Tab tab = mainTabsFragment.getBinding().tabLayout.getTabAt(4);
                if (tab != null) {
                    tab.select();
                }
                return unit;
            }
        }
    }
}
