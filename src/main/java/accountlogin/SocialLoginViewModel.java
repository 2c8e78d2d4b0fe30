/*
 * Holds the state for social sign-in: an AuthAction, the shared AppPreferences, a once token and
 * six jd.j_2 holders built from ViewModelSupplier indices 2 to 7. handleLoginError routes an API
 * exception to one of three holders by its code, so observers of socialAuthEmailError,
 * authComplete and loginError each see a different kind of outcome.
 */
package accountlogin;

import androidx.lifecycle.i0_2;

import app.actions.AppPreferences;
import app.auth2.AuthAction;
import app.fetch.BaseViewModel;
import app.login.LoginType;
import app.queue.OneShotValue;

import tw.com.norsatix.norsatix.api.result.NorsaTixException;

public final class SocialLoginViewModel extends BaseViewModel {
    public final AuthAction authApi;
    public final AppPreferences preferences;
    public final jd.j_2 loginResult;
    public final jd.j_2 bindResult;
    public final jd.j_2 verifyResult;
    public final jd.j_2 loginError;
    public final jd.j_2 authComplete;
    public final jd.j_2 socialAuthEmailError;
    /**
     * This field is mutable and starts empty, and whatever value it holds when handleLoginError
     * runs is paired with the LoginType in socialAuthEmailError events.
     */
    public String onceToken;

    public SocialLoginViewModel(AuthAction authAction) {
        this.authApi = authAction;
        this.preferences = AppPreferences.instance;
        this.loginResult = new jd.j_2(new ViewModelSupplier(2));
        this.bindResult = new jd.j_2(new ViewModelSupplier(3));
        this.verifyResult = new jd.j_2(new ViewModelSupplier(4));
        this.loginError = new jd.j_2(new ViewModelSupplier(5));
        this.authComplete = new jd.j_2(new ViewModelSupplier(6));
        this.socialAuthEmailError = new jd.j_2(new ViewModelSupplier(7));
        this.onceToken = "";
    }

    // Maps API error codes to the matching UI event; anything unhandled becomes a login error
    public static final void handleLoginError(SocialLoginViewModel socialLoginViewModel, NorsaTixException norsaTixException) {
        jd.j_2 socialAuthEmailError = socialLoginViewModel.socialAuthEmailError;
        String str = norsaTixException.code;
        // Each hash case re-checks with equals, so a code whose hash matches but whose text does
        // not breaks out and falls through to loginError.
        switch (str.hashCode()) {
            case -1073388261:
                if (str.equals("AUTH_100005")) {
                    ((i0_2) socialAuthEmailError.getValue()).k(new OneShotValue(new kotlin.Pair(LoginType.FACEBOOK, socialLoginViewModel.onceToken)));
                    return;
                }
                break;
            case -1073388260:
                if (str.equals("AUTH_100006")) {
                    ((i0_2) socialAuthEmailError.getValue()).k(new OneShotValue(new kotlin.Pair(LoginType.GOOGLE, socialLoginViewModel.onceToken)));
                    return;
                }
                break;
            case -1073388259:
                if (str.equals("AUTH_100007")) {
                    ((i0_2) socialAuthEmailError.getValue()).k(new OneShotValue(new kotlin.Pair(LoginType.APPLE, socialLoginViewModel.onceToken)));
                    return;
                }
                break;
            case -1073388257:
                if (str.equals("AUTH_100009")) {
                    ((i0_2) socialLoginViewModel.authComplete.getValue()).k(new OneShotValue(kotlin.Unit.INSTANCE));
                    return;
                }
                break;
            case -1073388232:
                if (str.equals("AUTH_100013")) {
                    ((i0_2) socialLoginViewModel.authComplete.getValue()).k(new OneShotValue(kotlin.Unit.INSTANCE));
                    return;
                }
                break;
        }
        ((i0_2) socialLoginViewModel.loginError.getValue()).k(new OneShotValue(norsaTixException));
    }
}
