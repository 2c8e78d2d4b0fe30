/*
 * Reacts to a successful UserLoginResult for a LoginViewModel. Both branches first push the
 * result's userStatus into the UserStatusUpdater held by progressState, then record analytics, and
 * finally post the view model's PayloadType, wrapped in OneShotValue, through successEvent. Index
 * 0 handles an account-binding success and maps the login platform to a LoginType for the tracking
 * events. Any other index records an e-mail sign-up, labelled with the decoded base64Action.
 */
package accountlogin;

import android.os.Bundle;
import android.util.Base64;

import androidx.lifecycle.i0_2;

import java.util.Arrays;
import java.util.Locale;

import app.account2.UserLoginResult;
import app.feature.UserStatusUpdater;
import app.login.LoginType;
import app.queue.OneShotValue;
import app.util.concurrent.Support;
import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import logging.ErrorLogger;

public final class LoginResultHandler implements wd.l {
    public final int index;
    public final LoginViewModel viewModel;

    public LoginResultHandler(LoginViewModel loginViewModel, int i) {
        this.index = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object j(Object obj) {
        LoginType loginType;
        int i = this.index;
        LoginViewModel loginViewModel = this.viewModel;
        UserLoginResult userLoginResult = (UserLoginResult) obj;
        switch (i) {
            case 0:
                UserStatusUpdater actionContainer = (UserStatusUpdater) loginViewModel.progressState.getValue();
                AnalyticsTracker analyticsTracker = loginViewModel.analytics;
                actionContainer.updateUserStatus(userLoginResult.userStatus);
                Locale locale = Locale.getDefault();
                xd.j_2.e("getDefault(...)", locale);
                // Lower-casing with the default locale lets "Google" and "GOOGLE" both map to
                // GOOGLE. Each hash case re-checks with equals, so a colliding string still ends
                // as EMAIL.
                String lowerCase = userLoginResult.userStatus.loginPlatform.toLowerCase(locale);
                xd.j_2.e("toLowerCase(...)", lowerCase);
                // Unknown providers are reported as e-mail logins
                switch (lowerCase.hashCode()) {
                    case -1240244679:
                        loginType = lowerCase.equals("google") ? LoginType.GOOGLE : LoginType.EMAIL;
                        break;
                    case 93029210:
                        loginType = lowerCase.equals("apple") ? LoginType.APPLE : LoginType.EMAIL;
                        break;
                    case 497130182:
                        loginType = lowerCase.equals("facebook") ? LoginType.FACEBOOK : LoginType.EMAIL;
                        break;
                    default:
                        loginType = LoginType.EMAIL;
                        break;
                }
                analyticsTracker.getClass();
                String loginMethodName = AnalyticsTracker.loginMethodName(loginType);
                AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                // The Amplitude event is sent before the Firebase target is checked, so if
                // firebaseTarget is null the Amplitude event has already gone out but no success
                // event is posted.
                if (amplitudeTracker != null) {
                    Support.sendEvent("method", loginMethodName, amplitudeTracker, "$Login/", "Succeed Account Binding");
                } else {
                    // With no Amplitude target the branch stops by throwing: nothing is logged to
                    // Firebase and successEvent is not posted.
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                if (AnalyticsTracker.firebaseTarget != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("method", loginMethodName);
                    FirebaseTracker.selectContent("Succeed Account Binding", bundle);
                    AnalyticsTracker.logLoginSuccess(loginType);
                    ((i0_2) loginViewModel.successEvent.getValue()).k(new OneShotValue(loginViewModel.type));
                    break;
                } else {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
            default:
                UserStatusUpdater actionContainer2 = (UserStatusUpdater) loginViewModel.progressState.getValue();
                String str2 = loginViewModel.base64Action;
                actionContainer2.updateUserStatus(userLoginResult.userStatus);
                String decoded;
                try {
                    xd.j_2.f("<this>", str2);
                    // Flag 2 is Android's Base64.NO_WRAP, and the decoded bytes are read as UTF-8.
                    byte[] decode = Base64.decode(str2, 2);
                    xd.j_2.e("decode(...)", decode);
                    decoded = new String(decode, kotlin.text.Charsets.UTF_8);
                } catch (Exception e) {
                    String format = String.format("decode base64 error, encode = %s", Arrays.copyOf(new Object[]{str2}, 1));
                    ErrorLogger.logException(new RuntimeException(format), null);
                    decoded = "Base64 decode failed";
                }
                loginViewModel.analytics.getClass();
                // Sign-ups on this path are always reported as LoginType.EMAIL, whatever platform
                // the result names.
                AnalyticsTracker.logSignUpSuccess(LoginType.EMAIL, decoded);
                ((i0_2) loginViewModel.successEvent.getValue()).k(new OneShotValue(loginViewModel.type));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
