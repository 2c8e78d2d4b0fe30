/*
 * Handles the two buttons of the deletion confirmation screen, choosing by type. Type 0 logs a
 * customer-service click and opens a support link through a VIEW intent. Any other type logs the
 * deletion, replaces the fragment's loading dialog and launches SuspendTaskRunner task 12 on the
 * fragment, which shares the loadingDialog field with this listener.
 */
package account.deletion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.AmplitudeTracker;
import analytics2.AnalyticsTracker;
import app.actions2.SuspendTaskRunner;
import app.search2.RequestUtils;
import dispatch.b0_2;

public final class AccountDeletionClickListener implements View.OnClickListener {
    public final int type;
    public final AccountDeletionConfirmationFragment fragment;

    public AccountDeletionClickListener(AccountDeletionConfirmationFragment accountDeletionConfirmationFragment, int type) {
        this.type = type;
        this.fragment = accountDeletionConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AccountDeletionConfirmationFragment accountDeletionConfirmationFragment = this.fragment;
        switch (type) {
            case 0: {
                AmplitudeTracker tracker = AnalyticsTracker.amplitudeTarget;
                // The tracker is a static field; if it has not been set, xd.j_2.o is called with
                // its name and the click ends in a throw, with nothing logged or opened.
                if (tracker == null) {
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                tracker.trackPageEvent("$delete_account/", "Clicked Customer Service Button", null);
                // requireContext() throws if the fragment is no longer attached, so a click after
                // detach fails before any intent is built.
                Context context = this.fragment.requireContext();
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://line.me/ti/p/@example-support"));
                intent.addFlags(268435456);
                context.startActivity(intent);
                return;
            }
            default: {
                AmplitudeTracker tracker = AnalyticsTracker.amplitudeTarget;
                if (tracker == null) {
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                tracker.trackDeleteAccount("customer_service_page");
                // Any dialog left from an earlier tap is dismissed first, so overwriting the field
                // never leaves an older dialog on screen with no reference to close it.
                androidx.appcompat.app.AppCompatDialog previousDialog = accountDeletionConfirmationFragment.loadingDialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                accountDeletionConfirmationFragment.loadingDialog = RequestUtils.createLoadingDialog(
                        androidx.lifecycle.y0_2.e(accountDeletionConfirmationFragment), this.fragment.requireContext());
                b0_2.q(androidx.lifecycle.y0_2.e(accountDeletionConfirmationFragment), null, null,
                        new SuspendTaskRunner(accountDeletionConfirmationFragment, null, 12), 3);
                return;
            }
        }
    }
}
