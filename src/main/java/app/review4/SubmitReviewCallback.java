/*
 * Handles the end of a review upload for ReviewOrderFragment. kind 0 makes j receive the failure
 * Throwable; any other kind makes it receive the ReviewOrderApiStatus. Both paths first dismiss
 * and clear the dialog held in the static WebViewAndDateUtils.alertDialog. Failure shows a toast
 * and, for errors other than network ones, sends a "Submit order review" event with Server fail
 * set. Success passes the status to the hosting ReviewViewPagerDialogActivity and sends the same
 * event with a different third flag. Work that needs the fragment's activity runs only when
 * b0_2.p(lifecycleOwner) is true.
 */
package app.review4;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.t_2;

import analytics2.Analytics;

import tw.com.norsatix.norsatix.connection.error.RetrofitException.Kind;

import common.AppContextProvider;

import dispatch.b0_2;

import java.util.HashMap;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.api.result.RetrofitException;
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrderApiStatus;
import tw.com.norsatix.norsatix.ec.review.ReviewViewPagerDialogActivity;

import app.actions.WebViewAndDateUtils;

public final class SubmitReviewCallback implements wd.l {
    public final int kind;
    public final t_2 lifecycleOwner;
    public final ReviewOrderFragment fragment;

    public SubmitReviewCallback(t_2 lifecycleOwner, ReviewOrderFragment fragment, int kind) {
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
    }

    // kind 0 handles a failed submission, any other kind a finished one
    @Override
    public final Object j(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ReviewOrderFragment reviewOrderFragment = this.fragment;
        // Stays null unless the host activity is a ReviewViewPagerDialogActivity.
        ReviewViewPagerDialogActivity reviewViewPagerDialogActivity = null;
        t_2 lifecycleOwner = this.lifecycleOwner;
        switch (kind) {
            case 0:
                Throwable error = (Throwable) obj;
                // The dialog is a shared static. Errors from dismiss are swallowed, and the field
                // is cleared either way.
                Dialog dialog = WebViewAndDateUtils.alertDialog;
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    WebViewAndDateUtils.alertDialog = null;
                }
                xd.j_2.f("error", error);
                // A network failure gets a short toast from the application context and sends no
                // analytics event. Any other error sends the event, and shows the long toast with
                // the apology suffix only while the lifecycle check passes.
                if ((error instanceof RetrofitException) && ((RetrofitException) error).kind == Kind.NETWORK) {
                    NorsaTixApp norsaTixApp = NorsaTixApp.instance;
                    Toast.makeText(AppContextProvider.getContext(), R.string.review_order_fail, 0).show();
                } else {
                    if (b0_2.p(lifecycleOwner)) {
                        // requireActivity throws if the fragment is no longer attached, which is
                        // why it sits behind the lifecycle check.
                        Context context = reviewOrderFragment.requireActivity();
                        Toast.makeText(context, context.getString(R.string.review_order_fail) + context.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
                    }
                    HashMap hashMap = new HashMap();
                    hashMap.put("Share to facebook", Boolean.FALSE);
                    // Both paths use the same event name and keys. The failure event sets Server
                    // fail to true, while the success event sets Cancel Disallow Share To Facebook
                    // to false.
                    hashMap.put("orderId", ((Number) reviewOrderFragment.orderIdLazy.getValue()).longValue());
                    hashMap.put("Server fail", Boolean.TRUE);
                    Analytics.instance.trackEventWithParams("Submit order review", hashMap);
                }
                return unit;
            default:
                ReviewOrderApiStatus reviewOrderApiStatus = (ReviewOrderApiStatus) obj;
                Dialog dialog2 = WebViewAndDateUtils.alertDialog;
                if (dialog2 != null) {
                    try {
                        dialog2.dismiss();
                    } catch (Exception ignored) {
                    }
                    WebViewAndDateUtils.alertDialog = null;
                }
                // The status reaches the activity only when the check passes and the host is a
                // ReviewViewPagerDialogActivity. Any other host, or no host, drops it without
                // notice.
                if (b0_2.p(lifecycleOwner)) {
                    androidx.fragment.app.FragmentActivity hostActivity = reviewOrderFragment.getActivity();
                    Object candidate;
                    if (hostActivity instanceof ReviewViewPagerDialogActivity) {
                        candidate = hostActivity;
                    } else {
                        candidate = null;
                    }
                    ReviewViewPagerDialogActivity reviewActivity = (ReviewViewPagerDialogActivity) candidate;
                    if (reviewActivity != null) {
                        reviewViewPagerDialogActivity = reviewActivity;
                    }
                    if (reviewViewPagerDialogActivity != null) {
                        reviewViewPagerDialogActivity.showReviewResult(reviewOrderApiStatus);
                    }
                }
                // This success event is sent whether or not the status reached the activity.
                HashMap hashMap2 = new HashMap();
                hashMap2.put("Share to facebook", Boolean.FALSE);
                hashMap2.put("orderId", ((Number) reviewOrderFragment.orderIdLazy.getValue()).longValue());
                hashMap2.put("Cancel Disallow Share To Facebook", Boolean.FALSE);
                Analytics.instance.trackEventWithParams("Submit order review", hashMap2);
                return unit;
        }
    }
}
