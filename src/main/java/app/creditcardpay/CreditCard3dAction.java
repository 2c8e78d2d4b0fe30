/*
 * Runs one of two actions against a CreditCard3dActivity, chosen by type. 0 shows the exit dialog
 * and returns TRUE. Any other value empties the web view, posts a sticky cancel result on the
 * default EventBus, finishes the activity and returns Unit.
 */
package app.creditcardpay;

import companion.FragmentCompanion;
import app.result.CancelResult;
import app.result.ResultWithMessage;

import de.greenrobot.event.EventBus;

import kotlin.Unit;

import tw.com.norsatix.norsatix.creditcardpay.CreditCard3dActivity;

import wd.a_2;

import app.kotlin.j_2;

public final class CreditCard3dAction implements a_2 {
    public final int type;
    public final CreditCard3dActivity activity;

    public CreditCard3dAction(CreditCard3dActivity creditCard3dActivity, int i) {
        this.type = i;
        this.activity = creditCard3dActivity;
    }

    @Override
    public final Object a() {
        int i = type;
        CreditCard3dActivity creditCard3dActivity = activity;
        switch (i) {
            case 0:
                FragmentCompanion companion = CreditCard3dActivity.requestHandler;
                j_2.f("this$0", creditCard3dActivity);
                creditCard3dActivity.showExitDialog();
                return Boolean.TRUE;
            default:
                FragmentCompanion companion2 = CreditCard3dActivity.requestHandler;
                // Loading about:blank replaces the 3D page with an empty one before the activity
                // closes.
                creditCard3dActivity.getBinding().webView.loadUrl("about:blank");
                // A sticky post is kept by EventBus, so a subscriber that registers after this
                // call still receives the cancel result.
                EventBus.getDefault().postSticky(new ResultWithMessage(CancelResult.INSTANCE, null));
                creditCard3dActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
