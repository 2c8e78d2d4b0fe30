/*
 * Groups helpers for WebView setup, rate-prompt timing, action bar height, window insets, relative
 * time text and list trimming. Both WebView setups enable JavaScript, expose a WebBridge under the
 * name "app" and prefix the user agent with "babyapp ". The wide variant also configures file
 * access, a wide viewport, DOM storage and optional zoom controls. shouldShowRateDialog reads two
 * stored timestamps through AppPreferences.
 */
package app.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import tw.com.norsatix.norsatix.R;
import androidx.core.view.ViewCompat;

import app.input.ServiceRouter;
import app.webbridge.WebBridge;

public abstract class WebViewAndDateUtils {

    public static final LinkRouter jsBridge = LinkRouter.INSTANCE;

    public static AlertDialog alertDialog;

    /**
     * showControls turns built-in zoom on or off, while the on-screen zoom buttons stay hidden
     * either way. Pages may access files, but file URLs cannot reach other files or universal
     * origins.
     */
    public static final void configureWebViewWide(WebView wv, boolean showControls) {
        WebSettings ws = wv.getSettings();
        ws.setAllowFileAccess(true);
        ws.setJavaScriptEnabled(true);
        wv.addJavascriptInterface(new WebBridge(), "app");
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        ws.setBuiltInZoomControls(showControls);
        ws.setDisplayZoomControls(false);
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setUserAgentString("babyapp " + ws.getUserAgentString());
    }

    /**
     * This lighter setup leaves file access, viewport and DOM storage at WebView defaults and uses
     * the NORMAL layout algorithm.
     */
    public static final void configureWebView(WebView wv) {
        WebSettings ws = wv.getSettings();
        ws.setJavaScriptEnabled(true);
        wv.addJavascriptInterface(new WebBridge(), "app");
        ws.setDisplayZoomControls(false);
        ws.setUserAgentString("babyapp " + ws.getUserAgentString());
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    /**
     * Both stored times are epoch milliseconds, with 0 meaning never set. The dialog shows when
     * the last visit is unset or more than 90 whole days ago, and the reminder is unset or more
     * than 14 days ago. For example, a visit 100 days ago with a reminder 10 days ago gives false;
     * with a reminder 15 days ago it gives true.
     */
    public static boolean shouldShowRateDialog() {
        Instant now = Instant.now();
        AppPreferences prefs = AppPreferences.instance;
        long lastVisit = prefs.getLong2("keyLastVisitTGooglePlayime", 0L);
        long daysSinceVisit = Duration.between(Instant.ofEpochMilli(lastVisit), now).toDays();
        boolean shouldAsk = lastVisit == 0L || daysSinceVisit > 90L;
        long remindMeTime = prefs.getLong2("keyRemindMeNextTime", 0L);
        long daysSinceRemind = Duration.between(Instant.ofEpochMilli(remindMeTime), now).toDays();
        return shouldAsk && (remindMeTime == 0L || daysSinceRemind > 14L);
    }

    public static final int actionBarHeight(Context ctx) {
        TypedValue tv = new TypedValue();
        // Resolves the theme's actionBarSize attribute to pixels for the current display, and
        // returns 0 when the theme does not define it.
        if (ctx.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, ctx.getResources().getDisplayMetrics());
        } else {
            return 0;
        }
    }

    public static final void applyInsetsListener(View _this) {
        xd.j_2.f("<this>", _this);
        ViewCompat.setOnApplyWindowInsetsListener(_this, new ServiceRouter(3));
    }

    /**
     * Picks the largest unit under its limit: under 60 s gives just_happened, then minutes under
     * 60, hours under 24, days under 30, 30-day months under 12, then 12-month years. Each step
     * truncates, so 400 days gives 13 months, which becomes 1 year. A future date makes diff
     * negative and also yields just_happened.
     */
    public static String formatRelativeTime(Date past, Context ctx) {
        if (past == null) {
            return null;
        }
        long diff = System.currentTimeMillis() - past.getTime();
        var secs = TimeUnit.MILLISECONDS.toSeconds(diff);
        if (secs < 60) {
            return ctx.getString(R.string.just_happened);
        }
        var mins = TimeUnit.SECONDS.toMinutes(secs);
        var sb = new StringBuilder();
        if (mins < 60) {
            return sb.append(mins).append(ctx.getResources().getString(R.string.before_minutes)).toString();
        }
        var hours = TimeUnit.MINUTES.toHours(mins);
        if (hours < 24) {
            return sb.append(hours).append(ctx.getResources().getString(R.string.before_hours)).toString();
        }
        var days = TimeUnit.HOURS.toDays(hours);
        if (days < 30) {
            return sb.append(days).append(ctx.getResources().getString(R.string.before_days)).toString();
        }
        var months = days / 30;
        if (months < 12) {
            return sb.append(months).append(ctx.getResources().getString(R.string.before_months)).toString();
        }
        var years = months / 12;
        return sb.append(years).append(ctx.getResources().getString(R.string.before_years)).toString();
    }

    public static final void removeLastItem(ArrayList _this) {
        xd.j_2.f("<this>", _this);
        // The empty check keeps remove from running on an empty list.
        if (!_this.isEmpty()) {
            _this.remove(kd.k.n(_this));
        }
    }
}
