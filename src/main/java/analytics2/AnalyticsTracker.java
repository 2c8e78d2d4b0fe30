/*
 * Sends the app's analytics events to Facebook app event loggers, Firebase and Amplitude through
 * static methods. Trackers are registered with addTarget, which also stores the Firebase and
 * Amplitude trackers in static fields. Most log methods then call amplitudeTarget directly, so an
 * AmplitudeTracker must be registered before any of them runs. Firebase events go through
 * FirebaseTracker's static methods. logAddToCart alone also reaches Facebook and reads utm values
 * from the campaign URL kept by LinkRouter.
 */
package analytics2;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import app.AppContextProvider;

import bundles.BundleFactory;

import app.brand.ViewModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.di.DependencyHolder;

import kotlin.NoWhenBranchMatchedException;

import app.actions.LinkRouter;

import app.login.LoginType;

import app.link.CategoryItem;
import app.link.LinkInfo;
import app.link.PageData;

import query.QueryParser;

import app.util.concurrent.Support;

import analytics.AmplitudeTracker;
import analytics.EventTracker;
import analytics.FacebookContentTracker;
import analytics.FirebaseTracker;

import tw.com.norsatix.norsatix.NorsaTixApp;

import views.ViewFinder;

/**
 * Holds no per-instance state. Every member that does work is static, so the singleton fields only
 * give callers an object to hold.
 */
public final class AnalyticsTracker {

    /**
     * Built once, when the class loads, in the static initializer below. The methods shown here
     * never read it.
     */
    public static final jd.j_2 config;

    public static final AnalyticsTracker instance = new AnalyticsTracker();

    /**
     * Points to the same object as instance, so either name may be used.
     */
    public static final AnalyticsTracker INSTANCE = instance;

    /**
     * Keeps every tracker passed to addTarget, in registration order. Duplicates are kept, because
     * add does no check.
     */
    public static final ArrayList targets = new ArrayList<>();

    /**
     * Holds the last AmplitudeTracker given to addTarget. Most log methods call it without a null
     * check, so they fail with a NullPointerException until one is registered.
     */
    public static AmplitudeTracker amplitudeTarget;

    /**
     * Holds the last FirebaseTracker given to addTarget. The methods shown call FirebaseTracker's
     * static methods instead of this field.
     */
    public static FirebaseTracker firebaseTarget;

    static {
        ViewModelFactory factory = new ViewModelFactory(29);
        config = new jd.j_2(factory);
    }

    /**
     * Later registrations of the same tracker type replace the stored field. Every target, of any
     * type, is still appended to targets.
     */
    public static void addTarget(EventTracker target) {
        if (target instanceof FirebaseTracker) {
            firebaseTarget = (FirebaseTracker) target;
        } else if (target instanceof AmplitudeTracker) {
            amplitudeTarget = (AmplitudeTracker) target;
        }
        targets.add(target);
    }

