package context;

import android.content.Context;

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

    public static Context getContext() {
        return app.context.AppContextProvider.getContext();
    }
}
