package browsing

import android.content.Context
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector
import permission.PermissionCallback
import permission.PermissionResult

/**
 * Hands each result of a permission request to the screen that asked for it. Kind 9 is a
 * fragment's PermissionCallback, which gets the fragment's context with the result. Kind 10 is
 * an activity's PermissionCallback, which gets the activity itself as the context.
 */
class ResultCollector(private val callback: Any, private val kind: Int, private val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            9 -> (callback as PermissionCallback).onPermissionResult((owner as Fragment).requireContext(), value as PermissionResult)
            10 -> (callback as PermissionCallback).onPermissionResult(owner as Context, value as PermissionResult)
            else -> throw UnsupportedOperationException("ResultCollector kind $kind")
        }
    }
}
