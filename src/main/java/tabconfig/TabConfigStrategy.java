package tabconfig;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import tw.com.norsatix.norsatix.data.blog.ExplorePanel;

/**
 * Tabs of the explore screen: each tab is titled with the name of the panel at its position.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final List panels;

    public TabConfigStrategy(List panels) {
        this.panels = panels;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((ExplorePanel) this.panels.get(position)).name);
    }
}
