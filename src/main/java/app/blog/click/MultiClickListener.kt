/*
 * Dispatches a click to one of many unrelated screens, with caseId choosing the branch and target
 * cast to the type that branch expects. The caseId and target must therefore match when the
 * listener is built, or the cast throws a ClassCastException at click time. Most branches either
 * call back into the target or open a URL through LinkRouter. The refund and account-deletion
 * branches first check state and then push results into view-model streams. Any caseId without its
 * own branch is handled as a review list adapter.
 */
package app.blog.click

import account.deletion.AccountDeletionNoticesFragment
import account.deletion.FeaturedViewModel
import analytics2.Analytics
import analytics2.AnalyticsTracker
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import app.actions.LinkRouter
import app.blog.ui.BlogArticleViewHolder
import app.refund.ShippingOrderRefundApplySelectItem
import app.productcard2.ViewInitializer as ItemMatcher
import app.order2.RefundListViewModel
import app.queue.OneShotValue
import kotlinx.coroutines.launch
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.PositionedListUpdate
import refund.BankRefundInfo
import refund.FieldConfig
import refund.FillUserInfoFragment
import refund.FormatCheck
import refund.PasswordCheck
import refund.RefundItemType
import refund.RefundProductItem2
import refund.RefundSelectProductFragment
import refund.RefundTypedItem
import tw.com.norsatix.norsatix.veldenor.VeldeNorActivity
import tw.com.norsatix.norsatix.blog.home.view.ExploreArticleCellView
import tw.com.norsatix.norsatix.blog.home.view.ExploreArticleView
import tw.com.norsatix.norsatix.blog.home.view.ExploreChoiceTagsView
import tw.com.norsatix.norsatix.blog.home.view.ExploreEventImgView
import tw.com.norsatix.norsatix.blog.home.view.ExplorePostView
import tw.com.norsatix.norsatix.ec.branch.menu.MallMenuActivity
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchAdapter
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchFlashSaleView
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryGroupBuyListActivity
import tw.com.norsatix.norsatix.review.ReviewListAdapter
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity
import app.brand.MarketCoroutine as ViewModelSuspendLambda

