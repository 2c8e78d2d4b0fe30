/*
 * Routes observed values into the group-buy panel fragment. A single invoke receives an untyped
 * value, and caseId, fixed at construction, decides how that value is cast and handled. Most cases
 * unwrap a OneShotValue and act only when take() returns non-null: they show a status message,
 * dialog or snackbar, or open a screen through LinkRouter. Others take a PaymentOption and log a
 * product card click, or take a list and fill the tag row or product list. The fragment must be
 * attached, since requireActivity and requireContext throw otherwise, and cases 7, 8 and 10 read
 * views from its viewHolder.
 */
package app.groupbuy

import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import analytics2.AnalyticsTracker
import analytics2.TrackingEvent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.actions.LinkRouter
import app.common.DialogClickAction
import app.databinding.GroupbuyClosedDialogBinding
import app.search2.RequestUtils.showLoadingFor
import app.groupbuy5.PaymentOption
import app.product.ApiRetryData
import app.queue.OneShotValue
import app.util2.ViewUtils.Companion.showSnackbarWithAction
import app.ui.dialog.ActionButtonAlertDialog
import app.ui.dialog.BaseAlertDialog
import app.groupbuy.GroupBuyTypeBPanelFragment.Companion.markSelected
import app.groupbuy.GroupBuyTypeBPanelFragment.Companion.markUnselected
import app.fetch.BaseActivity
import app.ui.dialog.GeneralButtonAlertDialog
import app.util.DimensionUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import tracking.TrackingItem2
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.api.result.NorsaTixException
import tw.com.norsatix.norsatix.ui.EcCountdownView

/**
 * Observer callbacks of [GroupBuyTypeBPanelFragment]; [caseId] selects which one runs.
 */