    /**
     * Reports one add-to-cart to Facebook, to Firebase when quantity is positive, and to
     * Amplitude, in that order. A parse failure in the price step throws before anything is sent.
     */
    public static void logAddToCart(PageData product, CategoryItem productOption, int quantity, String category) {
        String id = product.getId();
        String title = product.getTitle();
        LinkInfo linkInfo = productOption.getLinkInfo();
        String scheme = linkInfo.getScheme();
        // The unit price comes from the option's link scheme, or from its path when the scheme is
        // null, parsed as a whole number. A non-numeric value throws NumberFormatException.
        // Example: scheme "350" and quantity 2 give a price of 350.0 and a totalValue of 700.0.
        double price = scheme != null ? (double) Integer.parseInt(scheme) : (double) Integer.parseInt(linkInfo.getPath());
        double totalValue = price * ((double) quantity);

        // Facebook: one app event logger per configured application id
        kotlin.collections.builders.MapBuilder contentParams = new kotlin.collections.builders.MapBuilder();
        // These four keys describe the single content entry that Facebook receives as JSON.
        contentParams.put("id", id);
        contentParams.put("quantity", quantity);
        contentParams.put("content_name", title);
        contentParams.put("content_category", category);
        kotlin.collections.builders.MapBuilder builtParams = (kotlin.collections.builders.MapBuilder) contentParams.build();
        // The built map goes through g9.b_2.g to produce the list that Moshi serializes next.
        List contents = g9.b_2.g(builtParams);
        // Moshi's List-of-Map adapter turns the content list into the JSON string stored under
        // fb_content.
        String contentJson = DependencyHolder.getMoshi().adapter(com.squareup.moshi.Types.newParameterizedType(List.class, Map.class), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).toJson(contents);
        // Facebook always receives the currency "TWD". Firebase, below, takes its currency from
        // the option's link host instead.
        Bundle facebookBundle = BundleFactory.createBundle("fb_content_type", "product", "fb_currency", "TWD");
        facebookBundle.putString("fb_content", contentJson);
        Iterable appIds = FacebookContentTracker.targets;
        // The result of kd.l.r(appIds, 10) is used only as the list's initial capacity. One logger
        // is then created for each configured Facebook application id.
        ArrayList loggers = new ArrayList<>(kd.l.r(appIds, 10));
        for (String appId : (Iterable<String>) appIds) {
            NorsaTixApp app = AppContextProvider.getApplication();
            loggers.add(com.facebook.appevents.AppEventsLogger.newLogger(app, appId));
        }
        int size = loggers.size();
        int index = 0;
        // Each logger gets the same event name, value and bundle. If no application ids are
        // configured, no Facebook event is sent.
        while (index < size) {
            Object logger = loggers.get(index);
            index++;
            ((com.facebook.appevents.AppEventsLogger) logger).logEvent("fb_mobile_add_to_cart", totalValue, facebookBundle);
        }

        String targetUrl = product.getTargetUrl();
        String host = productOption.getLinkInfo().getHost();
        // A zero or negative quantity skips Firebase. Facebook and Amplitude are still called with
        // that quantity.
        if (quantity > 0) {
            // Firebase expects an "items" array of bundles. It holds exactly one item describing
            // this product option.
            Object[] items = new Bundle[1];
            Bundle itemBundle = BundleFactory.createBundle("item_id", id, "item_name", title);
            // item_brand carries the product's target URL.
            itemBundle.putString("item_brand", targetUrl);
            itemBundle.putLong("quantity", (long) quantity);
            itemBundle.putDouble("price", price);
            itemBundle.putString("currency", host);
            itemBundle.putString("item_category", category);
            items[0] = itemBundle;
            Bundle eventBundle = new Bundle();
            eventBundle.putParcelableArray("items", (Parcelable[]) items);
            eventBundle.putString("currency", host);
            eventBundle.putDouble("value", totalValue);
            // The campaign URL text and the event bundle go to FirebaseTracker.addUtmParams before
            // add_to_cart is logged.
            FirebaseTracker.addUtmParams(LinkRouter.getCampaignUrlText(), eventBundle);
            FirebaseTracker.logEvent("add_to_cart", eventBundle);
        }
        // Insertion order is kept. item_id is the option's id here, while Facebook and Firebase
        // get the product's id.
        Map properties = new LinkedHashMap<>();
        properties.put("item_id", productOption.getId());
        String campaignUrl = LinkRouter.getCampaignUrlText();
        // The length call needs a non-null campaign text. An empty text sends only item_id.
        // Otherwise each of the five utm keys is copied only when it is present in the query.
        if (campaignUrl.length() > 0) {
            Uri campaignUri = Uri.parse(campaignUrl);
            LinkedHashMap<String, String> queryParams = QueryParser.parseQuery(campaignUri);
            String utmSource = queryParams.get("utm_source");
            if (utmSource != null) {
                properties.put("utm_source", utmSource);
            }
            String utmMedium = queryParams.get("utm_medium");
            if (utmMedium != null) {
                properties.put("utm_medium", utmMedium);
            }
            String utmCampaign = queryParams.get("utm_campaign");
            if (utmCampaign != null) {
                properties.put("utm_campaign", utmCampaign);
            }
            String utmTerm = queryParams.get("utm_term");
            if (utmTerm != null) {
                properties.put("utm_term", utmTerm);
            }
            String utmContent = queryParams.get("utm_content");
            if (utmContent != null) {
                properties.put("utm_content", utmContent);
            }
        }
        // Sent with trackEvent, so no page is attached, unlike most other Amplitude calls in this
        // class.
        amplitudeTarget.trackEvent("add item to shoppingcart", properties);
    }

