/*
 * Dispatches a single view click to one of twenty branches chosen by the integer code given at
 * construction. Every branch first casts the three stored arguments to the types that code
 * expects, so a mismatched code and arguments fails with a ClassCastException at click time.
 * Branches open screens (baby editor, full-screen image viewer), route links through LinkRouter
 * with search tracking, forward the click to adapter or view callbacks, show sheets and dialogs,
 * or record analytics. The listener keeps no state of its own, but some branches change the
 * objects they were given, such as a filter dialog's selection set or a tracker's flag map.
 */
package app.callback

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.actions.LinkRouter
import app.link.CategoryItem
import app.android.AndroidUtils
import app.common.model.KeyValue
import app.productcard2.ProductCardController
import app.productcard2.WishlistButtonBinder
import qa.discuss.ActionBottomSheet
import qa.discuss.ActionSheetItem
import qa.discuss.DialogActionLambda
import app.review5.ReviewEntryItem
import app.review5.ReviewListItem
import app.search2.BreadcrumbAdapter
import app.search2.MenuItem
import app.search2.RequestUtils.launchInScope
import app.search2.RequestUtils.showLoading
import app.search2.RequestUtils.showLoadingFor
import app.groupbuy5.GroupBuyActionSheet
import app.groupbuy5.InstallmentBankSheet
import app.groupbuy5.PaymentBottomSheet
import app.groupbuy5.PaymentOption
import app.groupbuy5.PaymentSheetInfo
import app.groupbuy5.ShoppingMallFilterDialog
import app.util.concurrent.Support
import analytics.FirebaseTracker
import app.util2.ViewUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger
import bundle.BundleFactory
import refund.BankInfoPickListener
import refund.RefundListItem
import search.BrandInfoAdapter
import search.BrandItemEntity
import search.BreadcrumbItemEntity
import search.QuerySuggestionAdapter
import search.QuerySuggestionBrandInfoItemEntity
import search.QuerySuggestionItemEntity
import tracking.TrackingEvent
import tracking.TrackingItem2
import tracking.TrackingItemType
import tw.com.norsatix.norsatix.data.review.IReviewItem as ReviewEntity
import text.TextUtil
import xm.BaseDialog
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.ShowImageActivity
import tw.com.norsatix.norsatix.data.notification.NewNotification
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionOption
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionSubOption
import tw.com.norsatix.norsatix.data.user.BabyInfo
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchAdapter
import tw.com.norsatix.norsatix.mine.BabyEditActivity
import tw.com.norsatix.norsatix.mine.MineEditActivity
import tw.com.norsatix.norsatix.notification.NotificationCategoryAdapter
import tw.com.norsatix.norsatix.qa.PostQuestionActivity
import tw.com.norsatix.norsatix.qa.view.QAAnswerView
import tw.com.norsatix.norsatix.refund.RefundFillUserInfoAdapter
import tw.com.norsatix.norsatix.ui.BreadcrumbView
import tw.com.norsatix.norsatix.ui.OvalTextView
import tw.com.norsatix.norsatix.view.component.ReviewView

