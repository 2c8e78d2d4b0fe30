/*
 * Routes a click to one of many behaviours, chosen by an integer action code, and casts the stored
 * target to the type that code expects. Each instance pairs one code with one target at
 * construction, so a mismatched pair fails with a ClassCastException only when the view is
 * clicked. Branches open screens with intents, dismiss or confirm dialogs and sheets, start
 * coroutines in lifecycle or view model scopes, or log an analytics event before routing a link.
 * Any code without its own branch falls into the last branch, which treats the target as a
 * BlogArticleRaidersView.
 */
package app.search.ui

import tw.com.norsatix.norsatix.data.revieworder.ReviewOrder
import analytics.FirebaseTracker
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.actions.ActionLambda
import app.actions.AppPreferences
import app.actions.LinkRouter
import app.alert.AlertBuilder
import app.bundle.BundleFactory
import app.checkout.paymentshipping.ExpandableHtmlView
import app.curation.CurationPhotoBaseActivity
import dialogs.BaseDialog
import app.groupbuy.DialogDismissListener
import app.groupbuy5.InstallmentBankSheet
import app.groupbuy5.PaymentBottomSheet
import app.market.ProdInfoCallbacks
import app.productcard2.ProductImageAdapter
import app.queue.OneShotValue
import qa.discuss.ActionBottomSheet
import app.review4.ReviewOrderFragment
import app.review4.ReviewOrderThunk
import app.search2.RequestUtils.showLoading
import analytics2.AnalyticsTracker
import app.ui.resend.AlreadyRegisteredByOldFacebookDialog
import app.ui.resend.MergeAccountDialog
import app.ui.resend.VerifyCodeDialog
import tw.com.norsatix.norsatix.view.FilterCategoryMapper
import app.viewbinding.ReviewRealCommitmentBinding
import com.google.android.gms.internal.measurement.z3_2
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.blog.article.list.BlogArticleListActivity
import tw.com.norsatix.norsatix.blog.article.view.BlogArticleBaseView
import tw.com.norsatix.norsatix.blog.article.view.BlogArticleRaidersView
import tw.com.norsatix.norsatix.data.qa.BlogCategoryContent
import tw.com.norsatix.norsatix.data.qa.QAQuestion
import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory
import tw.com.norsatix.norsatix.ec.market.view.ProdBrandView
import tw.com.norsatix.norsatix.ec.market_curation.CurationImagePhotoActivity
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationYoutubeView
import tw.com.norsatix.norsatix.ec.market_curation.view.MarketCurationBannerView
import tw.com.norsatix.norsatix.ec.review.ReviewViewPagerDialogActivity
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity
import tw.com.norsatix.norsatix.qa.NewQASearchActivity
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity
import tw.com.norsatix.norsatix.view.component.ReviewView

/**
 * The action code picks the branch in onClick and the runtime type of target must match that
 * branch. Both fields are JvmField, so Java callers read them as plain fields without getters.
 */
