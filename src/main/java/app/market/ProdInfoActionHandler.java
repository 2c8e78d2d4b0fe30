/*
 * Routes the product page's callbacks through one j method, with the branch fixed by the kind
 * chosen at construction, so each instance serves a single purpose. Kind 0 handles toolbar menu
 * ids, 1 opens product search, 2 moves the detail pager, 3 and 4 open a similar-items link, and
 * any other kind opens a review link. Every branch reads state from the shared activity and its
 * view model. Only kind 0 returns a Boolean; the other branches return kotlin.Unit.
 */
package app.market;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.i0_2;

import app.actions.LinkRouter;
import app.actions.ShareManager;
import app.actions.ShareType;
import app.queue.OneShotValue;
import app.user.UserSession;
import app.util.BundleFactory;
import app.util.concurrent.Support;
import app.viewmodel.ProductDetailViewModel;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.market.MarketProdInfo;
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;
import tw.com.norsatix.norsatix.ec.market.view.ProdDetailView;
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;

public final class ProdInfoActionHandler implements wd.l {
    /**
     * Chooses the switch branch in j; any value other than 0 to 4, negatives included, falls to
     * the default review-card branch.
     */
    public final int kind;
    public final MarketProdInfoActivity activity;

    public ProdInfoActionHandler(MarketProdInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object j(Object obj) {
        int kind = this.kind;
        boolean handled = false;
        MarketProdInfoActivity activity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                int intValue = (Integer) obj;
                kotlin.reflect.KProperty[] kPropertyArr = MarketProdInfoActivity.bindingProperties;

                // Any other menu id returns false, so the event is left unhandled; menu_share
                // returns true even when productInfo is still null and nothing is shared.
                if (intValue == R.id.menu_share) {
                    ProductDetailViewModel viewModel = activity.getViewModel();
                    MarketProdInfo productInfo = viewModel.productInfo;
                    if (productInfo != null) {
                        StringBuilder sb = new StringBuilder();
                        ShareManager shareManager = viewModel.shareManager;
                        String str = productInfo.id;
                        shareManager.getClass();
                        // The message embeds a MARKET_PRODUCT link built from the product id.
                        sb.append(ShareManager.buildShareMessage(ShareType.MARKET_PRODUCT, ShareManager.buildShareLink(ShareType.MARKET_PRODUCT, str)));
                        long j5 = viewModel.flashSaleEndTime;
                        // The countdown is appended only for a positive end time, after the whole
                        // share message rather than inside the link, and is in whole seconds:
                        // 90,500 ms gives ?countdown=90 because long division truncates.
                        if (j5 > 0) {
                            sb.append("?countdown=" + (j5 / 1000));
                        }
                        String sb_s = sb.toString();
                        xd.j_2.e("toString(...)", sb_s);
                        ((i0_2) viewModel.paymentState.getValue()).k(new OneShotValue(sb_s));
                    }
                    handled = true;
                }
                return handled;
            case 1:
                View view = (View) obj;
                kotlin.reflect.KProperty[] kPropertyArr2 = MarketProdInfoActivity.bindingProperties;
                xd.j_2.f("it", view);

                AnalyticsTracker analtics = AnalyticsTracker.instance;
                String groupId = activity.getPagePath();
                UserSession userSession = UserSession.INSTANCE;
                // The click is logged under "search bar" with the page path and the current login
                // state before the search screen is started.
                AnalyticsTracker.logHeaderIconClick("search bar", groupId, UserSession.isLoggedIn());

                Intent intent = new Intent(activity, ShoppingSearchNewActivity.class);

                // The keyword extra is present but holds null.
                intent.putExtra("keyword", (String) null);
                activity.startActivity(intent);
                return unit;

            case 2:
                int i = (Integer) obj;
                kotlin.reflect.KProperty[] kPropertyArr3 = MarketProdInfoActivity.bindingProperties;
                ProdDetailView prodDetailView = activity.getMarketProdInfoAdapter().detailView;
                if (prodDetailView != null) {
                    // Jumps straight to page i with smooth scrolling off; the index is not
                    // range-checked here.
                    prodDetailView.views.viewPager.setCurrentItem(i, false);
                    return unit;
                } else {
                    xd.j_2.o("detailView");
                    throw null;
                }

            case 3:
                String str = (String) obj;
                kotlin.reflect.KProperty[] kPropertyArr4 = MarketProdInfoActivity.bindingProperties;
                xd.j_2.f("it", str);

                MarketProdInfoActivity activity2 = this.activity;
                // Kinds 3 and 4 behave the same way: record the see-more-similar click, then open
                // the received URL through LinkRouter.
                activity2.getAnalyticsTracker().trackSeeMoreSimilarClick();

                LinkRouter.openUrl(activity2, str);
                return unit;

            case 4:
                String str2 = (String) obj;
                kotlin.reflect.KProperty[] kPropertyArr5 = MarketProdInfoActivity.bindingProperties;
                xd.j_2.f("it", str2);

                MarketProdInfoActivity activity3 = this.activity;
                activity3.getAnalyticsTracker().trackSeeMoreSimilarClick();

                LinkRouter.openUrl(activity3, str2);
                return unit;

            default:
                String str3 = (String) obj;
                kotlin.reflect.KProperty[] kPropertyArr6 = MarketProdInfoActivity.bindingProperties;
                xd.j_2.f("it", str3);

                MarketProdInfoActivity activity4 = this.activity;
                ProductTracker analyticsTracker = activity4.getAnalyticsTracker();
                String eventName = "Clicked Review Card";
                // The review card click is reported only once per tracker
                if (!analyticsTracker.wasTracked(eventName)) {
                    AnalyticsTracker analyticsTracker2 = analyticsTracker.tracker;
                    String str4 = analyticsTracker.path;
                    String str5 = analyticsTracker.title;
                    Support.checkArgs(analyticsTracker2, str4, "path", str5, "title");

                    // Without a Firebase target this throws before the event is marked as tracked,
                    // so a later click would try to send it again.
                    if (AnalyticsTracker.firebaseTarget == null) {
                        xd.j_2.o("firebaseTarget");
                        throw null;
                    }
                    FirebaseTracker.selectContentWithPage("$ec_product/", eventName, BundleFactory.bundleOf("path", str4, "title", str5));
                    analyticsTracker.trackedEvents.put(eventName, true);
                }

                // The link opens whether or not the event was logged on this click.
                LinkRouter.openUrl(activity4, str3);
                return unit;
        }
    }
}
