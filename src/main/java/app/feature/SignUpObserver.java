/*
 * Reacts to values emitted for the sign-up screen, and the index fixed at construction decides
 * which kind of value an instance handles. Index 0 shows or removes the loading dialog based on a
 * request state. The other indexes each receive a OneShotValue and call take() on it. They act
 * only when both the wrapper and its content are non-null: showing dialogs or toasts, launching an
 * intent, or finishing the activity. Dialog references live in the activity's loadingDialog,
 * optionSheet and currentDialog fields, which these handlers read and replace.
 */
package app.feature;

import android.content.Intent;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import tw.com.norsatix.norsatix.login.SignUpActivity;

public final class SignUpObserver implements wd.l {
    public final int $switch_field;
    public final SignUpActivity activity;

    public SignUpObserver(SignUpActivity activity, int i) {
        this.$switch_field = i;
        this.activity = activity;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.$switch_field;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SignUpActivity this$0 = this.activity;
        switch (i) {
            case 0:
                // The loading dialog is shown only while the state is loading.
                androidx.appcompat.app.AlertDialog e_2Var;
                if (((app.fetch.ResultBase) obj).equals(app.fetch.LoadingState.INSTANCE)) {
                    androidx.appcompat.app.AppCompatDialog loadingDialog = this$0.loadingDialog;
                    // The existing dialog is dismissed in both branches before the field is
                    // overwritten, so repeated loading states never leave an earlier dialog on
                    // screen without a reference.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    e_2Var = app.search2.RequestUtils.createLoadingDialog(this$0.lifecycleOwner, this$0);
                } else {
                    // Any state other than loading, whether success or failure, only dismisses the
                    // dialog and clears the field.
                    androidx.appcompat.app.AppCompatDialog loadingDialog2 = this$0.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                    }
                    e_2Var = null;
                }
                this$0.loadingDialog = e_2Var;
                return unit;
            case 1:
                app.queue.OneShotValue it = (app.queue.OneShotValue) obj;
                if (it != null) {
                    Object content = it.take();
                    if (content != null) {
                        // Cases 1 and 2 receive different values but open the same dialog.
                        SignUpActivity.showOldFacebookDialog(this$0);
                    }
                }
                return unit;
            case 2:
                app.queue.OneShotValue it2 = (app.queue.OneShotValue) obj;
                if (it2 != null) {
                    Object content2 = it2.take();
                    if (content2 != null) {
                        SignUpActivity.showOldFacebookDialog(this$0);
                    }
                }
                return unit;
            case 3:
                app.queue.OneShotValue it3 = (app.queue.OneShotValue) obj;
                if (it3 != null) {
                    Object content3 = it3.take();
                    if (content3 != null) {
                        // The content is a LoginInputError and its messageRes resource is shown,
                        // so each validation failure raised by the click listener maps to one
                        // toast text.
                        app.android.AndroidUtils.showToast(this$0, ((app.login.LoginInputError) content3).messageRes);
                    }
                }
                return unit;
            case 4:
                app.queue.OneShotValue it4 = (app.queue.OneShotValue) obj;
                if (it4 != null) {
                    Object content4 = it4.take();
                    if (content4 != null) {
                        SignUpActivity.showSignUpSuccessDialog(this$0);
                    }
                }
                return unit;
            case 5:
                app.queue.OneShotValue it5 = (app.queue.OneShotValue) obj;
                if (it5 != null) {
                    Object content5 = it5.take();
                    if (content5 != null) {
                        // Falls back to toString when the throwable has no message, so a
                        // message-less exception still shows at least its class name.
                        String message = ((Throwable) content5).getMessage();
                        if (message == null) {
                            message = content5.toString();
                        }
                        app.kotlin.Intrinsics.c(message);
                        app.android.AndroidUtils.showToastText(this$0, message);
                    }
                }
                return unit;
            case 6:
                app.queue.OneShotValue it6 = (app.queue.OneShotValue) obj;
                if (it6 != null) {
                    Object content6 = it6.take();
                    if (content6 != null) {
                        // The pair holds the login type first and a string second; both are passed
                        // to whichever dialog is chosen below.
                        kotlin.Pair pair = (kotlin.Pair) content6;
                        app.login.LoginType loginType = (app.login.LoginType) pair.getFirst();
                        String str = (String) pair.getSecond();
                        androidx.lifecycle.t_2 scope = this$0.lifecycleOwner;
                        // The switch map sets only index 2 to 1. So a login type with ordinal 2
                        // opens the onboarding dialog, and every other ordinal reads 0 and falls
                        // to the default branch. The map is sized from values(), so every ordinal
                        // is in range.
                        switch (ErrorTypeSwitchMap.$EnumSwitchMapping$0[loginType.ordinal()]) {
                            case 1:
                                onboarding.AlreadyRegisteredDialog alreadyRegisteredDialog = new onboarding.AlreadyRegisteredDialog(this$0, str);
                                app.search2.RequestUtils.showLoading(scope, alreadyRegisteredDialog);
                                break;
                            default:
                                // The previous resend dialog is dismissed before a new one
                                // replaces it in optionSheet.
                                androidx.appcompat.app.AppCompatDialog z_2Var = this$0.optionSheet;
                                if (z_2Var != null) {
                                    z_2Var.dismiss();
                                }
                                // The resend dialog gets a SignUpResultHandler with index 0, so a
                                // login type chosen in it goes to loginWithType on the login view
                                // model. Keeping the dialog in optionSheet lets the next call
                                // dismiss it.
                                app.ui.resend.AlreadyRegisteredDialog alreadyRegisteredDialog2 = new app.ui.resend.AlreadyRegisteredDialog(this$0, str, loginType, new SignUpResultHandler(this$0, 0));
                                app.search2.RequestUtils.showLoading(scope, alreadyRegisteredDialog2);
                                this$0.optionSheet = alreadyRegisteredDialog2;
                                break;
                        }
                    }
                }
                return unit;
            case 7:
                app.queue.OneShotValue it7 = (app.queue.OneShotValue) obj;
                if (it7 != null) {
                    Object content7 = it7.take();
                    if (content7 != null) {
                        // Handled the same way as case 5: the message falls back to toString
                        // before the toast.
                        String message2 = ((Throwable) content7).getMessage();
                        if (message2 == null) {
                            message2 = content7.toString();
                        }
                        app.kotlin.Intrinsics.c(message2);
                        app.android.AndroidUtils.showToastText(this$0, message2);
                    }
                }
                return unit;
            case 8:
                app.queue.OneShotValue it8 = (app.queue.OneShotValue) obj;
                if (it8 != null) {
                    Object content8 = it8.take();
                    if (content8 != null) {
                        // The success dialog is shown only when no verify dialog is held.
                        // currentDialog is read again after that call, so the refresh applies to
                        // whatever the field holds by then.
                        if (this$0.currentDialog == null) {
                            SignUpActivity.showSignUpSuccessDialog(this$0);
                        }
                        app.ui.resend.VerifyCodeDialog verifyCodeDialog = this$0.currentDialog;
                        if (verifyCodeDialog != null) {
                            verifyCodeDialog.refresh();
                        }
                    }
                }
                return unit;
            case 9:
                app.queue.OneShotValue it9 = (app.queue.OneShotValue) obj;
                if (it9 != null) {
                    Object content9 = it9.take();
                    if (content9 != null) {
                        java.util.Collection list = (java.util.Collection) content9;
                        // The content is treated as a collection and handed whole to
                        // ListPresenter.
                        app.coroutine2.ListPresenter.INSTANCE.present(this$0, list);
                    }
                }
                return unit;
            case 10:
                app.queue.OneShotValue it10 = (app.queue.OneShotValue) obj;
                if (it10 != null) {
                    Object content10 = it10.take();
                    if (content10 != null) {
                        Intent intent = (Intent) content10;
                        // Launched through loginLauncher rather than startActivity, so the result
                        // returns to that launcher's callback.
                        this$0.loginLauncher.launch(intent);
                    }
                }
                return unit;
            default:
                app.queue.OneShotValue it11 = (app.queue.OneShotValue) obj;
                if (it11 != null) {
                    Object content11 = it11.take();
                    if (content11 != null) {
                        app.login.LoginResult d_2Var2 = (app.login.LoginResult) content11;
                        // SignUpSuccess sets result -1 (Activity.RESULT_OK) and closes the screen.
                        // A ThrowableResult shows its message with the same fallback as above. Any
                        // other LoginResult throws NoWhenBranchMatchedException.
                        if (d_2Var2.equals(app.login.SignUpSuccess.INSTANCE)) {
                            this$0.setResult(-1);
                            this$0.finish();
                        } else if (d_2Var2 instanceof app.login.ThrowableResult) {
                            String message3 = ((app.login.ThrowableResult) d_2Var2).throwable.getMessage();
                            if (message3 == null) {
                                message3 = ((app.login.ThrowableResult) d_2Var2).throwable.toString();
                            }
                            app.kotlin.Intrinsics.c(message3);
                            app.android.AndroidUtils.showToastText(this$0, message3);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return unit;
        }
    }
}
