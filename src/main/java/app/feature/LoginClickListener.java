/*
 * Maps each login-screen button to a LoginActivity action by kind. Kinds 0 and 3 start Facebook
 * login, 1 and 4 start Google login, and 2 and 5 play the entrance animation and reset the toolbar
 * menu. Any other kind validates the email and password fields and starts an email login.
 * Validation failures are handed to the view model's loginEventLiveData as OneShotValue errors
 * instead of being thrown.
 */
package app.feature;

import android.view.View;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import accountlogin.CredentialsLambda;
import accountlogin.LoginViewModel2;

import app.kotlin.Intrinsics;
import jd.j_2;
import app.login.LoginInputError;
import app.login.LoginType;
import app.queue.OneShotValue;
import kotlin.reflect.KProperty;
import app.search.ui.MenuState;

import dispatch.CoroutineLauncher;

import java.util.regex.Pattern;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.login.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
  public final int kind;
  public final LoginActivity activity;

  public LoginClickListener(LoginActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    KProperty[] delegates;
    LoginActivity loginActivity = this.activity;
    switch (kind) {
      case 1:
        delegates = LoginActivity.propertyDelegates;
        loginActivity.getLoginViewModel().loginWithGoogle();
        break;
      case 2:
        delegates = LoginActivity.propertyDelegates;
        loginActivity.playEntranceAnimation();
        // Each run gives the toolbar a new MenuState built from the login menu and the activity's
        // menuListener.
        loginActivity.getBinding().toolbar.setMenuState(new MenuState(R.menu.menu_login, loginActivity.menuListener, null, 4));
        break;
      case 3:
        delegates = LoginActivity.propertyDelegates;
        loginActivity.getLoginViewModel().loginWithFacebook();
        break;
      case 4:
        delegates = LoginActivity.propertyDelegates;
        loginActivity.getLoginViewModel().loginWithGoogle();
        break;
      case 5:
        delegates = LoginActivity.propertyDelegates;
        loginActivity.playEntranceAnimation();
        loginActivity.getBinding().toolbar.setMenuState(new MenuState(R.menu.menu_login, loginActivity.menuListener, null, 4));
        break;
      default:
        delegates = LoginActivity.propertyDelegates;
        String string = String.valueOf(loginActivity.getBinding().emailEdit.getText());
        String string2 = String.valueOf(loginActivity.getBinding().passwordEdit.getText());
        LoginViewModel2 loginViewModel = loginActivity.getLoginViewModel();
        kotlin.Lazy lazyValue = loginViewModel.loginEventLiveData;
        Pattern patternCompile = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Z0-9a-z.-]+\\.[A-Za-z]{2,64}");
        Intrinsics.e("compile(...)", patternCompile);
        // The email is checked first, with the same pattern as the forgot-password screen; on
        // failure EMAIL_FORMAT_ERROR is handed to loginEventLiveData and the password is never
        // checked.
        if (!patternCompile.matcher(string).find()) {
          ((i0_2) lazyValue.getValue()).k(new OneShotValue(LoginInputError.EMAIL_FORMAT_ERROR));
        } else {
          // The anchored pattern needs 6 to 20 characters other than line breaks: abc12, with 5
          // characters, fails, and so does a 21-character password, both giving
          // PASSWORD_TOO_SHORT_ERROR.
          Pattern patternCompile2 = Pattern.compile("^.{6,20}$");
          Intrinsics.e("compile(...)", patternCompile2);
          if (!patternCompile2.matcher(string2).find()) {
            ((i0_2) lazyValue.getValue()).k(new OneShotValue(LoginInputError.PASSWORD_TOO_SHORT_ERROR));
            break;
          } else {
            // loginType and pendingEmail are set on the view model before CredentialsLambda kind 1
            // is launched with the email and password.
            loginViewModel.loginType = LoginType.EMAIL;
            loginViewModel.pendingEmail = string;
            CoroutineLauncher.launch(y0_2.g(loginViewModel), null, null, new CredentialsLambda(1, string, loginViewModel, string2), 3);
            break;
          }
        }
        break;
      // Java matches case 0 by value, so placing it after default still sends kind 0 to Facebook
      // login.
      case 0:
        delegates = LoginActivity.propertyDelegates;
        loginActivity.getLoginViewModel().loginWithFacebook();
        break;
    }
  }
}
