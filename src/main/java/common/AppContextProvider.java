package common;

import android.content.Context;

/**
 * Another name of {@link app.context.AppContextProvider}: the running application and the soft
 * keyboard steps.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static Context getContext() {
        return app.context.AppContextProvider.getContext();
    }
}
