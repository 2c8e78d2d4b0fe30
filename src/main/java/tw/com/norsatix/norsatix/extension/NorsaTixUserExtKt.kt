@file:JvmName("NorsaTixUserExtKt")

package tw.com.norsatix.norsatix.extension

import android.content.Context
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.util.Navigator

/**
 * Runs block at once for a logged-in user. Otherwise the login screen opens, tagged with
 * entranceAction, and block is dropped: the user taps again once logged in.
 */
fun NorsaTixUser.runAfterLogin(context: Context, entranceAction: LoginEntranceAction, block: () -> Unit) {
    if (isLoggedIn) {
        block()
    } else {
        Navigator.openLogin(context, entranceAction)
    }
}
