/*
 * Handles the observed results of the forgot-password flow for ForgetPasswordActivity, with the
 * constructor's kind choosing which stream an instance serves. Kind 0 shows or dismisses a loading
 * dialog. Kinds 1 to 3 toast an input error, show the reset dialog, or toast a Throwable. Kind 4
 * shows or refreshes the verify-code dialog, and kind 5 opens an already-registered dialog. Kinds
 * 6 and 7 pass a collection to ListPresenter or launch an Intent, and any other kind finishes the
 * activity on login success. Apart from kind 0, each kind receives a OneShotValue and acts only
 * when take() returns a payload.
 */
package app.feature;

import android.content.Intent;

import androidx.lifecycle.t_2;

import app.android.AndroidUtils;
import androidx.appcompat.app.AppCompatDialog;
import app.coroutine2.ListPresenter;
import app.fetch.LoadingState;
import app.fetch.ResultBase;
import wd.l;
import app.kotlin.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import app.login.LoginInputError;
import app.login.LoginResult;
import app.login.LoginSuccess;
import app.login.LoginType;
import app.login.ThrowableResult;
import app.queue.OneShotValue;
import kotlin.reflect.KProperty;
import app.search2.RequestUtils;

import app.ui.resend.AlreadyRegisteredDialog;
import app.ui.resend.VerifyCodeDialog;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import tw.com.norsatix.norsatix.login.ForgetPasswordActivity;

public final class ForgetPasswordEventHandler implements l {
  public final int kind;
  public final ForgetPasswordActivity activity;

