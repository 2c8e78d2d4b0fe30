/*
 * Handles click callbacks from a MarketCurationAdapter, one kind of callback per index. Index 0
 * forwards a coupon string to the adapter's handleCouponClick. Indices 1, 2 and 3, and any other
 * value, take a PageData, read its id and send an Amplitude page event under "$curation-v2/" with
 * curation_type, group_id and product_id, but only while the adapter's trackingHandler holds
 * TrackingData. The four tracking branches differ only in the event name: popular product
 * add-to-cart, popular product follow, curation product add-to-cart and curation product follow.
 */
package app.curation;

import app.link.PageData;
import analytics.AmplitudeTracker;
import analytics2.AnalyticsTracker;

import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationAdapter;

public final class MarketCurationClickHandler2 implements wd.l {
    public final int index;
    public final MarketCurationAdapter adapter;

    public MarketCurationClickHandler2(MarketCurationAdapter adapter, int index) {
        this.index = index;
        this.adapter = adapter;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.index) {
            case 0:
                // The argument is cast straight to String, so a non-String value fails with
                // ClassCastException.
                this.adapter.handleCouponClick((String) obj);
                return kotlin.Unit.INSTANCE;
            case 1: {
                PageData pageData = (PageData) obj;
                // The PageData is passed to xd.j_2.f and its id is read even when no tracking data
                // is attached, so these steps run on every click.
                xd.j_2.f("it", pageData);
                String productId = pageData.getId();
                // Only tracked while a curation group is attached to the tracker
                TrackingData curation = this.adapter.trackingHandler.trackingData;
                // When trackingData is null this click sends no event and raises no error;
                // otherwise the curation type and group id are read from it at click time.
                if (curation != null) {
                    AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                    // If tracking data is present but there is no Amplitude target, the branch
                    // stops by throwing instead of returning Unit.
                    if (amplitudeTracker == null) {
                        xd.j_2.o("amplitudeTarget");
                        throw null;
                    }
                    // For example, with curationType "T", groupId "7" and product id "42", the
                    // event "Clicked Popular Product AddToCart Button" carries those three values
                    // under curation_type, group_id and product_id.
                    amplitudeTracker.trackPageEvent("$curation-v2/", "Clicked Popular Product AddToCart Button",
                            kd.u_2.i0(new kotlin.Pair("curation_type", curation.curationType), new kotlin.Pair("group_id", curation.groupId),
                            new kotlin.Pair("product_id", productId)));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                PageData pageData2 = (PageData) obj;
                xd.j_2.f("it", pageData2);
                String productId = pageData2.getId();
                TrackingData curation = this.adapter.trackingHandler.trackingData;
                if (curation != null) {
                    AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                    if (amplitudeTracker == null) {
                        xd.j_2.o("amplitudeTarget");
                        throw null;
                    }
                    amplitudeTracker.trackPageEvent("$curation-v2/", "Clicked Popular Product Follow Button",
                            kd.u_2.i0(new kotlin.Pair("curation_type", curation.curationType), new kotlin.Pair("group_id", curation.groupId),
                            new kotlin.Pair("product_id", productId)));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                PageData pageData3 = (PageData) obj;
                xd.j_2.f("it", pageData3);
                String productId = pageData3.getId();
                TrackingData curation = this.adapter.trackingHandler.trackingData;
                if (curation != null) {
                    AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                    if (amplitudeTracker == null) {
                        xd.j_2.o("amplitudeTarget");
                        throw null;
                    }
                    amplitudeTracker.trackPageEvent("$curation-v2/", "Clicked Curation Product AddToCart Button",
                            kd.u_2.i0(new kotlin.Pair("curation_type", curation.curationType), new kotlin.Pair("group_id", curation.groupId),
                            new kotlin.Pair("product_id", productId)));
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any index other than 0 to 3 lands here and sends the curation-product follow event.
            default: {
                PageData pageData4 = (PageData) obj;
                xd.j_2.f("it", pageData4);
                String productId = pageData4.getId();
                TrackingData curation = this.adapter.trackingHandler.trackingData;
                if (curation != null) {
                    AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                    if (amplitudeTracker == null) {
                        xd.j_2.o("amplitudeTarget");
                        throw null;
                    }
                    amplitudeTracker.trackPageEvent("$curation-v2/", "Clicked Curation Product Follow Button",
                            kd.u_2.i0(new kotlin.Pair("curation_type", curation.curationType), new kotlin.Pair("group_id", curation.groupId),
                            new kotlin.Pair("product_id", productId)));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
