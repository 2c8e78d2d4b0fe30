/*
 * Sends a one-time page event to the static AnalyticsTracker.amplitudeTarget when a mission coupon
 * is viewed, and keeps the keys already sent in viewedKeys for the life of this object.
 */
package app.coupon;

import analytics.AmplitudeTracker;
import analytics2.AnalyticsTracker;
import app.callback.DispatchLambda;
import app.fetch.StartStopObserver;
import java.util.LinkedHashMap;

public final class CouponsTracker {
    public final AnalyticsTracker amplitude;
    /**
     * No code here sets this flag; while it is true, sendViewedMissionCoupon sends nothing.
     */
    public boolean isTrackingDisabled;
    public final StartStopObserver lazyTarget;
    public final LinkedHashMap viewedKeys;

    public CouponsTracker() {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        this.amplitude = analyticsTracker;
        this.lazyTarget = new StartStopObserver(new DispatchLambda(6, this));
        this.viewedKeys = new LinkedHashMap();
    }

    public final void sendViewedMissionCoupon(String couponId) {
        // The key joins the event name and the coupon id with no separator; for example, id ABC
        // gives Viewed Mission CouponABC.
        String concat = "Viewed Mission Coupon".concat(couponId);
        // Each mission coupon is reported once, and not at all while tracking is disabled
        if (!(this.isTrackingDisabled ? true : ((Boolean) this.viewedKeys.getOrDefault(concat, Boolean.FALSE)).booleanValue())) {
            xd.j_2.f("msg", "CouponsTrackingHandler sendViewedMissionCoupon ".concat(couponId));
            this.amplitude.getClass();
            AmplitudeTracker amplitudeTarget = AnalyticsTracker.amplitudeTarget;
            // A null amplitudeTarget ends the call with an exception before the key is stored, so
            // a later call tries the event again.
            if (amplitudeTarget != null) {
                amplitudeTarget.trackPageEvent("$mycoupon/", "Viewed Mission Coupon", kd.u_2.i0(new kotlin.Pair("section", "ToGetCoupon"), new kotlin.Pair("title", couponId)));
                this.viewedKeys.put(concat, Boolean.TRUE);
            } else {
                xd.j_2.o("amplitudeTarget");
                throw null;
            }
        }
    }
}
