/*
 * Holds a login flow's state: an entrance action, two AuthAction callbacks, the shared analytics
 * tracker, a mutable access token and eight event holders. handleAuthError reads a
 * NorsaTixException's code and publishes to exactly one holder per call. Social-login codes send
 * the current accessToken along, so it must be set before such an error arrives.
 */
package accountlogin;

import androidx.lifecycle.MutableLiveData;

import analytics2.AnalyticsTracker;
import app.auth2.AuthAction;
import jd.j_2;
import app.events.BundleFactory;
import app.fetch.BaseViewModel;
import app.kotlin.NullChecks;
import app.login.LoginType;
import app.queue.OneShotValue;
import kotlin.Pair;
import kotlin.Unit;

import tw.com.norsatix.norsatix.api.result.NorsaTixException;

public final class AuthViewModel extends BaseViewModel {
    public final AnalyticsTracker defaultAction;
    public final AuthAction failureHandler;
    public final String entranceAction;
    public final AuthAction successHandler;
    /**
     * handleAuthError reads authEvent, paymentEvent, unpaidEvent and errorEvent through getValue
     * and casts each result to MutableLiveData.
     */
    public final j_2 tokenEvent = new j_2(new ViewModelSupplier(21));
    public final j_2 resultEvent = new j_2(new ViewModelSupplier(22));
    public final j_2 errorEvent = new j_2(new ViewModelSupplier(23));
    public final j_2 loadingEvent = new j_2(new ViewModelSupplier(24));
    public final j_2 navigationEvent = new j_2(new ViewModelSupplier(25));
    public final j_2 authEvent = new j_2(new ViewModelSupplier(26));
    public final j_2 paymentEvent = new j_2(new ViewModelSupplier(27));
    public final j_2 unpaidEvent = new j_2(new ViewModelSupplier(28));
    /**
     * Whatever this holds when handleAuthError runs is paired with the login type.
     */
    public String accessToken = "";

    public AuthViewModel(String str, AuthAction authAction, AuthAction authAction2) {
        // Only entranceAction is null-checked; both AuthAction arguments are stored as given.
        NullChecks.checkParameter("entranceAction", str);
        this.entranceAction = str;
        this.successHandler = authAction;
        this.failureHandler = authAction2;
        this.defaultAction = AnalyticsTracker.instance;
    }

    // Routes known auth error codes to their events; any other code goes to errorEvent.
    public static final void handleAuthError(AuthViewModel viewModel, NorsaTixException exception) {
        String code = exception.code;
        j_2 lazyValue = viewModel.authEvent;
        // Branches on the hash, then confirms with equals, so a code with a matching hash but
        // different text breaks out to errorEvent; a null code throws NullPointerException here.
        switch (code.hashCode()) {
            case -1073388261:
                if (!code.equals("AUTH_100005")) {
                    break;
                } else {
                    ((MutableLiveData) lazyValue.getValue()).setValue(new OneShotValue(new Pair(LoginType.FACEBOOK, viewModel.accessToken)));
                    return;
                }
            case -1073388260:
                if (!code.equals("AUTH_100006")) {
                    break;
                } else {
                    ((MutableLiveData) lazyValue.getValue()).setValue(new OneShotValue(new Pair(LoginType.GOOGLE, viewModel.accessToken)));
                    return;
                }
            case -1073388259:
                if (!code.equals("AUTH_100007")) {
                    break;
                } else {
                    ((MutableLiveData) lazyValue.getValue()).setValue(new OneShotValue(new Pair(LoginType.APPLE, viewModel.accessToken)));
                    return;
                }
            case -1073388257:
                if (code.equals("AUTH_100009")) {
                    // AUTH_100009 and AUTH_100013 post the same Unit payload, so the event does
                    // not say which code caused it.
                    BundleFactory.postEvent(Unit.INSTANCE, (MutableLiveData) viewModel.paymentEvent.getValue());
                    return;
                }
                break;
            case -1073388232:
                if (code.equals("AUTH_100013")) {
                    BundleFactory.postEvent(Unit.INSTANCE, (MutableLiveData) viewModel.paymentEvent.getValue());
                    return;
                }
                break;
            case -1073388199:
                if (code.equals("AUTH_100025")) {
                    BundleFactory.postEvent(Unit.INSTANCE, (MutableLiveData) viewModel.unpaidEvent.getValue());
                    return;
                }
                break;
        }
        ((MutableLiveData) viewModel.errorEvent.getValue()).setValue(new OneShotValue(exception));
    }
}
