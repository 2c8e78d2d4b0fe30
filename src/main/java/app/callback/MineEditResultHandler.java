/*
 * Receives single results for the profile edit screen. Action 0 forwards a g.a_2 result to
 * MineEditActivity.handleBabiesResult, action 1 handles a menu item id, and any other action
 * handles a Throwable from a failed operation. Every branch returns Unit except action 1, which
 * returns Boolean.TRUE.
 */
package app.callback;

import android.content.Intent;
import android.widget.Toast;

import analytics.AmplitudeTracker;
import context.AppContextProvider;
import tw.com.norsatix.norsatix.connection.error.RetrofitException.Kind;
import logging.ErrorLogger;
import analytics2.AnalyticsTracker;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.accountdeletion.AccountDeletionActivity;
import tw.com.norsatix.norsatix.api.result.RetrofitException;
import tw.com.norsatix.norsatix.mine.MineEditActivity;

/**
 * Single-argument callbacks for MineEditActivity; the action selects the handler.
 */
public final class MineEditResultHandler implements wd.l {
    public final int action;
    public final MineEditActivity activity;

    public MineEditResultHandler(MineEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object j(Object arg) {
        int kind = action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MineEditActivity activity = this.activity;
        switch (kind) {
            case 0:
                MineEditActivity.handleBabiesResult(activity, (g.a_2) arg);
                break;
            case 1:
                int itemId = ((Integer) arg).intValue();
                xd.j_2.f("this$0", activity);
                // Only the account deletion item does anything: it records the event with the
                // source member_page and opens AccountDeletionActivity. Every other id is still
                // answered with TRUE.
                if (itemId == R.id.menu_account_deletion) {
                    AmplitudeTracker amplitude = AnalyticsTracker.amplitudeTarget;
                    // With no amplitudeTarget set, xd.j_2.o is called and throw null raises a
                    // NullPointerException before the deletion screen opens.
                    if (amplitude == null) {
                        xd.j_2.o("amplitudeTarget");
                        throw null;
                    }
                    amplitude.trackDeleteAccount("member_page");
                    activity.startActivity(new Intent(activity, AccountDeletionActivity.class));
                }
                return Boolean.TRUE;
            default:
                Throwable error = (Throwable) arg;
                // The loading dialog stored by the save click is dismissed first, so it does not
                // stay on screen after the failure.
                androidx.appcompat.app.AppCompatDialog contentState = activity.contentState;
                if (contentState != null) {
                    contentState.dismiss();
                }
                xd.j_2.f("error", error);
                // Network failures get a short upload-failed toast and are not reported. Any other
                // error gets a long toast joining two strings and is passed to ErrorLogger.
                if ((error instanceof RetrofitException) && ((RetrofitException) error).kind == Kind.NETWORK) {
                    NorsaTixApp app = NorsaTixApp.instance;
                    Toast.makeText(AppContextProvider.getContext(),
                            R.string.data_upload_fail, 0).show();
                } else {
                    // A RetrofitException of any kind other than NETWORK also lands here, so it is
                    // shown with the long message and logged.
                    String msg = activity.getString(R.string.common_error_message)
                            + activity.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix);
                    Toast.makeText(activity, msg, 1).show();
                    ErrorLogger.logException(error, null);
                }
                break;
        }
        return unit;
    }
}