    /**
     * Both trackers get the same two fields. Firebase receives the event name after
     * FirebaseTracker.sanitizeEventName, and Amplitude receives it unchanged under the
     * "$Notification/" page.
     */
    public static void logNotificationClick(String authorizationStatus, String sourceType) {
        Bundle bundle = BundleFactory.createBundle("AuthorizationStatus", authorizationStatus, "sourceType", sourceType);
        FirebaseTracker.logEvent(FirebaseTracker.sanitizeEventName("Click Notification In List Item"), bundle);
        amplitudeTarget.trackPageEvent("$Notification/", "Click Notification In List Item", kd.u_2.i0(new kotlin.Pair[]{new kotlin.Pair("AuthorizationStatus", authorizationStatus), new kotlin.Pair("sourceType", sourceType)}));
    }

    /**
     * Null actionLink and autoClosed are left out of both payloads. Firebase uses the keys "type"
     * and "action_title" where Amplitude uses notification_type and coupon_title, and auto_closed
     * goes only to Amplitude.
     */
    public static void logCouponNotificationClick(String path, String notificationType, String actionLink, String couponTitle, Boolean autoClosed) {
        kotlin.collections.builders.MapBuilder contentParams = new kotlin.collections.builders.MapBuilder();
        contentParams.put("path", path);
        contentParams.put("notification_type", notificationType);
        if (actionLink != null) {
            contentParams.put("action_link", actionLink);
        }
        contentParams.put("coupon_title", couponTitle);
        if (autoClosed != null) {
            contentParams.put("auto_closed", autoClosed);
        }
        amplitudeTarget.trackPageEvent("$coupon-notification/", "Clicked Coupon Notification", contentParams.build());
        Bundle bundle = BundleFactory.createBundle("path", path, "type", notificationType);
        if (actionLink != null) {
            bundle.putString("action_link", actionLink);
        }
        bundle.putString("action_title", couponTitle);
        FirebaseTracker.selectContentWithPage("$coupon-notification/", "Clicked Coupon Notification", bundle);
    }

    public static void logCustomizedItemClick(int position, String action, String actionTitle) {
        // The zero-based position becomes a one-based index, so position 0 is reported as 1.
        // Firebase receives it as a string and Amplitude as an Integer.
        String itemIndex = String.valueOf(position + 1);
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("action_title", actionTitle);
        bundle.putString("item_index", itemIndex);
        FirebaseTracker.selectContentWithPage("$ec_brand/", "Clicked Customized Item", bundle);
        amplitudeTarget.trackPageEvent("$ec_brand/", "Clicked Customized Item", kd.u_2.i0(new kotlin.Pair[]{new kotlin.Pair("action", action), new kotlin.Pair("action_title", actionTitle), new kotlin.Pair("item_index", Integer.valueOf(position + 1))}));
    }

