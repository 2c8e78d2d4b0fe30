package app.product

import analytics2.AnalyticsTracker
import android.view.View
import androidx.core.view.doOnAttach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity
import tw.com.norsatix.norsatix.view.EcActionView

/**
 * The product page's work that runs in the activity's lifecycle scope, launched as
 * (target, value, null, kind) by ProdInfoActions: kind 6 shows the action bar ([target], an
 * EcActionView) once the product has loaded and slides it in from the bottom once it is attached
 * (it gets the scope slideIn needs on attach, which can come after the load); kind 7 sends the
 * page's "Viewed Page" event with its path and the page title ([value]) each time the screen
 * resumes, until the activity is destroyed.
 */
class ProductCoroutine(
    private val target: Any?,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                val actionView = target as EcActionView
                actionView.visibility = View.VISIBLE
                actionView.doOnAttach { actionView.slideIn() }
            }
            7 -> {
                val activity = target as MarketProdInfoActivity
                val title = value as String
                activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    AnalyticsTracker.logPageView(activity.getPagePath(), title)
                }
            }
            else -> throw UnsupportedOperationException()
        }
    }
}
