package tw.com.norsatix.norsatix.result.launcher

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Another name of [tw.com.norsatix.norsatix.login.launcher.LoginLauncherFactory], and the launcher
 * for the Google sign-in screen, whose result is handed on whatever its code.
 */
object LoginLauncherFactory {

    @JvmStatic
    fun createLoginLauncher(fragment: Fragment, onLoggedIn: () -> Unit): ActivityResultLauncher<Intent> =
        tw.com.norsatix.norsatix.login.launcher.LoginLauncherFactory.createLauncher(fragment, onLoggedIn)

    @JvmStatic
    fun createGoogleLoginLauncher(fragment: Fragment, onResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }
}
