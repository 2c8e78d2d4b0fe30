/*
 * Supplies values for ReviewViewPagerDialogActivity, with kind choosing what a() returns. 0
 * returns the order extracted by the activity, 1 the order id from the launch intent, and 2 a new
 * ReviewPagerAdapter on the activity's support FragmentManager. Any other value starts a review
 * upload and returns Unit.
 */
package app.review4;

import androidx.lifecycle.t_2;

import analytics.AmplitudeTracker;

import analytics2.AnalyticsTracker;

import dispatch.b0_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.review.ReviewViewPagerDialogActivity;

import utils.ProgressDialogUtils;

public final class ReviewActivityProvider implements wd.a_2 {
    public final int kind;
    public final ReviewViewPagerDialogActivity activity;

    public ReviewActivityProvider(ReviewViewPagerDialogActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        ReviewViewPagerDialogActivity reviewViewPagerDialogActivity = this.activity;
        switch (kind) {
            case 0:
                return ReviewViewPagerDialogActivity.extractOrder(reviewViewPagerDialogActivity);
            case 1:
                kotlin.reflect.KProperty[] delegates = ReviewViewPagerDialogActivity.bindingDelegates;
                xd.j_2.f("this$0", reviewViewPagerDialogActivity);
                // Reads the id that OrderLoadCallback and ReviewMessageClickListener put under
                // this key. An intent without it yields 0.
                return Long.valueOf(reviewViewPagerDialogActivity.getIntent().getLongExtra("key.extra.order.id", 0L));
            case 2:
                kotlin.reflect.KProperty[] delegates2 = ReviewViewPagerDialogActivity.bindingDelegates;
                return new ReviewPagerAdapter(reviewViewPagerDialogActivity, reviewViewPagerDialogActivity.getSupportFragmentManager());
            default:
                t_2 lifecycleOwner = reviewViewPagerDialogActivity.lifecycleOwner;
                // The progress dialog is shown before the tracker check. When amplitudeTarget is
                // set, the click is tracked and ReviewSubmitTask is launched on the activity's
                // lifecycle owner. When it is null, neither happens and the method ends in the
                // throw below with the dialog already showing.
                ProgressDialogUtils.show(reviewViewPagerDialogActivity, lifecycleOwner, R.string.uploading_review);
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                if (amplitudeTracker != null) {
                    amplitudeTracker.trackPageEvent("$order/", "Clicked Upload Button", null);
                    b0_2.q(lifecycleOwner, null, null, new ReviewSubmitTask(reviewViewPagerDialogActivity, null, 1), 3);
                    return kotlin.Unit.INSTANCE;
                }
                xd.j_2.o("amplitudeTarget");
                throw null;
        }
    }
}
