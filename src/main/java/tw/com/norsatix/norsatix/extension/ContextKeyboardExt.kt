@file:JvmName("ContextKeyboardExtKt")

package tw.com.norsatix.norsatix.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import keyboard.AppContextProvider

/** Hides the soft keyboard of the activity this context belongs to; nothing without one. */
fun Context.hideKeyboard() {
    var context: Context? = this
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext
    }
    (context as? Activity)?.let { AppContextProvider.hideKeyboard(it) }
}
