/*
 * Bundles many unrelated suspend bodies into one function object. The constructor stores a target
 * object and an integer kind, and invoke switches on kind, casts the target to the type that body
 * expects and runs it. Most bodies wait a fixed delay and then change views, or run a use case and
 * push its Failure or Success into view state. Others collect a flow until cancelled, or suspend
 * around a dialog. The bodies share no state and need no call order, but each works only when
 * captured has the type its branch casts to.
 */
package app.callback

import android.animation.ObjectAnimator
import android.app.Dialog
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import accountlogin.AppConfigViewModel
import app.action.ProductReviewViewModel
import app.action.SearchViewModel
import animation2.AnimatedProperty
import animation2.ViewPropertyAnimation as ViewAnimation
import animation2.AnimationRegistry
import app.auth.TokenManager
import onboarding.IntroduceCoreFragment
import app.browsing.RepositoryFetch
import app.curation.CustomBarItem
import app.layout.ColorStateUtil as ScreenUtils
import app.fetch.BaseActivity
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.base.Either.Success
import app.flow.WrappedCollector
import app.groupbuy.CoroutineAction
import shoppingmall.ShoppingMallPage
import listupdate.ListUpdateOperation
import listupdate.ListUpdate
import listupdate.LoadMoreState as LoadState
import tw.com.norsatix.norsatix.util.Event
import app.mall.route.ProductListParams
import onboarding2.OnboardingViewModel
import app.feature.VerifyEmailFragment
import analytics2.SessionTracker
import push.ModifiedSubscribeUseCase
import push.PageTypeParams
import app.product.GroupBuyPageViewModel
import app.productcard2.ProductCardLoader
import app.actions.UpgradeSettingKey
import app.actions.CouponOverlayController
import app.actions.showNotification
import app.mode.ShopMode
import tw.com.norsatix.norsatix.data.notification.CouponNotification
import search.DeferredAction as AnimationEndAction
import search.SearchHomeFragment
import app.search.SearchParams
import app.search.ui.KeyboardRunnable
import app.tracking.TrackingPaymentAction
import app.user.WishlistManager as UserEvents
import app.user.UserSession
import app.util.CommonUtils
import app.util2.ViewUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.suspendCancellableCoroutine
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.api.result.RetrofitException
import tw.com.norsatix.norsatix.creditcardpay.CreditCard3dActivity
import tw.com.norsatix.norsatix.data.search.SearchProductsResult
import tw.com.norsatix.norsatix.data.user.CashInfo
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity
import tw.com.norsatix.norsatix.forceupdate.ForceUpdateActivity
import tw.com.norsatix.norsatix.main.MainActivity
import tw.com.norsatix.norsatix.mine.ShoppingMoneyActivity
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithSpeedLinearLayoutManager

/**
 * Suspend bodies launched from several screens and components.
 * [kind] selects the body, [captured] is the object the body works on.
 */
