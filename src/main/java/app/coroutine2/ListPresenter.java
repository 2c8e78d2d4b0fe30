package app.coroutine2;

import androidx.activity.ComponentActivity;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.Collection;

import sociallogin.CallbackHolder;

/**
 * Starts the Facebook login from a screen with the read permissions that its view model asked for.
 * The result comes back through the activity's result registry to the shared callback manager.
 */
public final class ListPresenter {
    public static final ListPresenter INSTANCE = new ListPresenter();

    private ListPresenter() {
    }

    public final void present(ComponentActivity activity, Collection permissions) {
        CallbackManager callbackManager = (CallbackManager) CallbackHolder.callbackManagerLazy.getValue();
        LoginManager.getInstance().logIn(activity, callbackManager, permissions);
    }
}
