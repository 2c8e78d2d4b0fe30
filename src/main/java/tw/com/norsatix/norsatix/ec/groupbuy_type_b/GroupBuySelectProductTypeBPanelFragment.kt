/*
 * Shows a group-buy product picker as a bottom sheet: a horizontal strip of section tags above a
 * two-span grid of section headers and product cards, with a countdown to the group's end time.
 * Arguments written by newInstance feed lazy properties, which in turn build the view model;
 * onCreateDialog starts loading and builds the views, and onActivityCreated observes the view
 * model's LiveData to fill the tags and grid and to show toasts, dialogs and navigation. Tags and
 * grid stay in step through selectedIndex: tapping a tag scrolls the grid, and scrolling the grid
 * moves the tag highlight through selectTagAt. One MainScope is shared with the adapter and
 * product cards and is cancelled, together with the countdown, on dismiss.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.connection.error.NorsaTixException
import tw.com.norsatix.norsatix.core.usecase.cart.AddToCartCase
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.dialogfragment.v2.MessageDialogFragment
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.GetGroupBuyItemCase
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.EcCountdownView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyActionDialog
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel.GroupBuySelectProductViewModel
import tw.com.norsatix.norsatix.ec.shoppingcart.ShoppingCartActivity
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.getColorCompat
import tw.com.norsatix.norsatix.extension.getGridItemWidth
import tw.com.norsatix.norsatix.extension.getScreenHeight
import tw.com.norsatix.norsatix.extension.getScreenWidth
import tw.com.norsatix.norsatix.extension.inflate
import tw.com.norsatix.norsatix.extension.setViewElevation
import tw.com.norsatix.norsatix.extension.showDialog
import tw.com.norsatix.norsatix.extension.gone
import tw.com.norsatix.norsatix.extension.visible
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.view.productcard.Cart3LinesHeightProductCardView
import tw.com.norsatix.norsatix.view.recyclerview.BaseMultiTypeRecyclerAdapter
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetGridLayoutManager
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2

class GroupBuySelectProductTypeBPanelFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Puts every value into the argument Bundle so the values survive fragment recreation; the
         * lazy properties below read the same keys back with defaults, so a missing key yields an
         * empty group id, end time 0, position 0, false validity and no tracking item.
         */
        fun newInstance(
            groupId: String,
            endTimeMillis: Long,
            position: Int,
            collectState: String,
            isTrackingDataValid: Boolean,
            trackingData: AnalyticsTracker?,
        ): GroupBuySelectProductTypeBPanelFragment {
            val dialog = GroupBuySelectProductTypeBPanelFragment()
            val arguments = Bundle().apply {
                putString("group_id", groupId)
                putLong("end_time", endTimeMillis)
                putInt("init_position", position)
                putString("my_collection", collectState)
                putBoolean("is_tracking_data_valid", isTrackingDataValid)
                putParcelable("key_algolia_tracking_item", trackingData)
            }
            dialog.arguments = arguments
            return dialog
        }
    }

    /**
     * Each argument property is lazy, so requireArguments() only runs on first use, after
     * newInstance has attached the Bundle.
     */
    private val groupId by lazy {
        requireArguments().getString("group_id", String.empty())
    }
    private val endTimeMillis by lazy {
        requireArguments().getLong("end_time", 0L)
    }
    private val initPosition by lazy {
        requireArguments().getInt("init_position", 0)
    }
    private val isTrackingDataValid: Boolean by lazy {
        requireArguments().getBoolean("is_tracking_data_valid", false)
    }

    private val algoliaTrackingItem: AnalyticsTracker? by lazy {
        requireArguments().getParcelable("key_algolia_tracking_item")
    }

    /**
     * The factory only runs on first access, which is the loadData call in onCreateDialog, so the
     * lazy argument values are read at that point; the use cases are created fresh for this view
     * model.
     */
    private val viewModel by viewModels<GroupBuySelectProductViewModel> {
        GroupBuySelectProductViewModel.ViewModelFactory(
            groupId,
            endTimeMillis,
            NorsaTixUser,
            initPosition,
            algoliaTrackingItem,
            AddToCartCase(),
            GetGroupBuyItemCase(),
            AddSubscribeCase(),
            DeleteSubscribeCase(),
        )
    }

    /**
     * Created when the fragment is constructed and handed to the adapter and every product card;
     * onDismiss cancels it and nothing recreates it, so coroutines launched in it afterwards do
     * not run.
     */
    private val coroutineScope = MainScope()
    /**
     * Index of the highlighted tag, which is also a section index in the grid data; it starts at
     * initPosition in onCreateDialog and afterwards only changes through selectTagAt.
     */
    private var selectedIndex = 0
    /**
     * Assigned in setupDialogContent; observers, tag clicks and onDismiss all read it, so they
     * rely on onCreateDialog having run first.
     */
    private lateinit var viewHolder: ViewHolder
    private var lastClickedView: View? = null
    /**
     * Makes the menu bar click event fire at most once per fragment instance.
     */
    private var menuClicked = false

    /**
     * Loading starts before the views exist; results arrive through the LiveData observed in
     * onActivityCreated. A peek height equal to the screen height lets the collapsed sheet open as
     * tall as the screen allows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel.loadData()
        selectedIndex = initPosition
        val dialog = BottomSheetDialog(requireContext(), R.style.RadiusBottomSheetDialog)
        dialog.behavior.peekHeight = requireContext().getScreenHeight()
        setupDialogContent(dialog)
        return dialog
    }

    private fun setupDialogContent(dialog: BottomSheetDialog) {
        val contentView =
            requireContext().inflate(R.layout.group_buy_type_b_panel_dialog, null, false).also {
                dialog.setContentView(it)
            }
        viewHolder = ViewHolder(contentView)

        // The countdown runs until the group's end time and is stopped in onDismiss.
        viewHolder.countDownView.apply {
            endDateInMillis = endTimeMillis
            visible()
        }

        // The two listener properties are declared further down, but property initializers run at
        // construction, before onCreateDialog, so they are already set here.
        val panelAdapter = GroupBuyTypeBPanelNewAdapter(
            requireContext(),
            algoliaTrackingItem,
            coroutineScope,
            imageClickListener,
            actionDialogListener,
        )

        viewHolder.recyclerView.also { recyclerView ->
            recyclerView.layoutManager = SmoothWithOffsetGridLayoutManager(
                recyclerView.context,
                2,
                1,
                false
            )
            // Headers take both spans and products one, so each header sits on its own row with
            // two cards per row below; e.g. data [header, product, product, product] lays out as
            // the header, then two cards, then one card alone.
            panelAdapter.setSpanSizeLookup { _, position ->
                //設置 Section (Group 名稱) 為橫向滿版
                if (panelAdapter.data[position].type == SelectProductSectionType.HEADER) {
                    2
                } else {
                    1
                }
            }
            recyclerView.adapter = panelAdapter

            val defaultDivider = 6.dp
            val sectionDivider = 4.dp

            recyclerView.addItemDecoration(GapItemDecorationV2(
                recyclerView,
                defaultDivider,
                sectionDivider,
                R.color.transparent,
            ).apply {
                //item 間距 設定
                setGapItem(-2, GapItem(8.dp, R.color.transparent, RecyclerView.HORIZONTAL))
                setGapItem(-4, GapItem(8.dp, R.color.transparent, RecyclerView.HORIZONTAL))
                setGapItem(-3, GapItem(8.dp, R.color.transparent, RecyclerView.VERTICAL))
                setGapItem(-5, GapItem(40.dp, R.color.transparent, RecyclerView.VERTICAL))

                // The header background is keyed by the enum ordinal, the same value the adapter
                // registers as the header view type.
                val headerSectionType = SelectProductSectionType.HEADER.ordinal
                val headerBackgroundColorResId = R.color.white
                //添加Section背景
                setGapItem(headerSectionType, GapItem(width = 0, height = 6, colorRes = headerBackgroundColorResId))
            })

            // Keeps the tag strip in step with manual scrolling by comparing the section of the
            // first visible item with selectedIndex. E.g. with tag 1 selected, scrolling down
            // until section 2 reaches the top selects tag 2, while a small upward movement inside
            // section 2 changes nothing.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager
                    val listLayoutManager = layoutManager as SmoothWithOffsetGridLayoutManager
                    val firstVisibleItem = listLayoutManager.findFirstVisibleItemPosition()

                    //取得第一個可視的 item 所屬的 Section type
                    val adapter = recyclerView.adapter as GroupBuyTypeBPanelNewAdapter
                    val sectionType = adapter.getSectionTypeAt(firstVisibleItem)

                    // The flag matches the scroll direction, so selectTagAt accepts the change.
                    // The direction checks also stop a smooth scroll started by a tag tap from
                    // moving the highlight back: after a jump from tag 0 to tag 3, scrolling down
                    // through sections 1 and 2 leaves tag 3 selected.
                    if (dy > 0 && sectionType > selectedIndex) {
                        selectTagAt(sectionType, 0)
                    } else if (dy < 0 && sectionType < selectedIndex) {
                        selectTagAt(sectionType, 1)
                    }
                }
            })
        }

        // Opens the shopping cart with the button's context; the sheet is not dismissed.
        viewHolder.openCartButton.setOnClickListener { view ->
            val intent = Intent(view.context, ShoppingCartActivity::class.java)
            view.context.startActivity(intent)
        }

        // Opens the customer service link through ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK starts the
        // handling app in its own task.
        viewHolder.contactServiceButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/ti/p/@example"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        viewHolder.closeButton.setOnClickListener {
            dismiss()
        }

        // When the sheet opens at a later section it expands at once, so the grid has room for the
        // scroll done after the data arrives; BottomSheetBehavior is read from the content view's
        // parent, the sheet container.
        if (selectedIndex != 0) {
            val bottomSheetBehavior = BottomSheetBehavior.from(contentView.parent as View)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just the first; startSection is 1-based, so initPosition 0
        // is reported as 1.
        Analytics.getInstance().logScreen("group_buy_select_product_type_b")
        Analytics.getInstance()
            .trackPrefixedEvent(
                "\$groupbuy-v2/",
                "View Groupbuy Form",
                mapOf(
                    "groupbuy_id" to groupId,
                    "startSection" to initPosition + 1,
                    "isValid" to isTrackingDataValid,
                ),
            )
    }

    /**
    為了實現聯動顯示，textView顯示橫向滑動的區塊，這個function就是用來設定TextView以及橫向scrollView的行為。
     */
    private fun populateTags(groupTags: List<String>) {

        val container = viewHolder.groupContainer
        // An empty tag produces a hidden TextView, so child indices match tag indices. The first
        // tag gets no start margin.
        groupTags.forEachIndexed { index, tag ->
            if (tag.isNotEmpty()) {
                val textView = TextView(container.context)
                textView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    if (index != 0) {
                        marginStart = 10.dp
                    }
                }
                textView.minHeight = 36.dp
                textView.text = tag
                textView.textSize = 16f
                textView.gravity = Gravity.CENTER
                textView.setPadding(12.dp, 6.dp, 12.dp, 6.dp)
                // Tags are first styled against the starting selectedIndex; for a non-zero start,
                // the layout pass below styles the chosen tag again after scrolling to it.
                if (index == selectedIndex) {
                    textView.markTagSelected()
                } else {
                    textView.markTagUnselected()
                }
                // A tap expands the sheet, moves the highlight and then scrolls the grid to the
                // section's first item. The flag is derived from the direction of the jump, so
                // selectTagAt accepts it unless the tag is already selected.
                textView.setOnClickListener {
                    val viewRoot = viewHolder.rootView
                    val bottomSheetBehavior = BottomSheetBehavior.from(viewRoot.parent as View)
                    if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        //make sure the recyclerview will be shown.
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    selectTagAt(index, if (index > selectedIndex) 0 else 1)
                    val recyclerView = viewHolder.recyclerView
                    //recycler view的items，section也當成一個item，所以這裡的position會是真實的位置。
                    val adapter = recyclerView.adapter as GroupBuyTypeBPanelNewAdapter
                    // -1 means no item carries this section index yet, for example before the grid
                    // data has arrived, and the grid is left where it is.
                    val itemIndex: Int = adapter.findPositionOfSection(index)

                    if (itemIndex != -1) {
                        recyclerView.smoothScrollToPosition(itemIndex)
                    }
                    if (!menuClicked) {
                        menuClicked = true
                        trackMenuBarClick()
                    }
                }
                container.addView(textView)
            } else {
                container.addView(TextView(container.context).also { it.gone() })
            }
        }

        // Child x positions and widths are only known after layout, so centring the starting tag
        // waits for one global layout pass and removes the listener so that it runs once.
        if (selectedIndex != 0) {
            viewHolder.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewHolder.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val tagTextView = container.getChildAt(selectedIndex) as TextView
                    // Centres the tag on screen: a tag at x 500 px and 100 px wide on a 360 px
                    // screen scrolls to 550 − 180 = 370; HorizontalScrollView clamps values
                    // outside its range.
                    viewHolder.scrollView.smoothScrollTo(
                        (tagTextView.x + tagTextView.width / 2 - tagTextView.context.getScreenWidth() / 2).toInt(),
                        0
                    )
                    tagTextView.markTagSelected()
                }
            })
        }
    }

    /**
     * Selected look: white text, the selected background and no elevation.
     */
    private fun TextView.markTagSelected() {
        this.setTextColor(this.context.getColorCompat(R.color.white))
        this.setBackgroundResource(R.drawable.group_buy_group_tag_selected)
        this.setViewElevation(0)
    }

    private fun TextView.markTagUnselected() {
        this.setTextColor(this.context.getColorCompat(R.color.grey_4a4a4a))
        this.setBackgroundResource(R.drawable.group_buy_group_tag_unselected)
        // Padding is set again after the background changes, because a background drawable with
        // its own padding replaces the view's padding.
        this.setPadding(12.dp, 6.dp, 12.dp, 6.dp)
        this.setViewElevation(8.dp)
    }

    private fun trackMenuBarClick() {
        Analytics.getInstance()
            .trackPrefixedEvent(
                "\$groupbuy-v2/",
                "Click Menu Bar",
                mapOf(
                    "groupbuy_id" to groupId
                ),
            )
    }

    /**
     * Moves the highlight from selectedIndex to index only when the flag agrees with the
     * direction, 0 for a higher index and 1 for a lower one; if it does not, or the index is
     * already selected, nothing changes. E.g. with 2 selected, selectTagAt(4, 0) selects 4,
     * centres it in the strip and unmarks 2, while selectTagAt(4, 1) is ignored.
     */
    private fun selectTagAt(index: Int, flag: Int) {
        val lastIndex = selectedIndex
        if (lastIndex == index) return
        if ((index > lastIndex && flag == 0) || (index < lastIndex && flag == 1)) {
            selectedIndex = index
            //change scroll view position
            val container = viewHolder.groupContainer
            // The as? casts leave the strip untouched when the tags have not been added yet, e.g.
            // when the grid scrolls before groupTitleList has emitted; selectedIndex still
            // changes.
            val tagTextViewA = container.getChildAt(index) as? TextView
            if (tagTextViewA != null) {
                viewHolder.scrollView.smoothScrollTo(
                    (tagTextViewA.x + tagTextViewA.width / 2 - tagTextViewA.context.getScreenWidth() / 2).toInt(),
                    0
                )
                tagTextViewA.markTagSelected()
            }

            val tagTextViewB = container.getChildAt(lastIndex) as? TextView
            tagTextViewB?.markTagUnselected()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each observer uses the fragment as lifecycle owner, and each event wrapper returns its
        // content only once through getContentIfNotHandled, so a toast, dialog or navigation is
        // not repeated when the same value is delivered again.
        viewModel.subscribeSuccessEvent.observe(this) {
            if (it != null && it.getContentIfNotHandled() != null) {
                ToastUtil.show(requireContext(), R.string.subscribe_prod_notify_me_done_v2)
            }
        }
        viewModel.unsubscribeSuccessEvent.observe(this) {
            if (it != null && it.getContentIfNotHandled() != null) {
                ToastUtil.show(requireContext(), R.string.unsubscribe_prod_notify_me_done_v2)
            }
        }
        viewModel.needLoginEvent.observe(this) {
            if (it != null && it.getContentIfNotHandled() != null) {
                // Emitted when the subscribe toggle needs a signed-in user; the login screen is
                // opened with the notify-me entrance action.
                Navigator.openLogin(
                    requireContext(),
                    LoginEntranceAction.CLICK_NOTICE_ME_WHEN_AVAILABLE,
                )
            }
        }
        //viewModel 發出失敗事件
        viewModel.apiErrorEvent.observe(this) { event ->
            if (event == null) return@observe
            val error = event.getContentIfNotHandled() ?: return@observe
            // The error arrives paired with the original request. A NorsaTixException shows its
            // own message with only a confirm button and cannot be cancelled. Any other failure
            // offers a retry with the same product, option and amount.
            val throwable = error.first
            if (throwable is NorsaTixException) {
                MessageDialogFragment().apply {
                    messageText = throwable.message.orEmpty()
                    setPositiveButton(R.string.button_confirm)
                    isCancelable = false
                }.showSafely(requireActivity())
            } else {
                // valueData is the request that failed, so a retry sends the same product, option
                // and amount back through clickAddToCart.
                val valueData = error.second
                val product = valueData.product
                val productOption = valueData.shoppingCartInfo
                val amount = valueData.count
                MessageDialogFragment().apply {
                    setMessageText(R.string.failure_to_try_again)
                    setPositiveButton(R.string.try_again) {
                        viewModel.clickAddToCart(product, productOption, amount)
                        dismiss()
                    }
                    // Exit only shows an apology toast; nothing is retried.
                    setNegativeButton(R.string.exit) {
                        ToastUtil.showText(
                            activity,
                            getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix)
                        )
                        dismiss()
                    }
                }.showSafely(requireActivity())
            }
        }
        viewModel.addToCartSuccessEvent.observe(this) {
            if (it != null && it.getContentIfNotHandled() != null) {
                ToastUtil.show(requireContext(), R.string.already_add_to_cart)
            }
        }

        // populateTags adds one strip child per title, in list order, so title positions become
        // tag indices.
        viewModel.groupTitleList.observe(this, Observer { groupTags ->
            populateTags(groupTags!!)
        })

        // The view model answers openGallery with a position and a second value, and both are
        // passed on to the group-buy product screen along with the group id, end time and tracking
        // item.
        viewModel.openGalleryEvent.observe(this, Observer { result ->
            if (result != null) {
                val pair = result.getContentIfNotHandled()
                if (pair != null) {
                    val position = pair.first
                    Navigator.openGroupBuyProduct(
                        requireActivity(),
                        groupId,
                        position,
                        endTimeMillis,
                        pair.second,
                        false,
                        "groupbuyForm",
                        algoliaTrackingItem,
                    )
                }
            }
        })

        //設置 GroupBuyItemViewEntity
        viewModel.itemViewEntityList.observe(this) { newData ->
            val adapter = viewHolder.recyclerView.adapter as GroupBuyTypeBPanelNewAdapter
            // Replaces the whole list. For a non-zero selection the grid then waits for one layout
            // pass, because the new items must be laid out before it can scroll to them.
            adapter.setNewData(newData!!)

            if (selectedIndex != 0) {
                viewHolder.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        //Product location.
                        viewHolder.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val recyclerView = viewHolder.recyclerView
                        val adapter = recyclerView.adapter as GroupBuyTypeBPanelNewAdapter
                        // selectedIndex may have changed since opening, so this scrolls to
                        // whichever section is selected when the layout pass runs.
                        val positionOfSection: Int = adapter.findPositionOfSection(selectedIndex)

                        if (positionOfSection != -1) {
                            recyclerView.smoothScrollToPosition(positionOfSection)
                        }
                    }
                })
            }
        }

        viewModel.groupBuyClosedEvent.observe(this, Observer { result ->
            if (result != null && result.getContentIfNotHandled() != null) {
                // A closed group gets a non-cancellable dialog whose button opens
                // GroupbuyInfoTypeBActivity; CLEAR_TOP with SINGLE_TOP reuses an instance already
                // in the back stack and finishes the activities above it.
                val groupClosedDialogView =
                    requireContext().inflate(R.layout.group_buy_closed_dialog)
                val button = groupClosedDialogView.findViewById<View>(R.id.primaryButton) as TextView
                button.setOnClickListener {
                    val intent = Intent(
                        context,
                        GroupbuyInfoTypeBActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                }

                AlertDialog.Builder(requireContext())
                    .setView(groupClosedDialogView)
                    .setCancelable(false)
                    .also { coroutineScope.showDialog(it) }
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the countdown and cancels the shared scope, which ends coroutines started by the
        // product cards and the dialog helper.
        viewHolder.countDownView.cancelCountdown()
        coroutineScope.cancel()
    }

    //這裡是處理商品卡片上加入購物車按下時的事件
    private val actionDialogListener = object : GroupBuyActionDialog.OnActionListener {
        override fun onClose() {
        }

        // onBuy toggles the notify-me subscription for the option, and onLimitedBuy adds the
        // chosen amount to the cart; the results return as the subscribe, unsubscribe,
        // add-to-cart, login and error events observed above.
        override fun onBuy(product: Product, productOption: IProductOption) {
            viewModel.toggleSubscribe(product, productOption)
        }

        override fun onLimitedBuy(product: Product, productOption: IProductOption, amount: Int) {
            viewModel.clickAddToCart(product, productOption, amount)
        }
    }

    /**
     * Records the tapped image view and asks the view model to open the gallery; the navigation
     * itself happens when openGalleryEvent fires.
     */
    private val imageClickListener: (View, Product) -> Unit = { view, product ->
        lastClickedView = view
        viewModel.openGallery(product)
    }

    /**
     * Adapter over header and product entities, each mapped to a layout by its
     * SelectProductSectionType ordinal; it also maps adapter positions to section indices for the
     * tag strip.
     */
    private class GroupBuyTypeBPanelNewAdapter(
        context: Context,
        private val algoliaTrackingItem: AnalyticsTracker?,
        private val coroutineScope: CoroutineScope,
        private val imageClickListener: (View, Product) -> Unit,
        private val actionDialogListener: GroupBuyActionDialog.OnActionListener,
    ) : BaseMultiTypeRecyclerAdapter<GroupBuyItemViewEntity>(emptyList()) {

        /**
         * Computed once, when the first product card is created, as the width of one of two grid
         * columns with 10 dp gaps; every product card shares it.
         */
        private val imageSize by lazy {
            context.getGridItemWidth(10.dp, 10.dp, 10.dp, 2)
        }

        init {
            addItemType(
                SelectProductSectionType.HEADER.ordinal,
                R.layout.group_buy_type_b_select_product_header_item
            )
            addItemType(
                SelectProductSectionType.PRODUCT.ordinal,
                R.layout.cart_3_lines_height_group_buy_product_card
            )
        }

        /**
         * Linear scan that returns the adapter position of the first entity whose sectionIndex
         * matches, headers included, or -1 when none does; e.g. entities with section indices [0,
         * 0, 0, 1, 1] give 3 for section 1 and -1 for section 2.
         */
        fun findPositionOfSection(sectionType: Int): Int {
            var returnPosition = -1
            for ((position, value) in data.withIndex()) {
                if (value.sectionIndex == sectionType) {
                    return position
                }
            }
            return returnPosition
        }

        /**
         * Returns the section index of the entity at this position; the scroll listener passes the
         * first visible position.
         */
        fun getSectionTypeAt(position: Int): Int {
            return data[position].sectionIndex
        }

        /**
         * Headers only look up their title view. A product equal to Product.EMPTY hides its whole
         * item; any other product is shown on the card.
         */
        override fun convertItem(holder: BaseViewHolder, item: GroupBuyItemViewEntity) {
            when (item) {
                is GroupBuyItemViewEntity.RecommendHeaderEntity -> {
                    holder.getView<TextView>(R.id.recommendTitleText)
                }
                is GroupBuyItemViewEntity.ProductItemEntity -> {
                    val product = item.product
                    if (product == Product.EMPTY) {
                        holder.itemView.gone()
                    } else {
                        val cartProductCardView =
                            holder.getView<Cart3LinesHeightProductCardView>(R.id.productCard).apply {
                                visible()
                                setProduct(product)
                            }
                        // A product with no link URL opens the gallery from its image; otherwise
                        // its link is opened, with the card's context used as the activity.
                        cartProductCardView.getItemView().setOnClickListener {
                            if (item.product.link.url.isEmpty()) {
                                imageClickListener.invoke(cartProductCardView.getProductImage(), product)
                            } else {
                                Navigator.openLink(
                                    activity = cartProductCardView.context as FragmentActivity,
                                    link = item.product.link,
                                    algoliaTrackingItem = algoliaTrackingItem
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Product card setup that does not depend on the bound item is done once per created
         * holder, not on every bind.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val viewHolder = super.onCreateDefViewHolder(parent, viewType)
            if (viewType == SelectProductSectionType.PRODUCT.ordinal) {
                (viewHolder.getView<Cart3LinesHeightProductCardView>(R.id.productCard)).apply {
                    setCoroutineScope(coroutineScope)
                    this.imageSize = this@GroupBuyTypeBPanelNewAdapter.imageSize
                    actionExecuteListener = actionDialogListener
                }
            }
            return viewHolder
        }
    }

    /**
     * Looks up every view once after inflation, so later code reads these fields instead of
     * calling findViewById.
     */
    private class ViewHolder(val rootView: View) {
        val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
        val countDownView: EcCountdownView = rootView.findViewById(R.id.countDownView)
        val groupContainer: LinearLayout = rootView.findViewById(R.id.groupContainer)
        val openCartButton: TextView = rootView.findViewById(R.id.openCartButton)
        val contactServiceButton: LinearLayout = rootView.findViewById(R.id.contactServiceButton)
        val scrollView: HorizontalScrollView = rootView.findViewById(R.id.groupScrollView)
        val closeButton: View = rootView.findViewById(R.id.closeButton)
    }
}
