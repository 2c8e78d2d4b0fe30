package sociallogin;

import com.facebook.CallbackManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import tw.com.norsatix.norsatix.util.login.FacebookManager;

/**
 * Holds the one Facebook CallbackManager of the social logins, created on first use: it hands the
 * result that comes back to a screen to FacebookManager, whose manager holds the login callback.
 */
public final class CallbackHolder {
    public static final CallbackHolder INSTANCE = new CallbackHolder();

    public static final Lazy callbackManagerLazy = LazyKt.lazy(() -> (CallbackManager) (requestCode, resultCode, data) -> {
        FacebookManager.INSTANCE.onActivityResult(requestCode, resultCode, data);
        return true;
    });

    private CallbackHolder() {
    }
}
