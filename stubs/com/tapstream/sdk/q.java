// Stand-in for the Tapstream SDK's install-referrer receiver under its compiled name (Tapstream is
// not served by any registry here). There is no Tapstream service to hand the referrer to.
package com.tapstream.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class q extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
