/*
 * Builds the payment bottom sheet from an inflated layout. The constructor locates each required
 * child view, wraps them in an InstallmentBinding, resolves an accent colour and creates the
 * more-bank action. It then installs the root as content with the pay title. If a required view is
 * absent, it throws instead of returning a partly built sheet.
 */
package app.groupbuy5;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kotlinx.coroutines.CoroutineScope;
import app.color.ColorResolver;
import app.curation2.ViewHolderFactory;
import databinding.InstallmentBinding;
import xm.BaseDialog;
import app.kotlin.RuntimeChecks;
import jd.j_2;
import app.view.ViewFinder;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class PaymentBottomSheet extends BaseDialog {

    /**
     * Scope supplied by the caller, checked non-null before it is stored.
     */
    public final CoroutineScope coroutineScope;
    public final InstallmentBinding binding;
    public final int accentColor;
    public final j_2 moreBankAction;

    public PaymentBottomSheet(Context context, CoroutineScope animationScope) {
        super(context);
        RuntimeChecks.checkNotNullParameter("coroutineScope", animationScope);
        this.coroutineScope = animationScope;
        View inflate = getLayoutInflater().inflate(R.layout.payment_bottom_sheet, null, false);
        // i always holds the id of the view being looked up, so when a lookup fails the exception
        // below can name exactly which id was missing.
        int i = R.id.confirmButton;
        RadiusCornerTextView confirmButton = (RadiusCornerTextView) ViewFinder.findChildById(inflate, R.id.confirmButton);
        if (confirmButton != null) {
            i = R.id.installmentContainer;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildById(inflate, R.id.installmentContainer);
            if (linearLayout != null) {
                i = R.id.installmentDivider;
                // The divider and the title text are only checked for presence; neither is kept in
                // the binding.
                if (ViewFinder.findChildById(inflate, R.id.installmentDivider) != null) {
                    i = R.id.installmentGroup;
                    Group group = (Group) ViewFinder.findChildById(inflate, R.id.installmentGroup);
                    if (group != null) {
                        i = R.id.installmentTitleText;
                        if ((TextView) ViewFinder.findChildById(inflate, R.id.installmentTitleText) != null) {
                            i = R.id.moreBankButton;
                            TextView textView2 = (TextView) ViewFinder.findChildById(inflate, R.id.moreBankButton);
                            if (textView2 != null) {
                                i = R.id.paymentContainer;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildById(inflate, R.id.paymentContainer);
                                if (linearLayout2 != null) {
                                    // The binding keeps the root, the confirm button, the
                                    // installment container, the installment group, the more-bank
                                    // button and the payment container.
                                    this.binding = new InstallmentBinding((ConstraintLayout) inflate, confirmButton, linearLayout, group, textView2, linearLayout2);
                                    // The accent colour is resolved once from the constructor's
                                    // context and reused.
                                    this.accentColor = ColorResolver.getColor(context, R.color.pink_f6798d);
                                    this.moreBankAction = new j_2(new ViewHolderFactory(6, this));
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    RuntimeChecks.checkNotNullValue("getRoot(...)", constraintLayout);
                                    // Content, title and behaviour state are set only on the
                                    // success path, after the binding exists.
                                    setContentView((View) constraintLayout);
                                    setTitle(R.string.pay);
                                    setBehaviorState(3);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without paymentContainer
        // fails with that id's resource name appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