class SuspendBlock(
    private val captured: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /** The form the Java callers use; the completion is always null there and is not kept. */
    constructor(captured: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(captured, kind)

    /**
     * Runs the body chosen by kind; every value not listed, 29 included, falls to the last branch.
     * Only kind 16 reads input. Most bodies return Unit, but kinds 14, 23 and the last
     * branch return whatever their final call yields.
     */
    override suspend fun invoke(input: Any?): Any? {
        // Kind is fixed at construction, so one instance always runs the same body. A captured
        // object of the wrong type fails with ClassCastException at that branch's cast, after any
        // delay placed before the cast.
        return when (kind) {
            0 -> {
                val activity = captured as ShoppingMoneyActivity
                // RepositoryFetch(0) is built anew on each call and run with NoParams. Both the
                // Failure and Success paths hide the empty view first, so the placeholder is gone
                // whichever way the load ends.
                when (val result = RepositoryFetch(0).execute<Any?, Any?>(NoParams)) {
                    is Failure<*> -> {
                        // The failure's error must be a Throwable; the cast throws if it is not.
                        val err = result.error as Throwable
                        ViewUtils.makeGone(activity.getBinding().emptyView)
                        // Network failures get a short upload-failure toast and are not reported.
                        // Every other error gets the long generic toast and is sent to
                        // ErrorLogger.
                        if (err is RetrofitException && err.kind == tw.com.norsatix.norsatix.connection.error.RetrofitException.Kind.NETWORK) {
                            // network error, show special message
                            Toast.makeText(NorsaTixApp.appContext(), R.string.data_upload_fail, Toast.LENGTH_SHORT).show()
                        } else {
                            // show toast
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.common_error_message) +
                                    activity.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix),
                                Toast.LENGTH_LONG
                            ).show()
                            logging.ErrorLogger.logException(err, null)
                        }
                    }
                    is Success<*> -> {
                        val cashInfo = result.value as CashInfo
                        ViewUtils.makeGone(activity.getBinding().emptyView)

                        // setup adapter
                        val adapter = activity.cashAdapter.value as app.wallet.ui.CashAdapter
                        // Setting cashInfo replaces the adapter's whole data at once and no finer
                        // change is known, so notifyDataSetChanged redraws every row.
                        adapter.cashInfo = cashInfo
                        adapter.notifyDataSetChanged()

                        // The page-view event is sent only after the cash data reaches the
                        // adapter, so a failed load records no view of this page.
                        TrackingPaymentAction(4).sendAsync(SessionTracker.buildPageEvent("Viewed Page", "/member/cash", "我的購物金", null))
                    }
                }
                Unit
            }
            1 -> {
                val viewModel = captured as CouponOverlayController
                // The use case takes the controller's own viewModel, wrapped in PageTypeParams, as
                // its input.
                val result = viewModel.scopeA.execute<Any?, Any?>(PageTypeParams(viewModel.viewModel))
                // The page's mission notification is shown as the shopping tab shows its own; a
                // failure is logged, and an empty result shows nothing.
                when (result) {
                    is Failure<*> -> logging.ErrorLogger.log(result.error, null)
                    is Success<*> -> (result.value as CouponNotification?)?.let { viewModel.showNotification(it, ShopMode.MISSION) }
                }
                Unit
            }
            3 -> {
                val activity = captured as GroupbuyGalleryTypeBActivity
                delay(800)
                // After 800 ms the transition view loses its transition name and is hidden, so it
                // no longer takes part in shared-element transitions.
                activity.getBinding().transitionView.setTransitionName("")
                ViewUtils.makeGone(activity.getBinding().transitionView)
                Unit
            }
            4 -> {
                val activity = captured as GroupbuyInfoTypeBActivity
                delay(200)
                // The list is made visible before the fade because a gone view would not show it.
                // ObjectAnimator then takes alpha from 0 to 1 over 800 ms.
                ViewUtils.makeVisible(activity.binding.recyclerView)
                ObjectAnimator.ofFloat(activity.binding.recyclerView, "alpha", 0.0f, 1.0f)
                    .setDuration(800L)
                    .start()
                // The player starts only when autoPlay is set, at the same moment the fade begins,
                // 200 ms after invoke.
                if (activity.autoPlay) {
                    activity.player.start()
                }
                Unit
            }
            // Kind 5 has no caller, and its store type exists nowhere, so its job is not known.
            5 -> throw UnsupportedOperationException("SuspendBlock kind 5")
            6 -> {
                // The fragment is read only after the 150 ms wait. If the coroutine is cancelled
                // during the wait, the history layout is left as it was.
                delay(150)
                val fragment = captured as SearchHomeFragment
                ViewUtils.makeGone(fragment.getBinding().searchHistoryLayout)
                Unit
            }
            7 -> {
                delay(200)
                val activity = captured as ShoppingSearchNewActivity
                val searchView = activity.getBinding().searchView
                // The keyboard action is posted to the edit text's queue rather than run here, so
                // it runs on that view's thread after the messages already queued there.
                searchView.editText.post(KeyboardRunnable(searchView, 0))
                Unit
            }
            8 -> {
                delay(200)
                val activity = captured as ForceUpdateActivity
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity.
                activity.finishAffinity()
                Unit
            }
            9 -> {
                val refresher = captured as ModifiedSubscribeUseCase
                // Kinds 9 and 10 run identical bodies, each sending NoParams through listParams.
                refresher.listParams.sendAsync(NoParams)
                Unit
            }
            10 -> {
                val refresher = captured as ModifiedSubscribeUseCase
                refresher.listParams.sendAsync(NoParams)
                Unit
            }
            11 -> {
                val viewModel = captured as GroupBuyPageViewModel
                // The wait is the time left until expiryTime, in milliseconds. An expiry 5000 ms
                // from now waits 5000 ms. An expiry already past gives a negative value, for which
                // delay returns at once and the event fires immediately.
                val timeToWaitInMilliseconds = viewModel.expiryTime - System.currentTimeMillis()
                delay(timeToWaitInMilliseconds)
                viewModel.timeUpEvent.k(Event(Unit))
                Unit
            }
            12 -> {
                val viewModel = captured as ProductReviewViewModel
                // The request asks for the hot group-buy list at pageIndex. On success pageIndex
                // moves to data.nextPage, so the next call of this kind loads the following page.
                val request = ProductListParams("mall/all/groupbuy/hot", viewModel.pageIndex, null, emptyList<Any?>())
                val loadState = viewModel.loadingLiveData.value as androidx.lifecycle.i0_2<Any?>
                // A failure sets the load state to NO_MORE_DATA. Success first appends the
                // converted items with an ADD update and only then sets LOAD_MORE_COMPLETE.
                when (val result = viewModel.productRouteSource.execute<Any?, Any?>(request)) {
                    is Failure<*> -> loadState.k(LoadState.NO_MORE_DATA)
                    is Success<*> -> {
                        val data = (result.value as ApiSingleDataResult<*>).data as ShoppingMallPage
                        viewModel.pageIndex = data.nextPage
                        (viewModel.itemsLiveData.value as androidx.lifecycle.i0_2<Any?>).k(ListUpdate(ListUpdateOperation.ADD, ProductReviewViewModel.toHotRateSaleItems(viewModel, data)))
                        loadState.k(LoadState.LOAD_MORE_COMPLETE)
                    }
                }
                Unit
            }
            13 -> {
                val viewModel = captured as SearchViewModel
                val meta = viewModel.resultMeta
                // The page is 1 while resultMeta is null, that is, before the first successful
                // search. After that it comes from CommonUtils.nextPage applied to the meta kept
                // from the last response.
                val searchRequest = SearchParams(
                    viewModel.keyword,
                    if (meta != null) CommonUtils.nextPage(meta) else 1,
                    false,
                    emptyList<Any?>(),
                    viewModel.searchType.apiValue
                )
                // brandState is the load-more state the result screen hands to its adapter.
                val loadState = viewModel.brandState.value as androidx.lifecycle.i0_2<Any?>
                when (val result = viewModel.getSearchProductsCase.execute<Any?, Any?>(searchRequest)) {
                    is Failure<*> -> loadState.k(LoadState.NO_MORE_DATA)
                    is Success<*> -> {
                        val success = result.value as SearchProductsResult
                        val resultMeta = success.meta
                        // The new meta is kept even when it is null. In that case the next call
                        // starts again from page 1, and queryId falls back to an empty string.
                        viewModel.resultMeta = resultMeta
                        // A null data list counts as empty, so the meta is still updated and the
                        // load still completes, with no new items.
                        val products = success.data ?: emptyList()
                        // keywordHistory serves as the running list of product items: each page's
                        // groups are appended to it. The whole list is then sent as a full set,
                        // not an ADD. toList sends a snapshot, so later appends do not change a
                        // list already posted.
                        val productItems = viewModel.keywordHistory as ArrayList<Any?>
                        productItems.addAll(SearchViewModel.toProductGroups(viewModel, resultMeta?.queryId ?: "", products))
                        (viewModel.sortState.value as androidx.lifecycle.i0_2<Any?>).k(ListUpdate(ListUpdateOperation.SET_WITHOUT_SCROLL_TO_START, productItems.toList()))
                        loadState.k(LoadState.LOAD_MORE_COMPLETE)
                    }
                }
                Unit
            }
            14 -> {
                val activity = captured as BaseActivity
                // collect stays suspended while tokenUpdates keeps emitting, and passes each value
                // to ActionLambda(8) with this activity. The coroutine that launched this body
                // therefore decides how long the activity listens.
                TokenManager.tokenUpdates.collect(ActionLambda(8, activity))
            }
            16 -> {
                val progress = (input as Number).toInt()
                val activity = captured as CreditCard3dActivity
                val progressBar = activity.binding.progressBar
                progressBar.setProgress(progress)
                // Exactly 100 hides the bar with makeInvisible, so it keeps its space in the
                // layout. Any other value, 0 and values above 100 included, shows it.
                if (progress == 100) {
                    ViewUtils.makeInvisible(progressBar)
                } else {
                    ViewUtils.makeVisible(progressBar)
                }
                Unit
            }
            17 -> {
                val fragment = captured as VerifyEmailFragment
                // The fragment has no view (no layout), so the block follows the fragment's own
                // lifecycle: it starts on each move to CREATED and suspends until it is destroyed.
                fragment.lifecycle.repeatOnLifecycle(
                    Lifecycle.State.CREATED,
                    CoroutineAction(fragment, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
                Unit
            }
            20 -> {
                val flow = captured as Flow<*>
                // collect with no action runs the flow for its side effects and drops each value.
                // The body returns when the flow completes.
                flow.collect()
                Unit
            }
            21 -> {
                val fragment = captured as IntroduceCoreFragment
                delay(1000)
                val layoutManager = fragment.getBinding().recyclerViewCenter.getLayoutManager() as SmoothWithSpeedLinearLayoutManager
                // After a 1000 ms wait, the centre list scrolls to its first item and the left and
                // right lists scroll to their last, all with the speed argument 10000. Both side
                // lists need an adapter set by then, since getAdapter is forced with !!.
                layoutManager.scrollToPositionWithSpeed(0, 10000.0f)
                val secondList = fragment.getBinding().recyclerViewLeft
                val layoutManager2 = secondList.getLayoutManager() as SmoothWithSpeedLinearLayoutManager
                layoutManager2.scrollToPositionWithSpeed(secondList.getAdapter()!!.getItemCount() - 1, 10000.0f)
                val thirdList = fragment.getBinding().recyclerViewRight
                val layoutManager3 = thirdList.getLayoutManager() as SmoothWithSpeedLinearLayoutManager
                layoutManager3.scrollToPositionWithSpeed(thirdList.getAdapter()!!.getItemCount() - 1, 10000.0f)
                Unit
            }
            23 -> {
                val observer = captured as OnboardingViewModel
                UserSession.babiesCountStateRef.collect(ActionLambda(9, observer))
            }
            24 -> {
                val dialog = captured as Dialog
                // suspend until the dialog is dismissed, dismiss it when cancelled
                suspendCancellableCoroutine<Unit> { continuation ->
                    if (!dialog.isShowing()) {
                        dialog.show()
                    }
                    // Dismissal by any path resumes the coroutine with Unit. Cancelling the
                    // coroutine dismisses the dialog instead, so the dialog never outlives the
                    // suspended body.
                    dialog.setOnDismissListener { continuation.resumeWith(Result.success(Unit)) }
                    continuation.invokeOnCancellation { dialog.dismiss() }
                }
                Unit
            }
            25 -> {
                delay(200)
                (captured as Function0<*>).invoke()
                Unit
            }
            26 -> {
                delay(900)
                val activity = captured as MarketCurationActivity
                // When bottomBarType is a CustomBarItem, the floating view is shown and the simple
                // button layout hidden. Any other value, null included, does the reverse.
                val paddingView = when (activity.bottomBarType) {
                    is CustomBarItem -> {
                        ViewUtils.makeGone(activity.binding.simpleActionButtonLayout)
                        activity.binding.floatingView
                    }
                    else -> {
                        ViewUtils.makeGone(activity.binding.floatingView)
                        activity.binding.simpleActionButtonLayout
                    }
                }.apply {
                    ViewUtils.makeVisible(this)
                }
                // The bar is measured at the full screen width with an unspecified height, since
                // it has just become visible and may not have been laid out yet.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    ScreenUtils.screenWidth(activity),
                    View.MeasureSpec.EXACTLY
                )
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                paddingView.measure(widthSpec, heightSpec)
                val height = paddingView.getMeasuredHeight().toFloat()
                // slide the bar up from below its own height
                paddingView.setTranslationY(height)
                LinearInterpolator()
                val animation = ViewAnimation(
                    paddingView,
                    AnimatedProperty.TRANSLATION_Y,
                    height,
                    0.0f,
                    250,
                    activity.interpolatorLazy.value,
                    AnimationEndAction(1, activity)
                )
                // The animation runs in the activity's animationScope with 0 as the third
                // argument. AnimationEndAction(1, activity) was handed to ViewAnimation above.
                AnimationRegistry.startAnimation(activity.animationScope, animation, 0)
                Unit
            }
            27 -> {
                val viewModel = captured as AppConfigViewModel
                // The title fetched for the LOGIN_PROMOTION key is passed to configEvent's holder
                // unchanged, with no check on its content.
                val text = viewModel.remoteConfigManager.fetchTitle(UpgradeSettingKey.LOGIN_PROMOTION)
                (viewModel.configEvent.value as androidx.lifecycle.i0_2<Any?>).i(text)
                Unit
            }
            28 -> {
                delay(2000)
                val activity = captured as MainActivity
                // pendingFlag is cleared 2000 ms after this body starts. Cancelling during the
                // wait leaves it set.
                activity.pendingFlag = false
                Unit
            }
            else -> {
                val loader = captured as ProductCardLoader
                // Each value from unsubscribeFlow goes to ActionLambda(13), wrapped in
                // WrappedCollector with 11 and the same loader. As in kinds 14 and 23, the body
                // stays suspended while the flow emits.
                UserEvents.unsubscribeFlow.collect(WrappedCollector(ActionLambda(13, loader), 11, loader))
            }
        }
    }

}
