package app.review5;

import kotlin.jvm.internal.Lambda;
import wd.a_2;
import tw.com.norsatix.norsatix.review.ReviewListActivity;

/**
 * A zero-argument lambda. classId 0 returns the activity's view model store, and any other value
 * its default creation extras.
 */
public final class ReviewListSupplier extends Lambda implements a_2 {
    public final int classId;
    public final ReviewListActivity activity;

    public ReviewListSupplier(ReviewListActivity reviewListActivity, int i) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.classId = i;
        this.activity = reviewListActivity;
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
