/*
 * Holds the process-wide state of the current user in static fields: user id, unread count, babies
 * and their count, user name and a pending count, each mirrored into a flow for observers. The
 * static initializer loads the id and the counts from AppPreferences, and the setters keep each
 * field, its stored preference and its flow in step. A user id of "0" means logged out. logout
 * resets the id, babies, name and counts, removes stored card fields, clears tokens and
 * third-party sign-ins, starts background tasks and posts a LogoutCompletedEvent at the end.
 */
package app.user;

import android.content.SharedPreferences;

import app.actions.AppPreferences;
import app.actions.PreferenceCleanupTask;
import analytics.AmplitudeTracker;
import analytics.EventTracker;
import analytics2.AnalyticsTracker;
import app.auth.TokenManager;
import app.auth4.OAuthToken;
import app.cart.CartSynchronizer;
import app.cart.events.Marker;
import app.common.CoroutineContextHolder;
import app.event.EventFlows;
import app.session.LogoutCompletedEvent;
import app.util.CommonUtils;
import app.webbridge.UrlRoutingWebViewClient;

import com.facebook.login.LoginManager;
import com.google.android.gms.internal.measurement.ResultChecks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import groupbuy.SearchFragment;

import dispatch.b0_2;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jd.h_2;

import kd.r_2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import le.h0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import tw.com.norsatix.norsatix.data.user.BabyInfo;
import tw.com.norsatix.norsatix.util.login.GoogleLoginManager;


import app.kotlin.j_2;

public final class UserSession {
    /**
     * Age in whole months of the oldest baby, recomputed by setBabies. It is null when the list is
     * empty or when any exception is thrown while it is computed.
     */
    public static Integer oldestBabyAgeMonths;
    public static final UserSession INSTANCE = new UserSession();
    /**
     * Holds "0" when logged out. It is loaded at class init and is normally changed through
     * setUserId, so that the preference and loggedInState follow it.
     */
    public static String userId;
    public static int unreadCount;
    public static List babies;
    public static int babiesCount;
    public static String userName;
    public static final jd.j_2 lazyValue;
    public static final MutableStateFlow unreadCountState;
    /**
     * Refers to the same flow object as unreadCountState, and the other Ref fields pair up the
     * same way.
     */
    public static final MutableStateFlow unreadCountStateRef;
    /**
     * setUserId emits true here for any id other than "0", and false for "0".
     */
    public static final MutableSharedFlow loggedInState;
    public static final MutableSharedFlow babiesCountState;
    public static final MutableSharedFlow babiesCountStateRef;
    public static final MutableSharedFlow userNameState;
    public static final MutableStateFlow pendingCountState;
    public static final MutableStateFlow pendingCountStateRef;

    static {
        AppPreferences preferences = AppPreferences.instance;
        Object defaultId = "0";
        Object storedId;
        // An exception thrown while reading is kept as a failure value rather than propagated at
        // this point.
        try {
            storedId = AppPreferences.openPrefs(preferences).getString("key_user_id", "0");
            if (storedId == null) {
                storedId = "0";
            }
        } catch (Throwable throwable) {
            storedId = ResultChecks.createFailure(throwable);
        }
        // Older versions stored the user id as an int; migrate it to a string.
        if (h_2.a(storedId) != null) {
            AppPreferences preferences2 = AppPreferences.instance;
            Object legacyId;
            try {
                // Reads the same key as an int and writes it back as a string, so later reads find
                // a string; a stored int 42 becomes "42".
                String valueOf = String.valueOf(AppPreferences.openPrefs(preferences2).getInt("key_user_id", 0));
                legacyId = valueOf;
                preferences2.putString("key_user_id", valueOf);
            } catch (Throwable throwable) {
                legacyId = ResultChecks.createFailure(throwable);
            }
            // Keeps the converted string when h_2.a returns null for it, and otherwise falls back
            // to "0", which means logged out.
            storedId = (String) (h_2.a(legacyId) == null ? legacyId : defaultId);
        }
        userId = (String) storedId;
        // Relies on userId being assigned just above: a logged-out start always begins with an
        // unread count of 0, whatever is stored.
        unreadCount = isLoggedIn() ? AppPreferences.openPrefs(AppPreferences.instance).getInt("key.unread.count", 0) : 0;
        babies = r_2.p;
        // babiesCount follows the same rule, so the stored babies_count is ignored while logged
        // out.
        babiesCount = isLoggedIn() ? AppPreferences.openPrefs(AppPreferences.instance).getInt("babies_count", 0) : 0;
        userName = "";
        CoroutineContextHolder coroutineContextHolder = new CoroutineContextHolder(8);
        lazyValue = new jd.j_2(coroutineContextHolder);
        // Seeded with the loaded count, so observers start from the stored value.
        unreadCountState = h0_2.c(unreadCount);
        unreadCountStateRef = unreadCountState;
        loggedInState = h0_2.b(0, 1, 5);
        babiesCountState = h0_2.b(0, 1, 5);
        babiesCountStateRef = babiesCountState;
        userNameState = h0_2.b(0, 1, 5);
        // The pending count is not loaded from preferences and starts at 0.
        pendingCountState = h0_2.c(0);
        pendingCountStateRef = pendingCountState;
    }

