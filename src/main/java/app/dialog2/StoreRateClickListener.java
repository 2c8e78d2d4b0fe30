/*
 * Handles taps in UpgradeAvailableDialog. Index 0 opens the app's store page and then calls
 * Y(false, false). Index 1 and any other index only call Y(false, false).
 */
package app.dialog2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.measurement.DialogCompanion;
import app.android.AndroidUtils;

public final class StoreRateClickListener implements View.OnClickListener {
    public final int index;
    public final UpgradeAvailableDialog owner;

    public StoreRateClickListener(UpgradeAvailableDialog upgradeAvailableDialog, int index) {
        this.index = index;
        this.owner = upgradeAvailableDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                DialogCompanion companion = UpgradeAvailableDialog.COMPANION;
                UpgradeAvailableDialog upgradeAvailableDialog = this.owner;
                Context context = this.owner.requireContext();
                Intent storeIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=tw.com.norsatix.norsatix"));
                // The intent is pinned to com.android.vending only when that package is installed.
                // Otherwise the http link goes to whichever app handles it.
                if (AndroidUtils.isPackageInstalled(context, "com.android.vending")) {
                    storeIntent.setPackage("com.android.vending");
                }
                // Y is called after startActivity, so if startActivity throws because no app
                // handles the intent, that call is skipped.
                context.startActivity(storeIntent);
                upgradeAvailableDialog.Y(false, false);
                break;
            case 1:
                DialogCompanion companion2 = UpgradeAvailableDialog.COMPANION;
                this.owner.Y(false, false);
                break;
            default:
                DialogCompanion companion3 = UpgradeAvailableDialog.COMPANION;
                this.owner.Y(false, false);
                break;
        }
    }
}
