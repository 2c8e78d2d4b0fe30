package app.analytics;

import android.os.Bundle;

import app.activityresult.LifecycleEntry;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The result registry that the app's copies of the activity-result launcher and lifecycle observer
 * (app.activityresult) read: request codes by key, the callbacks of started owners, results waiting
 * for a callback, and the keys launched but not yet answered. A subclass starts a request in onLaunch.
 */
public abstract class ResultRegistry {
    public final LinkedHashMap<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final Map<String, LifecycleEntry> keyToCallback = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();

    public abstract void onLaunch(int requestCode, CommonUtils contract, Object input);

    public final void unregister(String key) {
        // The key keeps its request code while a launch is in flight.
        if (!launchedKeys.contains(key)) {
            keyToRequestCode.remove(key);
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }
}