class ViewClickDispatcher(
    @JvmField val action: Int,
    @JvmField val target: Any
) : View.OnClickListener {

    /**
     * v is the clicked view; some branches use its context or tags instead of the target's.
     */
    override fun onClick(v: View) {
        when (action) {
            // Runs a no-argument function and discards whatever it returns.
            0 -> (target as Function0<*>).invoke()
            1 -> {
                val reviewView = target as ReviewView
                val dialog = BaseDialog(reviewView.context)
                val binding = ReviewRealCommitmentBinding.bind(
                    LayoutInflater.from(reviewView.context)
                        .inflate(R.layout.review_view_real_commitment, null, false)
                )
                binding.confirmButton.setOnClickListener(DialogDismissListener(dialog, 2))
                dialog.setTitle(R.string.real_commitment_title)
                dialog.setContentView(binding.root)
                // The sheet shows in the scope of the screen the view is on.
                val scope = (reviewView.context as androidx.lifecycle.LifecycleOwner).lifecycleScope
                scope.showLoading(dialog)
            }
            2 -> {
                val brandView = target as ProdBrandView
                // takeIf drops brand data whose url is empty, so a brand with no link does nothing
                // on click, and so does a view with no click listener set.
                val product = brandView.data?.takeIf { it.url.isNotEmpty() }
                if (product != null) {
                    val onClickListener = brandView.onClickListener
                    if (onClickListener != null) {
                        val element = product.url
                        val element2 = product.name
                        // The listener must be a ProdInfoCallbacks; its activity supplies the view
                        // model path and title for tracking and is also the context the URL is
                        // opened from.
                        val marketProdInfoActivity = (onClickListener as ProdInfoCallbacks).activity
                        val viewModel = marketProdInfoActivity.getViewModel()
                        val path = viewModel.path
                        val title = viewModel.trackingHandler.title
                        // Fails early when the Firebase target has not been initialised
                        AnalyticsTracker.firebaseTarget
                        // The bundle carries the page path and title, then the brand name as
                        // action_title; the event is logged before the link opens.
                        val bundle = BundleFactory.create("path", path, "title", title)
                        bundle.putString("action_title", element2)
                        FirebaseTracker.selectContentWithPage("\$ec_product/", "Clicked More Brand Button", bundle)
                        LinkRouter.openUrl(marketProdInfoActivity, element)
                    }
                }
            }
            4 -> ExpandableHtmlView.expandContent(target as ExpandableHtmlView)
            // Codes 5 and 7 do the same thing: they only dismiss the dialog.
            5 -> (target as AlreadyRegisteredByOldFacebookDialog).dismiss()
            7 -> (target as AlreadyRegisteredByOldFacebookDialog).dismiss()
            8 -> {
                val dialog = target as MergeAccountDialog
                // onConfirm runs while the dialog is still showing; dismissal follows.
                dialog.onConfirm()
                dialog.dismiss()
            }
            9 -> {
                val sheet = target as AlreadyRegisteredByOldFacebookDialog
                // The resend listener runs before the dialog is dismissed.
                sheet.resendListener.invoke()
                sheet.dismiss()
            }
            11 -> {
                val dialog = target as VerifyCodeDialog
                // The send button is disabled first so repeated taps cannot trigger more resends
                // while the countdown is running.
                dialog.sendButton.isEnabled = false
                dialog.onResend()
                // Any previous countdown job is cancelled before a new one is stored, so only one
                // countdown drives the dialog at a time.
                dialog.job?.cancel(null)
                dialog.job = dialog.scope.launch { dialog.resendCountdown(60) }
                // The next allowed send time is stored as now plus 60,000 ms; a click at 1,000,000
                // ms stores 1,060,000.
                val availableTime = System.currentTimeMillis() + 60000
                AppPreferences.instance.putLong2("key_available_send_verify_time", availableTime)
            }
            // Going back through the dispatcher lets any registered back callbacks handle the
            // press first.
            12 -> (target as CurationPhotoBaseActivity).onBackPressedDispatcher.onBackPressed()
            14 -> {
                val viewModel = (target as NewQASearchActivity).viewModel()
                // Clears the search history; the history list follows the stored rows.
                viewModel.viewModelScope.launch { viewModel.clearHistoryCase.execute<NoParams, Any?>(NoParams) }
            }
            15 -> {
                val activity = target as QADiscussDetailActivity
                // Jumps the discussion list straight to its first item.
                activity.binding.recyclerView.scrollToPosition(0)
            }
            16 -> {
                val category = target as BlogCategoryContent
                val context = v.context
                // The tag id is passed under key_blog_tag_id, and the list screen starts from the
                // clicked view's context.
                val tagId = category.id
                val intent = Intent(context, BlogArticleListActivity::class.java)
                intent.putExtra("key_blog_tag_id", tagId)
                context.startActivity(intent)
            }
            17 -> (target as ProductImageAdapter).listener.a()
            19 -> (target as CurationYoutubeView).showPlayer()
            20 -> {
                val bannerView = target as MarketCurationBannerView
                // The index comes from the clicked view's item_index tag, which must hold an Int;
                // a value of -1 means nothing is opened.
                val index = v.getTag(R.id.item_index) as Int
                if (index != -1) {
                    val intent = Intent()
                    intent.setClass(bannerView.context, CurationImagePhotoActivity::class.java)
                    // The whole cover list and the tapped index go to the photo screen; a null
                    // list is sent as a null extra.
                    intent.putExtra("keyCoverList", bannerView.coverImgs?.toTypedArray())
                    intent.putExtra("keyCoverIndex", index)
                    // The index doubles as the shared-element transition name; index 2 gives "2",
                    // which is set on the view before the animation options are built.
                    val transitionName = index.toString()
                    v.transitionName = transitionName
                    // The banner's context must be an Activity for the scene transition.
                    val options = ActivityOptions.makeSceneTransitionAnimation(
                        bannerView.context as Activity,
                        v,
                        transitionName
                    )
                    bannerView.context.startActivity(intent, options.toBundle())
                }
            }
            21 -> {
                val question = target as QAQuestion
                val context = v.context
                val questionId = question.id
                val intent = Intent(context, QADiscussDetailActivity::class.java)
                // Only the question id is passed; the detail screen is started from the clicked
                // view's context.
                intent.putExtra("key_question_id", questionId)
                context.startActivity(intent)
            }
            22 -> (target as InstallmentBankSheet).dismiss()
            23 -> (target as PaymentBottomSheet).dismiss()
            24 -> (target as ActionBottomSheet).dismiss()
            // Unlike code 0, this lambda receives the clicked view.
            25 -> (target as ActionLambda).invoke(v)
            26 -> {
                val fragment = target as ReviewOrderFragment
                // The fragment must be attached to a ReviewViewPagerDialogActivity; a detached
                // fragment makes the non-null assertion throw.
                val activity = (fragment.activity as ReviewViewPagerDialogActivity?)!!
                val tmShops = activity.tmShops
                // The upload check runs only when there are shops or items; otherwise the review
                // is submitted directly.
                if (tmShops.isNotEmpty() || activity.tmItems.isNotEmpty()) {
                    // photoScore is image count times photoLimit. With 0 images the score is 0,
                    // and if wordCount is 12 with wordLimit 20, the warning dialog is shown.
                    val photoScore = activity.tmImages.size * (activity.order.value as ReviewOrder).photoLimit
                    val wordLimit = (activity.order.value as ReviewOrder).wordLimit
                    val wordCount = (activity.order.value as ReviewOrder).wordCount
                    if (photoScore <= 0 && wordCount < wordLimit) {
                        val builder = AlertBuilder(fragment.requireContext())
                        builder.setTitle(R.string.check_to_upload)
                        val message = activity.getString(
                            if (tmShops.isEmpty()) R.string.required_photo else R.string.required_20_words
                        )
                        builder.message = message
                        // The dialog cannot be cancelled, so the user has to pick one of its two
                        // buttons.
                        builder.cancelable = false
                        builder.setNegativeButton(R.string.continue_write, R.color.grey_4a4a4a, R.color.white, null)
                        builder.setPositiveButton(
                            R.string.upload_review,
                            R.color.pink_f6798d,
                            R.color.white,
                            R.color.pink_f6798d,
                            ReviewOrderThunk(fragment, 2)
                        )
                        val dialog = builder.create()
                        fragment.lifecycleOwner.showLoading(dialog)
                        // Returning here skips submitReview, so submitting depends on the dialog's
                        // buttons.
                        return
                    }
                }
                fragment.submitReview()
            }
            27 -> {
                val viewModel = (target as GroupBuyNewCategoryActivity).getViewModel()
                val categories = z3_2.g(viewModel.filterCategories)
                val filterEvent = viewModel.loadingLiveData
                // Each category must be a ShoppingMallFilterCategory, or the mapping throws.
                val items = categories.map { FilterCategoryMapper.toFilterCategoryItem(it as ShoppingMallFilterCategory) }
                val selectedFilters = viewModel.selectedItems
                // The mapped items and the current selection are sent together as one pair on the
                // view model's loadingLiveData.
                filterEvent.k(OneShotValue(Pair(items, selectedFilters)))
            }
            28 -> {
                val articleView = target as BlogArticleBaseView
                val article = articleView.articleData
                // An article view without data ignores the click; otherwise its url opens from the
                // view's context, which must be a FragmentActivity.
                if (article != null) {
                    LinkRouter.openUrl(articleView.context as FragmentActivity, article.url, true)
                }
            }
            else -> {
                // Every code not matched above lands here, and the target is cast to
                // BlogArticleRaidersView.
                val articleView = target as BlogArticleRaidersView
                val article = articleView.relatedData
                // Opens the related article's url the same way as code 28, and does nothing when
                // there is no related data.
                if (article != null) {
                    LinkRouter.openUrl(articleView.context as FragmentActivity, article.url, true)
                }
            }
        }
    }
}
