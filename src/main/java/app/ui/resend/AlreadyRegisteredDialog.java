/*
 * AlertDialog telling the user an email is already registered with another login type and offering
 * a button for that type. The constructor inflates already_register_by_3_party_dialog, passes five
 * view ids through g7.f_2.f, and packs the results into an AlreadyRegisteredEmailDialogBinding
 * whose card becomes the content. show fills the email and message, then reveals one login button
 * chosen by the login type's ordinal. That button's AlreadyRegisteredClickListener calls the
 * listener field with a login type and dismisses the dialog.
 */
package app.ui.resend;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.AlreadyRegisteredEmailDialogBinding;
import app.login.LoginType;
import app.util2.ViewUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.LoginButton;

public final class AlreadyRegisteredDialog extends androidx.appcompat.app.AlertDialog {

    public final String email;

    public final LoginType loginType;

    public final wd.l listener;

    public final AlreadyRegisteredEmailDialogBinding binding;

    public AlreadyRegisteredDialog(Context context, String email, LoginType loginType, wd.l listener) {
        super(context, 0);
        xd.j_2.f("context", context);
        xd.j_2.f("email", email);
        xd.j_2.f("loginType", loginType);
        this.email = email;
        this.loginType = loginType;
        this.listener = listener;
        View inflate = h5.ColorStateUtil.C(context).inflate(R.layout.already_register_by_3_party_dialog, null, false);
        // missingId is updated before each lookup, so if a lookup gives null the exception below
        // names that view.
        int missingId = R.id.emailText;
        TextView textView = (TextView) g7.f_2.f(inflate, missingId);
        if (textView != null) {
            missingId = R.id.facebookLoginButton;
            LoginButton loginButton = (LoginButton) g7.f_2.f(inflate, missingId);
            if (loginButton != null) {
                missingId = R.id.googleLoginButton;
                LoginButton loginButton2 = (LoginButton) g7.f_2.f(inflate, missingId);
                if (loginButton2 != null) {
                    missingId = R.id.messageText;
                    TextView textView2 = (TextView) g7.f_2.f(inflate, missingId);
                    if (textView2 != null) {
                        missingId = R.id.titleText;
                        if ((TextView) g7.f_2.f(inflate, missingId) != null) {
                            CardView cardView = (CardView) inflate;
                            this.binding = new AlreadyRegisteredEmailDialogBinding(cardView, textView, loginButton, loginButton2, textView2);
                            setView(cardView);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one lookup gave null; missingId still holds that id, so the message
        // names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void show() {
        // The base dialog is shown first; the texts and button listeners are then set again on
        // every call to show.
        super.show();
        AlreadyRegisteredEmailDialogBinding alreadyRegisteredEmailDialogBinding = this.binding;
        alreadyRegisteredEmailDialogBinding.confirmButton.setText(this.email);
        int ordinal = this.loginType.ordinal();
        // Ordinal 0 picks the facebook type string, 1 the google one, and any other ordinal the
        // email one; for ordinal 1 the message reads with the google type string.
        String string = ordinal != 0 ? ordinal != 1 ? getContext().getString(R.string.sign_up_already_register_dialog_login_type_email) : getContext().getString(R.string.sign_up_already_register_dialog_login_type_google) : getContext().getString(R.string.sign_up_already_register_dialog_login_type_facebook);
        xd.j_2.c(string);
        ((TextView) alreadyRegisteredEmailDialogBinding.emailText).setText(getContext().getString(R.string.sign_up_already_register_dialog_message, string));
        int ordinal2 = this.loginType.ordinal();
        // Ordinal 0 reveals the button held in messageText with kind 1 (FACEBOOK), ordinal 1 the
        // button in titleText with kind 0 (GOOGLE); any other ordinal reveals no button.
        if (ordinal2 == 0) {
            LoginButton loginButton = (LoginButton) alreadyRegisteredEmailDialogBinding.messageText;
            ViewUtils.makeVisible(loginButton);
            loginButton.setOnClickListener(new AlreadyRegisteredClickListener(this, 1));
            return;
        }
        if (ordinal2 != 1) {
            return;
        }
        LoginButton loginButton2 = (LoginButton) alreadyRegisteredEmailDialogBinding.titleText;
        ViewUtils.makeVisible(loginButton2);
        loginButton2.setOnClickListener(new AlreadyRegisteredClickListener(this, 0));
    }
}
