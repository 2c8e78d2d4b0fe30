package app.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import tw.com.norsatix.norsatix.data.shopping.ShoppingPanel;

/**
 * Titles the shopping tabs from the panel list, one tab per panel in list order.
 */
public final class ShoppingTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<ShoppingPanel> panels;

    public ShoppingTabStrategy(List<ShoppingPanel> panels) {
        this.panels = panels;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(this.panels.get(position).title);
    }
}
