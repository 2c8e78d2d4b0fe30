/*
 * Forwards callbacks from ForgetPasswordActivity to its resetViewModel. Kind 0 takes an
 * ActivityResult and hands its data Intent to handleGoogleSignInResult; any other kind takes a
 * LoginType and calls loginWithType.
 */
package app.feature;

import androidx.activity.result.ActivityResult;
import wd.l;
import app.kotlin.Intrinsics;
import kotlin.Unit;
import app.login.LoginType;
import kotlin.reflect.KProperty;

import accountlogin.LoginViewModel2;

import tw.com.norsatix.norsatix.login.ForgetPasswordActivity;

public final class ForgetPasswordStateHandler implements l {
  public final int kind;
  public final ForgetPasswordActivity activity;

  public ForgetPasswordStateHandler(ForgetPasswordActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    KProperty[] delegates;
    switch (kind) {
      case 0:
        ActivityResult activityResult = (ActivityResult) obj;
        delegates = ForgetPasswordActivity.$$delegatedProperties;
        Intrinsics.f("it", activityResult);
        ((LoginViewModel2) this.activity.resetViewModel.getValue()).handleGoogleSignInResult(activityResult.getData());
        return Unit.INSTANCE;
      default:
        LoginType loginType = (LoginType) obj;
        delegates = ForgetPasswordActivity.$$delegatedProperties;
        Intrinsics.f("it", loginType);
        ((LoginViewModel2) this.activity.resetViewModel.getValue()).loginWithType(loginType);
        return Unit.INSTANCE;
    }
  }
}
