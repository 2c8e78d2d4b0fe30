package tw.com.norsatix.norsatix.login.launcher

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Launchers for the login screen, registered on a fragment: the block runs once the login succeeded (RESULT_OK). */
object LoginLauncherFactory {

    @JvmStatic
    fun createLauncher(fragment: Fragment, onLoggedIn: () -> Unit): ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onLoggedIn()
            }
        }
}
