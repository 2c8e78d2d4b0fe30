/*
 * Logs select_content events and sets or clears the user id through a static FirebaseAnalytics
 * instance. The member-page helpers put isLoggedIn and a type, plus an action for push settings,
 * into a new bundle. selectContentWithPage then writes page plus content into content_type. The
 * class also shortens "$page/event" paths into underscore names, copies utm query parameters from
 * a URL into a bundle, and builds a fixed notification-authorization bundle.
 */
package analytics;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.bundle.BundleFactory;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.view.ViewFinder;

public final class FirebaseTracker implements EventTracker {
    public static final FirebaseTracker INSTANCE = new FirebaseTracker();
    /**
     * No code here assigns this field. logEvent, identify and flush all call it directly, so it
     * must be set before any of them runs.
     */
    public static FirebaseAnalytics analytics;

    public static void trackOrder(String screenName, boolean isLoggedIn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoggedIn", isLoggedIn);
        bundle.putString("type", screenName);
        // content_type becomes "$member/Clicked Order Button".
        selectContentWithPage("$member/", "Clicked Order Button", bundle);
    }

    public static void trackMyPage(String screenName, boolean isLoggedIn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoggedIn", isLoggedIn);
        bundle.putString("type", screenName);
        selectContentWithPage("$member/", "Clicked My Page Button", bundle);
    }

    public static void trackSocialMedia(String socialMedia, boolean isLoggedIn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoggedIn", isLoggedIn);
        bundle.putString("type", socialMedia);
        selectContentWithPage("$member/", "Clicked Social Media Button", bundle);
    }

    public static void trackCustomerService(String screenName, boolean isLoggedIn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoggedIn", isLoggedIn);
        bundle.putString("type", screenName);
        selectContentWithPage("$member/", "Clicked Customer Service Button", bundle);
    }

    public static void trackPushSetting(String pushType, String pushStatus, boolean isLoggedIn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoggedIn", isLoggedIn);
        bundle.putString("type", pushType);
        bundle.putString("action", pushStatus);
        selectContentWithPage("$member/", "Switched Push Setting", bundle);
    }

    public static void selectContentWithPage(String page, String content, Bundle param) {
        String contentType = String.format("%s%s", new Object[]{page, content});
        // A null bundle is replaced with a new one. A bundle that is passed in is changed in
        // place, and any content_type it already holds is overwritten.
        if(param == null) {
            param = new Bundle();
        }
        param.putString("content_type", contentType);

        logEvent("select_content", param);
    }

    /**
     * Like selectContentWithPage, but the content type is stored exactly as given, with no page
     * prefix.
     */
    public static void selectContent(String contentType, Bundle param) {
        if(param == null) {
            param = new Bundle();
        }
        param.putString("content_type", contentType);
        logEvent("select_content", param);
    }

    public static void logEvent(String event, Bundle param) {
        analytics.logEvent(event, param);
    }

    public static Bundle authorizationProperties(String authorizationStatus) {
        // bundleOf takes alternating keys and values. The remaining keys are added one by one, and
        // every value except AuthorizationStatus is "NotSupported".
        var tmp0_subscript=BundleFactory.bundleOf("AuthorizationStatus", authorizationStatus, "LockScreen", "NotSupported");
        tmp0_subscript.putString("NotificationCenter", "NotSupported");
        tmp0_subscript.putString("Banner", "NotSupported");
        tmp0_subscript.putString("Sounds", "NotSupported");
        tmp0_subscript.putString("Badges", "NotSupported");
        return tmp0_subscript;
    }

    @Override
    public final void identify(String customerId) {
        // A null customer id reaches the same call that flush makes.
        analytics.setUserId(customerId);
    }


    // Turns a "$page/event" path into a name of at most 40 characters with underscores as separators
    public static String sanitizeEventName(String eventName) {
        var name = eventName;
        String srcString=name;
        // Only a name holding both "$" and "/" is cut to the text after its last "/". For example,
        // "$member/Clicked Order Button" becomes "Clicked Order Button", while "$member/" becomes
        // an empty string.
        if(StringsKt.contains(srcString, "$", false) && StringsKt.contains(srcString, "/", false)) {

            String[] strArray={"/"};
            int limit=0;
            // A limit of 0 means no limit, so every "/" splits the text.
            var v=StringsKt.split(srcString, strArray, false, limit);

            name = (String) CollectionsKt.last(v);
            srcString=name;
        }

        if (StringsKt.contains(srcString, "$", false)) {
            char old='$';
            String sr=srcString;
            var str=ViewFinder.stripChar(sr, old);
            srcString=str;

        }
        // Each "/", "-" and " " becomes "_", which leaves the length unchanged; "Clicked Order
        // Button" becomes "Clicked_Order_Button".
        if (StringsKt.contains(srcString, "/", false)) {
            String oldValue="/";
            String newValue="_";
            String str=StringsKt.replace(srcString, oldValue, newValue, false);
            srcString=str;

        }
        if (StringsKt.contains(srcString, "-", false)) {
            String oldValue="-";
            String newValue="_";
            String str=StringsKt.replace(srcString, oldValue, newValue, false);
            srcString=str;

        }
        if (StringsKt.contains(srcString, " ", false)) {
            String oldValue=" ";
            String newValue="_";
            String str=StringsKt.replace(srcString, oldValue, newValue, false);
            srcString=str;

        }
        int allowedLength=40;
        // Only names longer than 40 characters are cut, and the first 40 are kept.
        if (srcString.length()>allowedLength) {
            String str=srcString.substring(0,allowedLength);

            srcString = str;

        }
        return srcString;
    }


    public static void addUtmParams(String url, Bundle params) {
        // An empty url leaves params unchanged. The url must be non-null, because length() is
        // called on it.
        if(url.length() > 0) {
            var srcUri = Uri.parse(url);
            var utmSource = srcUri.getQueryParameter("utm_source");

            // Each utm_ parameter that is present is copied under its name without the prefix. A
            // missing parameter leaves any existing entry under that key as it was.
            if(utmSource != null) {
                params.putString("source", utmSource);
            }

            var utmMedium = srcUri.getQueryParameter("utm_medium");

            if(utmMedium != null) {
                params.putString("medium", utmMedium);
            }
            var utmCampaign = srcUri.getQueryParameter("utm_campaign");

            if(utmCampaign != null) {
                params.putString("campaign", utmCampaign);
            }

            var utmTerm = srcUri.getQueryParameter("utm_term");

            if(utmTerm != null) {
                params.putString("term", utmTerm);
            }

            var utmContent = srcUri.getQueryParameter("utm_content");

            if(utmContent != null) {
                params.putString("content", utmContent);
            }
        }
    }

    @Override
    public final void flush() {
        // Same call as identify, with null where the customer id goes.
        analytics.setUserId(null);
    }
}
