package tw.com.norsatix.norsatix.util

import android.app.Activity
import android.util.Log

/**
 * The shared last step of a screen's onActivityResult (the comment page and the market category pages call it after
 * their own handling). No request code that the app starts for a result is known to need work here, so it only
 * notes the code in the debug log.
 */
object ActivityResultHelper {
    @JvmStatic
    fun handleRequestCode(requestCode: Int, activity: Activity) {
        Log.d("ActivityResult", "${activity.javaClass.simpleName}: request $requestCode handled by the screen")
    }
}
