/*
 * A bottom sheet that shows one product, lets the user pick one of its options and then buy it,
 * buy a limited quantity of it, or see a sold-out or already-subscribed notice. Construction
 * inflates the layout, binds the first option, builds one chip per option and wires the buttons.
 * bindProduct picks one of three looks (purchasable, subscribed, sold out) from the closed flag,
 * the selected option's purchase limit and its subscription status. Observable count and limit
 * fields keep the count text, the plus and minus buttons and the limit hint in step. A main-scope
 * coroutine switches the sheet to closed when the end time passes, and dismiss cancels it.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.ChipGroup
import androidx.transition.TransitionManager
import app.android.AndroidUtils
import app.events.ImageUrlHelper
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.getColorCompat
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.inflate
import tw.com.norsatix.norsatix.extension.getScreenHeight
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.image.ImageLoader2

class GroupBuyActionDialog(
  context: Context,
  private val product: Product,
  private val listener: OnActionListener?
) : BottomSheetDialog(context, R.style.RadiusBottomSheetDialog) {
  /**
   * An endTime of zero or less means no end time, so such a product is never closed and no timer
   * is started; a positive endTime already in the past makes the sheet start closed.
   */
  private var closed: Boolean = product.endTime < System.currentTimeMillis() && product.endTime > 0
  /**
   * Runs on the main thread, so the closing coroutine can touch views directly; it lives until
   * dismiss cancels it.
   */
  private val scope: CoroutineScope = MainScope()

  /**
   * Every assignment, even of the same value, refreshes the count text, the limit hint and the
   * enabled state of plus and minus, so code only needs to set this field.
   */
  private var purchaseCount: Int by Delegates.observable(1) { _, _, count ->
    findViewById<TextView>(ViewIds.countText)!!.text = count.toString()
    updateCountVisibility()
    updateCountButtons()
  }

  /**
   * Set from the selected option in bindProduct; zero means the option has no limited purchase and
   * the count controls stay hidden.
   */
  private var purchaseLimit: Int by Delegates.observable(0) { _, _, _ ->
    updateCountVisibility()
    updateCountButtons()
  }

  /**
   * Index into product.optionInfoList; it starts at the first option and is changed only by
   * OptionClickListener.
   */
  private var selectedOptionIndex: Int = 0


  /**
   * bindProduct runs before the chips exist, so its applyChipStyle finds no child and styles
   * nothing; each chip is styled as it is built below.
   */
  init {
    if (!closed && product.endTime > 0) {
      observeGroupBuyClose()
    }
    setupBottomSheet()
    bindProduct()

    findViewById<ImageView>(ViewIds.productImage)!!
      .also {
        ImageLoader2.loadImage(context, ImageUrlHelper.getUrl(product.images), it)
      }

    findViewById<TextView>(ViewIds.nameText)!!
      .also {
        it.text = product.title
      }

    findViewById<ImageView>(ViewIds.closeButton)!!
      .also {
        it.setOnClickListener {
          listener?.onClose()
          dismiss()
        }
      }

    // With exactly one option the option picker is hidden; otherwise each option gets a chip whose
    // look depends on whether it is the selected index.
    if (product.optionInfoList.size == 1) {
      findViewById<Group>(ViewIds.optionGroup)!!.also { it.hide() }
    } else {
      val group = findViewById<ChipGroup>(ViewIds.optionChipGroup)!!

      for ((index, option) in product.optionInfoList.withIndex()) {
        TextView(context).apply {
          text = option.name
          this.textSize = 15f
          styleOptionView(this, index)
          setPadding(12.dp, 5.dp, 12.dp, 5.dp)
          setOnClickListener(OptionClickListener(option, index, group, this@GroupBuyActionDialog, context))
        }.also {
          group.addView(it)
        }
      }
    }

    findViewById<TextView>(ViewIds.actionButton)!!
      .apply {
        setOnClickListener {
          // Reads the currently selected option at click time, so a chip tapped after the sheet
          // opened is the one reported.
          val option = product.optionInfoList[selectedOptionIndex]

          listener?.let {
            // A closed group buy and an option without a limit both go to onBuy; only an open,
            // limited option passes the chosen count, e.g. limit 3 and two plus taps give
            // onLimitedBuy with 3.
            if (closed) {
              it.onBuy(product, option)
            } else if (option.purchaseLimit > 0) {
              it.onLimitedBuy(product, option, purchaseCount)
            } else {
              it.onBuy(product, option)
            }
          }
          AndroidUtils.vibrateShort(context)
          dismiss()
        }
      }

    findViewById<ImageView>(ViewIds.minusButton)!!
      .apply {
        // The count starts at 1, the lowest allowed, so minus begins disabled.
        isEnabled = false
        setOnClickListener {
          if (purchaseCount > 1) {
            purchaseCount--
          }
        }
      }
    findViewById<ImageView>(ViewIds.plusButton)!!
      .apply {
        // Plus is disabled once the count reaches the limit, e.g. limit 1 with count 1 leaves it
        // off from the start.
        isEnabled = purchaseCount != purchaseLimit
        setOnClickListener {
          if (purchaseCount < purchaseLimit) {
            purchaseCount++
          }
        }
      }
    findViewById<TextView>(ViewIds.countText)!!
      .also {
        it.text = purchaseCount.toString()
      }

    // The divider between options and campaign text shows only when both sections are visible;
    // this runs after the option group may have been hidden above.
    findViewById<View>(ViewIds.campaignDivider)!!.visibility =
      if (findViewById<Group>(ViewIds.optionGroup)!!.visibility == View.VISIBLE &&
        findViewById<Group>(ViewIds.campaignGroup)!!.visibility == View.VISIBLE
      ) {
        View.VISIBLE
      } else {
        View.GONE
      }

  }

  /**
   * Used both when the group buy has closed and when an unlimited option is not subscribed; it
   * hides price and count and shows the notify-me hint.
   */
  private fun bindSoldOut(option: IProductOption) {
    TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(ViewIds.contentLayout)!!)
    findViewById<TextView>(ViewIds.actionButton)!!
      .also {
        it.setBackgroundResource(R.drawable.blue_6ab6f7_radius_bg)
        it.text = it.context.getString(R.string.subscribe_prod_notifyme)
      }

    findViewById<TextView>(ViewIds.priceText)!!
      .also { it.hide() }

    findViewById<Group>(ViewIds.countGroup)!!
      .also { it.hide() }

    findViewById<Group>(ViewIds.subscribeHintGroup)!!
      .also {
        it.show()
      }

    findViewById<TextView>(ViewIds.subscribeHintText)!!
      .also {
        it.text = context.getString(R.string.group_buy_sold_out_hint)
      }

    findViewById<ImageView>(ViewIds.subscribeHintIcon)!!
      .also {
        it.setImageResource(R.drawable.ic_subscribe_off)
      }

    // Since the count group is now hidden, this hides the limit hint too.
    updateCountVisibility()
  }

  private fun bindProduct() {
    if (hasCampaign()) {
      findViewById<TextView>(ViewIds.campaignText)!!
        .also {
          it.text = product.promotionText
        }
    } else {
      findViewById<Group>(ViewIds.campaignGroup)!!
        .also { it.hide() }
    }

    // Restyles the chip at the selected index so its colour matches the state chosen below.
    applyChipStyle(selectedOptionIndex)
    val option = product.optionInfoList[selectedOptionIndex]

    findViewById<TextView>(ViewIds.priceText)!!
      .also { it.text = context.getString(R.string.price, option.price.price) }

    // Setting the limit fires the observer, which refreshes the hint and the plus and minus
    // buttons for the new option.
    purchaseLimit = option.purchaseLimit

    // Closed wins over everything; an open option with a limit is purchasable; an open option with
    // no limit is shown as subscribed or sold out depending on UserSubscribeManager.
    if (closed) {
      bindSoldOut(option)
    } else {
      if (purchaseLimit > 0) {
        bindPurchasable(option)
      } else {
        // The option id is asserted non-null here, so an option without an id throws.
        if (UserSubscribeManager.isOptionSubscribed(option.id!!)) {
          bindSubscribed(option)
        } else {
          bindSoldOut(option)
        }
      }
    }

    // The divider above the count area is hidden only when neither the option picker nor the
    // campaign text is visible.
    findViewById<View>(ViewIds.countDivider)!!.visibility =
      if (findViewById<Group>(ViewIds.optionGroup)!!.visibility != View.VISIBLE &&
        findViewById<Group>(ViewIds.campaignGroup)!!.visibility != View.VISIBLE
      ) {
        View.GONE
      } else {
        View.VISIBLE
      }
  }

  // The campaign text is shown only when at least one option has a purchase limit.
  private fun hasCampaign(): Boolean {
    if (product.promotionText.isEmpty()) {
      return false
    }
    // A promotion text alone is not enough; e.g. two options both with limit 0 hide the campaign
    // row.
    if (product.optionInfoList.all { option -> option.purchaseLimit == 0 }) {
      return false
    }
    return true
  }

  // Switches the dialog to the closed state once the group buy ends.
  private fun observeGroupBuyClose() = scope.launch {
    // The caller starts this only when the end time is still ahead, so the wait is the remaining
    // time until it.
    val delay = product.endTime - System.currentTimeMillis()
    delay(delay)
    closed = true
    // Rebinding with closed set turns the sheet into its sold-out look without the user doing
    // anything.
    bindProduct()
  }

  private fun setupBottomSheet() {
    setContentView(context.inflate<View>(R.layout.group_buy_action_type_b_bottom_sheet, null, false))

    findViewById<FrameLayout>(R.id.design_bottom_sheet)
      .also {
        val behavior = BottomSheetBehavior.from(it!!)

        // Skipping the collapsed state and opening expanded makes the sheet appear fully open and
        // close in one swipe.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = (context.getScreenHeight() * 0.8).toInt()
      }
  }

  private fun bindPurchasable(option: IProductOption) {
    TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(ViewIds.contentLayout)!!)

    findViewById<TextView>(ViewIds.actionButton)!!
      .also {
        it.setBackgroundResource(R.drawable.pink_f6798d_radius_bg)
        it.text = it.context.getString(R.string.group_buy_button_confirm)
      }

    findViewById<TextView>(ViewIds.priceText)!!
      .also { it.show() }

    findViewById<Group>(ViewIds.countGroup)!!
      .also { it.show() }

    // Clamps a count carried over from another option, e.g. count 4 then switching to an option
    // with limit 2 sets the count to 2, which also shows the limit hint.
    if (purchaseCount > purchaseLimit) {
      purchaseCount = purchaseLimit
    }

    findViewById<Group>(ViewIds.subscribeHintGroup)!!
      .also { it.hide() }

    updateCountVisibility()
  }

  /**
   * Shown for an open option with no purchase limit that the user has already subscribed to; price
   * and count are hidden.
   */
  private fun bindSubscribed(option: IProductOption) {
    TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(ViewIds.contentLayout)!!)
    findViewById<TextView>(ViewIds.actionButton)!!
      .also {
        it.setBackgroundResource(R.drawable.blue_4a90e2_radius_bg)
        it.text = it.context.getString(R.string.unsubscribe_prod_notify_me_done_v2)
      }

    findViewById<TextView>(ViewIds.priceText)!!
      .also { it.hide() }

    findViewById<Group>(ViewIds.countGroup)!!
      .also { it.hide() }

    findViewById<Group>(ViewIds.subscribeHintGroup)!!
      .also {
        it.show()
      }

    findViewById<TextView>(ViewIds.subscribeHintText)!!
      .also {
        it.text = context.getString(R.string.group_buy_sold_out_already_subscribe_hint)
      }

    findViewById<ImageView>(ViewIds.subscribeHintIcon)!!
      .also {
        it.setImageResource(R.drawable.ic_subscribe_on)
      }

    updateCountVisibility()
  }

  private fun updateCountButtons() {
    findViewById<ImageView>(ViewIds.plusButton)!!
      .also {
        // Equality rather than greater-or-equal decides the plus state; the click handlers and the
        // clamp keep the count from passing the limit.
        it.isEnabled = purchaseCount != purchaseLimit
        it.setImageResource(if (it.isEnabled) R.drawable.panel_plus else R.drawable.panel_plus_disable)
      }
    findViewById<ImageView>(ViewIds.minusButton)!!
      .also {
        it.isEnabled = purchaseCount != 1
        it.setImageResource(if (it.isEnabled) R.drawable.panel_minus else R.drawable.panel_minus_disable)
      }
  }

  /**
   * The limit hint appears only while the count controls are visible and the count equals the
   * limit.
   */
  private fun updateCountVisibility() {
    findViewById<TextView>(ViewIds.limitHintText)!!.also {
      if (findViewById<Group>(ViewIds.countGroup)!!.visibility != View.VISIBLE) {
        it.hide()
      } else if (purchaseCount == purchaseLimit) {
        it.show()
      } else {
        it.hide()
      }
    }
  }

  private fun styleOptionView(view: TextView, index: Int) {
    if (index == selectedOptionIndex) {
      val option = product.optionInfoList[index]

      view.setTextColor(view.context.getColorCompat(R.color.white))

      // The selected chip takes the same background as the action button for the current state, so
      // chip and button colours match.
      view.setBackgroundResource(
        if (closed) {
          R.drawable.blue_6ab6f7_radius_bg
        } else if (option.purchaseLimit > 0) {
          R.drawable.pink_f6798d_radius_bg
        } else if (UserSubscribeManager.isOptionSubscribed(option.id!!)) {
          R.drawable.blue_4a90e2_radius_bg
        } else {
          R.drawable.blue_6ab6f7_radius_bg
        }
      )
    } else {
      view.setBackgroundResource(R.drawable.dedede_boarder_radius_bg)
      view.setTextColor(view.context.getColorCompat(R.color.grey_4a4a4a))
    }
  }

  private fun applyChipStyle(index: Int) {
    findViewById<ChipGroup>(ViewIds.optionChipGroup)!!
      .also {
        // getChildAt returns null when no chip exists at that index, which the type check skips.
        it.getChildAt(index)
          .also { view ->
            if (view is TextView) {
              styleOptionView(view, index)
            }
          }
      }
  }

  override fun dismiss() {
    super.dismiss()
    // Cancelling the scope stops a pending close timer so it cannot rebind views after the sheet
    // is gone.
    scope.cancel()
  }

  interface OnActionListener {
    fun onClose()
    fun onBuy(product: Product, option: IProductOption)
    fun onLimitedBuy(product: Product, option: IProductOption, purchaseCount: Int)
  }

  private class OptionClickListener(
    private val option: IProductOption,
    private val index: Int,
    group: ChipGroup,
    private val dialog: GroupBuyActionDialog,
    context: Context
  ) : View.OnClickListener {
    /**
     * Restyles the previously selected chip to the unselected look, then bindProduct restyles the
     * new one and rebinds price, limit and state.
     */
    override fun onClick(view: View) {
      val previous = dialog.selectedOptionIndex
      dialog.selectedOptionIndex = index
      dialog.applyChipStyle(previous)
      dialog.bindProduct()
    }

  }
}