class MultiClickListener(
    private val caseId: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                val adapter = target as ShoppingMallBranchAdapter
                adapter.categoryIndexSeeMoreClickListener()
            }

            1 -> {
                val view = target as ShoppingMallBranchFlashSaleView
                view.endActionButtonClickListener()
            }

            2 -> {
                // The entity is cast twice, first to ShoppingMallEntity2 and then to FooterItem,
                // so it must be both for this click to reach openUrl.
                val entity = target as ShoppingMallEntity2
                LinkRouter.openUrl(
                    v.context as FragmentActivity,
                    (entity as FooterItem).footerText,
                    true
                )
            }

            3 -> {
                val holder = target as BlogArticleViewHolder
                // The article's title is sent under the "screenName" key of the "Click article
                // cell" event before navigation, so tracking happens even if opening the URL
                // fails.
                val titleValueMap = mapOf(
                    Pair("screenName", holder.title)
                )
                Analytics.instance.trackEventWithParams("Click article cell", titleValueMap)
                // The context comes from the holder's itemView rather than from the clicked view
                // v, and article is force-unwrapped, so it must be bound before the cell can be
                // clicked.
                LinkRouter.openUrl(
                    holder.itemView.context as FragmentActivity,
                    holder.article!!.url,
                    true
                )
            }

            5 -> {
                val view = target as ExploreArticleCellView
                // Cases 5 to 9 follow the same pattern: when the view has no bound data, the click
                // is silently ignored.
                view.articleData?.also { article ->
                    LinkRouter.openUrl(
                        view.context as FragmentActivity,
                        article.url,
                        true
                    )
                }
            }

            6 -> {
                val view = target as ExploreArticleView
                view.postData?.also { post ->
                    LinkRouter.openUrl(
                        view.context as FragmentActivity,
                        post.url,
                        true
                    )
                }
            }

            7 -> {
                val view = target as ExploreChoiceTagsView
                view.choiceTag?.also { tag ->
                    LinkRouter.openUrl(
                        view.context as FragmentActivity,
                        tag.url,
                        true
                    )
                }
            }

            8 -> {
                val view = target as ExploreEventImgView
                view.event?.also { event ->
                    LinkRouter.openUrl(
                        view.context as FragmentActivity,
                        event.url,
                        true
                    )
                }
            }

            9 -> {
                val view = target as ExplorePostView
                view.post?.also { post ->
                    LinkRouter.openUrl(
                        view.context as FragmentActivity,
                        post.url,
                        true
                    )
                }
            }

            11 -> {
                // Validate the refund form before submitting it
                val fragment = target as FillUserInfoFragment
                val vm = fragment.getRefundInputViewModel()
                // When the view model has not finished loading, bankInfo stays null, all field
                // checks are skipped and the submission below launches with null bank info.
                val bankInfo = if (vm.loaded) {
                    (vm.result as List<*>).first { it is BankRefundInfo } as BankRefundInfo
                } else null

                if (bankInfo != null) {
                    // A missing branch name is flagged as required, for both null and empty
                    // values.
                    val bankBranchRequired = bankInfo.branchName.isNullOrEmpty()

                    val idNumber = bankInfo.idNumber
                    // The ID check is skipped entirely when any offered option is an e-ticket.
                    val idErrorType =
                        if (vm.options.any { (it as ShippingOrderRefundApplySelectItem).isETicket }) {
                            null
                        } else {
                            when {
                                idNumber.isNullOrEmpty() -> FormatCheck.REQUIRED
                                // Examples: "0912345678" passes; "0812345678" and the
                                // nine-character "091234567" both get FORMAT.
                                !idNumber.startsWith("09") || idNumber.length != 10 ->
                                    FormatCheck.FORMAT

                                else -> null
                            }
                        }

                    // E-ticket refunds likewise do not require an account name.
                    val accountNameRequired =
                        if (vm.options.any { (it as ShippingOrderRefundApplySelectItem).isETicket }) {
                            false
                        } else {
                            bankInfo.accountName.isNullOrEmpty()
                        }

                    val needBank = vm.selectedOption.isNeedBank
                    // Bank details and the account number are only checked when the selected
                    // option needs a bank.
                    val bankInfoRequired = needBank && bankInfo.bankInfo == null

                    val accountNumber = bankInfo.accountNumber
                    val passwordErrorType =
                        if (needBank) {
                            when {
                                accountNumber.isNullOrEmpty() -> PasswordCheck.REQUIRED
                                // Examples: a null or empty number gives REQUIRED, "12345" gives
                                // LENGTH, "12345abcde" gives DIGIT, and "1234567890" passes.
                                accountNumber.length in 10..16 ->
                                    if (accountNumber.any { it !in '0'..'9' }) PasswordCheck.DIGIT
                                    else null

                                else -> PasswordCheck.LENGTH
                            }
                        } else null

                    val config = FieldConfig(
                        bankBranchRequired,
                        idErrorType,
                        accountNameRequired,
                        bankInfoRequired,
                        passwordErrorType
                    )
                    // The config is emitted before the early return, so the form receives every
                    // field's error state even when submission is blocked.
                    vm.refundInputHandler.bitmapPool.tryEmit(config)

                    // Any single error stops the click here, and the launch below only runs when
                    // all checks pass.
                    if (bankBranchRequired || idErrorType != null || accountNameRequired ||
                        bankInfoRequired || passwordErrorType != null
                    ) return
                }

                // The submission coroutine is tied to the view model's scope, so it is cancelled
                // with the view model rather than with the fragment.
                vm.viewModelScope.launch(block = ViewModelSuspendLambda(vm, bankInfo, null, 3))
            }

            12 -> {
                val fragment = target as RefundSelectProductFragment
                val holder = fragment.productViewModel.value as RefundListViewModel
                // Only product rows whose product is marked selected count toward the refund.
                val updates = holder.rows.filterIsInstance<RefundProductItem2>()
                    .filter { it.product.isSelected }
                if (updates.isEmpty()) {
                    // The guard stops repeated clicks from inserting a second error row.
                    val hasErrorType = holder.rows.any { it is RefundTypedItem }
                    if (hasErrorType) return
                    // The error row is added at index 1 through the header state.
                    val list = listOf(RefundTypedItem(RefundItemType.ERROR_TEXT))
                    (holder.headerState.value as i0_2<Any>).k(
                        PositionedListUpdate(ListUpdateOperation.ADD, list, 1)
                    )
                } else {
                    val productsInfo = ArrayList(updates.map { it.product })
                    // Rows matching ItemMatcher(24) are removed from rows before the full list is
                    // republished. The selected products go to the footer state as a OneShotValue,
                    // and the header then gets a set update that keeps the scroll position.
                    holder.rows.removeIf { ItemMatcher(24).invoke(it) == true }
                    (holder.footerState.value as i0_2<Any>).k(OneShotValue(productsInfo))
                    (holder.headerState.value as i0_2<Any>).k(
                        ListUpdate(ListUpdateOperation.SET_WITHOUT_SCROLL_TO_START, holder.rows)
                    )
                }
            }

            13 -> {
                val fragment = target as AccountDeletionNoticesFragment
                // Without the agreement flag the click does nothing. Once agreed, the deletion
                // event is tracked and then a one-shot Unit is sent on the view model's events.
                if (fragment.agreed) {
                    AnalyticsTracker.amplitudeTarget.trackDeleteAccount("important_information_page")
                    (fragment.viewModel.value as FeaturedViewModel).events.k(OneShotValue(Unit))
                }
            }

            14 -> {
                val activity = target as MallMenuActivity
                val intent = Intent(activity, ShoppingSearchNewActivity::class.java)
                // The keyword extra is set explicitly to null, so the search screen opens without
                // a preset query.
                intent.putExtra("keyword", null as String?)
                activity.startActivity(intent)
            }

            15 -> {
                val activity = target as VeldeNorActivity
                activity.scrollToPosition(0)
            }

            16 -> {
                val activity = target as MarketCategoryGroupBuyListActivity
                activity.finish()
            }

            else -> {
                // This branch also catches caseIds 4, 10 and any value above 16.
                val adapter = target as ReviewListAdapter
                adapter.commitmentClickListener.invoke()
            }
        }
    }
}
