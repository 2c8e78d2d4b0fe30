/*
 * Applies one observed value to a MarketNewBrandActivity screen. The constructor's type picks
 * which kind of value an instance handles, so each observer gets its own instance. Types 0 to 12
 * take plain state (load-more state, list updates, section names, toolbar title, loading results,
 * filter and breadcrumb data) and write it straight into the activity's adapter, bindings or
 * fields. From type 13 on, the value is an Event wrapper unwrapped with take(); a null wrapper or
 * a null result skips the action. Types 20 and 21 read the scrollOffset that type 10 stores.
 */
package app.market.brand

import android.content.Intent
import android.view.View
import listupdate.ListUpdate
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.extension.showDialog
import tw.com.norsatix.norsatix.extension.showLoadingDialog
import app.queue.OneShotValue as Event
import app.groupbuy5.ShoppingMallFilterDialog
import app.groupbuy5.CategoryTreeEntry
import app.groupbuy5.choiceByKey
import app.common.model.KeyValue
import qa.discuss.MultiTaskSuspendLambda
import kotlinx.coroutines.launch
import app.link.LinkTarget
import app.actions.LinkRouter
import app.actions.ShareManager
import app.review5.ReviewTargetType
import app.util2.ViewUtils
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.market.MarketGroupBuyInfoActivity
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity
import tw.com.norsatix.norsatix.review.MarketBrandReviewListActivity
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager
import app.fetch.ResultBase
import app.fetch.LoadingState

