/*
 * Shows a generic error toast and then dismisses the given alert dialog when invoked. The mode
 * field is stored, but every branch of invoke does the same thing, so the value passed at
 * construction does not change the outcome.
 */
package search;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import app.ui.dialog.ActionButtonAlertDialog;
import wd.a_2;
import tw.com.norsatix.norsatix.R;

public final class ErrorToastAction implements a_2 {
    public final int mode;
    public final ActionButtonAlertDialog dialog;

    public ErrorToastAction(ActionButtonAlertDialog actionButtonAlertDialog, int i) {
        this.mode = i;
        this.dialog = actionButtonAlertDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ActionButtonAlertDialog actionButtonAlertDialog = this.dialog;
                // requireActivity throws when the dialog is not attached to an activity, so this
                // action only works while the dialog is still attached.
                Context context = actionButtonAlertDialog.requireActivity();
                // The message is the common error text followed directly by the second string,
                // with no separator added here; a duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, context.getString(R.string.common_error_message) + context.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
                actionButtonAlertDialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                ActionButtonAlertDialog actionButtonAlertDialog2 = this.dialog;
                Context context2 = actionButtonAlertDialog2.requireActivity();
                Toast.makeText(context2, context2.getString(R.string.common_error_message) + context2.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
                actionButtonAlertDialog2.dismiss();
                return Unit.INSTANCE;
            default:
                ActionButtonAlertDialog actionButtonAlertDialog3 = this.dialog;
                Context context3 = actionButtonAlertDialog3.requireActivity();
                Toast.makeText(context3, context3.getString(R.string.common_error_message) + context3.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
                actionButtonAlertDialog3.dismiss();
                return Unit.INSTANCE;
        }
    }
}