    /**
     * Same pattern as logCustomizedItemClick, with no action title.
     */
    public static void logGroupbuyItemClick(int position, String action) {
        String itemIndex = String.valueOf(position + 1);
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("item_index", itemIndex);
        FirebaseTracker.selectContentWithPage("$ec_brand/", "Clicked Groupbuy Item", bundle);
        amplitudeTarget.trackPageEvent("$ec_brand/", "Clicked Groupbuy Item", kd.u_2.i0(new kotlin.Pair[]{new kotlin.Pair("action", action), new kotlin.Pair("item_index", Integer.valueOf(position + 1))}));
    }

    /**
     * Support.sendEvent sends Amplitude a single action property under the same page and event
     * name given to Firebase.
     */
    public static void logProductItemClick(String action) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        FirebaseTracker.selectContentWithPage("$ec_brand/", "Clicked Product Item", bundle);
        Support.sendEvent("action", action, amplitudeTarget, "$ec_brand/", "Clicked Product Item");
    }

    /**
     * Same payload as logCustomizedItemClick, under a different event name.
     */
    public static void logRankingItemClick(int position, String action, String actionTitle) {
        String itemIndex = String.valueOf(position + 1);
        Bundle bundle = BundleFactory.createBundle("action", action, "action_title", actionTitle);
        bundle.putString("item_index", itemIndex);
        FirebaseTracker.selectContentWithPage("$ec_brand/", "Clicked Ranking Item", bundle);
        amplitudeTarget.trackPageEvent("$ec_brand/", "Clicked Ranking Item", kd.u_2.i0(new kotlin.Pair[]{new kotlin.Pair("action", action), new kotlin.Pair("action_title", actionTitle), new kotlin.Pair("item_index", Integer.valueOf(position + 1))}));
    }

    /**
     * Same as logProductItemClick, but filed under the "$ec_category/" page.
     */
    public static void logCategoryProductClick(String action) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        FirebaseTracker.selectContentWithPage("$ec_category/", "Clicked Product Item", bundle);
        Support.sendEvent("action", action, amplitudeTarget, "$ec_category/", "Clicked Product Item");
    }

    /**
     * Same payload as logRankingItemClick, filed under the category page.
     */
    public static void logCategoryRankingClick(int position, String action, String actionTitle) {
        String itemIndex = String.valueOf(position + 1);
        Bundle bundle = BundleFactory.createBundle("action", action, "action_title", actionTitle);
        bundle.putString("item_index", itemIndex);
        FirebaseTracker.selectContentWithPage("$ec_category/", "Clicked Ranking Item", bundle);
        amplitudeTarget.trackPageEvent("$ec_category/", "Clicked Ranking Item", kd.u_2.i0(new kotlin.Pair[]{new kotlin.Pair("action", action), new kotlin.Pair("action_title", actionTitle), new kotlin.Pair("item_index", Integer.valueOf(position + 1))}));
    }

    /**
     * The two trackers use different pages: "$global-nav/" for Amplitude and "$header/" for
     * Firebase. Firebase also receives index under the key action_title.
     */
    public static void logHeaderIconClick(String index, String path, boolean isLoggedIn) {
        amplitudeTarget.trackPageEvent("$global-nav/", "Clicked Header Icon", kd.u_2.i0(new kotlin.Pair[]{new kotlin.Pair("index", index), new kotlin.Pair("path", path), new kotlin.Pair("isLoggedIn", Boolean.valueOf(isLoggedIn))}));
        Bundle bundle = BundleFactory.createBundle("path", path, "action_title", index);
        bundle.putBoolean("isLoggedIn", isLoggedIn);
        FirebaseTracker.selectContentWithPage("$header/", "Clicked Header Icon", bundle);
    }

    /**
     * Goes only to Amplitude. Firebase gets no event for panel, gallery or product card clicks.
     */
    public static void logPanelActionClick(String groupId, String action, String triggerFrom) {
        amplitudeTarget.trackPageEvent("$groupbuy-v3/", "Clicked Panel Action Button", kd.u_2.i0(new kotlin.Pair[]{new kotlin.Pair("group_id", groupId), new kotlin.Pair("action", action), new kotlin.Pair("trigger_from", triggerFrom)}));
    }

    public static void logPhotoGalleryClick(String groupId) {
        Support.sendEvent("group_id", groupId, amplitudeTarget, "$groupbuy-v3/", "Clicked Photo Gallery");
    }

    public static void logProductCardClick(String groupId, String action, String productId, boolean isMultipleSize) {
        amplitudeTarget.trackPageEvent("$groupbuy-v3/", "Clicked Product Card", kd.u_2.i0(new kotlin.Pair[]{new kotlin.Pair("group_id", groupId), new kotlin.Pair("action", action), new kotlin.Pair("product_id", productId), new kotlin.Pair("is_multiple_size", Boolean.valueOf(isMultipleSize))}));
    }

    /**
     * The login type is mapped to its display name once, then sent to Amplitude as "Succeed
     * Log-in" and to Firebase as the "login" event.
     */
    public static void logLoginSuccess(LoginType loginType) {
        String loginMethodName = loginMethodName(loginType);
        Support.sendEvent("method", loginMethodName, amplitudeTarget, "$Login/", "Succeed Log-in");
        Bundle bundle = new Bundle();
        bundle.putString("method", loginMethodName);
        FirebaseTracker.logEvent("login", bundle);
    }

    /**
     * Goes only to Firebase, with a null bundle, so no parameters are attached.
     */
    public static void logSaveBabyClick() {
        FirebaseTracker.selectContentWithPage("$member/", "Clicked Save Baby Button", null);
    }

    /**
     * The Firebase side uses selectContent, which takes no page argument, unlike the other click
     * events.
     */
    public static void logAccountBindingRequest(LoginType loginType) {
        String loginMethodName = loginMethodName(loginType);
        Support.sendEvent("method", loginMethodName, amplitudeTarget, "$Login/", "Requested Account Binding");
        Bundle bundle = new Bundle();
        bundle.putString("method", loginMethodName);
        FirebaseTracker.selectContent("Requested Account Binding", bundle);
    }

    /**
     * Firebase receives both class and name as a screen_view. Amplitude receives only the class,
     * under the key path.
     */
    public static void logScreenView(String screenClass, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_class", screenClass);
        bundle.putString("screen_name", screenName);
        FirebaseTracker.logEvent("screen_view", bundle);
        AmplitudeTracker amplitudeTracker = amplitudeTarget;
        kotlin.collections.builders.MapBuilder contentParams = new kotlin.collections.builders.MapBuilder();
        contentParams.put("path", screenClass);
        amplitudeTracker.trackEvent("Viewed Screen", contentParams.build());
    }

    /** A page of the app was shown: its path and title go to Amplitude as "Viewed Page". */
    public static void logPageView(String path, String title) {
        kotlin.collections.builders.MapBuilder contentParams = new kotlin.collections.builders.MapBuilder();
        contentParams.put("path", path);
        contentParams.put("title", title);
        amplitudeTarget.trackEvent("Viewed Page", contentParams.build());
    }

    /**
     * Both trackers get the same menu_title under the "$menu/" page.
     */
    public static void logBannerClick(String menuTitle) {
        AmplitudeTracker amplitudeTracker = amplitudeTarget;
        kotlin.collections.builders.MapBuilder contentParams = new kotlin.collections.builders.MapBuilder();
        contentParams.put("menu_title", menuTitle);
        amplitudeTracker.trackPageEvent("$menu/", "Clicked Banner", contentParams.build());
        Bundle bundle = new Bundle();
        bundle.putString("menu_title", menuTitle);
        FirebaseTracker.selectContentWithPage("$menu/", "Clicked Banner", bundle);
    }

    /**
     * The three utm values come from the campaign URL only when ViewFinder.isUrl accepts it, and
     * each one that is missing stays null.
     */
    public static void logSignUpSuccess(LoginType loginType, String entranceAction) {
        Uri uri;
        String utmSource;
        String utmMedium;
        String utmCampaign;
        String campaignUrl = LinkRouter.getCampaignUrlText();
        if (ViewFinder.isUrl(campaignUrl)) {
            uri = Uri.parse(campaignUrl);
        } else {
            uri = null;
        }
        if (uri != null) {
            utmSource = uri.getQueryParameter("utm_source");
        } else {
            utmSource = null;
        }
        if (uri != null) {
            utmMedium = uri.getQueryParameter("utm_medium");
        } else {
            utmMedium = null;
        }
        if (uri != null) {
            utmCampaign = uri.getQueryParameter("utm_campaign");
        } else {
            utmCampaign = null;
        }
        // Amplitude keeps the utm_ key names. Firebase receives the same values under source,
        // medium and campaign.
        String loginMethodName = loginMethodName(loginType);
        AmplitudeTracker amplitudeTracker = amplitudeTarget;
        Map properties = new LinkedHashMap<>();
        properties.put("method", loginMethodName);
        properties.put("action", entranceAction);
        if (utmSource != null) {
            properties.put("utm_source", utmSource);
        }
        if (utmMedium != null) {
            properties.put("utm_medium", utmMedium);
        }
        if (utmCampaign != null) {
            properties.put("utm_campaign", utmCampaign);
        }
        amplitudeTracker.trackPageEvent("$Login/", "Succeed Sign-up", properties);
        Bundle bundle = BundleFactory.createBundle("method", loginMethodName, "action", entranceAction);
        if (utmSource != null) {
            bundle.putString("source", utmSource);
        }
        if (utmMedium != null) {
            bundle.putString("medium", utmMedium);
        }
        if (utmCampaign != null) {
            bundle.putString("campaign", utmCampaign);
        }
        FirebaseTracker.logEvent("sign_up", bundle);
    }

    /**
     * Mirrors logCouponNotificationClick, including which fields are left out when null. The
     * Firebase event name here is "Viewed Coupon Popup", not the Amplitude name.
     */
    public static void logCouponNotificationView(String path, String notificationType, String actionLink, String couponTitle, Boolean autoClosed) {
        kotlin.collections.builders.MapBuilder contentParams = new kotlin.collections.builders.MapBuilder();
        contentParams.put("path", path);
        contentParams.put("notification_type", notificationType);
        if (actionLink != null) {
            contentParams.put("action_link", actionLink);
        }
        contentParams.put("coupon_title", couponTitle);
        if (autoClosed != null) {
            contentParams.put("auto_closed", autoClosed);
        }
        amplitudeTarget.trackPageEvent("$coupon-notification/", "Viewed Coupon Notification", contentParams.build());
        Bundle bundle = BundleFactory.createBundle("path", path, "type", notificationType);
        if (actionLink != null) {
            bundle.putString("action_link", actionLink);
        }
        bundle.putString("action_title", couponTitle);
        FirebaseTracker.selectContentWithPage("$coupon-notification/", "Viewed Coupon Popup", bundle);
    }

    public static void logScreenViewed(String screenName, Map properties) {
        // The screen name is placed into the event name, so "Cart" becomes "Viewed Cart Screen".
        // The properties map is passed on as given.
        amplitudeTarget.trackEvent(String.format("Viewed %s Screen", Arrays.copyOf(new Object[]{screenName}, 1)), properties);
    }

    // Maps the login type's declaration order to the name reported to the trackers.
    public static String loginMethodName(LoginType loginType) {
        // The mapping depends on the order of LoginType's constants: 0 is Facebook, 1 Google, 2
        // Apple, 3 Email. Any other ordinal throws NoWhenBranchMatchedException, so reordering or
        // adding constants changes or breaks the reported name.
        int ordinal = loginType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return "Email";
                }
                return "Apple";
            }
            return "Google";
        }
        return "Facebook";
    }
}
