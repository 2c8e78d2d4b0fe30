package app.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.fragment.app.Fragment;

import app.main.BadgeView;
import app.main.MainTabsFragment;
import app.notification.category.NotificationBadgeView;
import app.search2.MainTabView;
import kotlin.Pair;

/**
 * Tab configuration strategy. Kind 5 gives each main tab its MainTabView with the title and icon
 * of MainTabsFragment.tabs, the featured-product tab (1) a BadgeView so it can animate. Kind 7
 * gives each notification category tab a NotificationBadgeView titled from titles.
 */
public final class TabConfigurations implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object owner;
    public final String[] titles;

    public TabConfigurations(int kind, Object owner) {
        this(kind, owner, null);
    }

    public TabConfigurations(int kind, Object owner, String[] titles) {
        this.kind = kind;
        this.owner = owner;
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (this.kind == 7) {
            NotificationBadgeView badgeView = new NotificationBadgeView(((Fragment) this.owner).requireContext());
            badgeView.setTitleText(this.titles[position]);
            tab.setCustomView(badgeView);
            return;
        }
        MainTabsFragment fragment = (MainTabsFragment) this.owner;
        Pair<Integer, Integer> entry = fragment.getTabs()[position];
        MainTabView view = position == 1
                ? new BadgeView(fragment.requireContext())
                : new MainTabView(fragment.requireContext(), 0);
        view.setText(entry.getFirst());
        view.setIcon(entry.getSecond());
        tab.setCustomView(view);
    }
}
