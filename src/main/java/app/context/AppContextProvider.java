package app.context;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import tw.com.norsatix.norsatix.NorsaTixApp;

/**
 * The running application, for code that has no Context of its own, and the soft keyboard
 * steps of the screens (done by {@link keyboard.AppContextProvider}).
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    /** The application; null until {@link NorsaTixApp#onCreate()} has run. */
    public static NorsaTixApp getApp() {
        return NorsaTixApp.instance;
    }

    public static Context getContext() {
        return getApp();
    }

    public static Context getAppContext() {
        return getApp();
    }

    public static Context appContext() {
        return getApp();
    }

    public static Context getApplicationContext() {
        return getApp();
    }

    public static void hideKeyboard(Activity activity) {
        keyboard.AppContextProvider.hideKeyboard(activity);
    }

    /** Moves the focus to the view and opens the keyboard for it. */
    public static void focus(View view) {
        keyboard.AppContextProvider.showKeyboard(view);
    }
}
