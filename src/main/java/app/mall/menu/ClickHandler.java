/*
 * One class serves four click callbacks of the shopping branch menu, chosen by the integer passed
 * at construction. Every variant receives a link string and opens it through LinkRouter in the
 * host fragment's activity. Kinds 0 and 2 also log a banner click before opening. Kinds 0 and 1
 * pass true as the third openUrl argument, while kind 2 and the default pass false.
 */
package app.mall.menu;

import analytics2.AnalyticsTracker;
import app.actions.LinkRouter;

public final class ClickHandler implements wd.l {
    // Selects which of the four link-opening callbacks this instance runs.
    public final int kind;
    /**
     * Fragment whose activity opens the links and whose view model supplies the menu data for
     * logging; requireActivity makes a click arriving while the fragment is detached throw.
     */
    public final ShoppingBranchMenuFragment host;

    public ClickHandler(ShoppingBranchMenuFragment shoppingBranchMenuFragment, int i) {
        this.kind = i;
        this.host = shoppingBranchMenuFragment;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.kind;
        ShoppingBranchMenuFragment shoppingBranchMenuFragment = this.host;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                String str = (String) obj;
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                xd.j_2.f("it", str);
                // The menu LiveData must already hold a Pair at click time, and its first element
                // is the value logged with the banner click.
                Object d = ((ShoppingBranchViewModel) shoppingBranchMenuFragment.viewModel.getValue()).getMenuLiveData().d();
                xd.j_2.c(d);
                kotlin.Pair pair2 = (kotlin.Pair) d;
                AnalyticsTracker.logBannerClick((String) pair2.getFirst());
                LinkRouter.openUrl(shoppingBranchMenuFragment.requireActivity(), str, true, false, null);
                return unit;
            case 1:
                String str2 = (String) obj;
                xd.j_2.f("it", str2);
                LinkRouter.openUrl(shoppingBranchMenuFragment.requireActivity(), str2, true, false, null);
                return unit;
            case 2:
                String str3 = (String) obj;
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
                xd.j_2.f("it", str3);
                Object d2 = ((ShoppingBranchViewModel) shoppingBranchMenuFragment.viewModel.getValue()).getMenuLiveData().d();
                xd.j_2.c(d2);
                kotlin.Pair pair22 = (kotlin.Pair) d2;
                AnalyticsTracker.logBannerClick((String) pair22.getFirst());
                LinkRouter.openUrl(shoppingBranchMenuFragment.requireActivity(), str3, false, false, null);
                return unit;
            // Any kind other than 0, 1 or 2 lands here, with no logging and false for the third
            // openUrl argument.
            default:
                String str4 = (String) obj;
                xd.j_2.f("it", str4);
                LinkRouter.openUrl(shoppingBranchMenuFragment.requireActivity(), str4, false, false, null);
                return unit;
        }
    }
}
