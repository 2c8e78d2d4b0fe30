/*
 * Applies one kind of incoming value to a VeldeNorActivity, with the kind chosen by selector. The
 * untyped p1 is cast to the type that selector expects, so a value of another type throws
 * ClassCastException. Some selectors update views directly: the view state, the adapter's data, or
 * the tab layout. Others launch work in the activity's lifecycleScope, such as loading the banner,
 * running a prebuilt lambda, or setting the title and then starting the resumed-state loader. The
 * last case shares text taken from a one-shot event.
 */
package app.veldenor.handlers

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.UiSuspendLambdas
import app.actions.ShareManager
import app.fetch.ResultBase
import app.queue.OneShotValue
import app.util2.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.veldenor.VeldeNorActivity
import tw.com.norsatix.norsatix.veldenor.VeldeNorAdapter

class VeldeNorCallback(private val activity: VeldeNorActivity, private val selector: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                val state = p1 as ResultBase

                // The result object is passed straight to the view-state layout.
                activity.binding.viewStateLayout.setViewState(state)

            }
            1 -> {
                val it = p1 as String

                activity.lifecycleScope.launch {
                    VeldeNorBannerLoader(activity, it, 0)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val items = p1 as List<Nothing>

                activity.binding.recyclerView.run {
                    (this.adapter as VeldeNorAdapter).setNewData(items)
                    // The listener is removed before it is added, so it stays registered only once
                    // however many lists arrive.
                    removeOnScrollListener(activity.scrollListener)
                    addOnScrollListener(activity.scrollListener)
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val categories = p1 as List<Nothing>

                activity.binding.tabLayout.run {
                    // An empty list hides the tabs and skips setData, so the tabs keep their old
                    // data.
                    when (categories.isEmpty()) {
                        true -> {
                            ViewUtils.makeGone(this)
                        }
                        false -> {
                            ViewUtils.makeVisible(this)
                            setData(categories)
                        }
                    }
                }
            }
            4 -> {
                val it = p1 as Int

                // the block is a prebuilt suspend lambda taking the activity and the value
                @Suppress("UNCHECKED_CAST")
                activity.lifecycleScope.launch(block = UiSuspendLambdas(activity, it, null, 22) as suspend CoroutineScope.() -> Unit)
            }
            5 -> {
                val it = p1 as String
                // currentTitle is set before the loader launches, so it is already in place when
                // the loader's work runs.
                activity.currentTitle = it


                activity.lifecycleScope.launch {
                    VeldeNorBannerLoader(activity, it, 1)
                }
            }
            else -> {
                // A null event, or a null result from take(), shares nothing. A non-String payload
                // throws at the cast.
                val event = p1 as OneShotValue<*>?

                event?.take()?.let {
                    ShareManager.shareText(activity, it as String)
                }
            }
        }
    }

}
