/*
 * Keeps an analytics session id in static fields and in preferences, stamps page events with it,
 * and reads session and campaign data from incoming deep links. buildPageEvent collects the
 * campaign query, the Amplitude id, the user id and the current time, then calls refreshSessionId,
 * so building any event also counts as an interaction. refreshSessionId and handleDeepLink share
 * sessionId, sessionStartMillis and lastInteractionMillis, and they mirror the start and
 * last-interaction times under the key_session_start_at and key_session_last_interaction_at
 * preferences. trackPage and trackPageWithItem pack their arguments into a task and pass it, with
 * GlobalScope and the IO dispatcher, to b0_2.q.
 */
package analytics2;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LaunchedScreenJobs;

import app.actions.AppPreferences;
import app.actions.LinkRouter;
import app.callback.CoroutineTask;
import app.tracking.SstEventParams;
import app.tracking.TrackingPaymentAction;
import app.user.UserSession;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;

import kotlin.text.StringsKt;

import dispatch.b0_2;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.kotlin.j_2;

public final class SessionTracker {
    /**
     * These are two separate objects built with the int constructor, but all session state is
     * static, so both see the same sessionId and times.
     */
    public static final SessionTracker instance = new SessionTracker(0);
    public static final SessionTracker altInstance = new SessionTracker(0);
    public static String sessionId = "";
    public static long sessionStartMillis = -1;
    /**
     * This holds epoch milliseconds; the gap from it to now is tested against 1800000 ms (30
     * minutes) to choose whether the session is replaced.
     */
    public static long lastInteractionMillis = -1;

    // The member's nickname and age, kept in step with the user name by the screens that track entrances.
    public String nickage;

    public SessionTracker() {}

    /**
     * campaignUrl and userId may be null in the result. Fetching sessionId through
     * refreshSessionId writes the last-interaction time and may start a new session as a side
     * effect.
     */
    public static final SstEventParams buildPageEvent(
            String eventType, String path, String pageTitle, String itemId) {

        var campaignUrl = LinkRouter.getCampaignUrlText();
        if (campaignUrl.length() != 0) {
            // Only the encoded query is kept: a campaign URL whose query is
            // utm_source=a&utm_medium=b yields "utm_source=a&utm_medium=b". A URL with no query
            // yields null, which is turned into "" and then, below, sent as null.
            campaignUrl = Uri.parse(campaignUrl).getEncodedQuery();
            if (campaignUrl == null) campaignUrl = "";
        }
        if (campaignUrl.length() == 0) campaignUrl = null;

        var ampluitudeId = UserSession.getAmplitudeUserId();
        var userId = UserSession.isLoggedIn() ? UserSession.userId : null;
        var createdAt = Instant.now().toEpochMilli();
        var sessionId = refreshSessionId();

        return new SstEventParams(
                campaignUrl, ampluitudeId, userId, createdAt, path, pageTitle, sessionId, eventType, itemId);
    }

    public static void trackPageWithItem(
            String path, String pageTitle, String itemId, TrackingPaymentAction case_) {
        j_2.f("path", path);
        j_2.f("pageTitle", pageTitle);
        j_2.f("itemId", itemId);
        j_2.f("case", case_);

        var context = kotlinx.coroutines.Dispatchers.getDefault();
        b0_2.q(
                kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getIO(),
                null,
                new LaunchedScreenJobs(path, pageTitle, itemId, case_, null, 17),
                2);
    }

    public static void trackPage(String path, String pageTitle, TrackingPaymentAction case_) {
        j_2.f("path", path);
        j_2.f("pageTitle", pageTitle);
        j_2.f("case", case_);

        var context = kotlinx.coroutines.Dispatchers.getDefault();
        b0_2.q(
                kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getIO(),
                null,
                new CoroutineTask(path, pageTitle, case_, null, 25),
                2);
    }

    /**
     * Ends in one of three outcomes: a new id stamped with now, an id rebuilt from the start time
     * stored in preferences, or the current id kept. In every outcome, now is written as the last
     * interaction in memory and in preferences. Ids are the start millis followed directly by the
     * Amplitude user id, so a start of 1000 with an id of "abc" gives "1000abc".
     */
    public static String refreshSessionId() {
        var hasSession = j_2.i(sessionStartMillis, 0L) >= 0;

        var epochMillis = Instant.now().toEpochMilli();

        if (hasSession && j_2.i(epochMillis - lastInteractionMillis, 1800000L) >= 0) {
            sessionId = epochMillis + UserSession.getAmplitudeUserId();
            sessionStartMillis = epochMillis;
            AppPreferences.instance.putLong2("key_session_start_at", epochMillis);
        } else if (!hasSession) {
            lastInteractionMillis = AppPreferences.instance.getLong2("key_session_last_interaction_at", -1);
            var startAt = AppPreferences.instance.getLong2("key_session_start_at", -1);
            // The session resumes only when a stored start exists and the stored last interaction
            // passes the 1800000 ms test. Because the id is rebuilt from the stored start, the
            // same start gives the same id as long as the Amplitude user id has not changed.
            if (j_2.i(startAt, 0L) >= 0
                    && j_2.i(epochMillis - lastInteractionMillis, 1800000L) < 0) {
                sessionId = startAt + UserSession.getAmplitudeUserId();
                sessionStartMillis = startAt;
            } else {
                sessionId = epochMillis + UserSession.getAmplitudeUserId();
                sessionStartMillis = epochMillis;
                AppPreferences.instance.putLong2("key_session_start_at", epochMillis);
            }
        }
        AppPreferences.instance.putLong2("key_session_last_interaction_at", epochMillis);
        lastInteractionMillis = epochMillis;
        return sessionId;
    }

