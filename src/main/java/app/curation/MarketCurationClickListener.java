/*
 * Click listener whose behaviour is chosen by action. Action 0 forwards to the view model's
 * onActionClicked. Action 1 logs a search-bar header click with the curation title and login
 * state, then opens ShoppingSearchNewActivity. Any other value smooth-scrolls the product list
 * back to position 0.
 */
package app.curation;

import android.content.Intent;
import android.view.View;

import analytics2.AnalyticsTracker;
import app.user.UserSession;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;

public final class MarketCurationClickListener implements View.OnClickListener {

    // Selects which click handler this instance performs.
    public final int action;

    public final MarketCurationActivity activity;

    public MarketCurationClickListener(MarketCurationActivity marketCurationActivity, int action) {
        this.action = action;
        this.activity = marketCurationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        MarketCurationActivity marketCurationActivity = this.activity;
        switch (action) {
            case 0:
                marketCurationActivity.getViewModel().onActionClicked();
                break;
            case 1:
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                String curationTitle = marketCurationActivity.getCurationTitle();
                UserSession userSession = UserSession.INSTANCE;
                // The click is logged before the new activity is started. The title and login
                // state are read at the moment of the click.
                AnalyticsTracker.logHeaderIconClick("search bar", curationTitle, UserSession.isLoggedIn());
                Intent intent = new Intent(marketCurationActivity, (Class<?>) ShoppingSearchNewActivity.class);
                // The keyword extra is put explicitly as null. The intent therefore carries the
                // "keyword" key, but with no value.
                intent.putExtra("keyword", (String) null);
                marketCurationActivity.startActivity(intent);
                break;
            default:
                xd.j_2.f("this$0", marketCurationActivity);
                // smoothScrollToPosition animates back to the first item rather than jumping, so
                // the list passes through the rows between here and the top.
                marketCurationActivity.getBinding().recyclerView.smoothScrollToPosition(0);
                break;
        }
    }
}
