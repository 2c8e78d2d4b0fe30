/*
 * Routes clicks from many screens through one View.OnClickListener, choosing behaviour by an
 * integer action code and casting the target object to the type that code expects. The branches
 * clear text fields, start activities with Intents, invoke callbacks held by the target, open
 * links, show a confirmation dialog, open a gallery item and submit a card payment. The only state
 * is the two constructor values, so the code and target must be paired correctly when the listener
 * is built. Any code without its own branch falls through to the final one.
 */
package app.callbacks

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.actions.AppPreferences
import app.action.SearchRecommendTask
import app.actions.LinkRouter
import app.binding.VideoViewHolder
import xm.BaseDialog
import app.groupbuy6.GroupBuyInfo
import app.product.gallery.NavigationItemViewHolder
import app.util2.makeGone
import app.util2.makeVisible
import app.viewbinding.ConfirmCardBinding
import app.databinding.HighlightLoginTypeBinding
import androidx.transition.TransitionManager
import analytics2.AnalyticsTracker
import kotlinx.coroutines.launch
import search.SearchHomeFragment
import search.ShoppingSearchResultFragment
import tw.com.norsatix.norsatix.R
import app.fetch.LoadingState
import tw.com.norsatix.norsatix.base.ShowImageActivity
import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity
import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity
import app.payment.coroutines.payWithCard
import tw.com.norsatix.norsatix.ec.branch.view.MenuBranchItemView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyReviewListView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCoverView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBGiftView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBIntroView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBRecommendItemView
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity
import tw.com.norsatix.norsatix.ec.user_terms.UserTermsActivity
import tw.com.norsatix.norsatix.main.MainActivity
import tw.com.norsatix.norsatix.ui.DisposableExpansionView
import tw.com.norsatix.norsatix.ui.HtmlTextView
import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout
import tw.com.norsatix.norsatix.ui.NotificationPromptView
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView
import tw.com.norsatix.norsatix.view.EcCurationActionView

/**
 * Because target is typed Any, each branch casts it, and a wrong pairing of action and target
 * throws ClassCastException only when the view is clicked.
 */
