/*
 * Runs one of two deferred actions on a dialog, chosen by kind: kind 0 dismisses the dialog and
 * returns Unit, and any other kind inflates the bottom sheet container layout and wraps its views
 * in a BadgeRowBinding. Inflation looks up each required child in a fixed order and fails fast
 * with a NullPointerException naming the first view it cannot find.
 */
package app.market.brand;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.reflect.KProperty;
import g7.ViewFinder;
import app.viewbinding.BadgeRowBinding;
import wd.a_2;
import xm.BaseDialog;
import kotlin.Unit;
import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity;

public final class BottomSheetLambda implements a_2 {
    public final BaseDialog dialog;
    public final int kind;

    public BottomSheetLambda(BaseDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        BaseDialog baseDialog = this.dialog;
        // kind 0 dismisses the dialog, any other kind inflates the bottom sheet container binding
        if (this.kind != 0) {
            // With a null parent and attachToRoot false, the root comes back detached and is left
            // for the caller to attach.
            View inflate = baseDialog.getLayoutInflater().inflate(R.layout.norsatix_bottom_sheet_container, null, false);
            // missingId is moved to the next ID before each lookup, so when a lookup returns null
            // and the nested checks fall through, it still holds the ID of the absent view.
            int missingId = R.id.closeButton;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.closeButton);
            if (imageView != null) {
                missingId = R.id.container;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.container);
                if (frameLayout != null) {
                    missingId = R.id.divider;
                    View divider = ViewFinder.findChildViewById(inflate, R.id.divider);
                    if (divider != null) {
                        missingId = R.id.negativeButtonContainer;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.negativeButtonContainer);
                        if (linearLayout != null) {
                            missingId = R.id.titleText;
                            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.titleText);
                            if (textView != null) {
                                // Reached only when all five lookups succeed; the root is cast to
                                // ConstraintLayout, so the layout's root must be one.
                                return new BadgeRowBinding((ConstraintLayout) inflate, imageView, frameLayout, linearLayout, textView);
                            }
                        }
                    }
                }
            }
            // Example: if closeButton is found but container is not, missingId is R.id.container
            // here and its full resource name ends the message.
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        KProperty[] delegatedProperties = MarketNewBrandActivity.delegatedProperties;
        // dismiss runs only after the dialog reference passes the null check.
        Intrinsics.checkNotNullParameter("$dialog", baseDialog);
        baseDialog.dismiss();
        return Unit.INSTANCE;
    }
}
