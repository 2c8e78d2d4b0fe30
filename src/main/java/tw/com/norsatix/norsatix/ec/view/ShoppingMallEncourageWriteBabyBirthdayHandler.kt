/*
 * Shows the write-baby-birthday button only when the group title equals one fixed string and the
 * user's baby list is empty, and hides it otherwise. The check runs on each emission of
 * NorsaTixUser.babiesFlowValue, collected in the given scope, and again in setGroupTitle with the
 * current babiesList.
 */
package tw.com.norsatix.norsatix.ec.view

import android.view.View
import android.widget.TextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import tw.com.norsatix.norsatix.core.user.NorsaTixUser

class ShoppingMallEncourageWriteBabyBirthdayHandler(
        coroutineScope: CoroutineScope,
        private val writeButton: TextView,
        private val listener: GroupbuyProductsHorizontalRecyclerView.WriteBabyBirthdayClickListener?
) {

    /**
     * Null until setGroupTitle, so any check before that hides the button.
     */
    private var groupTitle: String? = null

    init {
        coroutineScope.launch {
            NorsaTixUser.babiesFlowValue.collect { list ->
                updateButtonVisibility(list.isEmpty())
            }
        }
    }

    private fun updateButtonVisibility(shouldDisplay: Boolean) {
        if (groupTitle == "媽咪們都在搶購" && shouldDisplay) {
            writeButton.visibility = View.VISIBLE
            // Reattached on each visible update; a null listener makes the tap do nothing.
            writeButton.setOnClickListener {
                listener?.onWriteBabyBirthdayClick()
            }
        } else {
            writeButton.visibility = View.GONE
        }
    }

    fun setGroupTitle(title: String?) {
        groupTitle = title
        updateButtonVisibility(NorsaTixUser.babiesList.isEmpty())
    }
}
