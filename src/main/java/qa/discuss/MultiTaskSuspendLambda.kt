package qa.discuss

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i0_2
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.s_2
import androidx.lifecycle.t_2
import androidx.lifecycle.withResumed
import analytics2.AnalyticsTracker
import app.coroutines.PostQuestionViewModel
import app.dialog2.BaseDialogFragment
import app.dialog2.DoYouLikeNorsaTixDialog
import app.dialog2.GetDiscountNewbornsDialog
import app.events.ImageUrlHelper
import app.fetch.BaseActivity
import app.mall.menu.ShoppingBranchMenuFragment
import app.mall.menu.ShoppingBranchViewModel
import app.payment2.TrackingPaymentEntity
import app.profile.CdpUnitViewModel
import app.review4.OrderLoadCallback
import app.review4.ReviewMessageDialogFragment
import app.review4.ReviewOrderFragment
import app.review4.SubmitReviewCallback
import app.tracking.PaymentUtmParams
import app.ui.dialog.BaseAlertDialog
import datastore.DataStoreHolder
import images.BitmapLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qa.detail.AnswerItemData
import refund.FieldRule
import review.OrderIdParams
import review.OrderRequestTask
import review.ReviewParams
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.data.image.Image
import app.refund.ShippingOrderRefundApplySelectItem
import tw.com.norsatix.norsatix.extension.decodeBitmap
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity
import tw.com.norsatix.norsatix.qa.view.QAAnswerView
import tw.com.norsatix.norsatix.refund.view.RefundNormalProductView

/**
 * Runs the suspend block selected by [taskId]; [firstArg] and [secondArg] are the values that block works on.
 */
class MultiTaskSuspendLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val taskId: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form the callers use; the third value (the compiled continuation slot) is always null and unused. */
    constructor(firstArg: Any?, secondArg: Any?, continuation: Any?, taskId: Int) : this(firstArg, secondArg, taskId)

    /**
     * The callers that hand in one value (tasks 3, 24 and the branch load) pass it first and null
     * second. Tasks 12 and 13 return a value. The rest return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (taskId) {
        0 -> {
            val activity = firstArg as QADiscussDetailActivity
            val id = secondArg as String
            // repeatOnLifecycle runs the block each time the activity reaches RESUMED and cancels
            // it when the activity drops below. The call returns only once the lifecycle is
            // destroyed.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED, s_2(activity, id, null, 14) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        1 -> throw UnsupportedOperationException("task 1")
        2 -> {
            val event = firstArg as TrackingPaymentEntity
            val params = PaymentUtmParams(event.paymentId, event.utmUrl)
            (secondArg as CdpUnitViewModel).cdpStateRepository.sendAsync(params)
            Unit
        }
        3 -> {
            val viewModel = firstArg as CdpUnitViewModel
            val pending = viewModel.cdpRepository.execute<NoParams, List<TrackingPaymentEntity>>(NoParams)
            for (event in pending.right) {
                // Each pending event is sent in its own IO coroutine through task 2, so the sends
                // run in parallel and are not awaited one by one.
                scope.launch(Dispatchers.IO) { MultiTaskSuspendLambda(event, viewModel, 2).invoke(this) }
            }
            Unit
        }
        4 -> throw UnsupportedOperationException("task 4")
        5 -> {
            val fragment = firstArg as ReviewOrderFragment
            // Only the request runs on IO. The result is folded back on the caller's dispatcher.
            val result = withContext(Dispatchers.IO) {
                val orderId = (fragment.orderIdLazy.value as Number).toLong()
                OrderRequestTask(1).execute<ReviewParams, Any?>(
                    ReviewParams(orderId, fragment.getStarRating(), fragment.getBinding().commentEdit.text.toString(), null)
                )
            }
            val owner = secondArg as t_2
            result.fold({ SubmitReviewCallback(owner, fragment, 0).j(it) }, { SubmitReviewCallback(owner, fragment, 1).j(it) })
            Unit
        }
        6 -> {
            val dialog = firstArg as ReviewMessageDialogFragment
            val result = withContext(Dispatchers.IO) {
                OrderRequestTask(0).execute<OrderIdParams, Any?>(OrderIdParams(dialog.getOrderId()))
            }
            val loadingDialog = secondArg as j.e_2
            result.fold({ OrderLoadCallback(loadingDialog, dialog, 0).j(it) }, { OrderLoadCallback(loadingDialog, dialog, 1).j(it) })
            Unit
        }
        7 -> {
            val activity = firstArg as GroupBuyNewCategoryActivity
            val id = secondArg as String
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED, s_2(activity, id, null, 15) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        8 -> throw UnsupportedOperationException("task 8")
        9 -> {
            val dialog = firstArg as BaseDialogFragment
            val host = secondArg as FragmentActivity
            // withResumed waits until the activity is at least RESUMED before showing the dialog.
            // It throws if the activity is destroyed first.
            host.withResumed { dialog.c0(host.supportFragmentManager, dialog.javaClass.simpleName) }
            Unit
        }
        10 -> {
            val popupDialog = firstArg as GetDiscountNewbornsDialog
            val view = secondArg as View
            popupDialog.withResumed {
                // Fade in the dialog window first, then the pop-up layout inside it.
                val decorView = popupDialog.dialog?.window?.decorView
                val windowFade = ObjectAnimator.ofPropertyValuesHolder(
                    decorView,
                    PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
                )
                windowFade.duration = 1000L
                val popupLayout = view.findViewById<View>(R.id.layout_pop_up_dialog)
                // The layout is hidden before the animations start. Without this it would show at
                // full opacity during the 1000 ms window fade and then jump to transparent when
                // its own fade begins.
                popupLayout.alpha = 0.0f
                val layoutFade = ObjectAnimator.ofPropertyValuesHolder(
                    popupLayout,
                    PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
                )
                layoutFade.duration = 20L
                val set = AnimatorSet()
                // The layout fade starts only after the window fade ends, so the whole entrance
                // takes about 1020 ms.
                set.play(layoutFade).after(windowFade)
                set.start()
            }
            Unit
        }
        11 -> {
            // If this coroutine is cancelled during the 500 ms wait, the dialog is never shown.
            delay(500L)
            DoYouLikeNorsaTixDialog.showSafeFromSuper(firstArg as DoYouLikeNorsaTixDialog, secondArg as FragmentActivity)
            Unit
        }
        12 -> {
            val storage = firstArg as DataStoreHolder
            val editing = storage.dispatchers as ThreadLocal<Boolean?>
            if (editing.get() == true) {
                // A nested edit() would wait on the edit that is already running, so it is
                // rejected before the flag is set.
                throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
            }
            editing.set(true)
            try {
                val transform = secondArg as (MutablePreferences) -> Unit
                // The value of this try, which is what dataStore.edit returns, becomes the task's
                // result.
                (storage.dataStore as DataStore<Preferences>).edit { prefs -> transform(prefs) }
            } finally {
                // The flag is reset in finally, so a transform that throws does not block every
                // later edit.
                editing.set(false)
            }
        }
        13 -> {
            val prefs = ((firstArg as DataStoreHolder).dataStore as DataStore<Preferences>).data.firstOrNull()
            val key = secondArg as Preferences.Key<Any>
            // The result is -1L when the store emits nothing or the key is absent. Otherwise it is
            // the stored value, whatever its type.
            prefs?.get(key) ?: -1L
        }
        14 -> {
            val dialog = firstArg as BaseAlertDialog
            val host = secondArg as BaseActivity
            host.withResumed { dialog.show(host.supportFragmentManager, dialog.javaClass.simpleName) }
            Unit
        }
        15 -> {
            val bitmap = BitmapLoader.loadBitmap(ImageUrlHelper.getUrl((firstArg as AnswerItemData).image))
            val view = secondArg as QAAnswerView
            // The bitmap is loaded on the caller's dispatcher, and only the view update switches
            // to Main.
            withContext(Dispatchers.Main, s_2(view, bitmap, null, 17) as suspend CoroutineScope.() -> Any?)
            Unit
        }
        16 -> {
            try {
                val url = ImageUrlHelper.getUrl(firstArg as Image)
                val bitmap = BitmapLoader.loadBitmap(url, 1024, 1024)
                // Shrink images of 1024 px or more so that the longer side is 1024 px.
                val scaled = if (bitmap == null) {
                    null
                } else {
                    val width = bitmap.width
                    val height = bitmap.height
                    if (width >= 1024 || height >= 1024) {
                        Bitmap.createScaledBitmap(
                            bitmap,
                            if (width > height) 1024 else (1024f / height * width).toInt(),
                            if (height <= width) (1024f / width * height).toInt() else 1024,
                            false
                        )
                    } else {
                        bitmap
                    }
                }
                val viewModel = secondArg as PostQuestionViewModel
                withContext(Dispatchers.Main, s_2(viewModel, scaled, null, 19) as suspend CoroutineScope.() -> Any?)
            } catch (e: Exception) {
                // Any load or scale failure is only printed, and the view-model is not updated.
                e.printStackTrace()
            }
            Unit
        }
        17 -> {
            val viewModel = firstArg as PostQuestionViewModel
            // Decoding runs on Default.
            val bitmap = withContext(Dispatchers.Default) { (secondArg as Uri?)?.decodeBitmap(1024) }
            viewModel.setAttachedBitmap(bitmap)
            Unit
        }
        18, 19, 20, 21 -> throw UnsupportedOperationException("task $taskId")
        22 -> observeMarketNewBrand()
        23 -> throw UnsupportedOperationException("task 23")
        24 -> fetchStoreStatus()
        25 -> collectOnStoreResumed()
        26 -> collectRefundInputs()
        27, 28 -> throw UnsupportedOperationException("task $taskId")
        else -> loadBranch(scope)
    }

    private suspend fun observeMarketNewBrand(): Any {
        val activity = firstArg as MarketNewBrandActivity
        @Suppress("UNCHECKED_CAST")
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED, s_2(activity, secondArg as String, null, 20) as suspend CoroutineScope.() -> Unit)
        return Unit
    }

    private suspend fun fetchStoreStatus(): Any {
        val viewModel = firstArg as ShoppingBranchViewModel
        @Suppress("UNCHECKED_CAST")
        val status = viewModel.fixedMenusLazy.value as i0_2<Any?>
        // If the fetch throws, status keeps its previous value.
        val fetched = viewModel.discoverySearchKeywordManager.loadKeywords()
        status.k(fetched)
        return Unit
    }

    private suspend fun collectOnStoreResumed(): Any {
        val owner = (firstArg as ShoppingBranchMenuFragment).viewLifecycleOwner
        val menuTitle = (secondArg as Pair<*, *>).first as String
        // The menu screen is reported each time the fragment's view reaches RESUMED. It is bound
        // to the view lifecycle, not the fragment's own.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) { AnalyticsTracker.logScreenView("\$menu/", menuTitle) }
        return Unit
    }

    private suspend fun collectRefundInputs(): Any {
        val view = firstArg as RefundNormalProductView
        val inputs = view.refundInputHandler.bitmapPool
        val item = secondArg as ShippingOrderRefundApplySelectItem
        // collect suspends until this coroutine is cancelled. Only the rules posted for this item
        // reach its view: the unused-product error shows while that answer is still missing.
        inputs.collect { input ->
            if (input is FieldRule && input.text == item.orderItemId) {
                RefundNormalProductView.productViewHolderOf(view).unusedProductErrorText.visibility =
                    if (input.valid) View.VISIBLE else View.GONE
            }
        }
        return Unit
    }

    /**
     * The branch page load (BranchEntranceViewModel, from CoroutineAction 14 and ShoppingBranchAction).
     * Its rows (banner, category index, see-more, grid and curation sections, and the card models of
     * the group-buy, flash-sale and ranking sections) have no classes in the tree yet.
     */
    private suspend fun loadBranch(scope: CoroutineScope): Any {
        throw UnsupportedOperationException("branch load")
    }
}
