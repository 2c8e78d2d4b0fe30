package tw.com.norsatix.norsatix.jobs

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The host's part of Android's runtime that Robolectric leaves out: a default handler for uncaught exceptions, which
 * Android always installs. Crashlytics hands such exceptions on to it, and ends the process when there is none. This
 * one reports the exception, as Robolectric's own handler does, for tests and driver runs alike (found through
 * META-INF/services). It also starts the windows in touch mode, as a phone's are; Robolectric's start in key mode,
 * which hands the first focusable view focus at the first layout.
 */
class RuntimeExceptionHandler : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("Uncaught exception in thread ${thread.name}")
                error.printStackTrace()
            }
        }
        android.app.Instrumentation().setInTouchMode(true)
    }
}
