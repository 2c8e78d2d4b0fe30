/*
 * Forwards each received broadcast first to the Analytics CampaignTrackingReceiver superclass and
 * then to a fresh q instance, both getting the same context and intent.
 */
package tw.com.norsatix.norsatix.receiver;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.tapstream.sdk.q;

public class ReferrerReceiver extends CampaignTrackingReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        q tapstreamReceiver = new q();
        tapstreamReceiver.onReceive(context, intent);
    }
}
