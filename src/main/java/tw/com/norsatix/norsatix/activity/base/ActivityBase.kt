package tw.com.norsatix.norsatix.activity.base

import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.base.NewBaseActivity

/**
 * Base of the older web and credit-card screens. It is NewBaseActivity, with the activity's
 * coroutine scope and its disposables handed out through functions.
 */
abstract class ActivityBase : NewBaseActivity() {
    fun activityScope(): CoroutineScope = getLifecycleScope()

    fun compositeDisposable(): CompositeDisposable = compositeDisposable

    /**
     * The step the card payment screen takes before handing a failed charge to ErrorHandler. These screens hold no
     * shared error view, so it only notes the failure in the debug log; the handler or the screen's toast shows it.
     */
    fun showBaseError() {
        android.util.Log.d(javaClass.simpleName, "request failed")
    }
}
