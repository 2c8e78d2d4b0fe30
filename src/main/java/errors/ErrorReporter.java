package errors;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Sends a caught exception to Crashlytics as a non-fatal report, with an optional message logged
 * before it. The screen that caught it carries on.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable throwable, String message) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        if (message != null) {
            crashlytics.log(message);
        }
        crashlytics.recordException(throwable);
    }
}
