package app.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Another name of {@link app.context.AppContextProvider}: the running application and the soft
 * keyboard steps.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static Context getAppContext() {
        return app.context.AppContextProvider.getContext();
    }

    public static void hideKeyboard(Activity activity) {
        keyboard.AppContextProvider.hideKeyboard(activity);
    }

    public static void hideKeyboard(View view) {
        keyboard.AppContextProvider.hideKeyboard(view);
    }
}
