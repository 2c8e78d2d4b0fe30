/*
 * Serves as one observer for several streams of the mall menu activity, and the type fixed at
 * construction decides how each value is cast and applied. Type 0 switches between the loading,
 * error and content views. Type 1 replaces the branch adapter's list, type 2 attaches the branch
 * menu fragment once, and any other type feeds the marquee. Each cast throws when a value does not
 * match its type.
 */
package app.mall.menu

import app.fetch.EmptyPayload
import app.fetch.ErrorResult
import app.fetch.ResultBase
import app.util2.ViewUtils
import tw.com.norsatix.norsatix.ec.branch.menu.MallMenuActivity
import tw.com.norsatix.norsatix.R

class MenuStateObserver(
    private val activity: MallMenuActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val result = value as ResultBase
                // An empty payload is treated as loading: the action view is gone, the shimmer
                // runs, and the list is invisible but keeps its layout space.
                if (result is EmptyPayload) {
                    ViewUtils.makeGone(activity.binding.actionView)
                    activity.binding.loadingView.startShimmer()
                    ViewUtils.makeInvisible(activity.binding.recyclerView)
                } else if (result is ErrorResult) {
                    val binding = activity.binding.actionView
                    binding.setThrowable(result.throwable)
                    ViewUtils.makeVisible(binding)
                    activity.binding.loadingView.stopShimmer()
                    ViewUtils.makeVisible(activity.binding.recyclerView)
                } else {
                    ViewUtils.makeGone(activity.binding.actionView)
                    activity.binding.loadingView.stopShimmer()
                    ViewUtils.makeVisible(activity.binding.recyclerView)
                }
            }

            1 -> {
                val items = value as List<String>
                val recyclerview = activity.binding.recyclerView
                val adapter = recyclerview.adapter as MenuBranchAdapter
                adapter.items = items
                // The whole list is replaced, so every row is rebound.
                adapter.notifyDataSetChanged()
            }


            2 -> {
                // Only the type is checked; the pair's contents are never read.
                val title = value as Pair<*, *>
                // Looking the fragment up by tag reuses an existing instance instead of creating a
                // duplicate.
                var shoppingMenuFragment =
                    activity.supportFragmentManager.findFragmentByTag("ShoppingBranchMenuNewFragment")
                if (shoppingMenuFragment == null) {
                    shoppingMenuFragment = ShoppingBranchMenuFragment()
                }
                // Once the fragment is added, later emissions skip the transaction, so it is not
                // replaced again.
                if (!shoppingMenuFragment.isAdded) {
                    activity.supportFragmentManager.beginTransaction().apply {
                        replace(R.id.menu_pager, shoppingMenuFragment, "ShoppingBranchMenuNewFragment")
                        // This commit is allowed even after the activity's state is saved, but the
                        // transaction may then be lost when the state is restored.
                        commitAllowingStateLoss()
                    }
                }
            }

            else -> {
                val path = value as List<String>
                val cv = activity.binding.marqueeView
                // Items are set before the marquee starts, so it scrolls the new list.
                cv.items = path
                cv.startMarquee()
            }


        }
    }

}
