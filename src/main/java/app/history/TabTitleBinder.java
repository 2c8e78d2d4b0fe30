/*
 * Sets each tab's text from a string array by position for a TabLayoutMediator. Kind 0 serves the
 * wish-list tabs and any other kind serves the discussion home tabs. Both kinds behave the same
 * way.
 */
package app.history;

import com.google.android.material.tabs.TabLayout;

import qa.discuss.DiscussHomeFragment;

// 綁定頁籤標題
public final class TabTitleBinder implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final String[] titles;

    public TabTitleBinder(String[] strArr, int i) {
        this.kind = i;
        this.titles = strArr;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tabItem, int i) {
        switch (this.kind) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = WishListTabFragment.propertyRefs;
                // Position i must be less than titles.length, or this throws
                // ArrayIndexOutOfBoundsException, so the array needs one title per page.
                tabItem.setText(this.titles[i]);
                return;
            default:
                kotlin.reflect.KProperty[] kPropertyArr2 = DiscussHomeFragment.delegates;
                tabItem.setText(this.titles[i]);
                return;
        }
    }
}
