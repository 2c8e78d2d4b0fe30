package transition

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat

/**
 * Starts a screen whose shared element grows out of a view of the current one.
 */
object TransitionHelper {

    @JvmStatic
    fun startWithSharedElement(activity: Activity, intent: Intent, transitionName: String, sharedView: View) {
        sharedView.transitionName = transitionName
        activity.startActivity(
            intent,
            ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, transitionName).toBundle()
        )
    }
}
