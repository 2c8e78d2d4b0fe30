/*
 * Handles taps in the rate-app dialog. Index 0 only calls Y. Index 1 logs an event, opens the
 * app's store page, records the visit time and shows a toast. Any other index logs an event and
 * stores a remind-me time when the checkbox is ticked. Every branch that completes ends with
 * Y(false, false).
 */
package app.dialog2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.actions.AppPreferences;
import analytics2.Analytics;
import app.measurement.DialogCompanion;
import app.android.AndroidUtils;

public final class RateAppClickListener implements View.OnClickListener {
    public final int index;
    public final RateAppDialog owner;

    public RateAppClickListener(RateAppDialog rateAppDialog, int index) {
        this.index = index;
        this.owner = rateAppDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                DialogCompanion categoryIndexSeeMoreItem = RateAppDialog.CACHE;
                this.owner.Y(false, false);
                break;
            case 1:
                DialogCompanion categoryIndexSeeMoreItem2 = RateAppDialog.CACHE;
                Analytics.instance.trackEventWithParams("Can you encourage BabyNest", kd.u_2.h0(new kotlin.Pair("Ans", "Encourage BabyNest")));
                RateAppDialog rateAppDialog = this.owner;
                Context context = this.owner.requireContext();
                Intent storeIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=tw.com.norsatix.norsatix"));
                // The store package is set only when com.android.vending is installed. Otherwise
                // the VIEW intent can resolve to any app that handles the http link, such as a
                // browser.
                if (AndroidUtils.isPackageInstalled(context, "com.android.vending")) {
                    storeIntent.setPackage("com.android.vending");
                }
                context.startActivity(storeIntent);
                // Stores the current epoch milliseconds after the store page has opened. If
                // startActivity throws because no app handles the intent, this write, the toast
                // and Y are all skipped.
                AppPreferences.instance.putLong2("keyLastVisitTGooglePlayime", System.currentTimeMillis());
                Toast.makeText(rateAppDialog.requireContext(), "\u8b1d\u8b1d\u5abd\u54aa (\u3000\uff9f\u2200\uff9f) \uff89\u2661 \uff0c\u7d66\u661f\u661f\u7684\u4f4d\u7f6e\u5728\u4e0b\u65b9\u5537 \u2193\u2193\u2193", 1).show();
                rateAppDialog.Y(false, false);
                break;
            default:
                DialogCompanion categoryIndexSeeMoreItem3 = RateAppDialog.CACHE;
                Analytics.instance.trackEventWithParams("Can you encourage BabyNest", kd.u_2.h0(new kotlin.Pair("Ans", "Not now")));
                RateAppDialog rateAppDialog2 = this.owner;
                // keyRemindMeNextTime is written only when cbRemindMeLatter is checked. An
                // unchecked box leaves any earlier value in place.
                if (rateAppDialog2.getBinding().cbRemindMeLatter.isChecked()) {
                    AppPreferences.instance.putLong2("keyRemindMeNextTime", System.currentTimeMillis());
                }
                rateAppDialog2.Y(false, false);
                break;
        }
    }
}
