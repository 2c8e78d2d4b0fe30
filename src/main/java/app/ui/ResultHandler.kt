/*
 * Handles one callback result in a way chosen by kind. Kind 0 forwards a launch action to
 * onboarding or the main screen, 1 resumes a suspended continuation, 2 dismisses a dialog, and any
 * other kind refills a shopping menu's bottom list. Each branch casts arg to the receiver its kind
 * expects, so kind and arg must be paired correctly.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import tw.com.norsatix.norsatix.data.main.LaunchAction
import app.link.CategoryItem
import app.queue.OneShotValue
import qa.discuss.MultiTaskSuspendLambda
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import app.databinding.DualRecyclerBinding
import app.mall.menu.MenuAdapter
import app.mall.menu.ShoppingBranchMenuFragment
import tw.com.norsatix.norsatix.launch.LaunchActivity
import tw.com.norsatix.norsatix.main.MainActivity
import tw.com.norsatix.norsatix.oobe.OnboardingActivity

// Shared callback whose behaviour is selected by [kind]; [arg] is the captured receiver.
class ResultHandler(val kind: Int, val arg: Any?) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {

                (result as OneShotValue<Pair<LaunchAction, Boolean>>?)?.take()?.let { (action, isFreshInstall) ->
                    val activity = arg as LaunchActivity
                    // Reusing the launching intent's extras keeps what it already carried and adds
                    // the action; a new Bundle is used only when it had none.
                    val extras = activity.intent.extras ?: Bundle()
                    extras.putParcelable("key_launch_action", action)

                    val target = if (isFreshInstall) {
                        OnboardingActivity::class.java
                    } else {
                        MainActivity::class.java
                    }
                    activity.startActivity(Intent(activity, target).apply { putExtras(extras) })
                    // Finishing the launch activity takes it off the back stack, so Back does not
                    // return to it.
                    activity.finish()

                }

            }
            1 -> {
                val ctx =
                    arg as CancellableContinuation<Unit>
                ctx.resume(Unit)
            }
            2 -> {
                val dlg = arg as Dialog
                if (dlg.isShowing) dlg.dismiss()
            }
            else -> {
                val data = result as Pair<*, *>
                arg as ShoppingBranchMenuFragment
                // Cancelling the previous job first leaves only the latest selection's task
                // running.
                arg.adapterHolder?.cancel(null)
                arg.adapterHolder = arg.lifecycleOwner.launch {
                    MultiTaskSuspendLambda(arg, data, 25).invoke(this)
                }
                val binding = arg.binding.q(arg, ShoppingBranchMenuFragment.`$$delegatedProperties`[0]) as DualRecyclerBinding
                binding.bottomList.apply {
                    // The list scrolls to the top and its adapter fully refreshes, because the
                    // whole item list is replaced with data.second.
                    scrollToPosition(0)
                    (adapter as MenuAdapter).apply {
                        items = data.second as List<CategoryItem>
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
