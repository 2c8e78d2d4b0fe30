/*
 * Handles uncaught exceptions by logging the throwable at error level, with the stored thread name
 * as the message. The method is synchronized, so concurrent crashes are logged one at a time.
 */
package app.measurement;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final AnalyticsSession owner;
    public final String threadName;

    public CrashHandler(AnalyticsSession analyticsSession, String str) {
        this.owner = analyticsSession;
        this.threadName = str;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        AnalyticsConfig analyticsConfig = ((AnalyticsCore) this.owner.core).config;
        AnalyticsCore.checkConfig(analyticsConfig);
        analyticsConfig.error.logArg(this.threadName, th);
    }
}
