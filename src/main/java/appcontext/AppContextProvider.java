/*
 * Static forwarders: the application and context getters call app.context.AppContextProvider, and
 * the keyboard steps call keyboard.AppContextProvider.
 */
package appcontext;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import tw.com.norsatix.norsatix.NorsaTixApp;

/**
 * Another name of {@link app.context.AppContextProvider}: the running application and the soft
 * keyboard steps.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static NorsaTixApp getApp() {
        return app.context.AppContextProvider.getApp();
    }

    /**
     * getAppContext and getContext make the same call, so the two names return the same context.
     */
    public static Context getAppContext() {
        return app.context.AppContextProvider.getContext();
    }

    public static Context getContext() {
        return app.context.AppContextProvider.getContext();
    }

    public static void hideKeyboard(Activity activity) {
        keyboard.AppContextProvider.hideKeyboard(activity);
    }

    /**
     * This overload is for callers that hold a view rather than an activity; both overloads pass
     * straight through.
     */
    public static void hideKeyboard(View view) {
        keyboard.AppContextProvider.hideKeyboard(view);
    }
}
