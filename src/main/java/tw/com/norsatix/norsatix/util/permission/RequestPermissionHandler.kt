/*
 * Requests runtime permissions through a PermissionRequester built from a fragment or activity,
 * and reacts to each Permission value its request flow emits. Both public overloads start
 * collection in the injected coroutine scope and pass every emitted value to
 * handlePermissionState. That method runs the caller's callback on GRANTED, shows a denial toast
 * on DENY, and on DENY_BY_DONT_ASK_EVER also opens this app's system settings page.
 */
package tw.com.norsatix.norsatix.util.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R

class RequestPermissionHandler(private val coroutineScope: CoroutineScope) {

    /**
     * Runs once per emitted Permission, so onGranted runs once for every GRANTED value the flow
     * produces.
     */
    private fun handlePermissionState(
        context: Context,
        permission: Permission,
        onGranted: () -> Unit
    ) {
        when (permission.state) {
            Permission.State.GRANTED -> {
                onGranted()
            }
            Permission.State.DENY -> {
                Toast.makeText(
                    context,
                    R.string.open_gallery_permission_denied,
                    Toast.LENGTH_SHORT
                ).show()
            }
            Permission.State.DENY_BY_DONT_ASK_EVER -> {
                // Go to app settings
                Toast.makeText(
                    context,
                    R.string.open_gallery_permission_denied,
                    Toast.LENGTH_SHORT
                ).show()
                // Builds an intent for the app details settings screen, taking the package name
                // from NorsaTixApp.instance rather than from the passed context.
                val intent = Intent().apply {
                    action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = Uri.parse("package:${NorsaTixApp.instance.packageName}")
                    // NEW_TASK lets startActivity work even when the context is not an activity,
                    // while NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of
                    // the back stack and the recents list.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                }

                context.startActivity(intent)
            }
        }
    }

    fun requestAllPermissionGrant(
        fragment: Fragment,
        permissions: Array<String>,
        onGranted: () -> Unit
    ) {
        coroutineScope.launch {
            // Collection runs until the flow completes or the scope is cancelled, and
            // requireActivity in the collector throws if the fragment is detached by the time a
            // value arrives.
            PermissionRequester(fragment).request(*permissions)
                .collect { permission ->
                    handlePermissionState(fragment.requireActivity(), permission, onGranted)
                }
        }
    }

    fun requestAllPermissionGrant(
        activity: FragmentActivity,
        permissions: Array<String>,
        onGranted: () -> Unit
    ) {
        coroutineScope.launch {
            PermissionRequester(activity).request(*permissions)
                .collect { permission ->
                    handlePermissionState(activity, permission, onGranted)
                }
        }
    }
}
