/*
 * Shows a group-buy panel as a bottom sheet dialog whose arguments seed a view model; the model is
 * asked for data as the dialog is built, and its LiveData fields fill the header, price, texts and
 * a grid list. A row of tab TextViews stays in step with the grid through updateSelectedTab, which
 * both tag clicks in the adapter and a list scroll coming to rest call. After each page-data
 * arrival, ScrollToSelectedListener waits for the next layout pass to center the selected tab and,
 * for a non-zero start index, scroll the list there. Dismissal cancels the countdown timer and the
 * coroutine scope handed to the adapter.
 */
package app.groupbuy

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.DefaultGapStrategy
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.extension.dp
import app.image.wrapUrl
import app.product.GroupBuyPageViewModel
import tw.com.norsatix.norsatix.extension.inflate
import app.util.screenWidth
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setBottomMargin
import app.util2.ViewUtils
import analytics2.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import tracking.TrackingItem2
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetGridLayoutManager

class GroupBuyTypeBPanelFragment : BottomSheetDialogFragment() {
    companion object {
        private const val KEY_ALGOLIA_TRACKING_ITEM = "key_algolia_tracking_item"
        /**
         * Uses the typed getParcelable overload from API 33 and the untyped one below it; yields
         * null when the key is absent.
         */
        fun getBottomSheetBehaviorTrackingItem(fragment: GroupBuyTypeBPanelFragment): TrackingItem2? {
            val bundle = fragment.requireArguments()
            return if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable(
                KEY_ALGOLIA_TRACKING_ITEM,
                TrackingItem2::class.java
            ) else bundle.getParcelable(KEY_ALGOLIA_TRACKING_ITEM)
        }

        fun TextView.markSelected() {
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.group_select_round_black_bg)
            setBottomMargin(0)
        }

