package app.main;

import app.account.ViewModelFactory;
import app.browsing.RepositoryFetch;
import app.data.params.PageFetcher;

import h0.ContextHolder;

import kotlin.Unit;

import wd.a_2;

import com.google.android.material.tabs.TabLayout;

/**
 * Kind 0 builds the view-model factory. Kind 1 acts on tab 2 of the tab layout, and any other kind
 * acts on tab 4.
 */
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
                kotlin.reflect.KProperty[] properties = MainTabsFragment.bindingDelegates;
                return new ViewModelFactory(new PageFetcher(0), new PageFetcher(2), new RepositoryFetch(2), new ContextHolder(tw.com.norsatix.norsatix.R()), mainTabsFragment.P().getApplication());
            }
            case 1: {
                kotlin.reflect.KProperty[] properties = MainTabsFragment.bindingDelegates;
                TabLayout.Tab tab = mainTabsFragment.getBinding15().tabLayout.getTabAt(2);
                // A null tab is skipped, and unit is still returned.
                if (tab != null) {
                    tab.select();
                }
                return unit;
            }
            default: {
                kotlin.reflect.KProperty[] properties = MainTabsFragment.bindingDelegates;
                TabLayout.Tab tab = mainTabsFragment.getBinding15().tabLayout.getTabAt(4);
                if (tab != null) {
                    tab.select();
                }
                return unit;
            }
        }
    }
}
