/*
 * AlertDialog showing a content string with buttons to copy it, copy it and open LINE, or go back.
 * The constructor inflates contact_line_to_refund_dialog, requires six views (back button, content
 * text, copy-and-contact button, copy button, scroll view, title) and keeps the first four in an
 * AlreadyRegisteredEmailDialogBinding before setting the card as content. show puts the content
 * into the binding and attaches a ContactLineClickListener with kinds 0, 1 and 2 to three views.
 */
package app.ui.resend;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.AlreadyRegisteredEmailDialogBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class ContactLineToRefundDialog extends androidx.appcompat.app.AlertDialog {
    
    public final String content;

    public final AlreadyRegisteredEmailDialogBinding binding;

    public ContactLineToRefundDialog(Context context, String content) {
        super(context, 0);
        this.content = content;
        View inflate = h5.ColorStateUtil.C(context).inflate(R.layout.contact_line_to_refund_dialog, null, false);
        // missingId is updated before each lookup, so the exception below names whichever view was
        // not found.
        int missingId = R.id.backButton;
        RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView) g7.f_2.f(inflate, missingId);
        if (radiusCornerTextView != null) {
            missingId = R.id.contentText;
            TextView textView = (TextView) g7.f_2.f(inflate, missingId);
            if (textView != null) {
                missingId = R.id.copyAndContactLineButton;
                RadiusCornerTextView radiusCornerTextView2 = (RadiusCornerTextView) g7.f_2.f(inflate, missingId);
                if (radiusCornerTextView2 != null) {
                    missingId = R.id.copyButton;
                    TextView textView2 = (TextView) g7.f_2.f(inflate, missingId);
                    if (textView2 != null) {
                        missingId = R.id.scrollView;
                        // The scroll view and title are only checked for presence; neither is kept
                        // in the binding.
                        if ((ScrollView) g7.f_2.f(inflate, missingId) != null) {
                            missingId = R.id.titleText;
                            if ((TextView) g7.f_2.f(inflate, missingId) != null) {
                                CardView cardView = (CardView) inflate;
                                this.binding = new AlreadyRegisteredEmailDialogBinding(cardView, radiusCornerTextView, textView, radiusCornerTextView2, textView2);
                                setView(cardView);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups gave null; missingId then holds the id of the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void show() {
        // The base dialog is shown first; the text and all three listeners are set again each time
        // show is called.
        super.show();
        AlreadyRegisteredEmailDialogBinding alreadyRegisteredEmailDialogBinding = this.binding;
        alreadyRegisteredEmailDialogBinding.confirmButton.setText(this.content);
        TextView emailText = (TextView) alreadyRegisteredEmailDialogBinding.emailText;
        // Kind 0 only copies the content to the clipboard.
        emailText.setOnClickListener(new ContactLineClickListener(this, 0));
        RadiusCornerTextView titleText = (RadiusCornerTextView) alreadyRegisteredEmailDialogBinding.titleText;
        // Kind 1 copies the content and then opens the LINE URL.
        titleText.setOnClickListener(new ContactLineClickListener(this, 1));
        RadiusCornerTextView messageText = (RadiusCornerTextView) alreadyRegisteredEmailDialogBinding.messageText;
        // Kind 2 falls to the listener's default branch and dismisses this dialog.
        messageText.setOnClickListener(new ContactLineClickListener(this, 2));
    }
}
