/*
 * Turns values delivered on IntroduceFragment's login-related streams into UI actions, picking the
 * handler by the id fixed at construction. IntroduceFragment.onViewCreated creates one instance
 * per stream, wraps it in a DelegateHolder and passes it with the view lifecycle owner. Ids 0 to 7
 * expect a OneShotValue, unwrap it with take() and act only on a non-null result. Any other id
 * treats the value as a ResultBase and drives the progress dialog. Handlers read and replace the
 * fragment's dialog fields loginDialog, pendingDialog and progressDialog.
 */
package onboarding;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y0_2;

import app.ui.resend.AlreadyRegisteredDialog;
import app.ui.resend.VerifyCodeDialog;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AlertDialog;

import app.fetch.LoadingState;
import app.fetch.ResultBase;

import com.facebook.FacebookException;

import app.queue.OneShotValue;

import com.facebook.CallbackManager;

import com.facebook.login.LoginManager;

import androidx.fragment.app.FragmentActivity;

import wd.l;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import app.kotlin.Intrinsics;

import app.login.LoginResult;
import app.login.LoginInputError;
import app.login.LoginType;
import app.login.ThrowableResult;

import kotlin.reflect.KProperty;

import app.search2.RequestUtils;

import sociallogin.CallbackHolder;

import app.util2.ViewUtils;

import java.util.List;

public final class IntroResultObserver implements l {
    /**
     * Chooses the branch in invoke(). The navigation stream uses 8, which, like any value above 7,
     * lands in the ResultBase branch.
     */
    public final int $resultId;
    public final IntroduceFragment this$0;

