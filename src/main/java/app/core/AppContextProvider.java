package app.core;

import android.app.Activity;
import android.view.View;

/** Another name of {@link keyboard.AppContextProvider}: the soft keyboard steps. */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static void hideKeyboard(Activity activity) {
        keyboard.AppContextProvider.hideKeyboard(activity);
    }

    public static void hideKeyboard(View view) {
        keyboard.AppContextProvider.hideKeyboard(view);
    }
}
