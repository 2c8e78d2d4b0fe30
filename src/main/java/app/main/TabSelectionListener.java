/*
 * Reacts to footer tab events of MainTabsFragment. For kind 0, selecting position 1 clears that
 * tab's badge and resets its BadgeView, and selecting position 5 asks the home view model to
 * reload badges. For other kinds, each selection is named by its position and reported to both the
 * Amplitude and Firebase trackers, along with the fragment's current title and login state. Both
 * trackers must already be set on AnalyticsTracker.
 */
package app.main;

import com.google.android.material.tabs.TabLayout;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import android.os.Bundle;
import app.user.UserSession;
import bundles.BundleFactory;

/**
 * Kind 0 updates the fragment when a tab reaches onTabSelected(). Any other kind only sends footer analytics
 * for the tab.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * 0 selects badge handling; every other value selects analytics.
     */
    public final int kind;
    public final MainTabsFragment fragment;

    public TabSelectionListener(MainTabsFragment mainTabsFragment, int i) {
        this.kind = i;
        this.fragment = mainTabsFragment;
    }

    private final void onTabEntered(TabLayout.Tab tabItem) {
    }

    private final void onTabLeft(TabLayout.Tab tabItem) {
    }

    /**
     * For kind 0, reselect and unselect only null-check the tab and do nothing else.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tabItem) {
        switch (this.kind) {
            case 0:
                xd.j_2.f("tab", tabItem);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        switch (this.kind) {
            case 0:
                xd.j_2.f("tab", tabItem);
                int i3 = tabItem.getPosition();
                // Positions other than 1 and 5 need no work.
                if (i3 != 1) {
                    if (i3 == 5) {
                        this.fragment.getHomeViewModel().loadBadges();
                        return;
                    }
                    return;
                }
                // Tab 1's view must be a BadgeView, or the cast in the reset below throws.
                this.fragment.hideTabBadge(1);
                ((BadgeView) this.fragment.getTabView(1)).resetView();
                return;
            default:
                xd.j_2.f("tab", tabItem);
                int i4 = tabItem.getPosition();
                String str;
                // Positions 0 to 5 map to fixed labels; any other position, such as 6, is reported
                // with an empty label.
                switch (i4) {
                    case 0:
                        str = "mall";
                        break;
                    case 1:
                        str = "featured";
                        break;
                    case 2:
                        str = "wishlist";
                        break;
                    case 3:
                        str = "discussion";
                        break;
                    case 4:
                        str = "notification";
                        break;
                    case 5:
                        str = "member";
                        break;
                    default:
                        str = "";
                        break;
                }
                MainTabsFragment mainTabsFragment = this.fragment;
                UserSession userSession = UserSession.INSTANCE;
                // Login state is read once, so both trackers receive the same value.
                boolean loggedIn = UserSession.isLoggedIn();
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                // This is the title that HomeActionHandler kind 0 stored; it is sent as path.
                String str2 = mainTabsFragment.title;
                xd.j_2.f("path", str2);
                AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                // If amplitudeTarget was never set, the listener throws here, before either event
                // is sent.
                if (amplitudeTracker == null) {
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                // Amplitude receives page "$global-nav/" with index, path and isLoggedIn; tapping
                // position 2 while logged in sends index "wishlist".
                amplitudeTracker.trackPageEvent("$global-nav/", "Clicked Footer Icon", kd.u_2.i0(new kotlin.Pair[]{new kotlin.Pair("index", str), new kotlin.Pair("path", str2), new kotlin.Pair("isLoggedIn", Boolean.valueOf(loggedIn))}));
                FirebaseTracker firebaseTracker = AnalyticsTracker.firebaseTarget;
                // A missing Firebase target throws here, after the Amplitude event has already
                // been sent.
                if (firebaseTracker == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                // Firebase receives the same values on page "$footer/", with the label under
                // action_title instead of index.
                Bundle bundle = BundleFactory.create("path", str2, "action_title", str);
                bundle.putBoolean("isLoggedIn", loggedIn);
                FirebaseTracker.selectContentWithPage("$footer/", "Clicked Footer Icon", bundle);
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tabItem) {
        switch (this.kind) {
            case 0:
                xd.j_2.f("tab", tabItem);
                return;
            default:
                return;
        }
    }
}
