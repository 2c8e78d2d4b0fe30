package analytics;

import android.content.Context;

import app.async.AmplitudeConfig;
import app.async.AnalyticsTracker;
import app.async.FlushJob;
import app.async.ShutdownHook;
import app.tasks.TrackerJob;

import app.collections.CollectionUtils2;

import kotlin.Pair;

import app.params.ContentParams;

import dispatch.CoroutineLauncher;

import java.util.Map;

import tw.com.norsatix.norsatix.R;

/**
 * Sends events to an Amplitude client built from the key in the app's string resources.
 */
public final class AmplitudeTracker implements EventTracker {

    public final AnalyticsTracker client;

    /**
     * Every new instance adds one more shutdown hook that holds its own client.
     */
    public AmplitudeTracker(Context context) {
        String key=context.getResources().getString(R.string.amplitude_key);
        AmplitudeConfig tmp0_key=new AmplitudeConfig(context, key);
        AnalyticsTracker client=new AnalyticsTracker(tmp0_key);
        // Lets the client finish its work when the process exits
        Runtime.getRuntime().addShutdownHook(new ShutdownHook(0, client));
        this.client=client;
    }

    public final void trackPageEvent(String page, String event, Map properties) {
        // The event name is page and event joined with nothing between. For example, "$wishlist/"
        // + "Clicked Card" gives "$wishlist/Clicked Card".
        trackEvent(String.format("%s%s",new Object[]{page,event}), properties);
    }


    public final void trackCardClick(String cardType, String cardTitle, boolean isClosed) {
        // The card title is sent under "trigger_action", not under a title key.
        Pair[] tmp1_subscript={new Pair("card_type", cardType), new Pair("is_closed", Boolean.valueOf(isClosed)), new Pair("trigger_action", cardTitle)};
        trackPageEvent("$wishlist/", "Clicked Card", CollectionUtils2.mapOf(tmp1_subscript));
    }


    public final void trackDeleteAccount(String reason) {
        ContentParams tmp1_subscript=new ContentParams();
        // The reason is sent under the "pageName" key.
        tmp1_subscript.put("pageName", reason);


        trackPageEvent("$delete_account/", "Clicked Delete Account Button", tmp1_subscript.build());


    }



    public final void trackEvent(String event, Map properties) {
        String msg="AmplitudeTargetImp event "+event+", properties = "+properties;
        AnalyticsTracker.track(client, event, properties, 4);
    }


    @Override
    public final void flush() {
        AnalyticsTracker client=this.client;
        // Launches two jobs on the client's own context and dispatcher: a TrackerJob with no user
        // id, then a FlushJob.
        CoroutineLauncher.launch(client.context, client.dispatcher, null, new TrackerJob(client, null, null, 1), 2);
        CoroutineLauncher.launch(client.context, client.dispatcher, null, new FlushJob(client, null, 1), 2);
    }


    @Override
    public final void identify(String userId) {
        AnalyticsTracker client=this.client;
        // This is the same TrackerJob that flush launches, but it carries the given user id.
        CoroutineLauncher.launch(client.context, client.dispatcher, null, new TrackerJob(client, userId, null, 1), 2);
    }



    /**
     * Every entry except the authorization status is fixed to "NotSupported".
     * FirebaseTracker.authorizationProperties builds the same six keys.
     */
    public static Map notificationSettings(String authorizationStatus) {
        Pair[] tmp1_subscript={new Pair("AuthorizationStatus", authorizationStatus), new Pair("LockScreen", "NotSupported"), new Pair("NotificationCenter", "NotSupported"), new Pair("Banner", "NotSupported"), new Pair("Sounds", "NotSupported"), new Pair("Badges", "NotSupported")};
        return CollectionUtils2.mapOf(tmp1_subscript);
    }
}
