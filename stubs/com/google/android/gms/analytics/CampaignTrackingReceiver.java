// Stand-in for Google Analytics v4 (play-services-analytics-impl, not served by any registry
// here): the install-referrer receiver. There is no analytics service to hand the campaign to.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
