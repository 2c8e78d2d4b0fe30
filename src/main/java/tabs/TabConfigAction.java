package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab configuration for pager indicators whose tabs carry no title or icon: kind 21 (the intro
 * pages) leaves each tab as the TabLayout made it, so only its indicator background shows.
 */
public final class TabConfigAction implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
