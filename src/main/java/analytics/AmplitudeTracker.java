/*
 * Sends analytics events through an Amplitude client whose API key is read from string resources
 * when the tracker is built. Page events join a page prefix and an event name, then pass through
 * trackEvent to client.track. The card-click and delete-account helpers build their property maps
 * and send them under fixed page and event names. identify sets the client's user id, and flush
 * clears it and then flushes queued events.
 */
package analytics;

import android.content.Context;

import com.amplitude.core.Amplitude;
import com.amplitude.core.Configuration;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

import tw.com.norsatix.norsatix.R;

public final class AmplitudeTracker implements EventTracker {

    public final Amplitude client;

    public AmplitudeTracker(Context context) {
        String key=context.getResources().getString(R.string.amplitude_key);
        Configuration tmp0_key=new Configuration(key);
        Amplitude client=new Amplitude(tmp0_key);
        // Lets the client finish its work when the process exits
        Runtime.getRuntime().addShutdownHook(new Thread(client::flush));
        this.client=client;
    }

    public final void trackPageEvent(String page, String event, Map properties) {
        // The two parts are joined with no separator, so page "$wishlist/" and event "Clicked
        // Card" give the event name "$wishlist/Clicked Card".
        trackEvent(String.format("%s%s",new Object[]{page,event}), properties);
    }


    public final void trackCardClick(String cardType, String cardTitle, boolean isClosed) {
        // MapsKt.mapOf keeps the pairs in this order, and a repeated key would keep its last
        // value. Note that the card title is sent under "trigger_action".
        Pair[] tmp1_subscript={new Pair("card_type", cardType), new Pair("is_closed", Boolean.valueOf(isClosed)), new Pair("trigger_action", cardTitle)};
        trackPageEvent("$wishlist/", "Clicked Card", MapsKt.mapOf(tmp1_subscript));
    }


    public final void trackDeleteAccount(String reason) {
        Map tmp1_subscript=new LinkedHashMap();
        // The reason argument is stored under the key "pageName".
        tmp1_subscript.put("pageName", reason);


        trackPageEvent("$delete_account/", "Clicked Delete Account Button", tmp1_subscript);


    }



    public final void trackEvent(String event, Map properties) {
        String msg="AmplitudeTargetImp event "+event+", properties = "+properties;
        // Only the event name and the properties reach Amplitude, and null is passed as the third
        // argument.
        client.track(event, properties, null);
    }


    @Override
    public final void flush() {
        Amplitude client=this.client;
        // The client runs each on its own scope and dispatcher: clearing the user id, then the
        // flush.
        client.setUserId(null);
        // setUserId(null) is issued before flush, so the request to clear the user id is started
        // first.
        client.flush();
    }


    @Override
    public final void identify(String userId) {
        Amplitude client=this.client;
        // The same user id job that flush runs, but it carries the given user id.
        client.setUserId(userId);
    }



    /**
     * Only AuthorizationStatus varies. The other five keys are always "NotSupported", the same
     * shape FirebaseTracker.authorizationProperties builds as a Bundle.
     */
    public static Map notificationSettings(String authorizationStatus) {
        Pair[] tmp1_subscript={new Pair("AuthorizationStatus", authorizationStatus), new Pair("LockScreen", "NotSupported"), new Pair("NotificationCenter", "NotSupported"), new Pair("Banner", "NotSupported"), new Pair("Sounds", "NotSupported"), new Pair("Badges", "NotSupported")};
        return MapsKt.mapOf(tmp1_subscript);
    }
}
