/*
 * Provides values and actions to ForgetPasswordActivity through a no-argument invoke, each one
 * read from the activity's own state: its view model, launch intent, dialogLazy value or window.
 */
package app.feature;

import accountlogin.AuthActionLambda;
import accountlogin.EntranceViewModelFactory;
import accountlogin.SocialLoginViewModel;

import androidx.lifecycle.y0_2;

import app.auth2.AuthAction;
import app.auth3.AuthUseCase;
import androidx.core.view.WindowInsetsControllerCompat;
import wd.a_2;
import app.kotlin.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;

import dispatch.CoroutineLauncher;

import tw.com.norsatix.norsatix.login.ForgetPasswordActivity;

/**
 * kind selects what is supplied: 0 starts the view model's auth action, 1 gives the entrance
 * action extra, 2 builds the view model factory, and any other kind builds the window insets controller.
 */
public final class ForgetPasswordProvider implements a_2 {
  public final int kind;
  public final ForgetPasswordActivity activity;

  public ForgetPasswordProvider(ForgetPasswordActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    KProperty[] delegates;
    ForgetPasswordActivity forgetPasswordActivity = this.activity;
    switch (kind) {
      case 0:
        delegates = ForgetPasswordActivity.$$delegatedProperties;
        SocialLoginViewModel viewModel = forgetPasswordActivity.getViewModel();
        // invoke returns Unit right after handing AuthActionLambda kind 0 to
        // CoroutineLauncher.launch.
        CoroutineLauncher.launch(y0_2.g(viewModel), null, null, new AuthActionLambda(0, viewModel), 3);
        return Unit.INSTANCE;
      case 1:
        delegates = ForgetPasswordActivity.$$delegatedProperties;
        Intrinsics.f("this$0", forgetPasswordActivity);
        String stringExtra = forgetPasswordActivity.getIntent().getStringExtra("key_entrance_action");
        // A missing key_entrance_action extra yields an empty string, never null.
        return stringExtra == null ? "" : stringExtra;
      case 2:
        delegates = ForgetPasswordActivity.$$delegatedProperties;
        // The factory casts dialogLazy's value to String, so that lazy must hold a String; it also
        // gets two AuthUseCase and two AuthAction instances.
        return new EntranceViewModelFactory((String) forgetPasswordActivity.dialogLazy.getValue(), new AuthUseCase(1), new AuthUseCase(2), new AuthAction(3), new AuthAction(5));
      default:
        delegates = ForgetPasswordActivity.$$delegatedProperties;
        Intrinsics.f("this$0", forgetPasswordActivity);
        // Built from the activity's current window and that window's decor view.
        return new WindowInsetsControllerCompat(forgetPasswordActivity.getWindow(), forgetPasswordActivity.getWindow().getDecorView());
    }
  }
}
