package app.callbacks

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.account.WishListViewModel
import app.actions.AppPreferences
import app.actions.LinkRouter
import app.binding.VideoViewHolder
import xm.BaseDialog
import app.groupbuy6.GroupBuyInfo
import app.history.UserSubscribeFragment
import app.mapping.toItem
import app.product.gallery.ImageGalleryFragment
import app.product.gallery.NavigationItemViewHolder
import app.scope.showDialog
import app.util2.makeGone
import app.util2.makeVisible
import app.viewbinding.ConfirmCardBinding
import app.viewbinding.ProductCardBinding
import analytics2.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import search.SearchHomeFragment
import search.ShoppingSearchResultFragment
import com.google.android.gms.internal.measurement.z3_2
import tw.com.norsatix.norsatix.R
import app.fetch.LoadedState
import app.fetch.LoadingState
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.base.ShowImageActivity
import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity
import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity
import tw.com.norsatix.norsatix.data.user.WishListItem
import tw.com.norsatix.norsatix.ec.branch.view.MenuBranchItemView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyReviewListView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCoverView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBGiftView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBIntroView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionFullGiftView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBRecommendItemView
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity
import tw.com.norsatix.norsatix.ec.user_terms.UserTermsActivity
import tw.com.norsatix.norsatix.main.MainActivity
import tw.com.norsatix.norsatix.ui.DisposableExpansionView
import tw.com.norsatix.norsatix.ui.HtmlTextView
import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout
import tw.com.norsatix.norsatix.ui.NotificationPromptView
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView
import tw.com.norsatix.norsatix.ui.SearchResultSortBar
import tw.com.norsatix.norsatix.ui.SectionTabView
import tw.com.norsatix.norsatix.view.EcCurationActionView