class ClickDispatcher(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Clearing is skipped entirely when there is no editText. refreshEndIcon runs after
            // the clear so the end icon matches the now-empty text.
            0 -> (target as ClearTextEndIconDelegate).apply {
                editText?.let {
                    it.text?.clear()
                    refreshEndIcon()
                }
            }

            3 -> (target as VideoViewHolder).apply {
                // With no bound video the click does nothing. Otherwise the id is passed as a
                // String under "blogVideoID".
                video?.let {
                    val context = itemView.context
                    val videoId = it.id.toString()
                    val intent = Intent(context, BlogVideoDetailActivity::class.java)
                    intent.putExtra("blogVideoID", videoId)
                    context.startActivity(intent)
                }
            }

            4 -> (target as MenuBranchItemView).apply {
                // The selection listener is never called with index -1 or for an item without a
                // title.
                if (index == -1
                    || title.isEmpty()
                ) return
                selectMenuOptionListener?.invoke(index)
            }

            6 -> (target as GroupbuyGalleryTypeBActivity).getViewModel().onActionButtonClicked()
            8 -> (target as SearchHomeFragment).apply {
                // The action button retries: the error state is cleared and the history fetched
                // again.
                val homeViewModel = getViewModel()
                // The task runs in viewModelScope, so it is cancelled together with the view model
                // rather than outliving the screen.
                homeViewModel.viewModelScope.launch {
                    SearchRecommendTask(homeViewModel, 1)()
                }
            }
            9 -> (target as GroupBuyInfo).apply {
                // v!! throws if the click arrives without a view. The view's context must be a
                // FragmentActivity for the cast to succeed.
                LinkRouter.processLinkV2(v!!.context as FragmentActivity, link)
            }
            10 -> (target as ShoppingSearchResultFragment).apply {
                val resultList = getBinding().recyclerView
                // The list stops scrolling first, so an ongoing fling cannot carry it away from
                // position 0 after the jump.
                resultList.stopScroll()
                resultList.layoutManager?.scrollToPosition(0)
            }

            11 -> (target as GroupBuyReviewListView).apply {
                // A new dialog is built on every click, and its confirm button only dismisses it.
                val dialog = BaseDialog(context)
                LayoutInflater.from(context)
                    .inflate(R.layout.review_view_real_commitment, null, false)
                    .let { view ->
                        ConfirmCardBinding.bindConfirmCard(view).apply {
                            (confirmButton as RadiusCornerTextView).setOnClickListener {
                                dialog.dismiss()
                            }
                            dialog.setTitle(R.string.real_commitment_title)
                            dialog.setContentView(root)
                        }
                    }
                dialog.show()
            }

            12 -> {
                val coverView = target as GroupbuyBCoverView
                // The clicked view must carry an Int under R.id.item_index; a missing tag makes
                // this cast throw.
                val index = v!!.getTag(R.id.item_index) as Int
                // A null callback ends the click. A callback of another non-null type throws
                // instead.
                val activity = coverView.callBack as GroupbuyInfoTypeBActivity? ?: return
                // Nothing opens before the group buy has loaded or while there are no images.
                if (activity.groupProds == null || coverView.imageList.isNullOrEmpty()) return
                // With a cover image the first page is the cover, so the list index is one less;
                // the cover itself opens as the first, not owned, item.
                var verifiedPosition = index
                if (coverView.image != null) {
                    verifiedPosition--
                }
                var ownerItem = true
                // For example, with a cover image, tag 0 becomes -1, so position 0 opens as not
                // owned, while tag 3 becomes position 2, owned. Without a cover, tag 0 stays
                // position 0 and is owned.
                if (verifiedPosition == -1) {
                    ownerItem = false
                    verifiedPosition = 0
                }
                activity.openGalleryItem(verifiedPosition, v, ownerItem)
                // The photo click is logged only when the gallery actually opened, because every
                // early return above skips it.
                AnalyticsTracker.logPhotoGalleryClick(activity.groupBuyId)
            }

            13 -> GroupbuyBGiftView.openGiftImage(target as GroupbuyBGiftView)

            14 -> (target as GroupbuyBIntroView).apply {
                seeOpenBoxListener.invoke()
            }

            16 -> (target as GroupbuyBRecommendItemView).apply {
                getData()?.let {
                    LinkRouter.openUrl(
                        context as FragmentActivity,
                        it.link?.url,
                        true
                    )
                }
            }

            17 -> (target as ShowImageActivity).apply {
                onBackPressedDispatcher.onBackPressed()
            }

            18 -> (target as MarketProdInfoActivity).apply {
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the
                // activities above it finished and receives this intent itself instead of being
                // recreated.
                Intent(this, MainActivity::class.java).also {
                    it.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    startActivity(it)
                }
            }

            19 -> (target as DisposableExpansionView).apply {
                contentUpdater.invoke()
            }

            20 -> (target as NorsaTixTextInputLayout).apply {
                // Unlike action 0, this branch assumes an edit text exists; editText!! throws if
                // it does not.
                editText!!.text.clear()
            }

            21 -> (target as NotificationPromptView).apply {
                closeClickListener.invoke()
            }

            24 -> (target as CreditCardPayActivity).apply {
                val binding = getBinding()
                val creditCardNumber = binding.cardNumberInput.getCardNumber()
                // Both elements of the returned pair are cast to String and destructured as month
                // then year. A non-String element throws.
                val (expiryMonth, expiryYear) = getExpiryDate().run {
                    first as String to second as String
                }
                val cvc = binding.cvvInput.text.toString()
                val saveCardHint = binding.saveCardCheckBox.isChecked
                val payViewModel = getViewModel()
                if (saveCardHint) {
                    AppPreferences.getPrefs()?.let {
                        val editor = it.edit()
                        editor.putString("key_credit_card_number_v2", creditCardNumber)
                        editor.apply()
                    }
                    AppPreferences.getPrefs()?.let {
                        val editor = it.edit()
                        editor.putString("key_credit_card_expiry_month", expiryMonth)
                        editor.apply()
                    }
                    AppPreferences.getPrefs()?.let {
                        val editor = it.edit()
                        editor.putString("key_credit_card_expiry_year", expiryYear)
                        editor.apply()
                    }
                    AppPreferences.getPrefs()?.let {
                        val editor = it.edit()
                        editor.putString("key_credit_card_cvc", cvc)
                        editor.apply()
                    }
                }
                // The submit event is sent before the payment starts, so every submit is tracked
                // whatever the payment's outcome.
                AnalyticsTracker.amplitudeTarget.trackPageEvent(
                    "\$purchasing-v1/",
                    "Submit Filling Credit Card Page",
                    mapOf(
                        "trackingId" to trackingId.value,
                        "paymentId" to paymentId.value,
                        "paymentType" to paymentType.value
                    )
                )
                // The flag and the loading state are set synchronously before the coroutine
                // launches, so observers show loading at once. The arguments are reordered to
                // number, cvc, year, month for payWithCard.
                payViewModel.isPaying = true
                payViewModel.getPaymentStateLiveData().value = LoadingState.INSTANCE
                payViewModel.viewModelScope.launch {
                    payViewModel.payWithCard(creditCardNumber, cvc, expiryYear, expiryMonth)
                }
            }

            26 -> (target as NavigationItemViewHolder).apply {
                // This passes the holder's current adapter position at click time, not the
                // position it had when bound.
                onClick.invoke(bindingAdapterPosition)
            }

            27 -> (target as HighlightLoginTypeBinding).apply {
                // The transition must begin before the visibility changes so that the swap is
                // animated. A null transition uses the default one.
                TransitionManager.beginDelayedTransition(rootLayout, null)
                otherLoginButton.makeGone()
                buttonContainer.makeVisible()
            }

            28 -> (target as HtmlTextView).apply {
                context.startActivity(Intent(context, UserTermsActivity::class.java))
            }

            else -> (target as EcCurationActionView).apply {
                // Every code without its own branch lands here, including unused ones such as 1, 2
                // and 5, so the target must then be an EcCurationActionView.
                actionButtonClickListener.invoke()
            }
        }
    }
}
