/*
 * Zero-argument action for the brand review list activity, with behaviour selected by classId. 0
 * restarts loading in the view model, and any other value builds an OnboardingPage from the id in
 * the launching intent.
 */
package app.review5;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.fetch.EmptyPayload;
import app.kotlin.Intrinsics;
import app.review2.OnboardingPage;
import app.review2.ReviewLoadBlock;
import app.review2.ReviewViewModel;
import kotlin.Unit;
import dispatch.CoroutineLauncher;
import wd.a_2;
import market.review.ReviewPageFetcher;
import kotlin.reflect.KProperty;
import tw.com.norsatix.norsatix.review.MarketBrandReviewListActivity;

public final class MarketBrandReviewListAction implements a_2 {
    public final int classId;
    public final MarketBrandReviewListActivity activity;

    public MarketBrandReviewListAction(MarketBrandReviewListActivity marketBrandReviewListActivity, int i) {
        this.classId = i;
        this.activity = marketBrandReviewListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        MarketBrandReviewListActivity marketBrandReviewListActivity = this.activity;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = MarketBrandReviewListActivity.delegatedProperties;
                ReviewViewModel viewModel = marketBrandReviewListActivity.getViewModel();
                // Paging is reset to 0 and loadState's value is set to EmptyPayload before the new
                // load, so the load launched next starts from page 0.
                viewModel.page = 0;
                ((i0_2) viewModel.loadState.getValue()).k(EmptyPayload.INSTANCE);
                // Runs ReviewLoadBlock through CoroutineLauncher on the scope that y0_2.g gives
                // for the view model.
                CoroutineLauncher.launch(y0_2.g(viewModel), null, null, new ReviewLoadBlock(viewModel, null, 0), 3);
                return Unit.INSTANCE;
            default:
                KProperty[] kPropertyArr2 = MarketBrandReviewListActivity.delegatedProperties;
                // The intent must carry a "key_id" string, which is passed to OnboardingPage along
                // with 0 and ReviewPageFetcher(1).
                String stringExtra = marketBrandReviewListActivity.getIntent().getStringExtra("key_id");
                Intrinsics.c(stringExtra);
                return new OnboardingPage(stringExtra, 0, new ReviewPageFetcher(1));
        }
    }
}
