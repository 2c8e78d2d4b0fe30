/*
 * Zero-argument callback whose behaviour is picked by action. Action 0 submits a PaginationLoadJob
 * (variant 0) for the activity's view model and then hides the white mask layout. Any other value
 * finishes the activity. Both paths return Unit.
 */
package app.curation;

import androidx.lifecycle.y0_2;

import app.util2.ViewUtils;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;

public final class MarketCurationActionTask implements wd.a_2 {

    // 0 reloads the page, anything else closes the activity.
    public final int action;

    public final MarketCurationActivity activity;

    public MarketCurationActionTask(MarketCurationActivity marketCurationActivity, int action) {
        this.action = action;
        this.activity = marketCurationActivity;
    }

    @Override
    public final Object a() {
        int action = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MarketCurationActivity marketCurationActivity = this.activity;
        switch (action) {
            case 0:
                CurationViewModel viewModel = marketCurationActivity.getViewModel();
                ie.b0_2.q(y0_2.g(viewModel), null, null, new PaginationLoadJob(viewModel, null, 0), 3);
                // The mask is hidden as soon as the job has been submitted, not when the job
                // completes. The job comes first, then the mask call.
                ViewUtils.makeGone(marketCurationActivity.getBinding().layoutBridgeWhiteMask);
                return unit;
            default:
                marketCurationActivity.finish();
                return unit;
        }
    }
}
