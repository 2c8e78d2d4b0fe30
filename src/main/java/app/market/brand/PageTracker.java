/*
 * Sends a one-time "Viewed A Page" analytics event for a page to both Firebase and Amplitude. The
 * caller must set trackingData before calling trackPageView; until then the call does nothing.
 * trackedEvents records which events have already been sent so repeats are skipped, and
 * viewTracked, when true, makes every event count as already tracked.
 */
package app.market.brand;

import android.os.Bundle;

import java.util.LinkedHashMap;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import app.fetch.StartStopObserver;
import jd.j_2;
import kotlin.Pair;
import kd.CollectionUtils2;
import app.actions2.ActionDispatcher;
import app.kotlin.Intrinsics;
import analytics2.AnalyticsTracker;

public final class PageTracker {
    public final boolean isBrandPage;
    public final j_2 pageName;
    public final StartStopObserver pageNameConfig;
    public final String path;
    public final PageType pageType;
    /**
     * Maps each event name to whether it was sent; only trackPageView writes to it, after both
     * trackers have taken the event.
     */
    public final LinkedHashMap<String, Boolean> trackedEvents;
    /**
     * Null until set from outside; trackPageView does nothing while it is null.
     */
    public TrackingData trackingData;
    /**
     * When true, isEventTracked reports every event as tracked, which stops trackPageView
     * entirely.
     */
    public boolean viewTracked;

    public PageTracker(String path, PageType pageType, boolean isBrandPage) {
        Intrinsics.checkNotNullParameter("path", path);
        Intrinsics.checkNotNullParameter("pageType", pageType);
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        this.path = path;
        this.pageType = pageType;
        this.isBrandPage = isBrandPage;
        this.pageNameConfig = new StartStopObserver(new ActionDispatcher(14, this));
        this.pageName = new j_2(new BrandPageSupplier(1, this));
        this.trackedEvents = new LinkedHashMap<>();
    }

    /**
     * Returns true if viewTracked is set or the name was recorded; names never recorded default to
     * false.
     */
    public final boolean isEventTracked(String eventName) {
        if (this.viewTracked) {
            return true;
        }
        return this.trackedEvents.getOrDefault(eventName, Boolean.FALSE).booleanValue();
    }

    public final void trackPageView() {
        if (!isEventTracked("Viewed A Page")) {
            TrackingData data = this.trackingData;
            if (data != null) {
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                String metaTitle = data.metaTitle;
                String pageNameValue = (String) this.pageName.getValue();
                boolean hasSubcategory = data.hasSubcategory;
                boolean hasGroupBuy = data.hasGroupBuy;
                boolean hasCustomized = data.hasCustomized;
                String pagePath = this.path;
                Intrinsics.checkNotNullParameter("path", pagePath);
                Intrinsics.checkNotNullParameter("title", metaTitle);
                Intrinsics.checkNotNullParameter("pageName", pageNameValue);
                // Both tracker targets must be set up first. A missing Firebase target throws an
                // uninitialized-property exception; a missing Amplitude target throws the same
                // way, but only after the Firebase event has been sent.
                if (AnalyticsTracker.firebaseTarget != null) {
                    // Bundle values here are strings, so each flag is converted, for example true
                    // becomes "true"; Amplitude below receives them as Booleans.
                    String subcategoryText = String.valueOf(hasSubcategory);
                    String groupBuyText = String.valueOf(hasGroupBuy);
                    String customizedText = String.valueOf(hasCustomized);
                    Intrinsics.checkNotNullParameter("hasSubcategory", subcategoryText);
                    Intrinsics.checkNotNullParameter("hasGroupBuy", groupBuyText);
                    Intrinsics.checkNotNullParameter("hasCustomized", customizedText);
                    Bundle bundle = new Bundle();
                    bundle.putString("path", pagePath);
                    bundle.putString("title", metaTitle);
                    bundle.putString("config_property_1", pageNameValue);
                    bundle.putString("config_property_2", subcategoryText);
                    bundle.putString("config_property_3", groupBuyText);
                    bundle.putString("config_property_4", customizedText);
                    FirebaseTracker.selectContentWithPage("$ec_brand/", "Viewed A Page", bundle);
                    AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                    if (amplitudeTracker != null) {
                        amplitudeTracker.trackPageEvent("$ec_brand/", "Viewed A Page", CollectionUtils2.mapOf(new Pair[]{new Pair("path", pagePath), new Pair("title", metaTitle), new Pair("config_property_1", pageNameValue), new Pair("config_property_2", Boolean.valueOf(hasSubcategory)), new Pair("config_property_3", Boolean.valueOf(hasGroupBuy)), new Pair("config_property_4", Boolean.valueOf(hasCustomized))}));
                        // Recorded only after both sends, so a failure at the Amplitude step
                        // leaves the event unmarked and a later call sends it to Firebase again.
                        this.trackedEvents.put("Viewed A Page", Boolean.TRUE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("amplitudeTarget");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firebaseTarget");
                throw null;
            }
        }
    }
}
