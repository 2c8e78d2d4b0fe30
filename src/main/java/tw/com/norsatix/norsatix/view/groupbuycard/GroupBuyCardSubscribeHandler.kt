/*
 * Keeps a subscribe button's look and click handling in step with one group buy's subscription
 * state. Assigning groupBuy restyles the button at once, and a coroutine started in the
 * constructor restyles it again whenever UserSubscribeManager emits a change for the current group
 * buy's id, while the given scope is active.
 */
package tw.com.norsatix.norsatix.view.groupbuycard

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data.groupbuy.IGroupBuy
import tw.com.norsatix.norsatix.extension.getColorCompat

class GroupBuyCardSubscribeHandler(coroutineScope: CoroutineScope,
                                   private val subscribeButton: TextView) {
    var groupBuy: IGroupBuy? = null
        set(value) {
            field = value
            updateButtonState()
        }
    var onGroupBuyClick: ((IGroupBuy) -> Unit)? = null
    var onActionClick: (() -> Unit)? = null

    init {
        // The filter reads groupBuy at each event, so reassigning groupBuy changes which events
        // pass without restarting collection.
        coroutineScope.launch {
            UserSubscribeManager.getGroupBuyChangeFlow()
                    .filter { it.data == groupBuy?.id } // 篩選出與自己相關的事件
                    .collect { updateButtonState() }
        }
    }

    private fun updateButtonState() {
        // Does nothing while groupBuy is null.
        groupBuy?.run {
            subscribeButton.apply {
                val isSubscribed = UserSubscribeManager.isGroupBuySubscribed(this@run.id)
                if (isSubscribed) {
                    setBackgroundResource(R.drawable.group_buy_subscribed_btn)
                    setTextColor(context.getColorCompat(R.color.white))
                } else {
                    setBackgroundResource(R.drawable.group_buy_unsubscribe_btn)
                    setTextColor(context.getColorCompat(R.color.blue_6ab6f7))
                }

                // Replaced on each update so the listener carries the group buy current at that
                // time.
                setOnClickListener(SubscribeClickListener(this@run, this@GroupBuyCardSubscribeHandler))

            }
        }
    }

    private class SubscribeClickListener(private val buy: IGroupBuy,
                                         private val handler: GroupBuyCardSubscribeHandler) : View.OnClickListener {
        override fun onClick(v: View?) {
            // onActionClick runs before onGroupBuyClick; a null callback is skipped.
            handler.onActionClick?.invoke()
            handler.onGroupBuyClick?.invoke(buy)
        }

    }

}
