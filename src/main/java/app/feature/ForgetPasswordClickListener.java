/*
 * Handles the two buttons of the forgot-password screen. Kind 0 drops the activity's activeDialog
 * reference and finishes the activity. Any other kind validates the typed email and then does one
 * of three things: reports a format error, hands a Unit to verifyResult while the stored send time
 * is still ahead, or launches the send action through the view model.
 */
package app.feature;

import android.view.View;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import accountlogin.AuthActionLambda;
import accountlogin.SocialLoginViewModel;

import app.kotlin.Intrinsics;
import kotlin.Unit;
import app.login.LoginInputError;
import app.queue.OneShotValue;
import kotlin.reflect.KProperty;

import dispatch.CoroutineLauncher;

import java.util.regex.Pattern;

import tw.com.norsatix.norsatix.login.ForgetPasswordActivity;

public final class ForgetPasswordClickListener implements View.OnClickListener {
  public final int kind;
  public final ForgetPasswordActivity activity;

  public ForgetPasswordClickListener(ForgetPasswordActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    KProperty[] delegates;
    ForgetPasswordActivity forgetPasswordActivity = this.activity;
    switch (kind) {
      case 0:
        delegates = ForgetPasswordActivity.$$delegatedProperties;
        forgetPasswordActivity.activeDialog = null;
        forgetPasswordActivity.finish();
        break;
      default:
        delegates = ForgetPasswordActivity.$$delegatedProperties;
        String string = String.valueOf(forgetPasswordActivity.getBinding().emailEdit.getText());
        SocialLoginViewModel viewModel = forgetPasswordActivity.getViewModel();
        Pattern patternCompile = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Z0-9a-z.-]+\\.[A-Za-z]{2,64}");
        Intrinsics.e("compile(...)", patternCompile);
        if (patternCompile.matcher(string).matches()) {
          // The email is stored before the time check, so it is kept even when no send is
          // launched.
          viewModel.onceToken = string;
          // The stored time defaults to 0, so with no saved value the current time is never
          // earlier and the send goes ahead.
          long availableAt = viewModel.preferences.getLong2("key_available_send_verify_time", 0L);
          if (System.currentTimeMillis() < availableAt) {
            ((i0_2) viewModel.verifyResult.getValue()).k(new OneShotValue(Unit.INSTANCE));
            break;
          } else {
            CoroutineLauncher.launch(y0_2.g(viewModel), null, null, new AuthActionLambda(1, viewModel), 3);
            break;
          }
        } else {
          ((i0_2) viewModel.loginResult.getValue()).k(new OneShotValue(LoginInputError.EMAIL_FORMAT_ERROR));
          break;
        }
    }
  }
}
