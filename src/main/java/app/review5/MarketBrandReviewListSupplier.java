package app.review5;

import kotlin.jvm.internal.Lambda;
import wd.a_2;
import tw.com.norsatix.norsatix.review.MarketBrandReviewListActivity;

/**
 * A zero-argument lambda whose result depends on classId. 0 returns the activity's view model
 * store, and any other value its default creation extras.
 */
public final class MarketBrandReviewListSupplier extends Lambda implements a_2 {
    public final int classId;
    public final MarketBrandReviewListActivity activity;

    public MarketBrandReviewListSupplier(MarketBrandReviewListActivity marketBrandReviewListActivity, int i) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.classId = i;
        this.activity = marketBrandReviewListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
