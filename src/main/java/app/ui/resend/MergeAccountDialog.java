/*
 * VerifyCodeDialog subclass telling the user an email is already registered, naming a Google or
 * Facebook login type in its message. The constructor stores the email, login type and first
 * listener, gives the scope and second listener to the base class, and sets the inflated binding's
 * root card as content. setupViews runs the base setup, fills the email and a message with image
 * spans, and sends confirm taps to ViewClickDispatcher kind 8. The two getters return the resend
 * string resources chosen in the constructor.
 */
package app.ui.resend;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.AlreadyRegisteredEmailDialogBinding;
import app.login.LoginType;
import app.search.ui.ViewClickDispatcher;
import app.ui2.UiUtils;

import kotlinx.coroutines.CoroutineScope;

import tw.com.norsatix.norsatix.R;

public final class MergeAccountDialog extends VerifyCodeDialog {

    public final String email;

    public final LoginType loginType;

    public final wd.a_2 resendListener;

    public final int resendVerifyEmailRes;

    public final int resendRemainingRes;

    public final AlreadyRegisteredEmailDialogBinding binding;

    public MergeAccountDialog(Context context, CoroutineScope coroutineScope, String email, LoginType loginType, wd.a_2 resendListener, wd.a_2 callback) {
        super(context, coroutineScope, callback);
        xd.j_2.f("coroutineScope", coroutineScope);
        xd.j_2.f("email", email);
        xd.j_2.f("loginType", loginType);
        this.email = email;
        this.loginType = loginType;
        this.resendListener = resendListener;
        // Both resource ids are fixed per instance and match the ones
        // AlreadyRegisteredByOldFacebookDialog uses.
        this.resendVerifyEmailRes = R.string.merge_account_dialog_resend_verify_email;
        this.resendRemainingRes = R.string.merge_account_dialog_resend_verify_remaining;
        AlreadyRegisteredEmailDialogBinding alreadyRegisteredEmailDialogBinding = AlreadyRegisteredEmailDialogBinding.inflate(h5.ColorStateUtil.C(context));
        this.binding = alreadyRegisteredEmailDialogBinding;
        // The binding's root is a CardView, which becomes the whole dialog content.
        CardView cardView = (CardView) alreadyRegisteredEmailDialogBinding.rootView;
        xd.j_2.e("getRoot(...)", cardView);
        setView(cardView);
    }

    /**
     * The confirm button's action: the first listener given, which lets the screen drop this
     * dialog.
     */
    public final void onConfirm() {
        this.resendListener.invoke();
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
        // The base setup runs first, so the email, message and confirm listener below are applied
        // after it.
        super.setupViews();
        AlreadyRegisteredEmailDialogBinding alreadyRegisteredEmailDialogBinding = this.binding;
        ((TextView) alreadyRegisteredEmailDialogBinding.emailText).setText(this.email);
        // Only GOOGLE picks the google string; every other login type gets the facebook string,
        // not just FACEBOOK.
        String string = this.loginType == LoginType.GOOGLE ? getContext().getString(R.string.already_register_by_email_dialog_login_type_google) : getContext().getString(R.string.already_register_by_email_dialog_login_type_facebook);
        xd.j_2.c(string);
        TextView textView = (TextView) alreadyRegisteredEmailDialogBinding.messageText;
        // The chosen type string is formatted into the message resource, then insertImageSpans
        // adds the ic_success drawable.
        String string2 = getContext().getString(R.string.already_register_by_email_dialog_message, string);
        xd.j_2.e("getString(...)", string2);
        Context context = getContext();
        xd.j_2.e("getContext(...)", context);
        textView.setText(UiUtils.insertImageSpans(context, string2, R.drawable.ic_success));
        // ViewClickDispatcher gets kind 8 and this dialog, so the dispatcher decides what a
        // confirm tap does.
        alreadyRegisteredEmailDialogBinding.confirmButton.setOnClickListener(new ViewClickDispatcher(8, this));
    }
}