class ClickDispatcher(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> (target as ClearTextEndIconDelegate).apply {
                editText?.let {
                    it.text?.clear()
                    refreshEndIcon()
                }
            }
            1 -> (target as ClearTextEndIconDelegate.RefreshAction).refresh()
            2 -> (target as PasswordToggleDelegate).apply {
                passwordView?.let { editText ->
                    val selection = editText.selectionEnd
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    selection.takeIf { it >= 0 }?.let(editText::setSelection)
                    refreshState()
                }
            }
            3 -> (target as VideoViewHolder).apply {
                item?.let {
                    val context = itemView.context
                    val videoId = it.videoId.toString()
                    val intent = Intent(context, BlogVideoDetailActivity::class.java)
                    intent.putExtra("blogVideoID", videoId)
                    context.startActivity(intent)
                }
            }

            4 -> (target as MenuBranchItemView).apply {
                if (index == -1
                    || title.isEmpty()
                ) return
                selectMenuOptionListener?.invoke(index)
            }

            5 -> (target as UserSubscribeFragment).apply {
                val wishKeys = viewModel.wishListKeys
                viewModel.subscribeRequest?.let {
                    val wishListItem = it.item as WishListItem
                    val index = it.index
                    viewModel.uiState.value = LoadedState
                    viewModel.wishListItems.add(index, wishListItem)
                    wishKeys.add(index, kd.j_2.y(WishListViewModel.toWishKey(wishListItem.toItem())))
                    viewModel._wishListKeys.value = z3_2.g(wishKeys)
                    viewModel.subscribeRequest = null
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.sendRequest(it)
                    }
                }
            }

            6 -> (target as GroupbuyGalleryTypeBActivity).viewModel.reload()
            7 -> (target as com.google.android.material.datepicker.t_2).apply {
                c1.isEnabled = d0().p != null
                a1.toggle()
                P0 = if (P0 != 1) 1 else 0
                j0(a1)
                h0()
            }
            8 -> (target as SearchHomeFragment).apply {
                val homeViewModel = viewModel
                homeViewModel.viewModelScope.launch {
                    homeViewModel.syncRecommendItem()
                }
            }
            9 -> (target as GroupBuyInfo).apply {
                LinkRouter.processLinkV2(v!!.context as FragmentActivity, link)
            }
            10 -> (target as ShoppingSearchResultFragment).apply {
                binding.resultList.stopScroll()
                binding.resultList.layoutManager?.scrollToPosition(0)
                binding.appBar.d(true, true, true)
            }

            11 -> (target as GroupBuyReviewListView).apply {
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
                showDialog((context as NewBaseActivity).lifecycleOwner, dialog)
            }

            12 -> (target as GroupbuyBCoverView).apply {
                (v!!.getTag(R.id.item_index) as Int).let { index ->
                    (callBack as GroupbuyInfoTypeBActivity?)?.apply {
                        if (isDataReady) {
                            val recommendList = adapter.buildRecommendList()
                            if (!recommendList.isNullOrEmpty()) {
                                var verifiedPosition = index
                                if (headerView != null) {
                                    verifiedPosition--
                                }
                                var ownerItem = true
                                if (verifiedPosition == -1) {
                                    if (adapter.extraItems.isEmpty()) return
                                    ownerItem = false
                                    verifiedPosition = 0
                                }
                                onItemClick(verifiedPosition, v, ownerItem)
                                AnalyticsTracker.logPhotoGalleryClick(groupBuyId)
                            }
                        }
                    }
                }
            }

            13 -> (target as GroupbuyBGiftView).apply {
                openImage()
            }

            14 -> (target as GroupbuyBIntroView).apply {
                seeOpenBoxListener.onClick()
            }

            15 -> (target as GroupbuyBPromotionFullGiftView).apply {
                toggleExpanded()
            }

            16 -> (target as GroupbuyBRecommendItemView).apply {
                item?.let {
                    LinkRouter.openUrl(
                        context as FragmentActivity,
                        it.link?.url,
                        fromList = true
                    )
                }
            }

            17 -> (target as ShowImageActivity).apply {
                controller.close()
            }

            18 -> (target as MarketProdInfoActivity).apply {
                Intent(this, MainActivity::class.java).also {
                    it.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    startActivity(it)
                }
            }

            19 -> (target as DisposableExpansionView).apply {
                contentUpdater.update()
            }

            20 -> (target as NorsaTixTextInputLayout).apply {
                editText!!.text.clear()
            }

            21 -> (target as NotificationPromptView).apply {
                closeClickListener.onClick()
            }

            22 -> (target as SearchResultSortBar).apply {
                filterClickListener.onClick()
            }

            23 -> (target as SectionTabView).apply {
                onTabClicked(v)
            }

            24 -> (target as CreditCardPayActivity).apply {
                val creditCardNumber = binding.cardInput.cardNumber
                val (expiryMonth, expiryYear) = expiryDate.run {
                    first to second
                }
                val cvc = binding.cvcInput.text.toString()
                val saveCardHint = binding.saveCardCheckBox.isChecked
                val payViewModel = viewModel
                if (saveCardHint) {
                    AppPreferences.sharedPreferences?.let {
                        val editor = it.edit()
                        editor.putString("key_credit_card_number_v2", creditCardNumber)
                        editor.apply()
                    }
                    AppPreferences.sharedPreferences?.let {
                        val editor = it.edit()
                        editor.putString("key_credit_card_expiry_month", expiryMonth)
                        editor.apply()
                    }
                    AppPreferences.sharedPreferences?.let {
                        val editor = it.edit()
                        editor.putString("key_credit_card_expiry_year", expiryYear)
                        editor.apply()
                    }
                    AppPreferences.sharedPreferences?.let {
                        val editor = it.edit()
                        editor.putString("key_credit_card_cvc", cvc)
                        editor.apply()
                    }
                }
                AnalyticsTracker.amplitudeTarget.track(
                    "\$purchasing-v1/",
                    "Submit Filling Credit Card Page",
                    mapOf(
                        "trackingId" to payViewModel.trackingId,
                        "paymentId" to payViewModel.paymentId,
                        "paymentType" to payViewModel.paymentType
                    )
                )
                payViewModel.isSubmitted = true
                payViewModel.loadState.value = LoadingState
                payViewModel.viewModelScope.launch {
                    payViewModel.submitPayment(creditCardNumber, cvc, expiryYear, expiryMonth)
                }
            }

            25 -> (target as ImageGalleryFragment).apply {
                close()
            }

            26 -> (target as NavigationItemViewHolder).apply {
                onClick.invoke(bindingAdapterPosition)
            }

            27 -> (target as ProductCardBinding).apply {
                t2.s_2.a(contentLayout, null)
                otherLoginButton.makeGone()
                buttonContainer.makeVisible()
            }

            28 -> (target as HtmlTextView).apply {
                context.startActivity(Intent(context, UserTermsActivity::class.java))
            }

            else -> (target as EcCurationActionView).apply {
                actionButtonClickListener.onClick()
            }
        }
    }
}