// Click listener shared by several screens; type selects which behaviour runs on the three captured arguments.
class SwitchClickListener2(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val type: Int
): View.OnClickListener {
    /**
     * Runs on every click; v is used only by branches 2, 3 and 15, which require a non-null view
     * whose context is a FragmentActivity.
     */
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                val vg = firstArg as ViewGroup
                val babyInfo = secondArg as BabyInfo
                val mineEditActivity = thirdArg as MineEditActivity
                // The analytics event is sent before navigation, so it is recorded even if
                // starting the editor fails.
                FirebaseTracker.selectContentWithPage("\$member/", "Clicked Baby Item", null)
                val context = vg.context
                val launcher = mineEditActivity.babyLauncher
                val intent = Intent(context, BabyEditActivity::class.java)
                intent.putExtra("key_baby_info", babyInfo)
                // When the activity has registered a result launcher, the editor is opened for a
                // result; otherwise it is started plainly from the view's context, and no result
                // returns to MineEditActivity.
                if (launcher != null) {
                    launcher.launch(intent)
                } else {
                    context.startActivity(intent)
                }
            }

            1 -> {
                val adapter = this.firstArg as QuerySuggestionAdapter
                val brandAdapter = secondArg as BrandInfoAdapter
                val item = thirdArg as QuerySuggestionItemEntity
                // The adapter is flagged before the list is replaced, so its state already
                // reflects the expanded view when the new data is bound.
                adapter.showAllBrands = true
                brandAdapter.removeAllFooterView()
                // The footer is removed first, then the full brand list from the clicked entity
                // replaces the shown data; the cast throws if the item is not a BrandItemEntity.
                brandAdapter.setNewData((item as BrandItemEntity).brands)
            }

            2 -> {
                val adapter = this.firstArg as QuerySuggestionAdapter
                val holder = secondArg as BaseViewHolder
                val item2 = thirdArg as QuerySuggestionItemEntity
                // Finds the index of the first breadcrumb entry in the adapter data; it stays -1
                // when the data holds no breadcrumb.
                var firstBreadcrumbPosition = -1
                var cnt = 0
                for (itemEntity in adapter.data) {
                    if (itemEntity is BreadcrumbItemEntity) {
                        firstBreadcrumbPosition = cnt
                        break
                    }
                    cnt++
                }
                // Gives the position relative to the first breadcrumb, e.g. breadcrumbs starting
                // at index 3 and a click at adapter position 5 give 2; with no breadcrumb the
                // offset is -1, so position 5 gives 6.
                val position = holder.bindingAdapterPosition - firstBreadcrumbPosition
                val breadcrumb = (item2 as BreadcrumbItemEntity).breadcrumb
                // Tracking uses a 1-based rank, so the relative position 2 above is reported as 3.
                val tracking = TrackingItem2(
                    TrackingItemType.BREADCRUMB,
                    breadcrumb.queryId,
                    breadcrumb.objectId,
                    position + 1,
                    breadcrumb.indexName
                )
                val customEvent = TrackingEvent(
                    "Clicked Category At Suggested Page",
                    tracking
                )
                // The adapter callback receives the breadcrumb and event before navigation begins.
                adapter.breadcrumbClickListener.invoke(breadcrumb, customEvent)
                // The same tracking item travels with the link, so the opened page can attribute
                // the visit to this suggestion.
                LinkRouter.openUrl(
                    v!!.context as FragmentActivity,
                    breadcrumb.link,
                    trackingItem = tracking
                )
            }

            3 -> {
                val item = firstArg as QuerySuggestionBrandInfoItemEntity
                val holder = secondArg as BaseViewHolder
                val adapter = thirdArg as BrandInfoAdapter
                val clicked = item.brand
                // The brand rank is the holder's adapter position plus one, e.g. position 0 is
                // reported as rank 1, with no breadcrumb-style offset.
                val tracking = TrackingItem2(
                    TrackingItemType.BRAND,
                    clicked.queryId,
                    clicked.objectId,
                    holder.bindingAdapterPosition + 1,
                    clicked.indexName
                )
                val customEvent = TrackingEvent(
                    "Clicked Brand At Suggested Page",
                    tracking
                )
                // The adapter's brand callback runs before LinkRouter opens the brand link.
                adapter.brandClickListener.invoke(clicked, customEvent)
                LinkRouter.openUrl(
                    v!!.context as FragmentActivity,
                    clicked.link,
                    trackingItem = tracking
                )
            }

            4 -> {
                val iv = firstArg as ImageView
                val review = secondArg as ReviewEntity
                val transName = thirdArg as String
                val context = iv.context
                // A review without an image throws here before any intent is built.
                val url = review.image!!
                val intent = Intent(
                    context,
                    ShowImageActivity::class.java
                )
                intent.putExtra(
                    "key_url",
                    url
                )
                intent.putExtra(
                    "key_transition_name",
                    transName
                )
                // The ImageView and transition name are passed together, so the viewer can animate
                // from the tapped thumbnail under the same name it receives in the extra.
                AndroidUtils.startActivityWithTransition(
                    context,
                    intent,
                    transName,
                    iv
                )
            }

            5 -> {
                val adapter = firstArg as NotificationCategoryAdapter
                val baseViewHolder = secondArg as BaseViewHolder
                val item = thirdArg as NewNotification
                // The callback gets the holder's current adapter position, so it reflects any
                // moves since binding rather than the position at bind time.
                adapter.notificationClickListener.invoke(
                    baseViewHolder.bindingAdapterPosition,
                    item
                )
            }

            6 -> {
                val holder = firstArg as BaseViewHolder
                val adapter = secondArg as BreadcrumbAdapter
                val breadcrumbView = thirdArg as BreadcrumbView
                val position = holder.bindingAdapterPosition
                // Looks up the item at the holder's current position; the cast fails if that item
                // is not a MenuItem.
                val menuItem =
                    adapter.getItem(position) as MenuItem
                val itemClickListener = breadcrumbView.getItemClickListener()
                // When the breadcrumb view has no item listener set, the click does nothing.
                itemClickListener?.onItemClick(menuItem, position)
            }

            7 -> {
                val bottomText = firstArg as TextView
                val bottomLink = secondArg as String
                val view = thirdArg as ReviewView
                // The link opens first; the optional rating listener runs afterwards whether or
                // not navigation succeeded.
                LinkRouter.openUrl(
                    bottomText.context as FragmentActivity,
                    bottomLink
                )
                val listener = view.moreRatingClickListener
                listener?.invoke()
            }

            8 -> {
                val this0 = firstArg as PostQuestionActivity
                val t = secondArg as QAPostQuestionSubOption
                val it = thirdArg as BaseDialog
                // Runs DialogActionLambda with the sub-option, the open dialog and mode 1, inside
                // the activity's lifecycle scope.
                this0.lifecycleOwner.launchInScope { DialogActionLambda(this0, t, it, 1).invoke() }
            }

            9 -> {
                val this0 = firstArg as PostQuestionActivity
                val t = secondArg as QAPostQuestionOption
                val it = thirdArg as BaseDialog
                // Same as branch 8 but with a top-level option and mode 0.
                this0.lifecycleOwner.launchInScope { DialogActionLambda(this0, t, it, 0).invoke() }
            }

            10 -> {
                val this0 = firstArg as CoroutineScope
                val t = secondArg as ActionBottomSheet
                val it = thirdArg as ActionSheetItem
                // The action sheet and the chosen item are handed to BindingDispatcher with code
                // 12, run inside the captured scope.
                this0.launchInScope { BindingDispatcher(t, 12, it).invoke() }
            }

            11 -> {
                val controller = firstArg as ProductCardController
                val sku = secondArg as PaymentOption
                val cartButton = thirdArg as View
                // The optional image callback runs before any branch below, including the early
                // return.
                controller.imageSource?.invoke()
                when {
                    // A selected or sold-out option opens the group-buy action sheet instead of
                    // choosing a category.
                    sku.isSelected || android.support.v4.media.session.ProductHelpers.isSoldOut(sku) -> GroupBuyActionSheet(
                        cartButton.context,
                        sku,
                        controller.statusProvider
                    ).show()

                    else -> {
                        // An empty getItems() does nothing here.
                        val category = (sku.getItems().firstOrNull() ?: return) as CategoryItem
                        val listener = controller.listener
                        when {
                            // A set item listener takes priority; the status provider is told only
                            // when no listener exists, and it is called with a count of 1.
                            listener != null -> listener.onItemUpdated(sku, category)
                            else -> controller.statusProvider?.onItemSelected(sku, category, 1)
                        }
                    }
                }

            }

            12 -> {
                val controller = firstArg as WishlistButtonBinder
                val sku = secondArg as PaymentOption
                val view = thirdArg as TextView
                // Like branch 11 this runs the optional callback first, but only the selected flag
                // leads to the action sheet; sold-out options fall through to the category path.
                controller.viewHolderFactory?.invoke()
                when {
                    sku.isSelected -> GroupBuyActionSheet(
                        view.context,
                        sku,
                        controller.productStateHolder
                    ).show()

                    else -> {
                        try {
                            // first() throws on an empty list and the cast throws for a
                            // non-CategoryItem; both are caught below rather than silently
                            // returning as in branch 11.
                            val category = sku.getItems().first() as CategoryItem
                            controller.productStateHolder
                                ?.onItemClicked(sku, category)
                        } catch (t2: Exception) {
                            // The failure is logged with the option's id, then a toast on the
                            // binder's view tells the user to retry.
                            ErrorLogger.logException(t2, mapOf(Pair("product_id", sku.id)))
                            AndroidUtils.showToast(
                                controller.view.context,
                                R.string.error_occurred_try_again_later
                            )
                        }
                    }
                }

            }

            13 -> {
                val textView = firstArg as TextView
                val paymentSheet = secondArg as PaymentBottomSheet
                val sheetInfo = thirdArg as PaymentSheetInfo
                val sheet = InstallmentBankSheet(
                    textView.context
                )
                sheet.setTitle(R.string.pay)
                TextUtil.setText(
                    sheet.hintView,
                    sheet.context.getString(R.string.installment_bank)
                )
                // Each installment plan carries its own bank list; these are flattened into one
                // list.
                val options = sheetInfo.installmentData.installments as List<tw.com.norsatix.norsatix.data.installment.SingleInstallmentV2>
                val list = ArrayList<tw.com.norsatix.norsatix.data.installment.InstallmentBankInfoV2>()
                for (option in options) {
                    list.addAll(option.banks as List<tw.com.norsatix.norsatix.data.installment.InstallmentBankInfoV2>)
                }
                // distinct() removes banks shared by several plans (by equality), keeping the
                // first occurrence, so each appears once in the order first seen.
                sheet.showBankList(list.distinct().toList())
                // The sheet is shown through the payment sheet's coroutine scope, tying it to that
                // scope's loading handling.
                paymentSheet.coroutineScope.showLoading(sheet)
            }

            14 -> {
                val dialog = firstArg as ShoppingMallFilterDialog
                val text = secondArg as OvalTextView
                val it = thirdArg as KeyValue
                val set = dialog.selectedItems
                // Toggles membership: a selected value is removed and an unselected one added, so
                // tapping twice restores the original selection.
                if (set.contains(it)) set.remove(it) else set.add(it)
                // The chip style is refreshed after the set changes, so it reflects the new state.
                dialog.updateChipStyle(text)
                dialog.pendingClear?.invoke()
            }

            15 -> {
                val adapter = firstArg as ShoppingMallBranchAdapter
                val name = secondArg as String?
                val url = thirdArg as String
                val tracker = adapter.trackingHandler
                val checklist = tracker.abTestFlags
                val target = tracker.analyticsTarget
                // Each "see more" event is logged only once per tracker
                when (name) {
                    "hot_sale_groupbuys" -> {
                        if (!tracker.isEnabled("Clicked See More Hot Item")) {
                            val path = tracker.lastPath
                            val pathPrefix = tracker.lastTitle
                            // The tracker target, path and title are checked before the event is
                            // built.
                            Support.checkArgs(target, path, "path", pathPrefix, "title")
                            FirebaseTracker.selectContentWithPage(
                                "\$ec_branch/",
                                "Clicked See More Hot Item",
                                BundleFactory.create("path", path, "title", pathPrefix)
                            )
                            // Setting this flag is what keeps the next click on the same section
                            // from logging again.
                            checklist.put("Clicked See More Hot Item", true)
                        }
                    }

                    "new_groupbuys" -> {
                        if (!tracker.isEnabled("Clicked See More Newest Item")) {
                            val path = tracker.lastPath
                            val pathPrefix = tracker.lastTitle
                            Support.checkArgs(target, path, "path", pathPrefix, "title")
                            FirebaseTracker.selectContentWithPage(
                                "\$ec_branch/",
                                "Clicked See More Newest Item",
                                BundleFactory.create("path", path, "title", pathPrefix)
                            )
                            checklist.put("Clicked See More Newest Item", true)
                        }
                    }

                    "closing_groupbuys" -> {
                        if (!tracker.isEnabled("Clicked See More Closing Item")) {
                            val path = tracker.lastPath
                            val pathPrefix = tracker.lastTitle
                            Support.checkArgs(target, path, "path", pathPrefix, "title")
                            FirebaseTracker.selectContentWithPage(
                                "\$ec_branch/",
                                "Clicked See More Closing Item",
                                BundleFactory.create("path", path, "title", pathPrefix)
                            )
                            checklist.put("Clicked See More Closing Item", true)
                        }
                    }
                }

                // Runs for every name, including null and unmatched ones, after any logging.
                // openUrl opens the link without requiring a login.
                LinkRouter.openUrl(v!!.context as FragmentActivity, url)
            }

            16 -> {
                val view = firstArg as ImageView
                val bitmap = secondArg as Bitmap?
                val this0 = thirdArg as QAAnswerView
                // Disabling clicks and clearing the foreground keeps the revealed image from
                // reacting to further taps.
                view.isClickable = false
                view.foreground = null
                // A null bitmap is allowed and leaves the view with no image.
                view.setImageBitmap(bitmap)
                // Hides the answer view's mask group once the image is revealed.
                this0.binding.dirtyMaskGroup.let(ViewUtils::makeGone)
            }

            17 -> {
                val bankInfoEdit = firstArg as EditText
                val this0 = secondArg as RefundFillUserInfoAdapter
                val it = thirdArg as RefundListItem
                // Each bank name becomes a list entry; picking one is handled by
                // BankInfoPickListener with the adapter, the refund item and the edit field.
                val dialog = MaterialAlertDialogBuilder(bankInfoEdit.context)
                dialog.setItems(
                    this0.bankNames as Array<CharSequence>,
                    BankInfoPickListener(this0, it, bankInfoEdit)
                )
                // The builder is passed to the adapter's coroutine scope rather than shown
                // directly here.
                this0.coroutineScope.showLoadingFor(dialog)
            }

            18 -> {
                val iv = firstArg as ImageView
                val review = secondArg as ReviewListItem
                val transName = thirdArg as String
                val context = iv.context
                // The cast requires a ReviewEntryItem, and its name is used as the image URL; a
                // null name throws.
                val url = (review as ReviewEntryItem).name!!
                val intent = Intent(
                    context,
                    ShowImageActivity::class.java
                )
                intent.putExtra(
                    "key_url",
                    url
                )
                intent.putExtra(
                    "key_transition_name",
                    transName
                )
                AndroidUtils.startActivityWithTransition(
                    context,
                    intent,
                    transName,
                    iv as ImageView
                )
            }

            else -> {
                // Handles any code outside 0 to 18, including negatives, as opening a full-screen
                // image from a plain URL string.
                val iv = firstArg as ImageView
                val url = secondArg as String
                val transName = thirdArg as String
                val context = iv.context
                val intent = Intent(
                    context,
                    ShowImageActivity::class.java
                )
                intent.putExtra(
                    "key_url",
                    url
                )
                intent.putExtra(
                    "key_transition_name",
                    transName
                )
                AndroidUtils.startActivityWithTransition(
                    context,
                    intent,
                    transName,
                    iv
                )
            }
        }
    }
}
