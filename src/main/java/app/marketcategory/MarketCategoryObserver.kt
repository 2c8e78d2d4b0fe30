/*
 * Applies values pushed from the market category screen's state sources to MarketCategoryActivity,
 * one instance per source. The index fixes both the expected type of the value and the view it
 * updates. Indexes 0 to 10 force-unwrap and cast the value, so a null or mistyped value throws.
 * From 11 up the value is a nullable OneShotValue, and a null value or a null result from take()
 * does nothing. Index 0 records lastPosition, which index 20 reads, and the sort and filter cases
 * keep the filter view and the list's header adapter in step.
 */
package app.marketcategory

import analytics2.TrackingEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import core.DialogLoadingState
import app.fetch.LoadingState
import app.fetch.ResultBase
import app.queue.OneShotValue
import app.groupbuy5.ShoppingMallFilterDialog
import kotlinx.coroutines.launch
import listupdate.ListUpdate
import listupdate.LoadMoreState
import app.search2.RecommendType
import tw.com.norsatix.norsatix.extension.showDialog
import tw.com.norsatix.norsatix.extension.showLoadingDialog
import app.actions.ShareManager
import app.actions.LinkRouter
import search.StringSupplier
import app.android.AndroidUtils
import app.search.ui.MenuState
import tracking.TrackingItem2
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager
import app.util2.ViewUtils