  public ForgetPasswordEventHandler(ForgetPasswordActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    ForgetPasswordActivity forgetPasswordActivity = this.activity;
    switch (kind) {
      case 0:
        Intrinsics.c(obj);
        // A non-loading result dismisses the current dialog but leaves it in the field; the next
        // loading state dismisses it again before replacing it.
        if (((ResultBase) obj).equals(LoadingState.INSTANCE)) {
          AppCompatDialog dialog2 = forgetPasswordActivity.dialog;
          if (dialog2 != null) {
            dialog2.dismiss();
          }
          // The new loading dialog is tied to the activity's lifecycleOwner and uses the activity
          // itself as context.
          forgetPasswordActivity.dialog = RequestUtils.createLoadingDialog(forgetPasswordActivity.lifecycleOwner, forgetPasswordActivity);
        } else {
          AppCompatDialog dialog3 = forgetPasswordActivity.dialog;
          if (dialog3 != null) {
            dialog3.dismiss();
          }
        }
        break;
      case 1:
        OneShotValue oneShotValue = (OneShotValue) obj;
        if (oneShotValue != null) {
          LoginInputError loginInputError = (LoginInputError) oneShotValue.take();
          if (loginInputError != null) {
            // The toast text comes from the error's own messageRes, so each LoginInputError
            // carries its message.
            AndroidUtils.showToast(forgetPasswordActivity, loginInputError.messageRes);
          }
        }
        break;
      case 2:
        OneShotValue oneShotValue2 = (OneShotValue) obj;
        if (oneShotValue2 != null) {
          Unit unit2 = (Unit) oneShotValue2.take();
          if (unit2 != null) {
            ForgetPasswordActivity.showForgetPasswordDialog(forgetPasswordActivity);
          }
        }
        break;
      case 3:
        OneShotValue oneShotValue3 = (OneShotValue) obj;
        if (oneShotValue3 != null) {
          Throwable th = (Throwable) oneShotValue3.take();
          if (th != null) {
            String message2 = th.getMessage();
            if (message2 == null) {
              message2 = th.toString();
            }
            Intrinsics.c(message2);
            AndroidUtils.showToastText(forgetPasswordActivity, message2);
          }
        }
        break;
      case 4:
        OneShotValue oneShotValue4 = (OneShotValue) obj;
        if (oneShotValue4 != null) {
          Unit unit3 = (Unit) oneShotValue4.take();
          if (unit3 != null) {
            // The reset dialog is opened only when no verify-code dialog is active; whichever
            // dialog is then in activeDialog is refreshed.
            if (forgetPasswordActivity.activeDialog == null) {
              ForgetPasswordActivity.showForgetPasswordDialog(forgetPasswordActivity);
            }
            VerifyCodeDialog verifyCodeDialog2 = forgetPasswordActivity.activeDialog;
            if (verifyCodeDialog2 != null) {
              verifyCodeDialog2.refresh();
            }
          }
        }
        break;
      case 5:
        OneShotValue oneShotValue5 = (OneShotValue) obj;
        if (oneShotValue5 != null) {
          Pair pair2 = (Pair) oneShotValue5.take();
          if (pair2 != null) {
            LoginType loginType = (LoginType) pair2.getFirst();
            String str = (String) pair2.getSecond();
            t_2 lifecycleOwner = forgetPasswordActivity.lifecycleOwner;
            // EmailLoginTypeMap gives 1 only to the LoginType with ordinal 2, so that type gets
            // the onboarding dialog and every other type falls to the default branch.
            switch (EmailLoginTypeMap.$SwitchMap$app$login$LoginType[loginType.ordinal()]) {
              case 1:
                onboarding.AlreadyRegisteredDialog emailAccountDialog = new onboarding.AlreadyRegisteredDialog(forgetPasswordActivity, str);
                Intrinsics.f("scope", lifecycleOwner);
                RequestUtils.showLoading(lifecycleOwner, emailAccountDialog);
                break;
              default:
                // The previous helper dialog is dismissed, and the new one is stored in helper, so
                // these dialogs don't pile up. Its callback, ForgetPasswordStateHandler kind 1,
                // logs in with the chosen LoginType.
                AppCompatDialog helper = forgetPasswordActivity.helper;
                if (helper != null) {
                  helper.dismiss();
                }
                AlreadyRegisteredDialog alreadyRegisteredDialog = new AlreadyRegisteredDialog(forgetPasswordActivity, str, loginType, new ForgetPasswordStateHandler(forgetPasswordActivity, 1));
                Intrinsics.f("scope", lifecycleOwner);
                RequestUtils.showLoading(lifecycleOwner, alreadyRegisteredDialog);
                forgetPasswordActivity.helper = alreadyRegisteredDialog;
                break;
            }
          }
        }
        break;
      case 6:
        OneShotValue oneShotValue6 = (OneShotValue) obj;
        if (oneShotValue6 != null) {
          // A null collection from take() skips ListPresenter; any non-null one, including an
          // empty one, is passed on.
          Collection list = (Collection) oneShotValue6.take();
          if (list != null) {
            ListPresenter.INSTANCE.present(forgetPasswordActivity, list);
          }
        }
        break;
      case 7:
        OneShotValue oneShotValue7 = (OneShotValue) obj;
        if (oneShotValue7 != null) {
          Intent intent = (Intent) oneShotValue7.take();
          if (intent != null) {
            forgetPasswordActivity.permissionLauncher.launch(intent);
          }
        }
        break;
      default:
        OneShotValue oneShotValue8 = (OneShotValue) obj;
        if (oneShotValue8 != null) {
          LoginResult loginResult = (LoginResult) oneShotValue8.take();
          if (loginResult != null) {
            // Success sets result code -1 (Activity.RESULT_OK) before finishing. A ThrowableResult
            // is toasted with its message or toString(), and any other LoginResult throws
            // NoWhenBranchMatchedException.
            if (loginResult.equals(LoginSuccess.INSTANCE)) {
              forgetPasswordActivity.setResult(-1);
              forgetPasswordActivity.finish();
            } else {
              if (!(loginResult instanceof ThrowableResult)) {
                throw new NoWhenBranchMatchedException();
              }
              String message = ((ThrowableResult) loginResult).throwable.getMessage();
              if (message == null) {
                message = ((ThrowableResult) loginResult).throwable.toString();
              }
              Intrinsics.c(message);
              AndroidUtils.showToastText(forgetPasswordActivity, message);
            }
          }
        }
        break;
    }
    return unit;
  }
}
