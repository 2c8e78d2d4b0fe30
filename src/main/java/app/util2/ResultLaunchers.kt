package app.util2

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import tw.com.norsatix.norsatix.login.launcher.LoginLauncherFactory

/**
 * Login launchers registered on a fragment: the callback runs once the login screen returns
 * RESULT_OK.
 */
object ResultLaunchers {

    @JvmStatic
    fun register(fragment: Fragment, onLoggedIn: () -> Any?): ActivityResultLauncher<Intent> =
        LoginLauncherFactory.createLauncher(fragment) { onLoggedIn() }
}