/** Observer callbacks of [MarketNewBrandActivity]; [type] selects which value is applied. */
class BrandStateHandler(
    val activity: MarketNewBrandActivity,
    val type: Int,
) : Function1<Any?, Unit> {
    /**
     * Every branch casts o unchecked to the type its case expects, so a value of another class
     * throws ClassCastException. For generic lists only the List itself is checked, and a wrong
     * element type fails later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (type) {
            0 -> activity.marketBrandAdapter.dispatchState(o as LoadMoreState)

            1 -> activity.apply {
                filterState.apply {
                    trackingData = o as TrackingData
                    // The flag is reset only once the page has started, so tracking data that
                    // arrives earlier leaves viewTracked as it was before trackPageView runs.
                    if (pageNameConfig.started) {
                        viewTracked = false
                    }
                    trackPageView()
                }
            }

            2 -> activity.apply {
                binding.sectionTabView.sectionList = o as List<String>
                // Removing the listener before adding it keeps a single registration when section
                // lists arrive more than once; without the removal each emission would add another
                // copy and the listener would run several times per scroll.
                binding.recyclerView.removeOnScrollListener(sectionTabScrollListener)
                binding.recyclerView.addOnScrollListener(sectionTabScrollListener)
            }

            3 -> activity.apply {
                scrollPositionPair = o as Pair<Nothing, Nothing>
            }

            4 -> activity.apply {
                when (o as ResultBase) {
                    // Only the LoadingState singleton starts the shimmer. Any other ResultBase
                    // stops it and is handed to the error view, which sets its own state from that
                    // result.
                    LoadingState.INSTANCE -> binding.loadingView.startShimmer()

                    else -> {
                        binding.loadingView.stopShimmer()
                        binding.errorViewStateView.setViewState(o)
                    }
                }
            }

            5 -> activity.marketBrandAdapter.submitData(o as ListUpdate)

            6 -> activity.apply {
                with(binding.marqueeView) {
                    items = o as List<String>
                    startMarquee()
                }
            }

            7 -> activity.apply {
                val list = o as List<Nothing>
                // Measuring with UNSPECIFIED on both axes gives the breadcrumb its natural size
                // for the new data before layout, so measuredHeight is current. For example, a
                // measured height of 48 px gives translationY -48, shifting the view fully above
                // its laid-out top.
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

                with(binding.breadcrumbView) {
                    data = list
                    measure(widthMeasureSpec, heightMeasureSpec)
                    translationY = -measuredHeight.toFloat()
                }
            }

            8 -> activity.apply {
                binding.toolbar.setTitle(o as String)
            }

            9 -> activity.apply {
                val text = o as String
                // launch returns a Job at once, so invoke does not wait for the lambda to finish.
                lifecycleOwner.launch {
                    MultiTaskSuspendLambda(this@apply, text, 22).invoke(this)
                }
            }

            10 -> activity.apply {
                scrollOffset = o as Int
            }

            11 -> activity.apply {
                val list = o as List<Nothing>
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

                // Same measuring step as type 7: the filter view is sized for the new filter
                // types, then shifted up by its own measured height.
                with(binding.marketFilterView) {
                    setFilterType(list)
                    measure(widthMeasureSpec, heightMeasureSpec)
                    translationY = -measuredHeight.toFloat()
                }
            }

            12 -> activity.apply {
                when (o as ResultBase) {
                    // Any dialog already held is dismissed before the new one replaces it, so
                    // repeated loading states never leave an earlier dialog on screen with nothing
                    // referring to it.
                    LoadingState.INSTANCE -> {
                        toolbarHelper?.dismiss()
                        toolbarHelper = lifecycleOwner.showLoadingDialog(this)
                    }

                    else -> {
                        // Clearing the field after dismissal means the next loading state starts
                        // with no dialog, and a dismissed dialog is not dismissed a second time.
                        toolbarHelper?.dismiss()
                        toolbarHelper = null
                    }
                }
            }

            13 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        // Only whether the event still holds a value matters; the value itself is
                        // ignored.
                        ViewUtils.showSnackbarWithAction(binding.root, R.string.unsubscribe_prod_notify_me_done_v2)
                    }
            }

            14 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        LinkRouter.openUrl(this, (it as LinkTarget).url)
                    }
            }

            15 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        ShareManager.shareText(this, it as String)
                    }
            }

            16 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let { ViewUtils.showSnackbarWithAction(binding.root, it as String) }
            }

            17 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let { ViewUtils.showSnackbarWithAction(binding.root, (it as Throwable).let { e -> e.message ?: e.toString() }) }
            }

            18 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        // The same map goes to the screen's filter view and, when the adapter has
                        // one, to the adapter's filter view, so both show the same selection.
                        it as Map<String, Boolean>
                        binding.marketFilterView.filterTypeState = it
                        marketBrandAdapter.filterView?.filterTypeState = it
                    }
            }

            19 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        (it as Pair<*, *>).run {
                            // The pair holds the category tree first and the current selection
                            // second. On confirm, the chosen values are mapped back through
                            // choiceByKey and passed to BrandActivityHandler with type 3.
                            val categories = first as List<CategoryTreeEntry>
                            val selected = second as List<KeyValue>
                            ShoppingMallFilterDialog(activity).apply {
                                submitButtonText = activity.getString(R.string.apply)
                                bindCategories(categories, selected)
                                // a shown filter with nothing chosen goes as an empty list, so the reload drops it
                                setOnConfirmListener { values -> BrandActivityHandler(activity, 3).invoke(categories.choiceByKey(values)) }
                            }
                                .let { sheet -> activity.lifecycleOwner.showDialog(sheet) }
                        }
                    }
            }

            20 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        // The header height is computed from scrollOffset and used as a positive
                        // offset. For example, with a height of 120 the list scrolls to
                        // scrollOffset with offset 120.
                        val extra = MarketNewBrandActivity.getPinnedHeaderHeight(this, scrollOffset)
                        (binding.recyclerView.layoutManager as SmoothWithOffsetLinearLayoutManager).smoothScrollToPositionWithOffset(
                            scrollOffset,
                            extra,
                        )
                    }
            }

            // The value may be any Number, and toInt() truncates it, so 3.0 becomes position 3.
            21 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let { position ->
                        val target = (position as Number).toInt()
                        // Here the header height is also taken from scrollOffset rather than from
                        // the target, and it is negated. For example, a height of 120 gives offset
                        // -120.
                        val extra = -MarketNewBrandActivity.getPinnedHeaderHeight(this, scrollOffset)
                        (binding.recyclerView.layoutManager as SmoothWithOffsetLinearLayoutManager).smoothScrollToPositionWithOffset(
                            target,
                            extra,
                        )
                    }
            }

            22 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        (it as Pair<*, *>).run {
                            // first must be the brand id as a String. second may be null, and in
                            // that case a null category id is still put as an extra.
                            val intent = Intent(activity, MarketGroupBuyInfoActivity::class.java)
                                .apply {
                                    putExtra("key_brand_id", first as String)
                                    putExtra("key_category_id", second as String?)
                                }
                            activity.startActivity(intent)
                        }
                    }
            }

            23 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        val intent = Intent(this@apply, MarketBrandReviewListActivity::class.java)
                            .apply {
                                // The value is the brand id, sent together with
                                // ReviewTargetType.BRAND so the review list knows the target kind.
                                putExtra("key_id", it as String)
                                putExtra("key_type", ReviewTargetType.BRAND)
                            }
                        startActivity(intent)
                    }
            }

            else -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        // Every type not matched above, including values over 23 and negative
                        // values, lands here and shows the subscribe confirmation when the event
                        // still holds a value.
                        ViewUtils.showSnackbarWithAction(binding.root, R.string.subscribe_prod_notify_me_done_v2)
                    }
            }
        }
    }
}
