/*
 * Routes the curation screen's callbacks to MarketCurationActivity and its view model, choosing
 * the behaviour by the kind fixed at construction. Kind 0 opens a review's link. Kind 1 merges the
 * selected filter values into the view model's query parameters and starts a reload. Kinds 2 and 3
 * log a click on a popular or curation product and pass its link URL on. Any other kind handles a
 * menu item id. The argument type differs for each kind, so a handler built with the wrong kind
 * fails at its cast.
 */
package app.curation;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import analytics.AmplitudeTracker;
import analytics2.AnalyticsTracker;
import app.actions.LinkRouter;
import app.actions.ShareManager;
import app.fetch.LoadingState;
import app.link.Destination;
import app.link.PageData;
import app.tasks.ProductSortJob;
import app.queue.OneShotValue;
import tracking.CurationTrackingHandler;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.curation.MarketCurationResult;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;

public final class MarketCurationClickHandler implements wd.l {
    public final MarketCurationActivity activity;
    /**
     * Selects the branch taken in j; it does not change after construction.
     */
    public final int kind;

    public MarketCurationClickHandler(MarketCurationActivity marketCurationActivity, int i) {
        this.kind = i;
        this.activity = marketCurationActivity;
    }

    @Override
    public final Object j(Object obj) {
        // Only the menu branch returns this flag, boxed as a Boolean; every other branch returns
        // Unit.
        boolean handled = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MarketCurationActivity marketCurationActivity = this.activity;
        String noUrl = null;
        switch (this.kind) {
            case 0: {
                // The review list hands on the clicked review's link.
                LinkV2 review = (LinkV2) obj;
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                xd.j_2.f("it", review);
                Destination destination = review;
                // A null link leaves url as null, and openUrl is still called with that null
                // value.
                String url = destination != null ? ((LinkV2) destination).url : noUrl;
                LinkRouter.openUrl(this.activity, url, true, false, null);
                return unit;
            }
            case 1: {
                Map map = (Map) obj;
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                xd.j_2.f("it", map);
                CurationViewModel viewModel = marketCurationActivity.getViewModel();
                // Each map entry is one filter key with its selected values. An empty map skips
                // the loop, but the reload below still runs.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List values = (List) entry.getValue();
                    List list = (List) kd.u_2.e0(key, viewModel.queryParams);
                    kd.p_2.u(list, new KeyMatchPredicate(0, key));
                    list.addAll(values);
                    i0_2 goToBuyState = (i0_2) viewModel.goToBuyState.getValue();
                    // goToBuyState receives a one-entry map for each key. For example, a key whose
                    // list ends up non-empty posts key to true, and a list left empty posts key to
                    // false.
                    Boolean hasValues = !list.isEmpty();
                    Map selection = kd.u_2.h0(new kotlin.Pair(key, hasValues));
                    goToBuyState.k(new OneShotValue(selection));
                }
                ((i0_2) viewModel.errorState.getValue()).k(LoadingState.INSTANCE);
                ie.b0_2.q(y0_2.g(viewModel), null, null, new ProductSortJob(viewModel, null, 26), 3);
                return unit;
            }
            case 2: {
                PageData pageData = (PageData) obj;
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                xd.j_2.f("it", pageData);
                CurationViewModel viewModel2 = marketCurationActivity.getViewModel();
                String id = pageData.getId();
                String str2 = ((LinkV2) pageData.getDestination()).url;
                xd.j_2.f("id", id);
                CurationTrackingHandler curationTracker = viewModel2.trackingHandler;
                // The analytics event is sent only when tracking data is present; the link is
                // appended either way.
                TrackingData trackingData = (TrackingData) curationTracker.trackingData;
                if (trackingData != null) {
                    String curationType = trackingData.curationType;
                    String groupId = trackingData.groupId;
                    AmplitudeTracker amplitudeTarget = AnalyticsTracker.amplitudeTarget;
                    // If no analytics target is set, this branch throws, so appendGroupId below is
                    // never reached for this click.
                    if (amplitudeTarget == null) {
                        xd.j_2.o("amplitudeTarget");
                        throw null;
                    }
                    // The event carries the curation type and group id from the tracking data,
                    // plus the id of the clicked product.
                    amplitudeTarget.trackPageEvent("$curation-v2/", "Clicked Popular Product", kd.u_2.i0(new kotlin.Pair("curation_type", curationType), new kotlin.Pair("group_id", groupId), new kotlin.Pair("product_id", id)));
                }
                viewModel2.appendGroupId(str2);
                return unit;
            }
            // Follows the same flow as kind 2; only the event name is different.
            case 3: {
                PageData pageData = (PageData) obj;
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                xd.j_2.f("it", pageData);
                CurationViewModel viewModel3 = marketCurationActivity.getViewModel();
                String id2 = pageData.getId();
                String str3 = ((LinkV2) pageData.getDestination()).url;
                xd.j_2.f("id", id2);
                CurationTrackingHandler curationTracker2 = viewModel3.trackingHandler;
                TrackingData trackingData2 = (TrackingData) curationTracker2.trackingData;
                if (trackingData2 != null) {
                    String curationType = trackingData2.curationType;
                    String groupId = trackingData2.groupId;
                    AmplitudeTracker amplitudeTarget = AnalyticsTracker.amplitudeTarget;
                    if (amplitudeTarget == null) {
                        xd.j_2.o("amplitudeTarget");
                        throw null;
                    }
                    amplitudeTarget.trackPageEvent("$curation-v2/", "Clicked Curation Product", kd.u_2.i0(new kotlin.Pair("curation_type", curationType), new kotlin.Pair("group_id", groupId), new kotlin.Pair("product_id", id2)));
                }
                viewModel3.appendGroupId(str3);
                return unit;
            }
            default: {
                // In this branch the argument is a menu item id; unboxing a null value fails with
                // a NullPointerException.
                int itemId = (Integer) obj;
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                if (itemId == R.id.menu_share) {
                    CurationViewModel viewModel4 = marketCurationActivity.getViewModel();
                    MarketCurationResult marketCurationResult = viewModel4.curationResult;
                    // When no curation result is loaded, nothing is shared, but the share item
                    // still counts as handled.
                    if (marketCurationResult != null) {
                        // Joins the app name string and the curation title with a space, so name N
                        // and title T give "N T", which ShareManager then joins with the curation
                        // URL.
                        String format = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[]{viewModel4.application.getString(R.string.norsatix), marketCurationResult.title}, 2));
                        String str4 = marketCurationResult.url;
                        String message = ShareManager.joinTitleAndBody(format, str4);
                        ((i0_2) viewModel4.shareMessageState.getValue()).k(new OneShotValue(message));
                    }
                    handled = true;
                }
                // Any other menu id returns false.
                return handled;
            }
        }
    }
}