    public IntroResultObserver(IntroduceFragment introduceFragment, int i) {
        this.$resultId = i;
        this.this$0 = introduceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless the loading state is seen, so storing it at the end clears
        // progressDialog for every other state.
        AlertDialog loadingDialog = null;
        Unit unit = Unit.INSTANCE;
        switch (this.$resultId) {
            case 0: {
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    Object content = oneShotValue.take();
                    if (content != null) {
                        // Copies the delivered collection into a fresh list, which
                        // LoginManager.logIn receives as the requested permissions. Content that
                        // is not a Collection throws ClassCastException.
                        List permissions = new java.util.ArrayList((java.util.Collection) content);
                        CallbackHolder callbackHolder = CallbackHolder.INSTANCE;
                        LoginManager loginManager = LoginManager.Companion.getInstance();
                        // The CallbackManager comes from CallbackHolder's Lazy, so each login
                        // started here uses the same manager instance.
                        CallbackManager callbackManager = (CallbackManager) CallbackHolder.callbackManagerLazy.getValue();
                        Intrinsics.checkNotNullParameter("callbackManager", callbackManager);
                        FragmentActivity activity = this.this$0.getActivity();
                        // Without a host activity no login can start, and the FacebookException
                        // propagates out of invoke().
                        if (activity == null) {
                            throw new FacebookException("Cannot obtain activity context on the fragment " + this.this$0);
                        }
                        loginManager.logIn(activity, callbackManager, permissions);
                    }
                }
                return unit;
            }
            case 1: {
                OneShotValue oneShotValue2 = (OneShotValue) obj;
                if (oneShotValue2 != null) {
                    Object content = oneShotValue2.take();
                    if (content != null) {
                        // The intent goes to resultLauncher, whose results IntroActionConsumer id
                        // 1 receives, as set up in the fragment constructor.
                        this.this$0.resultLauncher.launch((Intent) content);
                    }
                }
                return unit;
            }
            case 2: {
                OneShotValue oneShotValue3 = (OneShotValue) obj;
                if (oneShotValue3 != null) {
                    Object content = oneShotValue3.take();
                    if (content != null) {
                        LoginInputError loginInputError = (LoginInputError) content;
                        KProperty[] kPropertyArr = IntroduceFragment.$$delegatedProperties;
                        ConstraintLayout root = this.this$0.getBinding().rootView;
                        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                        // Shows the error's string resource messageRes on the root layout with no
                        // action.
                        ViewUtils.showSnackbarWithAction(root, loginInputError.messageRes, null);
                    }
                }
                return unit;
            }
            case 3: {
                OneShotValue oneShotValue4 = (OneShotValue) obj;
                if (oneShotValue4 != null) {
                    Object content = oneShotValue4.take();
                    if (content != null) {
                        LoginResult loginError = (LoginResult) content;
                        // Only a ThrowableResult is reported. Any other LoginResult is taken and
                        // dropped without UI.
                        if (loginError instanceof ThrowableResult) {
                            KProperty[] kPropertyArr = IntroduceFragment.$$delegatedProperties;
                            ConstraintLayout root = this.this$0.getBinding().rootView;
                            Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                            String message = ((ThrowableResult) loginError).throwable.getMessage();
                            if (message == null) {
                                message = String.valueOf(((ThrowableResult) loginError).throwable);
                            }
                            // If the throwable has no message, its string form is shown instead.
                            Intrinsics.checkNotNull(message);
                            ViewUtils.showSnackbarWithAction(root, message, null);
                        }
                    }
                }
                return unit;
            }
            case 4: {
                OneShotValue oneShotValue5 = (OneShotValue) obj;
                if (oneShotValue5 != null) {
                    Object content = oneShotValue5.take();
                    if (content != null) {
                        IntroduceFragment.showNoticeDialog(this.this$0, (String) content);
                    }
                }
                return unit;
            }
            case 5: {
                OneShotValue oneShotValue6 = (OneShotValue) obj;
                if (oneShotValue6 != null) {
                    Object content = oneShotValue6.take();
                    if (content != null) {
                        Pair pair = (Pair) content;
                        // The pair must hold the LoginType first and the message second.
                        IntroduceFragment.showErrorDialog(this.this$0, (LoginType) pair.getFirst(), (String) pair.getSecond());
                    }
                }
                return unit;
            }
            case 6: {
                OneShotValue oneShotValue7 = (OneShotValue) obj;
                if (oneShotValue7 != null) {
                    Object content = oneShotValue7.take();
                    if (content != null) {
                        Triple triple = (Triple) content;
                        Object a = triple.getSecond();
                        Object loginType = triple.getFirst();
                        // A dialog that is already pending is kept instead of opening another.
                        // Otherwise a Facebook result whose third value is true gets the notice
                        // dialog, and all others get the merge dialog. The third value is unboxed
                        // only for Facebook, because of the short-circuit.
                        if (this.this$0.pendingDialog == null) {
                            if (loginType == LoginType.FACEBOOK && (Boolean) triple.getThird()) {
                                IntroduceFragment.showNoticeDialog(this.this$0, (String) a);
                            } else {
                                IntroduceFragment.showErrorDialog(this.this$0, (LoginType) loginType, (String) a);
                            }
                        }
                        // Read again after the branch above. Both show methods store their new
                        // dialog in pendingDialog, so onLoginResult() also reaches a dialog
                        // created just now.
                        VerifyCodeDialog verifyCodeDialog = this.this$0.pendingDialog;
                        if (verifyCodeDialog != null) {
                            verifyCodeDialog.onLoginResult();
                        }
                    }
                }
                return unit;
            }
            case 7: {
                OneShotValue oneShotValue8 = (OneShotValue) obj;
                if (oneShotValue8 != null) {
                    Object content = oneShotValue8.take();
                    if (content != null) {
                        Pair pair = (Pair) content;
                        LoginType loginType = (LoginType) pair.getFirst();
                        String mail = (String) pair.getSecond();
                        KProperty[] kPropertyArr = IntroduceFragment.$$delegatedProperties;
                        // IntroSwitchMap maps the LoginType ordinal to a case. Only its case 1
                        // uses the onboarding package's own AlreadyRegisteredDialog, built from
                        // the activity and the mail, and that dialog is not stored in loginDialog.
                        switch (IntroSwitchMap.$SwitchMap$app$login$LoginType[loginType.ordinal()]) {
                            case 1: {
                                onboarding.AlreadyRegisteredDialog registeredEmailDialog = new onboarding.AlreadyRegisteredDialog(this.this$0.requireActivity(), mail);
                                RequestUtils.showLoading(y0_2.e(this.this$0), registeredEmailDialog);
                                break;
                            }
                            default: {
                                // Any earlier login dialog is dismissed before the new one
                                // replaces it in loginDialog, so only the latest is kept.
                                // IntroActionConsumer id 0 is handed to the new dialog.
                                AppCompatDialog loginDialog = this.this$0.loginDialog;
                                if (loginDialog != null) {
                                    loginDialog.dismiss();
                                }
                                AlreadyRegisteredDialog alreadyRegisteredDialog = new AlreadyRegisteredDialog(this.this$0.requireContext(), mail, loginType, new IntroActionConsumer(this.this$0, 0));
                                RequestUtils.showLoading(y0_2.e(this.this$0), alreadyRegisteredDialog);
                                this.this$0.loginDialog = alreadyRegisteredDialog;
                                break;
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                // Every state first dismisses the old progress dialog, and only LoadingState
                // creates a new one. For example, Loading followed by a result leaves one dialog
                // shown and then none, with progressDialog back to null.
                if (Intrinsics.areEqual((ResultBase) obj, LoadingState.INSTANCE)) {
                    AppCompatDialog progressDialog = this.this$0.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    loadingDialog = RequestUtils.createLoadingDialog(y0_2.e(this.this$0), this.this$0.requireContext());
                } else {
                    AppCompatDialog progressDialog = this.this$0.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                this.this$0.progressDialog = loadingDialog;
                return unit;
            }
        }
    }
}