class MarketCategoryObserver(val activity: MarketCategoryActivity,
                              val index:Int
) : Function1<Any?,Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when(index){
        0-> {
            // This must arrive before any index 20 event, which force-unwraps lastPosition.
            activity.lastPosition = p1!! as Int
        }
        1 -> {
            p1!! as Unit
            // subscribeShoppingMallNotify is started in a new coroutine on
            // activity.lifecycleOwner, since this observer is not a suspend function.
            activity.lifecycleOwner.launch {
                activity.subscribeShoppingMallNotify()
            }
        }
        2-> {
            when(val resultBase = p1!! as ResultBase){
                // Only LoadingState.INSTANCE shows the shimmer. Every other result stops it and is
                // handed to stateView, which decides what to show.
                LoadingState.INSTANCE ->{
                    activity.binding.loadingView.startShimmer()
                }
                else ->{
                    activity.binding.loadingView.stopShimmer()
                    activity.binding.stateView.setViewState(resultBase)
                }
            }
        }
        3->{
            val resultBase = p1!! as ResultBase
            when(resultBase){
                DialogLoadingState ->{
                    // Any dialog still held is dismissed before a new one is stored, so
                    // pageTracker tracks at most one loading dialog. Any other state dismisses it
                    // and clears the reference.
                    activity.pageTracker?.dismiss()
                    activity.pageTracker =
                        activity.lifecycleOwner.showLoadingDialog(activity)
                }
                else ->{
                    activity.pageTracker?.dismiss()
                    activity.pageTracker = null
                }
            }
        }
        4-> {
            activity.marketCategoryAdapter.dispatchState(p1!! as LoadMoreState)
        }
        5-> {
            val title = p1!! as String
            activity.binding.toolbar.apply {
                screenPath = StringSupplier(2, title)
                setMenuState(MenuState(R.menu.menu_product_default,
                    activity.toolbarClickListener)
                )
            }
        }
        6-> {
            // Unlike index 5, this replaces only the title and leaves the screen path and menu as
            // they are.
            activity.binding.toolbar.title = p1!! as String
        }

        7-> {
            activity.marketCategoryAdapter.submitData(p1!! as ListUpdate)
        }

        8->{
            val list = p1!! as List<String>
            activity.binding.marqueeView.run {
                items = list
                startMarquee()
            }
        }

        9->{
            val list = p1!! as List<Nothing>
            // Measuring with UNSPECIFIED specs gives the breadcrumb its natural height before
            // layout. Shifting it up by that height moves it above its slot, so a measured height
            // of 96 px gives a translationY of -96.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            activity.binding.breadcrumbView.run {
                data = list
                measure(widthSpec, heightSpec)
                translationY = -measuredHeight.toFloat()
            }
        }

        10->{
            val list = p1!! as List<Nothing>
            // This is the same measure-and-shift as index 9, applied to the filter view after its
            // filter types are set.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            activity.binding.filterView.run {
                setFilterType(list)
                measure(widthSpec, heightSpec)
                translationY = -measuredHeight.toFloat()
            }
        }

        11->{

            (p1 as OneShotValue<Unit>?)?.take()?.run {
                ViewUtils.showSnackbarWithAction(activity.binding.root, R.string.unsubscribe_prod_notify_me_done_v2)
            }
        }

        12->{

            (p1 as OneShotValue<Throwable>?)?.take()?.run {
                // A Throwable without a message shows itself.
                AndroidUtils.showToastText(activity, message ?: toString())
            }
        }

        13->{

           (p1 as OneShotValue<Unit>?)?.take()?.run {
                LinkRouter.openLogin(activity, TrackingEvent.CLICK_NOTICE_ME_WHEN_AVAILABLE.label)
            }
        }

        14->{

            (p1 as OneShotValue<RecommendType>?)?.take()?.run {
                // The sort type goes to both the filter view and the header adapter so that both
                // show the same choice. When headerAdapter is null, only the filter view changes.
                activity.binding.filterView.sortType = this

                activity.marketCategoryAdapter.headerAdapter?.sortType = this
            }
        }

        15->{

            (p1 as OneShotValue<Map<String, Boolean>>?)?.take()?.run {
                // Filter state is mirrored the same way as the sort type in index 14.
                activity.binding.filterView.filterTypeState = this

                activity.marketCategoryAdapter.headerAdapter?.filterTypeState = this
            }
        }

        16->{

            (p1 as OneShotValue<Pair<List<Nothing>, List<Nothing>>>?)?.take()?.let { pair ->
                ShoppingMallFilterDialog(activity)
                    .apply {
                        submitButtonText = activity.getString(R.string.apply)
                        bindCategories(pair.first, pair.second)
                        // MarketCategoryDialogCallback handles confirmation and receives the first
                        // list of the pair.
                        setOnConfirmListener(MarketCategoryDialogCallback(activity, 1, pair.first))
                    }
                    .run {
                        activity.lifecycleOwner.showDialog(this)
                    }
            }
        }

        17->{

            (p1 as OneShotValue<String>?)?.take()?.run {
                ShareManager.shareText(
                    activity,
                    this)
            }
        }

    18->{

        (p1 as OneShotValue<Pair<String, TrackingItem2>>?)?.take()?.run {
            LinkRouter.openUrl(
                    activity,
                    first,
                    trackingItem = second,
                )
            }
        }

    19->{

        (p1 as OneShotValue<Pair<String, TrackingItem2>>?)?.take()?.run {
            // This is handled exactly like index 18: it opens the url in first with the tracking
            // item in second.
            LinkRouter.openUrl(
                    activity,
                    first,
                    trackingItem = second,
                )
        }
    }

    20->{

        (p1 as OneShotValue<Unit>?)?.take()?.run {
            val lastPosition = activity.lastPosition!!
            // When the saved position is at or above the first visible item, the offset is the
            // breadcrumb's measured height; otherwise it is 0. For example, lastPosition 2 with
            // first visible 6 uses that height, while lastPosition 9 with first visible 6 uses 0.
            val firstVisible = (activity.binding.recyclerView.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
            //實際捲動高度
            val scroll = if (lastPosition <= firstVisible) activity.binding.breadcrumbView.measuredHeight else 0
            (activity.binding.recyclerView.layoutManager as SmoothWithOffsetLinearLayoutManager)
                .smoothScrollToPositionWithOffset(activity.lastPosition!!,scroll)
        }
    }

    21->{

        (p1 as OneShotValue<String>?)?.take()?.run {
            ViewUtils.showSnackbarWithAction(activity.binding.root, this)
        }
    }

        else-> {

            (p1 as OneShotValue<Unit>?)?.take()?.run {
                // Index 22 and every other unlisted index show the subscribe confirmation, the
                // counterpart to index 11's unsubscribe message.
                ViewUtils.showSnackbarWithAction(activity.binding.root, R.string.subscribe_prod_notify_me_done_v2)
            }
        }
    }
    }
    }
