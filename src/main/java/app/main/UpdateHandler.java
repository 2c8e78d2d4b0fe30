/*
 * Handles three kinds of one-shot events for MainActivity, chosen by kind. Kind 0 opens the taken
 * URL through LinkRouter. Kind 1 logs an upgrade event and shows the update-success toast. Any
 * other kind shows an UpgradeAvailableDialog carrying the taken message. Each branch does nothing
 * for a null event or a null taken value, and j returns Unit in every case.
 */
package app.main;

import android.os.Bundle;

import analytics2.Analytics;

import app.actions.LinkRouter;
import app.android.AndroidUtils;
import app.dialog2.UpgradeAvailableDialog;
import app.queue.OneShotValue;

import kotlin.Unit;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.main.MainActivity;

import wd.l;

public final class UpdateHandler implements l {
    public final int kind;
    public final MainActivity activity;

    public UpdateHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0: {
                OneShotValue event = (OneShotValue) obj;
                if (event != null) {
                    // The result of take decides whether anything happens. A null result leaves
                    // the activity untouched.
                    String url = (String) event.take();
                    if (url != null) {
                        LinkRouter.openUrl(this.activity, url, true, false, null);
                    }
                }
                break;
            }
            case 1: {
                OneShotValue event = (OneShotValue) obj;
                if (event != null) {
                    Unit done = (Unit) event.take();
                    if (done != null) {
                        // Logged only when the taken value is non-null, right before the toast.
                        Analytics.instance.trackEvent("Example App Upgrade");
                        AndroidUtils.showToast(this.activity, R.string.update_success);
                    }
                }
                break;
            }
            default: {
                OneShotValue event = (OneShotValue) obj;
                if (event != null) {
                    String message = (String) event.take();
                    if (message != null) {
                        UpgradeAvailableDialog.COMPANION.getClass();
                        UpgradeAvailableDialog upgradeAvailableDialog = new UpgradeAvailableDialog();
                        Bundle bundle = new Bundle();
                        // The message reaches the dialog only through this bundle, under
                        // key_update_message, which is handed to U before the dialog is shown.
                        bundle.putString("key_update_message", message);
                        upgradeAvailableDialog.U(bundle);
                        // showSafe is given the activity directly, with no check of the activity's
                        // state in this branch.
                        upgradeAvailableDialog.showSafe(this.activity);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