        /**
         * Padding is set after the background because setting a background drawable can replace
         * the view's padding with the drawable's own.
         */
        fun TextView.markUnselected() {
            setTextColor(ContextCompat.getColor(context, R.color.grey_4a4a4a))
            setBackgroundResource(R.drawable.group_tag_normal)
            setPadding(12.dp(), 6.dp(), 12.dp(), 6.dp())
            setBottomMargin(8.dp())
        }
    }


    /**
     * Runs on every start, so the screen and page views are logged again each time the dialog
     * returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsTracker.logScreenView(pageViewPath, metaTitle)
        AnalyticsTracker.logPageView(
            pageViewPath, metaTitle
        )
    }

    /**
     * Both read the arguments lazily on first access; the !! throws NullPointerException when
     * key_group_buy_id or key_tab_title is missing.
     */
    val Id: String by lazy { requireArguments().getString("key_group_buy_id")!! }
    val metaTitle: String by lazy { requireArguments().getString("key_tab_title")!! }

    /**
     * getInt gives 0 when the key is absent, which means the first tab, a collapsed sheet and no
     * initial list scroll.
     */
    private val initialSelectedIndex: Int by lazy {
        requireArguments().getInt("key_initial_selected_position")
    }

    private val endTime: Long by lazy {
        requireArguments().getLong("key_end_time")
    }
    private val pageViewPath: String by lazy {
        requireArguments().getString("pageViewPath")!!
    }

    private val trackingItem: TrackingItem2? by lazy {
        getBottomSheetBehaviorTrackingItem(this)
    }

    /**
     * The factory hands id, title and start index to the view model, scoped to this fragment.
     */
    private val previewModel: GroupBuyPageViewModel by viewModels {
        GroupBuyPageViewModel.ArgsData(
            Id,
            metaTitle,
            initialSelectedIndex
        )
    }

    /**
     * Current tab index, copied from initialSelectedIndex in onCreateDialog before any listener
     * can read it.
     */
    var selectedIndex: Int = 0
    /**
     * Set in onCreateDialog; setStatusBarTone, updateSelectedTab, onDismiss and
     * ScrollToSelectedListener all read it, so none may run before the dialog is created.
     */
    lateinit var viewHolder: PanelViewHolder
    /**
     * Main-thread coroutine scope passed to the adapter and cancelled in onDismiss.
     */
    val analytics = MainScope()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requested before any view exists; results reach the views only through the observers
        // registered further down.
        previewModel.requestData()

        selectedIndex = initialSelectedIndex

        val baseDialog = BottomSheetDialog(requireContext(), R.style.RadiusBottomSheetDialog)
        // Lets the sheet grow to the full display height.
        baseDialog.behavior.maxHeight = requireContext().resources.displayMetrics.heightPixels
        val contentView = requireContext().inflate(R.layout.group_buy_type_b_panel_dialog)
        baseDialog.setContentView(contentView)
        viewHolder = PanelViewHolder(contentView)

        viewHolder.countdownView.apply {
            setEndDateInMillis(endTime)
            makeVisible()
        }
        viewHolder.recyclerView.apply {
            layoutManager = SmoothWithOffsetGridLayoutManager(context)
            adapter = GroupBuyTypeBPanelNewAdapter(
                context = requireContext(),
                analytics = analytics,
                onTagClickListener = { index, direction ->
                    updateSelectedTab(index, direction)
                },
                headerClickListener = { grouBuyId ->
                    findNavController().navigate(
                        GroupBuyIntroFragmentDirections.actionGlobalDraftFragment(
                            grouBuyId,
                            metaTitle
                        )
                    )
                },
                onProductClickListener = {
                    dismissAllowingStateLoss()
                },
                onAddToCartClickListener = {
                    dismissAllowingStateLoss()
                },
                footerClickListener = { grouBuyId ->
                    findNavController().navigate(
                        GroupBuyGalleryTypeBFragment.createDeepLinkRequest(
                            GroupBuyArgs(
                                title = metaTitle,
                                grouBuyId = grouBuyId,
                            )
                        )
                    )
                    dismissAllowingStateLoss()
                },
                onProductImpressionListener = {},
            ).apply {
                // product items take a single span, all other rows the full width
                setSpanSizeLookup { gridLayoutManager, position ->
                    if (getItemViewType(position) == 0) 1 else gridLayoutManager.spanCount
                }
            }
            // spacing per item view type
            addItemDecoration(GapItemDecorationV2(this).apply {
                setGapItem(-2, GapItem(6.dp(), R.color.transparent, 0))
                setGapItem(-4, GapItem(6.dp(), R.color.transparent, 0))
                setGapItem(-3, GapItem(8.dp(), R.color.transparent, 1))
                setGapItem(-5, GapItem(40.dp(), R.color.transparent, 1))
                setGapItem(1, GapItem(0, 6.dp(),
                    R.color.transparent, DefaultGapStrategy()))
                setGapItem(0, GapItem(0.dp(), 2.dp(),
                    R.color.transparent, DefaultGapStrategy()))
            })
            // Ties list scrolling back to the tab row.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Holds the dy of the latest scroll step. A negative value maps to direction 1
                // (back), anything else to 0 (forward).
                private var statusDx: Int = 0
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // The adapter position of the first fully visible item is used
                            // directly as the tab index. Example: last dy of -30 and position 2
                            // with selectedIndex 4 gives direction 1, and since 2 < 4 tab 2
                            // becomes selected.
                            val pos =
                                (layoutManager as SmoothWithOffsetGridLayoutManager).findFirstCompletelyVisibleItemPosition()
                            updateSelectedTab(pos, if (statusDx < 0) 1 else 0)
                            // Tone 1 is set while the user drags and 0 once scrolling stops;
                            // settling leaves it unchanged.
                            setStatusBarTone(0)
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            setStatusBarTone(1)
                        }

                        RecyclerView.SCROLL_STATE_SETTLING -> {}
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only the vertical delta is kept, and each call overwrites it, so the
                    // direction reflects the last step before the list comes to rest.
                    statusDx = dy
                }
            })
        }


        // The action text and the action layout lead to the same destination with the group id and
        // title, then close the sheet.
        viewHolder.actionText.setOnClickListener {
            findNavController().navigate(
                GroupBuyActiveFragmentDirections.actionGlobalDraftFragment2(
                    Id, metaTitle, null
                )
            )
            // dismissAllowingStateLoss lets the dismissal go ahead even if the fragment state was
            // already saved.
            dismissAllowingStateLoss()
        }
        viewHolder.actionLayout.setOnClickListener {
            findNavController().navigate(
                GroupBuyActiveFragmentDirections.actionGlobalDraftFragment2(
                    Id, metaTitle, null)
            )
            dismissAllowingStateLoss()
        }

        viewHolder.closeView.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Opening on a later tab starts the sheet expanded; the content view's parent is the sheet
        // container the behavior is attached to.
        if (selectedIndex != 0) {
            BottomSheetBehavior.from(contentView.parent as View).run {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }


        // Each emission replaces the adapter data and adds fresh layout listeners that remove
        // themselves on first call: mode 1 centers the selected tab, mode 0 scrolls the list.
        previewModel.pageView.observe(this) {
            (viewHolder.recyclerView.adapter as GroupBuyTypeBPanelNewAdapter).setNewData(it)

            viewHolder.tabScrollView.viewTreeObserver.addOnGlobalLayoutListener(
                ScrollToSelectedListener(this, 1)
            )
            // With index 0 the list is left at its top.
            if (selectedIndex == 0) return@observe
            viewHolder.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                ScrollToSelectedListener(
                    this,
                    0
                )
            )
        }

        previewModel.bannerPic.observe(this) {
            // A null banner hides the header image; a later non-null value shows it again.
            if (it == null) {
                viewHolder.headerImageView.makeGone()
            } else {
                viewHolder.headerImageView.makeVisible()
                viewHolder.headerImageView.wrapUrl(it) {
                    limitSize()
                }.into()
            }
        }

        previewModel.buttonName.observe(this) {
            viewHolder.actionText.text = it
        }

        previewModel.productPrice.observe(this) {
            // The price goes through a string resource format rather than being shown raw.
            viewHolder.productPriceText.text = getString(R.string.price_format_price, it)
        }

        previewModel.itemNo.observe(this) {
            viewHolder.productNameText.text = it
        }

        previewModel.token.observe(this) {
            viewHolder.productIdText.text = it
        }

        previewModel.pagePath.observe(this) {
            viewHolder.pagePathText.text = it
        }

        previewModel.redirectLink.observe(this) {
            // Hides the action text while there is no link and shows it again once a later value
            // has one.
            if (it.isNullOrEmpty()) {
                viewHolder.actionText.makeGone()
            } else {
                viewHolder.actionText.makeVisible()
            }
        }

        previewModel.bottomText.observe(this) {
            viewHolder.bottomTextView.text = it
        }
        return baseDialog
    }

    // The names GroupBuyPanelAction, GroupbuyArgsProvider and AddToCartAction read these under.
    val groupId: String get() = Id
    val endDateMillis: Long get() = endTime
    val sourceFlag: TrackingItem2? get() = trackingItem
    val viewModel: GroupBuyPageViewModel get() = previewModel

    /**
     * Passes the dialog's decor view, the tone and the countdown view to
     * ViewUtils.showSnackbarWithAction; nothing happens when the dialog or its window is missing.
     */
    fun setStatusBarTone(tone: Int) {
        dialog?.window?.decorView?.let { decorView ->
            ViewUtils.showSnackbarWithAction(decorView, tone, viewHolder.countdownView)
        }
    }

    // direction 0 moves the selection forward, 1 moves it back
    fun updateSelectedTab(index: Int, direction: Int) {
        val previous = selectedIndex
        // Accepts a change only when the index moves the way direction says. With selectedIndex 2:
        // index 5 with direction 0 is accepted, index 5 with direction 1 is ignored, and index 2
        // is always ignored.
        if (previous != index && (index > previous && direction == 0 || index < previous && direction == 1)) {
            selectedIndex = index
            (viewHolder.tabLayout.getChildAt(index) as? TextView)?.let { tab ->
                val endX = (tab.x + tab.width / 2) - tab.context.screenWidth() / 2
                viewHolder.tabScrollView.smoothScrollTo(endX.toInt(), 0)
                // When no TextView exists at index, selectedIndex still changes but no tab is
                // restyled; the previous tab is unstyled either way.
                tab.markSelected()
            }
            (viewHolder.tabLayout.getChildAt(previous) as? TextView)?.markUnselected()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels the countdown and the adapter's coroutines so neither runs on after the dialog
        // is gone.
        viewHolder.countdownView.countDownTimer?.cancel()
        analytics.cancel()
    }

}
