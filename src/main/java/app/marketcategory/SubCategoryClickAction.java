/*
 * Function reference called with a subcategory ID, a zero-based index and a title. It logs the
 * click to both the Firebase and Amplitude targets under the same page and event names, using a
 * one-based index. Then, if an ID was given, it posts that ID paired with the view model's
 * trackingSource to the sort live data. The receiver must be a MarketCategoryViewModel2, and both
 * analytics targets must already be set.
 */
package app.marketcategory;

import android.os.Bundle;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;
import app.queue.OneShotValue;

public final class SubCategoryClickAction extends FunctionReference implements Function3 {
    @Override
    public final Object invoke(Object value1, Object value2, Object value3) {
        String subcategoryId = (String) value1;
        int index = ((Number) value2).intValue();
        String title = (String) value3;
        Intrinsics.checkNotNullParameter("p2", title);
        MarketCategoryViewModel2 viewModel = (MarketCategoryViewModel2) this.receiver;
        viewModel.getClass();
        CategoryTrackingState handler = viewModel.trackingHandler;
        handler.getClass();
        handler.analyticsTargets.getClass();
        // The index shifts to one-based for tracking; e.g. index 0 is logged as item_index 1.
        int displayIndex = index + 1;
        // An unset firebaseTarget throws before anything is logged.
        if (AnalyticsTracker.firebaseTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseTarget");
            throw null;
        }
        // Firebase gets the index as a string, Amplitude as an integer.
        String itemIndex = String.valueOf(displayIndex);
        Intrinsics.checkNotNullParameter("itemIndex", itemIndex);
        Bundle bundle = new Bundle();
        bundle.putString("item_index", itemIndex);
        bundle.putString("action_title", title);
        FirebaseTracker.selectContentWithPage("$ec_category/", "Clicked SubCategory Item", bundle);
        AmplitudeTracker amplitude = AnalyticsTracker.amplitudeTarget;
        // An unset amplitudeTarget throws after the Firebase event has already been sent.
        if (amplitude == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amplitudeTarget");
            throw null;
        }
        Pair[] params = new Pair[2];
        Integer boxedIndex = displayIndex;
        params[0] = new Pair("item_index", boxedIndex);
        params[1] = new Pair("action_title", title);
        amplitude.trackPageEvent("$ec_category/", "Clicked SubCategory Item", MapsKt.mapOf(params));
        // A null ID skips the post, but both tracking calls have already run.
        if (subcategoryId != null) {
            viewModel.getSortLiveData().k(new OneShotValue(new Pair(subcategoryId, viewModel.trackingSource)));
        }
        return Unit.INSTANCE;
    }

    public SubCategoryClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
