package tw.com.norsatix.norsatix.util.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.Flow

/**
 * Asks for runtime permissions through a RequestPermissionFragment that it adds, without a view,
 * to the fragment's or activity's fragment manager; later requests reuse that fragment.
 */
class PermissionRequester private constructor(private val fragmentManager: FragmentManager) {

    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    fun request(vararg permissions: String): Flow<Permission> {
        val fragment = fragmentManager.findFragmentByTag(TAG) as? RequestPermissionFragment
            ?: RequestPermissionFragment().also {
                fragmentManager.beginTransaction().add(it, TAG).commitNow()
            }
        return fragment.requestPermissionFlow(*permissions)
    }

    private companion object {
        const val TAG = "RequestPermissionFragment"
    }
}
