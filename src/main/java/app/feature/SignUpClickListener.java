/*
 * Handles clicks on the sign-up screen, and the index given at construction picks the action.
 * Index 0 clears the activity's currentDialog and closes the screen. Any other index validates the
 * form fields and starts the sign-up job.
 */
package app.feature;

import android.view.View;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import dispatch.b0_2;

import java.util.regex.Pattern;

import tw.com.norsatix.norsatix.login.SignUpActivity;

public final class SignUpClickListener implements View.OnClickListener {
    public final int $switch_field;
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity activity, int i) {
        this.$switch_field = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$switch_field;
        SignUpActivity this$0 = this.activity;
        switch (i) {
            case 0:
                this$0.currentDialog = null;
                this$0.finish();
                return;
            default:
                // String.valueOf turns a null text into the literal "null", so an unset field is
                // checked as that four-letter string rather than failing here.
                String email = String.valueOf(this$0.getBinding().emailEdit.getText());
                String password = String.valueOf(this$0.getBinding().passwordEdit.getText());
                String confirmPassword = String.valueOf(this$0.getBinding().verifyPasswordEdit.getText());
                String nickname = String.valueOf(this$0.getBinding().nickNameEdit.getText());
                accountlogin.AuthViewModel viewModel = this$0.getSignUpViewModel();
                kotlin.Lazy tokenEvent = viewModel.tokenEvent;
                Pattern compile = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Z0-9a-z.-]+\\.[A-Za-z]{2,64}");
                if (!compile.matcher(email).matches()) {
                    ((i0_2) tokenEvent.getValue()).k(new app.queue.OneShotValue(app.login.LoginInputError.EMAIL_FORMAT_ERROR));
                    return;
                }
                // The length is anchored at both ends: "abcde" fails, "abcdef" passes, and a
                // 21-character password fails.
                Pattern compile2 = Pattern.compile("^.{6,20}$");
                if (!compile2.matcher(password).find()) {
                    ((i0_2) tokenEvent.getValue()).k(new app.queue.OneShotValue(app.login.LoginInputError.PASSWORD_TOO_SHORT_ERROR));
                    return;
                }
                if (!password.equals(confirmPassword)) {
                    ((i0_2) tokenEvent.getValue()).k(new app.queue.OneShotValue(app.login.LoginInputError.PASSWORD_NOT_EQUAL_ERROR));
                    return;
                } else {
                    // Only an empty nickname is rejected; a nickname made only of spaces passes.
                    if (nickname.length() == 0) {
                        ((i0_2) tokenEvent.getValue()).k(new app.queue.OneShotValue(app.login.LoginInputError.NICKNAME_IS_EMPTY));
                        return;
                    }
                    // The email is stored in accessToken before the verify-email job starts; that
                    // job receives the email, password and nickname.
                    viewModel.accessToken = email;
                    b0_2.q(y0_2.g(viewModel), null, null, new accountlogin.SignUpVerifyEmailJob(viewModel, email, password, nickname, null), 3);
                    return;
                }
        }
    }
}
