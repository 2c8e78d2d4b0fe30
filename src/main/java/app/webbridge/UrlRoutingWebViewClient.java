/*
 * Intercepts every navigation in a WebView owned by a WebViewHost. Based on substrings and
 * prefixes of the URL, it opens a native screen, posts an app event, finishes the host, or reloads
 * a URL itself with the shared extra headers. shouldOverrideUrlLoading tests the branches in a
 * fixed order, so a URL matching several patterns is handled by the first one, except the
 * cdp_unit_id check, which continues. Every path returns true, so the WebView never navigates on
 * its own. The page callbacks keep the host's URL and refresh state in step, and HTTP auth
 * challenges are answered from a string resource when it holds credentials.
 */
package app.webbridge;

import logging.ErrorLogger;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;


import com.google.android.gms.internal.measurement.z3_2;

import app.actions.LinkRouter;
import analytics2.SessionTracker;
import app.cart.events.HomeNavigationEvent;
import app.config.UrlPatterns;
import app.context.AppContextProvider;
import app.event.EventFlows;
import app.model2.BrandId;
import app.payment.MobilePayType;
import app.review4.ReviewMessageDialogFragment;
import app.user.UserSession;
import app.util.CommonUtils;
import app.view.ViewFinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.fragment.app.FragmentActivity;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity;
import tw.com.norsatix.norsatix.login.LoginActivity;
import tw.com.norsatix.norsatix.payment.PaymentLoadingActivity;
import tw.com.norsatix.norsatix.refund.RefundActivity;

/**
 * Routes login, refund, review and payment URLs to native screens instead of loading them in the WebView.
 */
public final class UrlRoutingWebViewClient extends WebViewClient {
    // Headers passed to loadUrl when this client loads a URL itself.
    public static final HashMap extraHeaders = new HashMap<>();

    /**
     * Host that is told about URL changes and decides host-specific overrides; several branches
     * cast it to WebViewActivity, so the host must be one for those casts to succeed.
     */
    public final WebViewHost activity;
    /**
     * Receives each URL containing cdp_unit_id as a deep link; one tracker is created per client
     * in the constructor.
     */
    public final SessionTracker router;