class GroupBuyPanelAction(
    val fragment: GroupBuyTypeBPanelFragment,
    val caseId: Int,
) : wd.l<Any?, Unit> {

    /**
     * p1 is cast to a different type in each case, and a value of the wrong type makes the cast
     * throw. Each caseId must therefore be paired with the observer whose value matches its
     * branch.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            // Cases 0 and 3 differ only in the string resource passed to setStatusBarTone. A null
            // holder or a null take() result does nothing.
            0 -> {
                (p1 as OneShotValue<*>?)?.take()?.let {
                    fragment.setStatusBarTone(R.string.subscribe_prod_notify_me_done_v2)
                }
            }
            // p1 must be a non-null PaymentOption, because a null or another type makes the cast
            // throw. Cases 1, 2 and 4 make the same logging call and differ only in the label
            // string.
            1 -> {
                (p1 as PaymentOption).also {
                    AnalyticsTracker.logProductCardClick(
                        fragment.groupId,
                        "Add To Cart",
                        it.id,
                        it.isSelected,
                    )
                }
            }
            2 -> {
                (p1 as PaymentOption).also {
                    AnalyticsTracker.logProductCardClick(
                        fragment.groupId,
                        "Follow Up",
                        it.id,
                        it.isSelected,
                    )
                }
            }
            3 -> {
                (p1 as OneShotValue<*>?)?.take()?.let {
                    fragment.setStatusBarTone(R.string.unsubscribe_prod_notify_me_done_v2)
                }
            }
            4 -> {
                val option = p1 as PaymentOption
                // The link is opened before the click is logged, so if openUrl throws, no
                // analytics event is recorded.
                LinkRouter.openUrl(
                    activity = fragment.requireActivity(),
                    url = option.targetUrl,
                    trackingItem = fragment.sourceFlag,
                ).also {
                    AnalyticsTracker.logProductCardClick(
                        fragment.groupId,
                        "Go To Market",
                        option.id,
                        option.isSelected,
                    )
                }
            }
            // Opens the email login with the notify-me tracking event for each non-null take()
            // result.
            5 -> {
                (p1 as OneShotValue<*>?)?.take()?.let {
                    LinkRouter.openEmailLogin(
                        fragment.requireContext(),
                        TrackingEvent.CLICK_NOTICE_ME_WHEN_AVAILABLE,
                    )
                }
            }
            // take() must yield a Pair whose first element is a Throwable. The type needed for the
            // second element depends on which branch below runs.
            6 -> {
                (p1 as OneShotValue<*>?)?.let { oneShot ->
                    (oneShot.take() as Pair<*, *>?)?.let {
                        val throwable = it.first as Throwable
                        // A NorsaTixException carries its own message and gets a confirm-only
                        // dialog with no retry.
                        if (throwable is NorsaTixException) {
                            GeneralButtonAlertDialog().apply {
                                message = throwable.message
                                BaseAlertDialog.setConfirmButton(this)
                                // Back presses and outside touches do not close this dialog, which
                                // leaves the confirm button set above as its only way out.
                                isCancelable = false
                            }.showSafely(fragment.requireActivity() as BaseActivity)
                        } else {
                            // Only non-NorsaTixException failures read the second element, so that
                            // branch needs it to be an ApiRetryData.
                            val e = it.second as ApiRetryData
                            val product = e.product
                            val shoppingCartInfo = e.shoppingCartInfo
                            val count = e.count
                            // The positive button hands the failed request's product, cart info
                            // and count, along with the dialog itself, to AddToCartAction.
                            ActionButtonAlertDialog().also { dialog ->
                                dialog.setMessageResId(R.string.failure_to_try_again)
                                dialog.setPositiveButton(
                                    R.string.try_again,
                                    AddToCartAction(
                                        fragment,
                                        product,
                                        shoppingCartInfo,
                                        count,
                                        dialog
                                    )
                                )
                                dialog.setNegativeButton(R.string.exit, DialogClickAction(5, dialog))
                            }.showSafely(fragment.requireActivity() as BaseActivity)
                        }
                    }
                }
            }
            // The snackbar is shown only when the fragment has a dialog whose window and decor
            // view exist; otherwise the text is dropped. The countdown view is passed along with
            // the decor view.
            7 -> {
                (p1 as OneShotValue<*>?)?.let { oneShot ->
                    (oneShot.take() as String?)?.let { text ->
                        fragment.dialog?.window?.decorView?.let { decorView ->
                            showSnackbarWithAction(
                                decorView,
                                text,
                                fragment.viewHolder.countdownView as EcCountdownView,
                            )
                        }
                    }
                }
            }
            8 -> {
                (p1 as List<*>).also { list ->
                    (fragment.viewHolder.tagContainer as LinearLayout).apply {
                        // index counts every entry, including the empty strings that are skipped,
                        // so it stays the position in the original list. Example: for ["", "Red",
                        // "Blue"], "Red" has index 1, so it still gets the 10dp start margin even
                        // though it is the first view added, and clicking it dispatches index 1.
                        list.forEachIndexed { index, label ->
                            val s = label as String
                            if (s.isNotEmpty()) {
                                val textView = TextView(context).apply {
                                    val layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    if (index != 0) {
                                        layoutParams.marginStart =
                                            DimensionUtils.dpToPx(10)
                                    }
                                    this.layoutParams = layoutParams
                                    // Sizes are converted from dp with DimensionUtils.dpToPx: a
                                    // 36dp minimum height, plus 12dp horizontal and 6dp vertical
                                    // padding.
                                    minHeight = DimensionUtils.dpToPx(36)
                                    text = s
                                    textSize = 16f
                                    gravity = Gravity.CENTER
                                    setPadding(DimensionUtils.dpToPx(12),
                                        DimensionUtils.dpToPx(6),
                                        DimensionUtils.dpToPx(12),
                                        DimensionUtils.dpToPx(6))
                                    // Selection is matched by list index against
                                    // fragment.selectedIndex. If selectedIndex points at an empty
                                    // entry, no tag shows as selected.
                                    if (index == fragment.selectedIndex) {
                                        markSelected()
                                    } else {
                                        markUnselected()
                                    }
                                }
                                // The listener gets the original list index, the same numbering
                                // that selectedIndex uses.
                                textView.setOnClickListener(ClickDispatcher(index, 0, fragment))
                                addView(textView)
                            }
                        }
                    }
                }.also {
                    // Scrolling to the selected tag waits for a layout pass through a global
                    // layout listener. No listener is added when selectedIndex is 0.
                    if (fragment.selectedIndex != 0) {
                        (fragment.viewHolder.tagScrollView as HorizontalScrollView).viewTreeObserver.addOnGlobalLayoutListener(
                            ScrollToSelectedListener(
                                fragment,
                                1
                            )
                        )
                    }
                }
            }
            9 -> {
                (p1 as OneShotValue<*>?)?.let { oneShot ->
                    (oneShot.take() as Pair<*, *>?)?.let {
                        // first may be any Number. For example, a Long 3L becomes position 3, and
                        // a Double 2.7 is truncated by toInt to 2.
                        val position = (it.first as Number).toInt()
                        val navigateFromLastTicket = it.second as Boolean
                        LinkRouter.openGroupBuyGallery(
                            fragment.requireActivity(),
                            fragment.groupId,
                            fragment.metaTitle,
                            position,
                            fragment.endDateMillis,
                            navigateFromLastTicket,
                            false,
                            fragment.sourceFlag,
                            null,
                            null
                        )
                    }
                }
            }
            // The RecyclerView's adapter must already be a GroupBuyTypeBPanelNewAdapter, because a
            // null or different adapter makes the cast throw. The unchecked cast to List<Nothing>
            // passes the list to setNewData without any element type check.
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>
                (fragment.viewHolder.productList as RecyclerView).adapter.also {
                    (it as GroupBuyTypeBPanelNewAdapter).setNewData(list)
                }.also {
                    // As in case 8, the scroll to selectedIndex waits for layout, but here
                    // ScrollToSelectedListener gets 0 instead of the 1 used for the tag row.
                    if (fragment.selectedIndex != 0) {
                        (fragment.viewHolder.productList as RecyclerView).viewTreeObserver.addOnGlobalLayoutListener(
                            ScrollToSelectedListener(
                                fragment,
                                0
                            )
                        )
                    }
                }
            }
            else -> {
                (p1 as OneShotValue<*>?)?.let { oneShot ->
                    if (oneShot.take() != null) {
                        // Reuse the fragment's cached inflater, creating it on first use
                        val inflater = fragment.layoutInflater
                        // Any caseId outside 0 to 10, negatives included, ends up here. The
                        // GroupbuyClosedDialog layout is inflated only when take() returns
                        // non-null.
                        val binding = GroupbuyClosedDialogBinding.inflate(inflater)
                        binding.typeText.setOnClickListener(
                            GroupbuyClickListener(
                                fragment,
                                3
                            )
                        )
                        val builder = MaterialAlertDialogBuilder(fragment.requireContext())
                        builder.setView(binding.root)
                        // This method never calls show() on the builder. The builder is only
                        // configured here and then passed to showLoadingFor with the fragment's
                        // analytics object as receiver.
                        fragment.analytics.showLoadingFor(builder)
                    }
                }
            }
        }
    }
}
