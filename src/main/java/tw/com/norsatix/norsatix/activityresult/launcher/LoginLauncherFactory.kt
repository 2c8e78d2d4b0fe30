/*
 * Hands the fragment and the callback unchanged to the login package's createLauncher and returns
 * that launcher; the object holds no state.
 */
package tw.com.norsatix.norsatix.activityresult.launcher

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/** Another name of [tw.com.norsatix.norsatix.login.launcher.LoginLauncherFactory]. */
object LoginLauncherFactory {

    @JvmStatic
    fun registerLoginLauncher(fragment: Fragment, onLoggedIn: () -> Unit): ActivityResultLauncher<Intent> =
        tw.com.norsatix.norsatix.login.launcher.LoginLauncherFactory.createLauncher(fragment, onLoggedIn)
}
