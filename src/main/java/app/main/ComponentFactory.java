package app.main;

import app.account.ViewModelFactory;
import app.browsing.RepositoryFetch;
import app.data.params.PageFetcher;

import h0.ContextHolder;

import jd.m_2;

import wd.a_2;

import z8.g_2;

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
        m_2 unit = m_2.a;
        MainTabsFragment mainTabsFragment = this.owner;
        switch (this.kind) {
            case 0: {
                ee.d_2[] properties = MainTabsFragment.bindingDelegates;
                return new ViewModelFactory(new PageFetcher(0), new PageFetcher(2), new RepositoryFetch(2), new ContextHolder(tw.com.norsatix.norsatix.R()), mainTabsFragment.P().getApplication());
            }
            case 1: {
                ee.d_2[] properties = MainTabsFragment.bindingDelegates;
                g_2 tab = mainTabsFragment.getBinding15().tabLayout.g(2);
                // A null tab is skipped, and unit is still returned.
                if (tab != null) {
                    tab.a();
                }
                return unit;
            }
            default: {
                ee.d_2[] properties = MainTabsFragment.bindingDelegates;
                g_2 tab = mainTabsFragment.getBinding15().tabLayout.g(4);
                if (tab != null) {
                    tab.a();
                }
                return unit;
            }
        }
    }
}
