package sociallogin;

import com.facebook.CallbackManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the one Facebook CallbackManager of the social logins, created on first use, so the login
 * started from a screen and the result that comes back to it meet the same manager.
 */
public final class CallbackHolder {
    public static final CallbackHolder INSTANCE = new CallbackHolder();

    public static final Lazy callbackManagerLazy = LazyKt.lazy(CallbackManager.Factory::create);

    private CallbackHolder() {
    }
}