    /**
     * A link with client_send_at adopts the sender's session_id if it was sent within the last 30
     * minutes. A value that is empty or not a number is treated as too old. If the link
     * is too old or has no session_id, the session is left unchanged and refreshSessionId is not
     * called.
     */
    public void handleDeepLink(String deepLinkUrl) {
        var uri = Uri.parse(deepLinkUrl);
        var clientSendAt = uri.getQueryParameter("client_send_at");
        if (clientSendAt != null) {
            long start;
            try {
                start = Long.parseLong(clientSendAt);
            } catch (NumberFormatException e) {
                start = 0L;
            }
            if (j_2.i(Instant.now().toEpochMilli() - start, 1800000L) < 0) {
                var sessionId = uri.getQueryParameter("session_id");
                if (sessionId != null) {
                    // sessionId is static, so every instance sees the adopted id.
                    // lastInteractionMillis is set to the send time rather than now, and the
                    // last-interaction preference is not written here, so the next
                    // refreshSessionId measures its gap from the send time.
                    this.sessionId = sessionId;
                    sessionStartMillis = start;
                    AppPreferences.instance.putLong2("key_session_start_at", start);
                    lastInteractionMillis = start;
                }
            }
        } else {
            // A link without client_send_at is treated as an ordinary interaction and may roll the
            // session over.
            refreshSessionId();
        }

        if (deepLinkUrl.length() > 0) {
            var campaignUri = Uri.parse(deepLinkUrl);
            j_2.c(campaignUri);
            Set<String> queryParameterNames = campaignUri.getQueryParameterNames();
            j_2.e("getQueryParameterNames(...)", queryParameterNames);
            if (!queryParameterNames.isEmpty()) {
                for (String name : queryParameterNames) {
                    j_2.c(name);
                    // The prefix test is case-sensitive (ignoreCase is false), so a parameter
                    // named UTM_source does not match.
                    if (StringsKt.startsWith(name, "utm_", false)) {
                        // The link is stored as the campaign before the tracker checks run. If
                        // firebaseTarget or amplitudeTarget is null, the NullPointerException from
                        // throw null comes after this store but before the event that check guards
                        // is logged.
                        LinkRouter.campaignUrl = deepLinkUrl;
                        LinkRouter.campaignLoaded = true;
                        AppPreferences.instance.putString("key_campaign_url", deepLinkUrl);

                        if (AnalyticsTracker.firebaseTarget == null) {
                            j_2.o("firebaseTarget");
                            throw null;
                        }

                        // Each utm_ value that is present is copied under its short name
                        // (utm_source becomes source, and so on); absent parameters are left out
                        // rather than sent as null.
                        Bundle bundle = new Bundle();
                        String utmSource = campaignUri.getQueryParameter("utm_source");
                        if (utmSource != null) bundle.putString("source", utmSource);
                        String utmMedium = campaignUri.getQueryParameter("utm_medium");
                        if (utmMedium != null) bundle.putString("medium", utmMedium);
                        String utmCampaign = campaignUri.getQueryParameter("utm_campaign");
                        if (utmCampaign != null) bundle.putString("campaign", utmCampaign);
                        String utmTerm = campaignUri.getQueryParameter("utm_term");
                        if (utmTerm != null) bundle.putString("term", utmTerm);
                        String utmContent = campaignUri.getQueryParameter("utm_content");
                        if (utmContent != null) bundle.putString("content", utmContent);
                        FirebaseTracker.logEvent("campaign_details", bundle);

                        // Only source, medium and campaign feed the property events; term and
                        // content go only into campaign_details.
                        String source = campaignUri.getQueryParameter("utm_source");
                        String medium = campaignUri.getQueryParameter("utm_medium");
                        String campaign = campaignUri.getQueryParameter("utm_campaign");

                        if (AnalyticsTracker.firebaseTarget == null) {
                            j_2.o("firebaseTarget");
                            throw null;
                        }

                        Bundle propertyBundle = new Bundle();
                        if (source != null) propertyBundle.putString("source", source);
                        if (medium != null) propertyBundle.putString("medium", medium);
                        if (campaign != null) propertyBundle.putString("campaign", campaign);
                        FirebaseTracker.logEvent("set_Campaign_porperty", propertyBundle);

                        AmplitudeTracker amplitudeTarget = AnalyticsTracker.amplitudeTarget;
                        if (amplitudeTarget == null) {
                            j_2.o("amplitudeTarget");
                            throw null;
                        }

                        Map properties = new LinkedHashMap();
                        if (source != null) properties.put("utm_source", source);
                        if (medium != null) properties.put("utm_medium", medium);
                        if (campaign != null) properties.put("utm_campaign", campaign);
                        amplitudeTarget.trackEvent("set_Campaign_porperty", properties);

                        // Returning here means a link with several utm_ parameters logs the events
                        // once, not once per parameter.
                        return;
                    }
                }
            }
        }
    }

    public SessionTracker(int marker) {}
}
