/*
 * Answers two-argument callbacks from market filter options, mall branch flash sales and Q&A
 * answer views. The caseId picks the branch and decides how target, extra, value and position are
 * cast, so all four must match the chosen case.
 */
package app.mall.filter

import app.callback.BindingDispatcher as SheetAction
import alerts.AlertBuilder
import android.content.Context
import android.view.View
import app.blog.click.FlashSaleSection
import app.search2.RequestUtils.launchInScope
import app.search2.RequestUtils.showLoading
import app.link.PageData
import app.curation2.ViewHolderFactory as ViewAction
import com.chad.library.adapter.base.BaseViewHolder
import qa.discuss.ActionSheetItem
import qa.discuss.ActionBottomSheet
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchAdapter
import tw.com.norsatix.norsatix.qa.view.QAAnswerView
import tw.com.norsatix.norsatix.ui.marketfilter.options.MarketFilterOptionsAdapter
import tw.com.norsatix.norsatix.ui.marketfilter.options.MarketFilterOptionsView

class FilterActionCallback(
    private val target: Any,
    private val caseId: Int,
    private val extra: Any
) : wd.p_2<Any?, Any?, Unit> {

    override fun invoke(value: Any?, position: Any?) {
        when (caseId) {
            0 -> {
                val view = target as MarketFilterOptionsView
                val holder = extra as MarketFilterOptionsAdapter
                value as Int
                // Only position matters here. value is cast to Int but not otherwise used.
                val pos = position as Int
                val shadow = view.findViewById<View>(R.id.recyclerViewBottomShadow)
                // Hide the bottom shadow once the last option is reached
                shadow.visibility = if (pos == holder.itemCount - 1)
                    View.INVISIBLE else View.VISIBLE
            }

            1 -> {
                val adapter = target as ShoppingMallBranchAdapter
                val holder = extra as BaseViewHolder
                val product = value as PageData
                val pos = position as Int
                // The section is found from the holder's adapter position, while pos is passed on
                // as the product's index within that section.
                val section = adapter.getItem(holder.bindingAdapterPosition) as FlashSaleSection
                adapter.flashSaleProductClickListener
                    .invoke(section.sectionName, product, pos)
            }

            else -> {
                val view = target as QAAnswerView
                val context = extra as Context
                val dialog = value as ActionBottomSheet
                val actionType = position as ActionSheetItem
                // Only ordinals 6 and 7 of the action sheet item are handled, and any other choice
                // does nothing.
                when (actionType.ordinal) {
                    // Ordinal 6 runs SheetAction with code 15 inside the view's coroutine scope.
                    6 -> view.coroutineScope.launchInScope { SheetAction(dialog, 15, view).invoke() }

                    7 -> {
                        // The action sheet is dismissed before the delete confirmation is built,
                        // so the two never show together.
                        dialog.dismiss()
                        val builder = AlertBuilder(context)
                        builder.title(R.string.qa_discuss_detail_delete_answer_title)
                        builder.negativeButton(
                            R.string.button_cancel, R.color.grey_4a4a4a, R.color.white, null
                        )
                        // Only the positive button carries an action, ViewAction(19, view). The
                        // negative button passes null.
                        builder.positiveButton(
                            R.string.delete,
                            R.color.pink_f6798d,
                            R.color.white,
                            R.color.pink_f6798d,
                            ViewAction(19, view)
                        )
                        val alert = builder.build()
                        // The finished alert is shown through the view's coroutine scope.
                        view.coroutineScope.showLoading(alert)
                    }
                }
            }
        }
    }
}
