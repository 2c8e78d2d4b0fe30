package app.market.brand

import android.content.Intent
import android.view.View
import brand.BrandListData
import brand.BrandUiState
import dialogutil.DialogUtils
import app.queue.OneShotValue as Event
import filter.CategoryFilterSheet
import kotlinx.coroutines.launch
import app.link.LinkTarget
import navigation.Navigator
import navigation.WebLauncher
import app.review5.ReviewTargetType
import snackbar.SnackbarUtils
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.market.MarketGroupBuyInfoActivity
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity
import tw.com.norsatix.norsatix.review.MarketBrandReviewListActivity
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager
import viewstate.PageState
import viewstate.StateLoading
import viewstate.StateProgress

/** Observer callbacks of [MarketNewBrandActivity]; [type] selects which value is applied. */
class BrandStateHandler(
    val activity: MarketNewBrandActivity,
    val type: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        // The type selects which observed value this instance applies; the emitted object must
        // match the cast for that type.
        when (type) {
            0 -> activity.marketBrandAdapter.dispatchState(o as BrandUiState)

            1 -> activity.apply {
                getFilterState().apply {
                    currentState = o as BrandFilterState
                    // While the filter state is active, the new state is flagged pending before
                    // refresh runs.
                    if (isActive) {
                        isPending = true
                    }
                    refresh()
                }
            }

            2 -> activity.apply {
                binding.sectionTabView.setSectionList(o as List<Nothing>)
                // The listener is removed before it is added so that repeated emissions never
                // register it twice.
                binding.recyclerView.removeOnScrollListener(onProductClick)
                binding.recyclerView.addOnScrollListener(onProductClick)
            }

            3 -> activity.apply {
                scrollPositionPair = o as Pair<Nothing, Nothing>
            }

            4 -> activity.apply {
                when (o as PageState) {
                    // StateLoading only shows the loading view. Every other state hides it and is
                    // passed on to the state view.
                    StateLoading -> binding.loadingView.show()

                    else -> {
                        binding.loadingView.hide()
                        binding.errorViewStateView.setViewState(o)
                    }
                }
            }

            5 -> activity.marketBrandAdapter.submitData(o as BrandListData)

            6 -> activity.apply {
                with(binding.marqueeView) {
                    setItems(o as List<Nothing>)
                    startMarquee()
                }
            }

            7 -> activity.apply {
                val list = o as List<Nothing>
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

                with(binding.breadcrumbView) {
                    setData(list)
                    // Measuring with UNSPECIFIED specs gives the view's natural height even before
                    // layout. A measured height of 120 px puts the view at translationY -120,
                    // fully above its laid-out place.
                    measure(widthMeasureSpec, heightMeasureSpec)
                    translationY = -measuredHeight.toFloat()
                }
            }

            8 -> activity.apply {
                binding.toolbar.setTitle(o as String)
            }

            9 -> activity.apply {
                val text = o as String
                // The call runs in a coroutine on the activity's lifecycle owner.
                lifecycleOwner.launch {
                    vm.onAddEventSr(text)
                }
            }

            10 -> activity.apply {
                scrollOffset = o as Int
            }

            11 -> activity.apply {
                val list = o as List<Nothing>
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

                with(binding.marketFilterView) {
                    setFilterType(list)
                    // This uses the same unconstrained measure as type 7. The filter view starts
                    // shifted up by its own measured height.
                    measure(widthMeasureSpec, heightMeasureSpec)
                    translationY = -measuredHeight.toFloat()
                }
            }

            12 -> activity.apply {
                when (o as PageState) {
                    StateProgress -> {
                        // Any open loading dialog is dismissed before a new one is kept, so only
                        // one is ever tracked. Other states dismiss it and clear the reference.
                        toolbarHelper?.dismiss()
                        toolbarHelper = DialogUtils.showLoadingDialog(lifecycleOwner, this)
                    }

                    else -> {
                        toolbarHelper?.dismiss()
                        toolbarHelper = null
                    }
                }
            }

            13 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        SnackbarUtils.showMessageRes(binding.root, null, R.string.unsubscribe_prod_notify_me_done_v2, 6)
                    }
            }

            14 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        Navigator.openLink(this, it as LinkTarget, 12)
                    }
            }

            15 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        WebLauncher.open(this, it as String)
                    }
            }

            16 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let { SnackbarUtils.showMessage(binding.root, it as String, null, 6) }
            }

            17 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let { SnackbarUtils.showMessage(binding.root, (it as Throwable).message!!, null, 6) }
            }

            18 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        it as Map<String, Nothing>
                        binding.marketFilterView.setFilterTypeState(it)
                        // Both the view in the layout and the adapter's filter view get the same
                        // state. The adapter's view may be null and is then skipped.
                        marketBrandAdapter.filterView?.setFilterTypeState(it)
                    }
            }

            19 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        (it as Pair<*, *>).run {
                            val categories = first as List<Nothing>
                            val selected = second as List<Nothing>
                            CategoryFilterSheet(activity).apply {
                                confirmText = activity.getString(R.string.apply)
                                sheetBinding.confirmButton.text = confirmText
                                bindCategories(categories, selected)
                                setOnConfirmListener(BrandCallback(activity, 3))
                            }
                                .let { sheet -> DialogUtils.showDialog(activity.lifecycleOwner, sheet) }
                        }
                    }
            }

            20 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let {
                        // This scrolls to scrollOffset with the pinned header height added. Type
                        // 21 scrolls to the emitted position with that height subtracted, so a
                        // height of 80 gives extra 80 here and -80 there.
                        val extra = MarketNewBrandActivity.getPinnedHeaderHeight(this, scrollOffset)
                        SmoothWithOffsetLinearLayoutManager.smoothScrollWithOffset(
                            binding.recyclerView.layoutManager as SmoothWithOffsetLinearLayoutManager,
                            scrollOffset,
                            extra,
                        )
                    }
            }

            21 -> activity.apply {
                (o as Event<*>?)
                    ?.take()
                    ?.let { position ->
                        val target = (position as Number).toInt()
                        val extra = -MarketNewBrandActivity.getPinnedHeaderHeight(this, scrollOffset)
                        SmoothWithOffsetLinearLayoutManager.smoothScrollWithOffset(
                            binding.recyclerView.layoutManager as SmoothWithOffsetLinearLayoutManager,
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
                            // The brand id must be a non-null String. The category id may be null.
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
                        // The review list opens with the brand id and the BRAND target type.
                        val intent = Intent(this@apply, MarketBrandReviewListActivity::class.java)
                            .apply {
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
                        SnackbarUtils.showMessageRes(binding.root, null, R.string.subscribe_prod_notify_me_done_v2, 6)
                    }
            }
        }
    }
}
