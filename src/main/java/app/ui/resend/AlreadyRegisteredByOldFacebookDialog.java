/*
 * VerifyCodeDialog subclass that shows an email with the already-registered-by-old-Facebook title
 * and message. The constructor passes the scope and the second listener to the base class, stores
 * the email and the first listener, and sets the inflated binding's root card as the dialog
 * content. setupViews runs the base setup, then fills the title, email and a message carrying
 * image spans, and hands confirm taps to ViewClickDispatcher kind 9. The two resource getters
 * return the resend strings chosen in the constructor.
 */
package app.ui.resend;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.AlreadyRegisteredEmailDialogBinding;
import app.search.ui.ViewClickDispatcher;
import app.ui2.UiUtils;

import kotlinx.coroutines.CoroutineScope;

import tw.com.norsatix.norsatix.R;

public final class AlreadyRegisteredByOldFacebookDialog extends VerifyCodeDialog {

    public final String email;

    public final wd.a_2 resendListener;

    public final int resendVerifyEmailRes;

    public final int resendRemainingRes;

    public final AlreadyRegisteredEmailDialogBinding binding;

    public AlreadyRegisteredByOldFacebookDialog(Context context, CoroutineScope coroutineScope, String email, wd.a_2 resendListener, wd.a_2 callback) {
        super(context, coroutineScope, callback);
        xd.j_2.f("coroutineScope", coroutineScope);
        xd.j_2.f("email", email);
        this.email = email;
        this.resendListener = resendListener;
        // Both resource ids are fixed per instance; the getters below return them unchanged on
        // every call.
        this.resendVerifyEmailRes = R.string.merge_account_dialog_resend_verify_email;
        this.resendRemainingRes = R.string.merge_account_dialog_resend_verify_remaining;
        AlreadyRegisteredEmailDialogBinding alreadyRegisteredEmailDialogBinding = AlreadyRegisteredEmailDialogBinding.inflate(h5.ColorStateUtil.C(context));
        this.binding = alreadyRegisteredEmailDialogBinding;
        // The binding's root is a CardView, and that card becomes the whole dialog content through
        // setView.
        CardView cardView = (CardView) alreadyRegisteredEmailDialogBinding.rootView;
        xd.j_2.e("getRoot(...)", cardView);
        setView(cardView);
    }

    @Override
    public final int getRemainingMessageRes() {
        return this.resendRemainingRes;
    }

    @Override
    public final int getEmailMessageRes() {
        return this.resendVerifyEmailRes;
    }

    @Override
    public final void setupViews() {
        // The base setup runs first, so this dialog's texts and confirm listener are applied after
        // whatever it sets up.
        super.setupViews();
        AlreadyRegisteredEmailDialogBinding alreadyRegisteredEmailDialogBinding = this.binding;
        ((TextView) alreadyRegisteredEmailDialogBinding.titleText).setText(R.string.sign_up_already_register_by_old_facebook_dialog_title);
        ((TextView) alreadyRegisteredEmailDialogBinding.emailText).setText(this.email);
        String string = getContext().getString(R.string.already_register_by_old_facebook_dialog_message);
        xd.j_2.e("getString(...)", string);
        TextView textView = (TextView) alreadyRegisteredEmailDialogBinding.messageText;
        Context context = getContext();
        xd.j_2.e("getContext(...)", context);
        // The message string goes through insertImageSpans with the ic_success drawable before it
        // is shown.
        textView.setText(UiUtils.insertImageSpans(context, string, R.drawable.ic_success));
        // ViewClickDispatcher gets kind 9 and this dialog, so the dispatcher decides what a
        // confirm tap does.
        alreadyRegisteredEmailDialogBinding.confirmButton.setOnClickListener(new ViewClickDispatcher(9, this));
    }
}
