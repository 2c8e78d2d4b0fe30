/*
 * Click listener that closes the BaseDialog it was built with. The kind picks a switch branch, but
 * every branch ends in the same dismiss call, so kind only changes which null-check label is used
 * and which activity's delegatedProperties is read first.
 */
package app.groupbuy;

import android.view.View;

import app.kotlin.Intrinsics;

import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.review.MarketBrandReviewListActivity;
import tw.com.norsatix.norsatix.review.ReviewListActivity;

import dialogs.BaseDialog;

public final class DialogDismissListener implements View.OnClickListener {

    public final BaseDialog dialog;

    /**
     * Branch selector, fixed at construction.
     */
    public final int kind;

    public DialogDismissListener(BaseDialog baseDialog, int i) {
        this.kind = i;
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BaseDialog baseDialog = this.dialog;
        // Any value outside 0 to 4 takes the default branch. Kind 4 and the default branch read a
        // review activity's delegatedProperties before dismissing.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("$dialog", baseDialog);
                baseDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter("$dialog", baseDialog);
                baseDialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter("$dialog", baseDialog);
                baseDialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter("this$0", baseDialog);
                baseDialog.dismiss();
                return;
            case 4:
                KProperty[] kPropertyArr3 = MarketBrandReviewListActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter("$dialog", baseDialog);
                baseDialog.dismiss();
                return;
            default:
                KProperty[] kPropertyArr4 = ReviewListActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter("$dialog", baseDialog);
                baseDialog.dismiss();
                return;
        }
    }
}
