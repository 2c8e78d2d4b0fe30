package tw.com.norsatix.norsatix.util

import android.app.Activity
import android.view.View
import keyboard.AppContextProvider

/**
 * Soft keyboard steps of the older screens; they hand on to [AppContextProvider].
 */
object KeyboardHelper {

    @JvmStatic
    fun hide(view: View) = AppContextProvider.hideKeyboard(view)

    @JvmStatic
    fun hide(activity: Activity) = AppContextProvider.hideKeyboard(activity)

    @JvmStatic
    fun hideKeyboard(activity: Activity) = hide(activity)

    /** Shows the keyboard for the activity's focused view, or its window when none has focus. */
    @JvmStatic
    fun show(activity: Activity) =
        AppContextProvider.showKeyboard(activity.currentFocus ?: activity.window.decorView)
}
