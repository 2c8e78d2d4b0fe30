/*
 * Forwards to the login package's factory, so both names give the same launcher, which runs
 * onLoggedIn only on RESULT_OK.
 */
package tw.com.norsatix.norsatix.launcher.login

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/** Another name of [tw.com.norsatix.norsatix.login.launcher.LoginLauncherFactory]. */
object LoginLauncherFactory {

    /**
     * Call during fragment setup, before it starts, as registerForActivityResult requires.
     */
    @JvmStatic
    fun register(fragment: Fragment, onLoggedIn: () -> Unit): ActivityResultLauncher<Intent> =
        tw.com.norsatix.norsatix.login.launcher.LoginLauncherFactory.createLauncher(fragment, onLoggedIn)
}
