/*
 * Shows a flash sale card with a three-column product grid, an hour/minute/second countdown to the
 * sale's end, a see-more button and an overlay for the ended state. Assigning data drives the
 * card: it logs an impression, styles and wires the see-more button, passes the items to the
 * FlashSaleAdapter and starts the countdown. Window attach and detach act as a pair: detach
 * cancels the coroutine scope and the timer, and attach makes a new scope and restarts tracking
 * and the countdown. The constructor builds the binding and the adapter, and the data setter
 * depends on both.
 */
package tw.com.norsatix.norsatix.mall.branch

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import search.TextViewFactory
import app.blog.click.FlashSaleAdapter
import app.blog.click.FlashSaleData
import app.productcard2.FlashSaleProduct
import app.groupbuy.CaseLambda
import app.search2.ViewCountdownTimer
import databinding.FlashSaleViewBinding
import dimension.DimensionUtils
import android.view.LayoutInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.core.widget.TextViewCompat
import tracking.InsightReportLogger
import tracking.ViewIdRegistry
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.EcCountdownNumberView
import tw.com.norsatix.norsatix.ui.OvalTextView
import java.time.Instant

class ShoppingMallBranchFlashSaleView : FrameLayout {
    /**
     * Holds only the views this class uses. The constructor also checks other views exist but does
     * not keep them.
     */
    @JvmField val binding: FlashSaleViewBinding
    /**
     * Replaced on each startCountDown and cleared on detach.
     */
    private var countDownTimer: ViewCountdownTimer? = null
    /**
     * Assigning null only stores the value; the grid items, listeners and any running timer stay
     * as they were.
     */
    var data: FlashSaleData? = null
        set(dateFlashData) {
            field = dateFlashData
            if (dateFlashData != null) {
                trackImpression()
                binding.seeMoreButton.run {
                    // The first matching state wins. A disabled button (negated state_enabled)
                    // gets grey_4D707070, and the empty state array matches everything else,
                    // giving grey_707070.
                    val colorStateList = ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_enabled),
                            intArrayOf()
                        ),
                        intArrayOf(
                            ContextCompat.getColor(
                                this@ShoppingMallBranchFlashSaleView.context,
                                R.color.grey_4D707070
                            ),
                            ContextCompat.getColor(
                                this@ShoppingMallBranchFlashSaleView.context,
                                R.color.grey_707070
                            )
                        )
                    )
                    setTextColor(colorStateList)
                    // The same list tints the compound drawables, so the icon greys out together
                    // with the text when updateEndState disables the button.
                    TextViewCompat.setCompoundDrawableTintList(this, colorStateList)
                    setOnClickListener {
                        // The lambda captures the data from this assignment, not the field's value
                        // at click time.
                        seeMoreButtonClickListener(dateFlashData)
                    }
                }
                // Intercepts clicks on the ended overlay
                binding.endBackgroundView.setOnClickListener { }
                (binding.recyclerView.adapter as FlashSaleAdapter).setNewData(dateFlashData.items)
                // startCountDown reads the field that was just assigned above.
                startCountDown()
            }
        }
    var endActionButtonClickListener: () -> Unit = {}
    /**
     * One factory is shared by all three number views. It is created on the first startCountDown
     * that has data.
     */
    private val countDownNumberViewFactory: ViewSwitcher.ViewFactory by lazy {
        TextViewFactory(context, 3)
    }
    /**
     * Stays Instant.MIN until startCountDown runs with non-null data.
     */
    @JvmField var endTime: Instant = Instant.MIN
    var productClickListener: (FlashSaleProduct?, Any?) -> Unit = { _, _ -> }
    /**
     * Declared var because a cancelled scope cannot launch again, so onAttachedToWindow swaps in a
     * fresh MainScope.
     */
    private var scope: CoroutineScope = MainScope()
    var seeMoreButtonClickListener: (FlashSaleData) -> Unit = {}

    /**
     * The layout is inflated with attachToRoot false and then added, so the CardView becomes the
     * single child of this FrameLayout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(
            R.layout.shopping_mall_branch_flash_sale_view,
            this,
            false
        )
        addView(root)
        val viewId = R.id.countdownText
        // Lookups whose result is discarded only check that the layout has the view. A missing id
        // throws NullPointerException naming the resource.
        root.findViewById<TextView?>(viewId) ?: throw NullPointerException(
            ("Missing required view with ID: "
                    ) + root.resources.getResourceName(viewId)
        )
        val viewId2 = R.id.endActionButton
        val endActionButton = root.findViewById<OvalTextView?>(viewId2) ?: throw NullPointerException(
            ("Missing required view with ID: "
                    ) + root.resources.getResourceName(viewId2)
        )
        val viewId3 = R.id.endBackgroundView
        val endBackgroundView = root.findViewById<View?>(viewId3) ?: throw NullPointerException(
            ("Missing required view with ID: "
                    ) + root.resources.getResourceName(viewId3)
        )
        val viewId4 = R.id.endGroup
        val endGroup = root.findViewById<Group?>(viewId4) ?: throw NullPointerException(
            ("Missing required view with ID: "
                    ) + root.resources.getResourceName(viewId4)
        )
        val viewId5 = R.id.endText
        root.findViewById<TextView?>(viewId5) ?: throw NullPointerException(
            ("Missing required view with ID: "
                    ) + root.resources.getResourceName(viewId5)
        )
        // The layout root must be a CardView, otherwise this cast throws.
        val rootView = root as CardView
        val viewId6 = R.id.hourNumberView
        val hourNumberView =
            root.findViewById<EcCountdownNumberView?>(viewId6) ?: throw NullPointerException(
                ("Missing required view with ID: "
                        ) + root.resources.getResourceName(viewId6)
            )
        val viewId7 = R.id.hourToMinuteColonText
        root.findViewById<TextView?>(viewId7) ?: throw NullPointerException(
            ("Missing required view with ID: "
                    ) + root.resources.getResourceName(viewId7)
        )
        val viewId8 = R.id.minuteNumberView
        val minuteNumberView =
            root.findViewById<EcCountdownNumberView?>(viewId8) ?: throw NullPointerException(
                ("Missing required view with ID: "
                        ) + root.resources.getResourceName(viewId8)
            )
        val viewId9 = R.id.minuteToSecondColonText
        root.findViewById<TextView?>(viewId9) ?: throw NullPointerException(
            ("Missing required view with ID: "
                    ) + root.resources.getResourceName(viewId9)
        )
        val viewId10 = R.id.recyclerView
        val recyclerView = root.findViewById<RecyclerView?>(viewId10) ?: throw NullPointerException(
            ("Missing required view with ID: "
                    ) + root.resources.getResourceName(viewId10)
        )
        val viewId11 = R.id.secondNumberView
        val secondNumberView =
            root.findViewById<EcCountdownNumberView?>(viewId11) ?: throw NullPointerException(
                ("Missing required view with ID: "
                        ) + root.resources.getResourceName(viewId11)
            )
        val viewId12 = R.id.seeMoreButton
        val seeMoreButton = root.findViewById<TextView?>(viewId12) ?: throw NullPointerException(
            ("Missing required view with ID: "
                    ) + root.resources.getResourceName(viewId12)
        )
        val viewId13 = R.id.titleIconImage
        val titleIconImage = root.findViewById<ImageView?>(viewId13) ?: throw NullPointerException(
            ("Missing required view with ID: "
                    ) + root.resources.getResourceName(viewId13)
        )
        val viewId14 = R.id.titleTextImage
        root.findViewById<ImageView?>(viewId14) ?: throw NullPointerException(
            ("Missing required view with ID: "
                    ) + root.resources.getResourceName(viewId14)
        )
        binding = FlashSaleViewBinding(
            rootView,
            endActionButton,
            endBackgroundView,
            endGroup,
            hourNumberView,
            minuteNumberView,
            recyclerView,
            secondNumberView,
            seeMoreButton,
            titleIconImage
        )
        // Uses three columns. A prefetch of 3 * 2 = 6 items covers two full rows.
        val layoutManager: LinearLayoutManager =
            GridLayoutManager(context, 3).apply {
                initialPrefetchItemCount = 3 * 2
            }
        recyclerView.layoutManager = layoutManager
        // The adapter receives the scope instance that exists at construction time.
        recyclerView.adapter = FlashSaleAdapter(
            scope,
            CaseLambda(6, this@ShoppingMallBranchFlashSaleView)
        )
        // Gaps of 1 dp and 8 dp are converted to pixels before being passed in, with a transparent
        // colour.
        recyclerView.addItemDecoration(
            GapItemDecorationV2(
                recyclerView,
                DimensionUtils.dpToPx(1),
                DimensionUtils.dpToPx(8),
                R.color.transparent
            )
        )
        endActionButton.setOnClickListener {
            // Reads the property at click time, so a listener assigned later takes effect without
            // rewiring.
            endActionButtonClickListener()
        }
    }

    /**
     * Returns early without data. Otherwise it marks titleIconImage's id and launches the logging
     * in the current scope. It is called from both the setter and onAttachedToWindow, so each
     * attach with data logs again.
     */
    fun trackImpression() {
        if (data == null) {
            return
        }
        ViewIdRegistry.mark(binding.titleIconImage.id)
        scope.launch {
            InsightReportLogger.flashSale(this@ShoppingMallBranchFlashSaleView)
        }
    }

    /**
     * Returns early without data. The three number views are re-initialised on every call, and any
     * previous timer is cancelled before a new one starts. Example: end = 10_000 ms and now =
     * 4_000 ms gives a running state with 6_000 ms left. When now ≥ end, the card shows the ended
     * state and no timer is created.
     */
    fun startCountDown() {
        val data = data ?: return
        endTime = Instant.ofEpochMilli(data.endTimeMillis)
        binding.hourNumberView.initSwitchers(countDownNumberViewFactory)
        binding.minuteNumberView.initSwitchers(countDownNumberViewFactory)
        binding.secondNumberView.initSwitchers(countDownNumberViewFactory)

        countDownTimer?.cancel()
        val flashEndTimeMillis: Long = data.endTimeMillis
        val flashStartTimeMillis: Long = System.currentTimeMillis()
        if (flashStartTimeMillis >= flashEndTimeMillis) {
            updateEndState(isEnded = true)
            return
        }
        updateEndState(isEnded = false)

        // The remaining time comes from a second clock read, taken just after the ended check.
        countDownTimer = ViewCountdownTimer(
            flashEndTimeMillis,
            this,
            flashEndTimeMillis - System.currentTimeMillis(),
            2
        )
        countDownTimer?.start()
    }

    /**
     * Every call resets all three numbers to DEFAULT_COUNT. When ended, it shows endGroup and
     * disables see-more, which the colour list above turns grey_4D707070.
     */
    fun updateEndState(isEnded: Boolean) {
        binding.hourNumberView.setNumber(DEFAULT_COUNT)
        binding.minuteNumberView.setNumber(DEFAULT_COUNT)
        binding.secondNumberView.setNumber(DEFAULT_COUNT)
        binding.endGroup.visibility = if (isEnded) View.VISIBLE else View.GONE
        binding.seeMoreButton.isEnabled = !isEnded
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The scope is replaced before trackImpression so the launch runs in a live scope.
        scope = MainScope()
        trackImpression()
        startCountDown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the scope also drops any impression logging still pending. Nulling the timer
        // makes the next cancel in startCountDown a no-op.
        scope.cancel()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        /**
         * Used as the reset value for every countdown number.
         */
        const val DEFAULT_COUNT = 0
    }
}
