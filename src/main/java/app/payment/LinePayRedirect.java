/*
 * Carries an activity and payment URL for a Line Pay redirect; the five-argument constructor also
 * records an analytics event as it is built.
 */
package app.payment;

import java.util.Map;

import analytics2.Analytics;
import app.android.AndroidUtils;
import kotlin.collections.MapsKt;
import app.kotlin.NullChecks;
import kotlin.Pair;

import tw.com.norsatix.norsatix.payment.PaymentLoadingActivity;

public final class LinePayRedirect {
    // 0: plain redirect, 1: redirect that also logs the Line tracking event
    public final int kind;
    public final PaymentLoadingActivity activity;
    public final String paymentUrl;

    public LinePayRedirect(PaymentLoadingActivity activity, String paymentUrl) {
        this.kind = 0;
        NullChecks.checkParameter("paymentUrl", paymentUrl);
        this.activity = activity;
        this.paymentUrl = paymentUrl;
    }

    /**
     * Sets kind to 1 and logs once per construction; the second argument is the URL and the fourth
     * the tracking id.
     */
    public LinePayRedirect(PaymentLoadingActivity activity, String str, String paymentId, String str2, String paymentType) {
        this.kind = 1;
        NullChecks.checkParameter("paymentUrl", str);
        this.activity = activity;
        this.paymentUrl = str;
        // True whenever the version lookup for the Line app package returns anything other than
        // -1.
        boolean lineInstalled = AndroidUtils.getPackageVersionCode(activity, "jp.naver.line.android") != -1L;
        Map params = MapsKt.mapOf(new Pair("lineInstalled", Boolean.valueOf(lineInstalled)), new Pair("trackingId", str2), new Pair("paymentId", paymentId), new Pair("paymentType", paymentType));
        Analytics.instance.trackEventWithParams("Redirect to Line", params);
    }
}
