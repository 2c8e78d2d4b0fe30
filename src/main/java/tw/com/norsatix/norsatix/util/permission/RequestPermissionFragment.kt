package tw.com.norsatix.norsatix.util.permission

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

public class RequestPermissionFragment : Fragment() {
    /**
     * Cancelled in onDestroy; results that arrive after that are never sent.
     */
    private val scope = MainScope()
    private val permissionChannel: BroadcastChannel<Permission> = BroadcastChannel(-2)
    private var pendingResult = false

    /**
     * Sends the result of a permission request to [permissionChannel].
     */
    private fun handleRequestResult(
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        scope.launch {
            // Combined mode sends exactly one Permission for the whole request.
            if (pendingResult) {
                val requestedPermissions = permissions.joinToString(", ")
                // Empty grant results mean the request was interrupted, so they do not count as GRANTED.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    permissionChannel.send(Permission(requestedPermissions, Permission.State.GRANTED))
                } else {
                    // One permission that still shows a rationale makes the whole result DENY
                    // rather than DENY_BY_DONT_ASK_EVER.
                    val shouldShowPermission = grantResults.isEmpty() || permissions.any { shouldShowRequestPermissionRationale(it) }
                    val state = if (shouldShowPermission) {
                        Permission.State.DENY
                    } else {
                        Permission.State.DENY_BY_DONT_ASK_EVER
                    }
                    permissionChannel.send(Permission(requestedPermissions, state))
                }
            } else {
                // Relies on grantResults having the same order and length as permissions.
                permissions.forEachIndexed { index, permission ->
                    val state = when {
                        grantResults[index] == PackageManager.PERMISSION_GRANTED -> Permission.State.GRANTED
                        shouldShowRequestPermissionRationale(permission) -> Permission.State.DENY
                        else -> Permission.State.DENY_BY_DONT_ASK_EVER
                    }
                    permissionChannel.send(Permission(permission, state))
                }
            }

        }
    }

    /**
     * Requests permissions via the system API.
     *
     * @param pendingResult Whether the result is sent as one combined [Permission] instead of one
     * per permission.
     * @param permissions Permissions to request.
     */
    private fun requestSystemPermissions(pendingResult: Boolean, vararg permissions: String) {
        // Stored on the fragment, so a second request before the first result replaces the mode
        // for both.
        this.pendingResult = pendingResult
        // The request code must match the check in onRequestPermissionsResult.
        requestPermissions(permissions, 42)
    }

    /**
     * Emits [Permission.State.GRANTED] at once if all permissions are already granted, otherwise
     * requests them.
     */
    private fun requestLegacy(vararg permissions: String): Flow<Permission> {
        val allGranted = permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }
        return if (allGranted) {
            val requestedPermissions = permissions.joinToString(", ")
            // Capacity 1 lets trySend succeed at once without a receiver.
            val channel = Channel<Permission>(1)
            channel.trySend(Permission(requestedPermissions, Permission.State.GRANTED))
            channel.consumeAsFlow().take(1)
        } else {
            requestSystemPermissions(true, *permissions)
            permissionChannel.openSubscription().consumeAsFlow().take(1)
        }
    }

    /**
     * Cancels the coroutines started by this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for other request codes are ignored.
        if (requestCode == 42) {
            handleRequestResult(permissions, grantResults)
        }
    }

    /**
     * Requests a list of permissions from the user. On API 23 and lower, permissions that are all
     * granted already are returned immediately.
     *
     * @param permissions The list of permissions to request.
     */
    public fun requestPermissionFlow(vararg permissions: String): Flow<Permission> {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            requestLegacy(*permissions)
        } else {
            requestSystemPermissions(true, *permissions)
            permissionChannel.openSubscription().consumeAsFlow().take(1)
        }
    }
}
