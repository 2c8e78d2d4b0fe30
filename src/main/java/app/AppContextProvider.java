package app;

import tw.com.norsatix.norsatix.NorsaTixApp;

/**
 * Another name of {@link app.context.AppContextProvider}: the running application and the soft
 * keyboard steps.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static NorsaTixApp getApplication() {
        return app.context.AppContextProvider.getApp();
    }
}