    public UrlRoutingWebViewClient(WebViewHost webViewCallbacks) {
        this.activity = webViewCallbacks;
        CommonUtils.setupRequestHeaders();
        this.router = new SessionTracker();
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // The reload flag and the pull-to-refresh indicator are reset whenever any page finishes,
        // so the spinner never stays visible after a load.
        WebViewActivity webViewActivity = (WebViewActivity) this.activity;
        webViewActivity.isReloading = false;
        webViewActivity.getBinding().swipeRefreshLayout.setRefreshing(false);
        webViewActivity.getBinding().webView.requestFocus();
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // The host learns each URL as soon as loading begins, before the page finishes.
        this.activity.onUrlChanged(str);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        String value;
        Context context = webView.getContext();
        String string = context.getString(R.string.norsatix_credentials);
        // Credentials are stored as "user:password"; an empty resource means none are configured.
        if (string.length() > 0) {
            value = string;
        } else {
            value = null;
        }
        if (value != null) {
            // Splits the resource on ':' into user and password, so a value of user:pass answers
            // the challenge with user and pass.
            List split = kotlin.text.StringsKt.split(value, new char[]{':'}, false, 0);
            httpAuthHandler.proceed((String) split.get(0), (String) split.get(1));
        } else {
            // Without configured credentials the default handling applies, which cancels the auth
            // request.
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url = webResourceRequest.getUrl();
        SessionTracker router = this.router;
        WebViewHost webViewCallbacks = this.activity;
        Context context = webView.getContext();
        String uri = url.toString();
        // External URLs are handed off first and stop all further matching.
        if (LinkRouter.tryHandleAsExternalUrl(context, url)) {
            return true;
        }
        // This case does not return: it posts the brand id when cdp_unit_id is a query parameter
        // and passes the URL to the tracker, then the URL still goes through every check below.
        if (kotlin.text.StringsKt.contains(uri, "cdp_unit_id", false)) {
            String queryParameter = url.getQueryParameter("cdp_unit_id");
            if (queryParameter != null) {
                EventFlows.post(new BrandId(queryParameter));
            }
            router.handleDeepLink(uri);
        }
        // Both substrings may appear anywhere in the URL; such a login page is never loaded in the
        // WebView.
        if (kotlin.text.StringsKt.contains(uri, "/site/login", false) && kotlin.text.StringsKt.contains(uri, "examplemall", false)) {
            if (UserSession.isLoggedOut()) {
                String queryParameter2 = url.getQueryParameter("action");
                // A missing action parameter becomes an empty string, so the login screen always
                // receives a non-null entrance action.
                if (queryParameter2 == null) {
                    queryParameter2 = "";
                }
                WebViewActivity webViewActivity = (WebViewActivity) webViewCallbacks;
                g.h_2 resultLauncher = webViewActivity.resultLauncher;
                Intent intent = new Intent(webViewActivity, LoginActivity.class);
                intent.putExtra("key_init_state", 0);
                intent.putExtra("key_entrance_action", queryParameter2);
                intent.putExtra("key_destination_action", (Parcelable) null);
                resultLauncher.a(intent);
                return true;
            }
            // A logged-in user being sent to login is logged as an exception with the URL
            // attached, and the navigation is dropped without opening anything.
            Map singletonMap = kd.u_2.h0(new kotlin.Pair("url", uri));
            RuntimeException runtimeException = new RuntimeException("User is identified but server ask login");
            ErrorLogger.logException(runtimeException, singletonMap);
            return true;
        }
        if (kotlin.text.StringsKt.startsWith(uri, UrlPatterns.REFUND_URL_PREFIX, false)) {
            String queryParameter3 = url.getQueryParameter("refund_id");
            // refund_id is required here; its value is passed to the refund screen under the
            // key_order_id extra.
            Objects.requireNonNull(queryParameter3);
            Intent intent2 = new Intent(context, RefundActivity.class);
            intent2.putExtra("key_order_id", queryParameter3);
            context.startActivity(intent2);
            return true;
        }
        String str = UrlPatterns.ORDER_URL_PREFIX;
        if (kotlin.text.StringsKt.startsWith(uri, str, false)) {
            FragmentActivity baseActivity = (WebViewActivity) webViewCallbacks;
            try {
                // The order id is what remains after removing every occurrence of the prefix, so
                // the prefix followed by 42 gives 42; a non-numeric remainder throws
                // NumberFormatException, which the catch below handles.
                long longValue = Long.valueOf(kotlin.text.StringsKt.replace(uri, str, "", false)).longValue();
                ReviewMessageDialogFragment reviewMessageDialogFragment = new ReviewMessageDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("key_order_id", longValue);
                reviewMessageDialogFragment.U(bundle);
                reviewMessageDialogFragment.c0(baseActivity.getSupportFragmentManager(), "");
            } catch (Exception e) {
                // Any failure while parsing or showing the dialog is logged and shown as a long
                // toast built from two string resources; the WebView still does not navigate.
                ErrorLogger.logException(new Exception(e), null);
                NorsaTixApp app = NorsaTixApp.instance;
                Context applicationContext = AppContextProvider.getApplicationContext();
                Toast.makeText(applicationContext, applicationContext.getString(R.string.review_system_error) + applicationContext.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
            }
        } else if (kotlin.text.StringsKt.contains(uri, "/payment/mobile/cc", false)) {
            try {
                Uri parse = Uri.parse(uri);
                String queryParameter4 = parse.getQueryParameter("payment_id");
                // Without a payment_id nothing is launched, but the close-or-reload step after the
                // try still runs.
                if (ViewFinder.isNotNullOrEmpty(queryParameter4)) {
                    // Only the exact value "1" enables installments; a missing or different value
                    // gives false.
                    boolean areEqual = Objects.equals(parse.getQueryParameter("installment"), "1");
                    String queryParameter5 = parse.getQueryParameter("tracking_payment_type");
                    String queryParameter6 = parse.getQueryParameter("tracking_id");
                    Intent intent3 = new Intent(context, CreditCardPayActivity.class);
                    intent3.putExtra("key_payment_id", queryParameter4).putExtra("key_installment", areEqual).putExtra("key_tracking_payment_type", queryParameter5).putExtra("key_tracking_id", queryParameter6);
                    context.startActivity(intent3);
                }
            } catch (Exception e2) {
                ErrorLogger.logException(new Exception(e2), null);
                Toast.makeText(context, context.getString(R.string.review_system_error) + context.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
            }
            // After the payment screen starts or fails, the host's own URL decides what happens
            // next. A URL under CLOSE_URL finishes the host; any other URL is reported to the host
            // and reloaded with the shared headers, so the WebView stays on the host page rather
            // than the payment URL.
            String url2 = webViewCallbacks.getUrl();
            if (kotlin.text.StringsKt.startsWith(url2, UrlPatterns.CLOSE_URL, false)) {
                ((WebViewActivity) webViewCallbacks).finish();
            } else {
                webViewCallbacks.onPageFinished(url2);
                webView.loadUrl(url2, extraHeaders);
            }
        } else if (kotlin.text.StringsKt.contains(uri, "/process/line-pay/", false)) {
            // This branch always finishes the host after trying to start the payment screen,
            // whether or not that succeeded.
            try {
                Uri parse2 = Uri.parse(uri);
                List pathSegments = parse2.getPathSegments();
                String queryParameter7 = parse2.getQueryParameter("linePayUrl");
                if (ViewFinder.isNotNullOrEmpty(queryParameter7)) {
                    String queryParameter8 = parse2.getQueryParameter("tracking_id");
                    String queryParameter9 = parse2.getQueryParameter("tracking_payment_type");
                    // Path segment index 2 is the payment id: for /process/x/123 the segments are
                    // process, x, 123, so the id is 123.
                    String str2 = (String) pathSegments.get(2);
                    Intent intent4 = new Intent(context, PaymentLoadingActivity.class);
                    intent4.putExtra("key_payment_type", MobilePayType.LINE_PAY).putExtra("key_payment_url", queryParameter7).putExtra("key_payment_id", str2).putExtra("key_tracking_id", queryParameter8).putExtra("key_tracking_payment_type", queryParameter9);
                    context.startActivity(intent4);
                }
            } catch (Exception e3) {
                ErrorLogger.logException(new Exception(e3), null);
                Toast.makeText(context, context.getString(R.string.review_system_error) + context.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
            }
            ((WebViewActivity) webViewCallbacks).finish();
        } else {
            if (kotlin.text.StringsKt.contains(uri, "/process/jko-pay/", false)) {
                // The query stays percent-encoded, so the payment URL extracted below is passed on
                // still encoded.
                String encodedQuery = Uri.parse(uri).getEncodedQuery();
                if (ViewFinder.isNotNullOrEmpty(encodedQuery)) {
                    // The query must begin with the payment URL parameter, and group 1 takes all
                    // text after its '='; if another parameter x=1 follows, the value ends in
                    // &x=1.
                    Pattern compile = Pattern.compile("^jkoPayUrl=(.+)");
                    Matcher matcher = compile.matcher(encodedQuery);
                    kotlin.text.MatchResult matchResult = z3_2.a(matcher, 0, encodedQuery);
                    String paymentUrl = null;
                    if (matchResult != null) {
                        kotlin.text.MatchGroup group = matchResult.getGroups().get(1);
                        if (group != null) {
                            paymentUrl = group.getValue();
                        }
                    }
                    if (ViewFinder.isNotNullOrEmpty(paymentUrl)) {
                        Intent intent5 = new Intent(context, PaymentLoadingActivity.class);
                        context.startActivity(intent5.putExtra("key_payment_type", MobilePayType.JKO_PAY).putExtra("key_payment_url", paymentUrl));
                    } else {
                        // An absent or empty payment URL and an empty query show the same error
                        // toast, and the host is finished in every case.
                        Toast.makeText(context, context.getString(R.string.review_system_error) + context.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.review_system_error) + context.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
                }
                ((WebViewActivity) webViewCallbacks).finish();
                return true;
            }
            // URLs containing mall/all are not loaded; instead a HomeNavigationEvent is posted and
            // the navigation ends.
            if (!kotlin.text.StringsKt.contains(uri, "mall/all", false)) {
                // Other URLs go to the host first; if the host declines, it is told of the URL and
                // this client loads it with extraHeaders, so each such load carries the shared
                // headers.
                if (webViewCallbacks.shouldOverrideUrl(url)) {
                    return true;
                }
                webViewCallbacks.onPageFinished(uri);
                webView.loadUrl(uri, extraHeaders);
                return true;
            }
            EventFlows.post(new HomeNavigationEvent());
        }
        // Reached by the order, credit-card, process and mall/all branches; returning true keeps
        // the WebView from loading the original request.
        return true;
    }
}
