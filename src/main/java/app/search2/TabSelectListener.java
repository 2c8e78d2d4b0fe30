/*
 * Click listener for one entry in a MenuTabLayoutView's menu. It closes the menu, selects the
 * matching tab and reports the entry's position. The tab index and the reported position are fixed
 * at construction and are passed separately, so they may differ.
 */
package app.search2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.groupbuy.ui.TabSelectionListener;
import tw.com.norsatix.norsatix.ui.MenuTabLayoutView;

public final class TabSelectListener implements View.OnClickListener {
    public final MenuTabLayoutView menuTabLayout;
    public final int position;
    public final int tabIndex;

    public TabSelectListener(MenuTabLayoutView menuTabLayoutView, int tabIndex, int position) {
        this.menuTabLayout = menuTabLayoutView;
        this.tabIndex = tabIndex;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MenuTabLayoutView menuTabLayoutView = this.menuTabLayout;
        // The menu is hidden before the tab state changes.
        menuTabLayoutView.hideMenu();
        TabLayout tabLayout = (TabLayout) menuTabLayoutView.binding.thirdView;
        TabSelectionListener tabSelectionListener = menuTabLayoutView.tabListener;
        // Select the tab without notifying the listener, then re-attach it
        tabLayout.removeOnTabSelectedListener(tabSelectionListener);
        TabLayout.Tab tab = tabLayout.getTabAt(this.tabIndex);
        // The second argument, true, also moves the tab indicator to the selected tab.
        tabLayout.selectTab(tab, true);
        tabLayout.addOnTabSelectedListener(tabSelectionListener);
        // The item listener is optional; when set, it receives the position, not the tab index.
        wd.l itemClickListener = menuTabLayoutView.menuItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.j(Integer.valueOf(this.position));
        }
    }
}
