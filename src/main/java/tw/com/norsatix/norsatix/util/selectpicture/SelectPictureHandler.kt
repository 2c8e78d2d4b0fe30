/*
 * Attaches one headless SelectPictureFragment, found or added by tag, to the activity's fragment
 * manager or to a fragment's child manager. It then maps its own Mode to the fragment's Mode and
 * returns that fragment's one-result Uri flow.
 */
package tw.com.norsatix.norsatix.util.selectpicture

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.Flow

class SelectPictureHandler {

    companion object {
        private val TAG = SelectPictureHandler::class.java.simpleName
    }

    private val fragmentManager: FragmentManager

    constructor(activity: FragmentActivity) {
        fragmentManager = activity.supportFragmentManager
    }

    constructor(fragment: Fragment) {
        fragmentManager = fragment.childFragmentManager
    }

    private fun getOrAddFragment(): SelectPictureFragment {
        // Reusing the tagged fragment keeps a single picker fragment per manager across calls.
        var fragment = fragmentManager.findFragmentByTag(TAG) as? SelectPictureFragment
        if (fragment != null) return fragment
        fragment = SelectPictureFragment()
        val transaction = fragmentManager.beginTransaction()
        transaction.add(fragment, TAG)
        // commitNow attaches the fragment synchronously, so launchImagePicker can call
        // requireContext right afterwards.
        transaction.commitNow()
        return fragment
    }

    enum class Mode {
        TAKE_PICTURE,
        SELECT_PICTURE
    }

    fun pickImage(mode: Mode): Flow<Uri?> =
        getOrAddFragment().launchImagePicker(
            when (mode) {
                Mode.TAKE_PICTURE -> SelectPictureFragment.Mode.TAKE_PICTURE
                else -> SelectPictureFragment.Mode.SELECT_PICTURE
            }
        )
}
