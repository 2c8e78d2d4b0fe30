/*
 * Applies values observed from the login view model to LoginActivity's screen; the index given at
 * construction fixes which branch of j runs on every call. Case 0 reacts to the loading state by
 * swapping the activity's loadingDialog. Cases 1 to 10 unwrap a OneShotValue with take() and do
 * nothing when the wrapper or its content is null; otherwise they show a dialog or toast, launch
 * an intent or complete the login. Case 11 updates the promotional text, and any other index
 * inflates one of two login-button stubs depending on whether a LoginType is present. Several
 * branches read and write the activity's loadingDialog and currentDialog, which other callbacks
 * such as LoginStartupAction also change. Each branch that finishes normally returns kotlin.Unit.
 */
package app.feature;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.t_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.alert.AlertBuilder;
import app.android.AndroidUtils;
import app.callbacks.ClickDispatcher;
import app.context.AppContextProvider;
import app.coroutine2.ListPresenter;
import app.fetch.LoadingState;
import app.fetch.ResultBase;
import app.login.LoginResult;
import app.login.LoginInputError;
import app.login.LoginType;
import app.login.NoLoginError;
import app.login.ThrowableResult;
import app.queue.OneShotValue;
import app.search2.RequestUtils;
import app.text.TextUtil;

import app.ui.resend.AlreadyRegisteredDialog;
import app.util.DimensionUtils;
import app.util2.ViewUtils;
import app.databinding.HighlightLoginTypeBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.login.LoginActivity;
import tw.com.norsatix.norsatix.view.LoginButton;

/**
 * Observers of the login view model's state and one-shot events; {@code index} selects the observer.
 */
public final class LoginEventObserver implements wd.l {
    /**
     * Fixed at construction. Values 0 to 11 select a numbered case, and any other value selects
     * the default stub-inflating branch.
     */
    public final int index;
    /**
     * The activity whose fields, binding and static helpers every branch reads or updates.
     */
    public final LoginActivity activity;