    /**
     * Returns the device id of the Amplitude client rather than a user id, or "" when the client
     * has none.
     */
    public static String getAmplitudeUserId() {
        AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;
        AmplitudeTracker target = AnalyticsTracker.amplitudeTarget;
        String deviceId = target.client.getDeviceId();
        if (deviceId == null) {
            return "";
        }
        return deviceId;
    }

    /**
     * Reads userId against "0" directly, so the result changes as soon as setUserId runs;
     * isLoggedOut is its negation.
     */
    public static boolean isLoggedIn() {
        return !j_2.a(userId, "0");
    }

    public static boolean isLoggedOut() {
        return !isLoggedIn();
    }

    public static void logout() {
        // The old id and the device id are captured before setUserId("0"), so the Logout event
        // below still reports which user logged out.
        String previousUserId = userId;
        AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;
        AmplitudeTracker target = AnalyticsTracker.amplitudeTarget;
        String deviceId = target.client.getDeviceId();
        // From here on isLoggedIn is false, which also makes setUnreadCount below accept only 0.
        setUserId("0");
        TokenManager.INSTANCE.saveOAuthToken(OAuthToken.EMPTY);
        ArrayList targets = AnalyticsTracker.targets;
        int size = targets.size();
        int index = 0;
        // Every tracker is flushed before the Logout event is tracked.
        while (index < size) {
            Object item = targets.get(index);
            index++;
            ((EventTracker) item).flush();
        }
        AnalyticsTracker analytics2 = AnalyticsTracker.INSTANCE;
        AmplitudeTracker target2 = AnalyticsTracker.amplitudeTarget;
        kotlin.collections.builders.MapBuilder properties = new kotlin.collections.builders.MapBuilder();
        properties.put("user_id", previousUserId);
        if (deviceId != null) {
            properties.put("device_id", deviceId);
        }
        kotlin.collections.builders.MapBuilder builtProperties = (kotlin.collections.builders.MapBuilder) properties.build();
        target2.client.track("Logout", builtProperties, null);
        // Clears the user id attached to Crashlytics reports.
        FirebaseCrashlytics.getInstance().setUserId("");
        // setBabies also writes babies_count, emits the new count and recomputes
        // oldestBabyAgeMonths.
        setBabies(r_2.p);
        setUserName("");
        Integer zero = 0;
        MutableStateFlow pendingState = pendingCountState;
        pendingState.setValue(zero);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // Four tasks are handed to b0_2.q with GlobalScope: three on the IO dispatcher and one on
        // the Default dispatcher.
        PreferenceCleanupTask cleanupTask = new PreferenceCleanupTask(2, null, 4);
        kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
        b0_2.q(scope, ioDispatcher, null, cleanupTask, 2);
        b0_2.q(scope, kotlinx.coroutines.Dispatchers.getDefault(), null, new SearchFragment(2, null, 1), 2);
        b0_2.q(scope, ioDispatcher, null, new PreferenceCleanupTask(2, null, 5), 2);
        b0_2.q(scope, ioDispatcher, null, new PreferenceCleanupTask(2, null, 3), 2);
        AppPreferences appPreferences = AppPreferences.instance;
        // Each stored card field is removed with its own edit and apply, and only when getPrefs
        // returns non-null.
        SharedPreferences preferences = AppPreferences.getPrefs();
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("key_credit_card_number_v2");
            editor.apply();
        }
        SharedPreferences preferences1 = AppPreferences.getPrefs();
        if (preferences1 != null) {
            SharedPreferences.Editor editor = preferences1.edit();
            editor.remove("key_credit_card_expiry_month");
            editor.apply();
        }
        SharedPreferences preferences2 = AppPreferences.getPrefs();
        if (preferences2 != null) {
            SharedPreferences.Editor editor = preferences2.edit();
            editor.remove("key_credit_card_expiry_year");
            editor.apply();
        }
        SharedPreferences preferences3 = AppPreferences.getPrefs();
        if (preferences3 != null) {
            SharedPreferences.Editor editor = preferences3.edit();
            editor.remove("key_credit_card_cvc");
            editor.apply();
        }
        // The stored value, unreadCount and unreadCountState are all zeroed here.
        appPreferences.putInt2(0, "key.unread.count");
        // setUnreadCount returns early when the count is already 0, so the direct write above is
        // what makes sure the stored value is cleared.
        setUnreadCount(0);
        EventFlows eventFlows = EventFlows.INSTANCE;
        EventFlows.post(new Marker());
        // A fifth task goes to the immediate main dispatcher, after the Marker event has been
        // posted.
        b0_2.q(scope, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), null, new SearchFragment(2, null, 2), 2);
        HashMap hashMap = UrlRoutingWebViewClient.extraHeaders;
        // Request headers are set up again only after the user id and the token have been reset.
        CommonUtils.setupRequestHeaders();
        CartSynchronizer cartSynchronizer = CartSynchronizer.INSTANCE;
        // Syncs the cart with kd.t_2.p after the user state has been cleared.
        CartSynchronizer.syncItems(kd.t_2.p);
        // Clears the Facebook access token, authentication token and profile, and the express
        // login flag.
        LoginManager.getInstance().logOut();
        GoogleLoginManager.INSTANCE.signOut();
        // Posted last, after every step above has run or been handed off.
        EventFlows.post(new LogoutCompletedEvent());
    }

    /**
     * The list must be non-null because its size is read at once. The count, the stored
     * babies_count and babiesCountState are updated before the age calculation, so they keep their
     * new values even when that calculation fails.
     */
    public static void setBabies(List list) {
        babies = list;
        int size = list.size();
        babiesCount = size;
        AppPreferences.instance.putInt2(size, "babies_count");
        babiesCountState.tryEmit(size);
        Integer num = null;
        // Age in whole months of the oldest baby.
        try {
            Iterator it = list.iterator();
            Long months;
            if (!it.hasNext()) {
                months = null;
            } else {
                BabyInfo info = (BabyInfo) it.next();
                // Accepts birthdays in padded yyyy-MM-dd form or in the unpadded yyyy-M-d form.
                DateTimeFormatter formatter = new DateTimeFormatterBuilder()
                        .appendOptional(DateTimeFormatter.ISO_LOCAL_DATE)
                        .appendOptional(DateTimeFormatter.ofPattern("yyyy-M-d")).toFormatter();
                LocalDate today = LocalDate.now();
                Period period = Period.between(LocalDate.parse(info.birthday, formatter), today);
                // Takes one month off when the day part is negative, which only happens for a
                // birthday in the future: two days ahead gives minus two days and zero total
                // months, so -1. A birthday one year, one month and nineteen days back gives 13.
                months = period.getDays() < 0 ? period.toTotalMonths() - 1L : period.toTotalMonths();
                while (it.hasNext()) {
                    BabyInfo info1 = (BabyInfo) it.next();
                    DateTimeFormatter formatter1 = new DateTimeFormatterBuilder()
                            .appendOptional(DateTimeFormatter.ISO_LOCAL_DATE)
                            .appendOptional(DateTimeFormatter.ofPattern("yyyy-M-d")).toFormatter();
                    LocalDate today1 = LocalDate.now();
                    Period period1 = Period.between(LocalDate.parse(info1.birthday, formatter1), today1);
                    Long months1 = period1.getDays() < 0 ? period1.toTotalMonths() - 1L : period1.toTotalMonths();
                    // Keeps the largest month count, which belongs to the oldest baby.
                    if (months.compareTo(months1) < 0) {
                        months = months1;
                    }
                }
            }
            if (months != null) {
                num = (int) months.longValue();
            }
        } catch (Exception unused) {
        }
        oldestBabyAgeMonths = num;
    }

    public static void setUserName(String str) {
        userName = str;
        // The result of tryEmit is not checked, so userName is updated even when the flow takes no
        // value.
        userNameState.tryEmit(str);
    }

    public static void setUserId(String str) {
        userId = str;
        // The id is stored on every call, including "0" on logout, so the static initializer reads
        // it back on the next start.
        AppPreferences.instance.putString("key_user_id", str);
        loggedInState.tryEmit(!str.equals("0"));
    }

    public static void setUnreadCount(int i10) {
        // An unchanged count returns at once, without touching the flow or the preference.
        if (unreadCount == i10) {
            return;
        }
        // While logged out only 0 is accepted: setting 5 then is ignored, while setting 0 clears a
        // nonzero count.
        if (!isLoggedOut() || i10 == 0) {
            unreadCount = i10;
            unreadCountState.setValue(Integer.valueOf(i10));
            AppPreferences.instance.putInt2(i10, "key.unread.count");
        }
    }
}
