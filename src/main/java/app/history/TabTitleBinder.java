package app.history;

import qa.discuss.DiscussHomeFragment;

// 綁定頁籤標題
public final class TabTitleBinder implements z8.k {
    public final int kind;
    public final String[] titles;

    public TabTitleBinder(String[] strArr, int i) {
        this.kind = i;
        this.titles = strArr;
    }

    /**
     * Both kinds set the tab text from titles by tab position, so titles needs at least one entry
     * per tab.
     */
    @Override
    public final void b(z8.g_2 tabItem, int i) {
        switch (this.kind) {
            case 0:
                ee.d_2[] kPropertyArr = WishListTabFragment.propertyRefs;
                tabItem.b(this.titles[i]);
                return;
            default:
                ee.d_2[] kPropertyArr2 = DiscussHomeFragment.delegates;
                tabItem.b(this.titles[i]);
                return;
        }
    }
}
