// Stand-in for Play services measurement's internal log config: one logger per level, each writing
// to android.util.Log under the "FA" tag.
package app.measurement;

import android.util.Log;

public final class AnalyticsConfig {
    public final Logger error = new Logger(Log.ERROR);
    public final Logger debug = new Logger(Log.DEBUG);
    public final Logger verbose = new Logger(Log.VERBOSE);

    public static final class Logger {
        private static final String TAG = "FA";
        private final int priority;

        Logger(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, TAG, message);
        }

        public void logArg(String message, Object arg) {
            Log.println(priority, TAG, message + ": " + arg);
        }
    }
}