    public LoginEventObserver(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.index;
        // Stays null unless case 0 sees LOADING, so the write-back at the end of case 0 clears the
        // activity's loadingDialog for every other state.
        androidx.appcompat.app.AlertDialog loadingDialog = null;
        // Stays null for the highlighted type whose ordinal is 2, and that null skips the
        // button-moving block.
        LoginButton highlightedButton = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LoginActivity loginActivity = this.activity;
        Object content;
        switch (i) {
            case 0:
                xd.j_2.c(obj);
                // On LOADING, any open loading dialog is dismissed and replaced, so at most one is
                // shown. The keyboard is hidden before the new dialog is created.
                if (((ResultBase) obj).equals(LoadingState.LOADING)) {
                    AppContextProvider.hideKeyboard(loginActivity);
                    androidx.appcompat.app.AppCompatDialog dialog2 = loginActivity.loadingDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    loadingDialog = RequestUtils.createLoadingDialog(loginActivity.lifecycleOwner, loginActivity);
                } else {
                    androidx.appcompat.app.AppCompatDialog dialog22 = loginActivity.loadingDialog;
                    if (dialog22 != null) {
                        dialog22.dismiss();
                    }
                }
                // Stores either the new dialog or null. For example, LOADING followed by any other
                // state first stores a fresh dialog, then dismisses it and stores null.
                loginActivity.loadingDialog = loadingDialog;
                return unit;
            case 1:
                OneShotValue oneShotValue = (OneShotValue) obj;
                // A null wrapper and null content both fall through to return unit with nothing
                // shown. Here content is only tested, never used.
                if (oneShotValue != null && (content = oneShotValue.take()) != null) {
                    LoginActivity.showOldFacebookDialog(loginActivity);
                    break;
                }
                return unit;
            case 2:
                OneShotValue oneShotValue2 = (OneShotValue) obj;
                if (oneShotValue2 != null) {
                    Object obj2 = oneShotValue2.take();
                    if (obj2 != null) {
                        // The taken value is cast to Collection without a check and passed to
                        // ListPresenter together with the activity.
                        ListPresenter.INSTANCE.present(loginActivity, (java.util.Collection) obj2);
                        break;
                    }
                }
                return unit;
            case 3:
                OneShotValue oneShotValue3 = (OneShotValue) obj;
                if (oneShotValue3 != null && (content = oneShotValue3.take()) != null) {
                    // The content must be an Intent; it is started through the activity's
                    // loginLauncher field rather than startActivity.
                    loginActivity.loginLauncher.launch((Intent) content);
                    break;
                }
                return unit;
            case 4:
                OneShotValue oneShotValue4 = (OneShotValue) obj;
                if (oneShotValue4 != null && (content = oneShotValue4.take()) != null) {
                    // The toast text comes from the string resource ID in the error's messageRes
                    // field.
                    AndroidUtils.showToast(loginActivity, ((LoginInputError) content).messageRes);
                    break;
                }
                return unit;
            case 5:
                OneShotValue oneShotValue5 = (OneShotValue) obj;
                if (oneShotValue5 == null || (content = oneShotValue5.take()) == null) {
                    return unit;
                }
                // Only two result kinds are accepted. NoLoginError completes the login, and a
                // ThrowableResult shows a toast; any other LoginResult subtype throws
                // NoWhenBranchMatchedException.
                LoginResult loginError = (LoginResult) content;
                if (!loginError.equals(NoLoginError.INSTANCE)) {
                    if (!(loginError instanceof ThrowableResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The toast shows the throwable's message as it is, or the throwable itself
                    // when it has no message.
                    String message = ((ThrowableResult) loginError).throwable.getMessage();
                    if (message == null) {
                        message = ((ThrowableResult) loginError).throwable.toString();
                    }
                    xd.j_2.c(message);
                    AndroidUtils.showToastText(loginActivity, message);
                    break;
                } else {
                    LoginActivity.onLoginCompleted(loginActivity);
                    break;
                }
            case 6:
                OneShotValue oneShotValue6 = (OneShotValue) obj;
                if (oneShotValue6 != null && (content = oneShotValue6.take()) != null) {
                    // The content is cast to String and passed as the merge dialog's only
                    // argument.
                    LoginActivity.showMergeAccountDialog(loginActivity, (String) content);
                    break;
                }
                return unit;
            case 7:
                OneShotValue oneShotValue7 = (OneShotValue) obj;
                if (oneShotValue7 != null && (content = oneShotValue7.take()) != null) {
                    // The content must be a kotlin.Pair of LoginType and String; elements of other
                    // types fail with ClassCastException at these casts.
                    LoginType loginType = (LoginType) ((kotlin.Pair) content).getFirst();
                    String str = (String) ((kotlin.Pair) content).getSecond();
                    LoginActivity.showAlreadyRegisteredDialog(loginActivity, loginType, str);
                    break;
                }
                return unit;
            case 8:
                OneShotValue oneShotValue8 = (OneShotValue) obj;
                if (oneShotValue8 != null) {
                    Object obj3 = oneShotValue8.take();
                    if (obj3 != null) {
                        // The Triple carries a login type, a String and a Boolean. The Boolean is
                        // read only when the type is not EMAIL.
                        kotlin.Triple triple = (kotlin.Triple) obj3;
                        Object obj4 = triple.getFirst();
                        Object obj5 = triple.getSecond();
                        // A dialog is chosen only while currentDialog is null. For example,
                        // (EMAIL, s, false) shows the same dialog as case 1 and ignores s. A type
                        // equal to LoginType.FACEBOOK with true shows the merge dialog. Any other
                        // combination shows the already-registered dialog with type and string.
                        if (loginActivity.currentDialog == null) {
                            LoginType loginType2 = LoginType.EMAIL;
                            if (obj4 == loginType2) {
                                LoginActivity.showOldFacebookDialog(loginActivity);
                            } else {
                                LoginType loginType3 = LoginType.FACEBOOK;
                                if (obj4 != loginType3 || !((Boolean) triple.getThird()).booleanValue()) {
                                    LoginActivity.showAlreadyRegisteredDialog(loginActivity, (LoginType) obj4, (String) obj5);
                                } else {
                                    LoginActivity.showMergeAccountDialog(loginActivity, (String) obj5);
                                }
                            }
                        }
                        // currentDialog is read again after the branch above, so whatever dialog
                        // it holds at this point is dismissed.
                        androidx.appcompat.app.AppCompatDialog verifyCodeDialog2 = loginActivity.currentDialog;
                        if (verifyCodeDialog2 != null) {
                            verifyCodeDialog2.dismiss();
                            break;
                        }
                    } else {
                        return unit;
                    }
                } else {
                    return unit;
                }
                break;
            case 9:
                OneShotValue oneShotValue9 = (OneShotValue) obj;
                if (oneShotValue9 != null && (content = oneShotValue9.take()) != null) {
                    LoginType loginType4 = (LoginType) ((kotlin.Pair) content).getFirst();
                    String str2 = (String) ((kotlin.Pair) content).getSecond();
                    kotlin.reflect.KProperty[] kPropertyArr2 = LoginActivity.propertyDelegates;
                    // Ordinal 2 gets a plain message dialog built from the string, and that dialog
                    // is not stored in currentDialog. Every other ordinal dismisses any open
                    // currentDialog and replaces it with an AlreadyRegisteredDialog.
                    switch (loginType4.ordinal()) {
                        case 2:
                            onboarding.AlreadyRegisteredDialog messageDialog = new onboarding.AlreadyRegisteredDialog(loginActivity, str2);
                            t_2 scope = loginActivity.lifecycleOwner;
                            xd.j_2.f("scope", scope);
                            RequestUtils.showLoading(scope, messageDialog);
                            break;
                        default:
                            androidx.appcompat.app.AppCompatDialog dialog23 = loginActivity.currentDialog;
                            if (dialog23 != null) {
                                dialog23.dismiss();
                            }
                            // The dialog's callback is LoginResultHandler with index 0, which
                            // starts a login with whichever LoginType it receives.
                            AlreadyRegisteredDialog alreadyRegisteredDialog2 = new AlreadyRegisteredDialog(loginActivity, str2, loginType4, new LoginResultHandler(loginActivity, 0));
                            t_2 scope2 = loginActivity.lifecycleOwner;
                            xd.j_2.f("scope", scope2);
                            RequestUtils.showLoading(scope2, alreadyRegisteredDialog2);
                            // Storing the dialog here makes case 8 skip choosing a new dialog
                            // while this one is recorded.
                            loginActivity.currentDialog = alreadyRegisteredDialog2;
                            break;
                    }
                    break;
                }
                return unit;
            case 10:
                OneShotValue oneShotValue10 = (OneShotValue) obj;
                if (oneShotValue10 != null && (content = oneShotValue10.take()) != null) {
                    kotlin.reflect.KProperty[] kPropertyArr3 = LoginActivity.propertyDelegates;
                    // The limit alert pairs an acknowledge button with a change-password button.
                    // That button's action, LoginStartupAction index 2, opens
                    // ForgetPasswordActivity with the entrance action extra.
                    AlertBuilder alertBuilder = new AlertBuilder(loginActivity);
                    alertBuilder.setTitle(R.string.login_reach_limit_title);
                    alertBuilder.setMessage(R.string.login_reach_limit_message);
                    AlertBuilder.setPositiveButton$default(alertBuilder, R.string.btn_understand, R.color.grey_4a4a4a, R.color.white, null, 16);
                    alertBuilder.setNegativeButton(R.string.change_password, R.color.pink_f6798d, R.color.white, R.color.pink_f6798d, new LoginStartupAction(loginActivity, 2));
                    onboarding.AlreadyRegisteredDialog dialog = alertBuilder.build();
                    t_2 scope3 = loginActivity.lifecycleOwner;
                    xd.j_2.f("scope", scope3);
                    RequestUtils.showLoading(scope3, dialog);
                    break;
                }
                return unit;
            case 11:
                String str3 = (String) obj;
                kotlin.reflect.KProperty[] kPropertyArr4 = LoginActivity.propertyDelegates;
                // beginDelayedTransition on the binding's root animates the text change that
                // follows; the null argument selects the framework's default transition.
                androidx.transition.TransitionManager.beginDelayedTransition(loginActivity.getBinding().rootView, null);
                TextView textView = loginActivity.getBinding().promoteText;
                xd.j_2.e("promoteText", textView);
                TextUtil.setText(textView, str3);
                break;
            default:
                // The observed value may be null. Null inflates the default-order stub, and any
                // LoginType inflates the highlight stub and moves that type's button.
                LoginType loginType5 = (LoginType) obj;
                kotlin.reflect.KProperty[] kPropertyArr5 = LoginActivity.propertyDelegates;
                if (loginType5 == null) {
                    // Once a ViewStub is inflated it is removed from the hierarchy, so
                    // findViewById then returns null and a repeat event inflates nothing. The same
                    // holds for the highlight stub below.
                    ViewStub viewStub = (ViewStub) loginActivity.findViewById(R.id.defaultOrderViewStub);
                    if (viewStub != null) {
                        View inflate = viewStub.inflate();
                        // The same tracked-ID pattern as the binding inflater applies here: i2
                        // names the view whose lookup failed when the throw below is reached.
                        int i2 = R.id.facebookLoginButton;
                        LoginButton loginButton = (LoginButton) g7.f_2.f(inflate, R.id.facebookLoginButton);
                        if (loginButton != null) {
                            i2 = R.id.googleLoginButton;
                            LoginButton loginButton2 = (LoginButton) g7.f_2.f(inflate, R.id.googleLoginButton);
                            if (loginButton2 != null) {
                                i2 = R.id.orText;
                                if (((TextView) g7.f_2.f(inflate, R.id.orText)) != null) {
                                    i2 = R.id.showEmailLoginButton;
                                    LoginButton loginButton3 = (LoginButton) g7.f_2.f(inflate, R.id.showEmailLoginButton);
                                    if (loginButton3 != null) {
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                        // The default layout's three buttons use listener indexes
                                        // 3, 4 and 5, while the highlight layout below uses 0, 1
                                        // and 2 for its matching buttons.
                                        loginButton.setOnClickListener(new LoginClickListener(loginActivity, 3));
                                        loginButton2.setOnClickListener(new LoginClickListener(loginActivity, 4));
                                        loginButton3.setOnClickListener(new LoginClickListener(loginActivity, 5));
                                        break;
                                    }
                                }
                            }
                        }
                        String resourceName2 = inflate.getResources().getResourceName(i2);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                    }
                } else {
                    ViewStub viewStub2 = (ViewStub) loginActivity.findViewById(R.id.highlightLoginTypeViewStub);
                    if (viewStub2 != null) {
                        View inflate2 = viewStub2.inflate();
                        int i3 = R.id.buttonContainer;
                        // Nine views are required here, and i3 tracks the current one so a missing
                        // view is named in the exception.
                        LinearLayout linearLayout = (LinearLayout) g7.f_2.f(inflate2, R.id.buttonContainer);
                        if (linearLayout != null) {
                            i3 = R.id.divider1;
                            if (g7.f_2.f(inflate2, R.id.divider1) != null) {
                                i3 = R.id.divider2;
                                if (g7.f_2.f(inflate2, R.id.divider2) != null) {
                                    i3 = R.id.facebookLoginButton;
                                    LoginButton loginButton4 = (LoginButton) g7.f_2.f(inflate2, R.id.facebookLoginButton);
                                    if (loginButton4 != null) {
                                        i3 = R.id.googleLoginButton;
                                        LoginButton loginButton5 = (LoginButton) g7.f_2.f(inflate2, R.id.googleLoginButton);
                                        if (loginButton5 != null) {
                                            i3 = R.id.orText;
                                            TextView textView2 = (TextView) g7.f_2.f(inflate2, R.id.orText);
                                            if (textView2 != null) {
                                                i3 = R.id.otherLoginButton;
                                                TextView textView3 = (TextView) g7.f_2.f(inflate2, R.id.otherLoginButton);
                                                if (textView3 != null) {
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate2;
                                                    i3 = R.id.showEmailLoginButton;
                                                    LoginButton loginButton6 = (LoginButton) g7.f_2.f(inflate2, R.id.showEmailLoginButton);
                                                    if (loginButton6 != null) {
                                                        i3 = R.id.titleText;
                                                        TextView textView4 = (TextView) g7.f_2.f(inflate2, R.id.titleText);
                                                        if (textView4 != null) {
                                                            // The binding groups the inflated views so that the
                                                            // otherLoginButton listener at the end receives all
                                                            // of them.
                                                            HighlightLoginTypeBinding productCardBinding = new HighlightLoginTypeBinding(constraintLayout4, linearLayout, loginButton4, loginButton5, textView2, textView3, constraintLayout4, loginButton6, textView4);
                                                            // The button of the highlighted login type moves under the title; ordinal 2 keeps its place.
                                                            int ordinal = loginType5.ordinal();
                                                            // Ordinal 0 picks loginButton4, 1 picks
                                                            // loginButton5, 3 picks loginButton6 and 2 picks
                                                            // none. Any ordinal above 3 throws
                                                            // NoWhenBranchMatchedException.
                                                            if (ordinal != 0) {
                                                                if (ordinal != 1) {
                                                                    if (ordinal != 2) {
                                                                        if (ordinal != 3) {
                                                                            throw new NoWhenBranchMatchedException();
                                                                        }
                                                                        highlightedButton = loginButton6;
                                                                    }
                                                                } else {
                                                                    highlightedButton = loginButton5;
                                                                }
                                                            } else {
                                                                highlightedButton = loginButton4;
                                                            }
                                                            if (highlightedButton != null) {
                                                                // The button must be detached first, because addView
                                                                // throws IllegalStateException for a child that
                                                                // already has a parent.
                                                                ViewUtils.removeFromParent(highlightedButton);
                                                                constraintLayout4.addView(highlightedButton);
                                                                androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                                                                // The set is cloned after addView so that it
                                                                // includes the moved button before any constraint is
                                                                // set on it.
                                                                constraintSet.clone(constraintLayout4);
                                                                // 6 and 7 are ConstraintSet.START and END, 3 and 4
                                                                // are TOP and BOTTOM, and target 0 is PARENT_ID. The
                                                                // button gets 30dp side margins and sits 15dp below
                                                                // the title, and orText is then attached below the
                                                                // button.
                                                                constraintSet.connect(highlightedButton.getId(), 6, 0, 6, DimensionUtils.dpToPx(30));
                                                                constraintSet.connect(highlightedButton.getId(), 7, 0, 7, DimensionUtils.dpToPx(30));
                                                                constraintSet.connect(highlightedButton.getId(), 3, textView4.getId(), 4, DimensionUtils.dpToPx(15));
                                                                constraintSet.connect(textView2.getId(), 3, highlightedButton.getId(), 4);
                                                                constraintSet.applyTo(constraintLayout4);
                                                            }
                                                            loginButton4.setOnClickListener(new LoginClickListener(loginActivity, 0));
                                                            loginButton5.setOnClickListener(new LoginClickListener(loginActivity, 1));
                                                            loginButton6.setOnClickListener(new LoginClickListener(loginActivity, 2));
                                                            // The other-login text gets a ClickDispatcher
                                                            // holding the whole binding rather than a listener
                                                            // bound to the activity.
                                                            textView3.setOnClickListener(new ClickDispatcher(27, productCardBinding));
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        String resourceName = inflate2.getResources().getResourceName(i3);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                break;
        }
        return unit;
    }
}
