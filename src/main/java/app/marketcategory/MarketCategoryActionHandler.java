/*
 * Runs one of four activity callbacks from a single j method, choosing the branch by the index
 * fixed at construction. Index 0, and any index above 2, handle a tapped link. Both log an event
 * to Firebase and Amplitude under the category page, then post the link's url paired with the view
 * model's tracking source as a one-shot value. Index 1 merges the chosen filters into the view
 * model, posts which filter keys hold values, posts LoadingState and launches a coroutine. Index 2
 * checks a menu id and posts share content.
 */
package app.marketcategory;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.actions.ShareManager;
import app.actions.ShareType;
import app.brand.MarketCoroutine;
import app.fetch.LoadingState;
import app.link.Destination;
import app.queue.OneShotValue;
import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import app.kotlin.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity;

// Callbacks of MarketCategoryActivity, chosen by index.
public final class MarketCategoryActionHandler implements wd.l {
  /**
   * Selects the branch of j. Any value other than 0, 1 or 2, negatives included, runs the
   * group-buy see-more branch.
   */
  public final int index;
  public final MarketCategoryActivity activity;

  public MarketCategoryActionHandler(MarketCategoryActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final Object j(Object input) {
    int i = this.index;
    boolean handled = true;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    MarketCategoryActivity activity = this.activity;
    switch (i) {
      case 0: {
        Destination destination = (Destination) input;
        kotlin.reflect.KProperty[] properties = MarketCategoryActivity.properties;
        j_2.f("it", destination);
        MarketCategoryViewModel2 viewModel = activity.getViewModel();
        // The Destination must be a LinkV2, otherwise this cast throws ClassCastException.
        String url = ((LinkV2) destination).url;
        (viewModel.trackingHandler.analyticsTargets).getClass();
        // Both analytics targets must already be set. If either is null, the branch ends with
        // throw null, a NullPointerException, before the url is posted.
        if (AnalyticsTracker.firebaseTarget == null) {
          j_2.o("firebaseTarget");
          throw null;
        }
        // This is the ranking see-more event. The default branch is the same flow with only the
        // event label changed.
        FirebaseTracker.selectContentWithPage("$ec_category/", "Clicked See More Ranking Item", null);
        AmplitudeTracker amplitudeTarget = AnalyticsTracker.amplitudeTarget;
        if (amplitudeTarget == null) {
          j_2.o("amplitudeTarget");
          throw null;
        }
        amplitudeTarget.trackPageEvent("$ec_category/", "Clicked See More Ranking Item", null);
        ((i0_2) viewModel.groupBuyLiveData.getValue()).k(new OneShotValue(new kotlin.Pair(url, viewModel.trackingSource)));
        return unit;
      }
      case 1: {
        Map selectedCategoryFilterMap = (Map) input;
        kotlin.reflect.KProperty[] properties = MarketCategoryActivity.properties;
        j_2.f("selectedCategoryFilterMap", selectedCategoryFilterMap);
        MarketCategoryViewModel2 viewModel = activity.getViewModel();
        // Incoming entries overwrite matching keys of selectedFilters in place. Removing each key
        // before putting it moves a re-selected key to the end of insertion order: with {a, b}
        // held and {a} incoming, the order becomes {b, a}.
        LinkedHashMap merged = viewModel.selectedFilters;
        for (Map.Entry entry : (Set<Map.Entry>) selectedCategoryFilterMap.entrySet()) {
          String key = (String) entry.getKey();
          List value = (List) entry.getValue();
          merged.remove(key);
          merged.put(key, value);
        }
        int capacity = kd.u_2.g0(merged.size());
        Map filterFlags = new LinkedHashMap<>(capacity);
        for (Map.Entry entry : (Set<Map.Entry>) merged.entrySet()) {
          // Each merged key maps to true only when its list is non-empty. For example, {brand=[x],
          // size=[]} gives {brand=true, size=false}.
          filterFlags.put(entry.getKey(), !((Collection) entry.getValue()).isEmpty());
        }
        ((i0_2) viewModel.filterLiveData.getValue()).k(new OneShotValue(filterFlags));
        ((i0_2) viewModel.listState.getValue()).k(LoadingState.INSTANCE);
        // The coroutine is built from the view model and launched in its scope. The handler
        // returns Unit without waiting for it.
        ie.b0_2.q(y0_2.g(viewModel), null, null, new MarketCoroutine(viewModel, null, 6), 3);
        return unit;
      }
      case 2: {
        int intValue = (Integer) input;
        kotlin.reflect.KProperty[] properties = MarketCategoryActivity.properties;
        // Only the share menu id is acted on. Any other id skips all work and returns false.
        if (intValue == R.id.menu_share) {
          MarketCategoryViewModel2 viewModel = activity.getViewModel();
          String categoryId = viewModel.getCategory();
          ShareManager shareManager = viewModel.shareManager;
          String shareLink;
          // Ordinal 0 builds an L1 share link from the category id alone. Ordinal 1 adds
          // categoryCode as a second part and builds an L2 link. Any other ordinal throws
          // NoWhenBranchMatchedException.
          int ordinal = viewModel.categoryLevel.ordinal();
          if (ordinal != 0) {
            if (ordinal != 1) {
              throw new NoWhenBranchMatchedException();
            }
            String[] parts = new String[2];
            parts[0] = categoryId;
            j_2.c(parts[1] = viewModel.categoryCode);
            shareManager.getClass();
            shareLink = ShareManager.buildShareLink(ShareType.MARKET_CATEGORY_L2, parts);
          } else {
            String[] parts = {categoryId};
            shareManager.getClass();
            shareLink = ShareManager.buildShareLink(ShareType.MARKET_CATEGORY_L1, parts);
          }
          // The current title LiveData value is formatted into a string resource. The result is
          // then combined with the share link into the posted share content.
          String title = viewModel.application.getString(R.string.norsatix_add_title, ((i0_2) viewModel.titleLiveData.getValue()).d());
          j_2.e("getString(...)", title);
          i0_2 shareMessage = (i0_2) viewModel.shareMessageLiveData.getValue();
          shareManager.getClass();
          shareMessage.k(new OneShotValue(ShareManager.buildShareContent(title, shareLink)));
        } else {
          handled = false;
        }
        return handled;
      }
      // Same flow as case 0 but with the group-buy label. It also casts the Destination to LinkV2
      // and requires both analytics targets to be set.
      default: {
        Destination destination = (Destination) input;
        kotlin.reflect.KProperty[] properties = MarketCategoryActivity.properties;
        j_2.f("it", destination);
        MarketCategoryViewModel2 viewModel = activity.getViewModel();
        String url = ((LinkV2) destination).url;
        (viewModel.trackingHandler.analyticsTargets).getClass();
        if (AnalyticsTracker.firebaseTarget == null) {
          j_2.o("firebaseTarget");
          throw null;
        }
        FirebaseTracker.selectContentWithPage("$ec_category/", "Clicked See More Groupbuy", null);
        AmplitudeTracker amplitudeTarget = AnalyticsTracker.amplitudeTarget;
        if (amplitudeTarget == null) {
          j_2.o("amplitudeTarget");
          throw null;
        }
        amplitudeTarget.trackPageEvent("$ec_category/", "Clicked See More Groupbuy", null);
        ((i0_2) viewModel.groupBuyLiveData.getValue()).k(new OneShotValue(new kotlin.Pair(url, viewModel.trackingSource)));
        return unit;
      }
    }
  }
}
