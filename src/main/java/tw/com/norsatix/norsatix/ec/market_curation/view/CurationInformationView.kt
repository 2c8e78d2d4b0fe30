/*
 * Renders a curation's title, prices, expert, promotion list and a countdown to its deadline.
 * onFinishInflate prepares the struck-through original price and an empty PromotionAdapter, and
 * setInformation later fills both. setInformation finishes with setEndTimeDesc, which stops any
 * running countdown and starts a new one through setTimer. The countdown follows window
 * attachment: detaching cancels the timer but keeps countdownEndTime, so reattaching restarts the
 * timer from the stored end time.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.measurement.z3_2
import app.curation2.PromotionAdapter
import app.search2.GroupBuyCountdownTimer
import databinding.CurationInformationBinding
import dateutil.DateUtils
import image.ImageLoader
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import textutil.TextUtil
import app.util2.ViewUtils
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.curation.CurationInformation

class CurationInformationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflation happens in init, before the lazy binding is first read.
     */
    init { inflate(context, R.layout.curation_information, this) }

    private val binding by lazy { CurationInformationBinding.bind(this) }

    // Views that CurationInformationView_ViewBinding sets by id and clears on unbind.
    @JvmField var tvTitle: android.widget.TextView? = null
    @JvmField var tvPrice: android.widget.TextView? = null
    @JvmField var tvOriginPrice: android.widget.TextView? = null
    @JvmField var layoutExpert: ConstraintLayout? = null
    @JvmField var ivExpert: tw.com.norsatix.norsatix.ui.CircleImageView? = null
    @JvmField var tvExpertName: android.widget.TextView? = null
    @JvmField var tvIntroduction: android.widget.TextView? = null
    @JvmField var layoutTimeDisplay: ConstraintLayout? = null
    @JvmField var tvTimeDisplay: android.widget.TextView? = null
    @JvmField var rvPromotions: androidx.recyclerview.widget.RecyclerView? = null

    /**
     * Parses deadline strings made of a date and a 24-hour time separated by a space.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN)

    private var countdownTimer: GroupBuyCountdownTimer? = null
    /**
     * This value survives onDetachedFromWindow so the timer can be rebuilt on reattach. Only
     * setEndTimeDesc clears it.
     */
    private var countdownEndTime: Long? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val endTime = countdownEndTime
        // The null check on countdownTimer keeps a second timer from starting if one is already
        // running.
        if (endTime != null && countdownTimer == null) {
            setTimer(endTime)
        }
    }

    override fun onDetachedFromWindow() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val priceText = binding.originalPrice

        val paint = priceText.paint
        // Assigning flags replaces every existing paint flag with strike-through alone.
        // Anti-aliasing is switched back on afterwards, so these two lines must stay in this
        // order.
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        paint.isAntiAlias = true

        val recyclerView = binding.promotionList
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.isNestedScrollingEnabled = false
        // The adapter starts with an empty list. setInformation later casts it back and refills
        // that same list.
        recyclerView.adapter = PromotionAdapter(ArrayList<Any?>())
    }

    fun setInformation(information: CurationInformation) {

        val promotions = information.promotions
        val originPrice = information.originalPrice

        binding.title.text = information.title

        val priceFormat = context.getString(R.string.curation_item_price)
        val price = information.price
        binding.price.text = if (!price.isNullOrEmpty()) priceFormat.format(price) else ""

        binding.originalPrice.apply {
            // The original price is shown only when both prices are present and the price is
            // lower. For example, price "80" with original "100" shows it, while "100" with "100"
            // hides it. Text that is not an integer makes toInt throw NumberFormatException.
            if (!price.isNullOrEmpty() && !originPrice.isNullOrEmpty() &&
                price.toInt() < originPrice.toInt()
            ) {
                val originFormat = context.getString(R.string.curation_origin_price)
                TextUtil.setVisibleText(
                    this,
                    if (!originPrice.isNullOrEmpty()) originFormat.format(originPrice) else ""
                )
            } else {
                // INVISIBLE keeps the original price's space, so the surrounding layout does not
                // shift.
                ViewUtils.makeInvisible(this)
            }
        }

        information.expert?.let { expert ->
            ImageLoader.loadDefault(
                context,
                expert.avatar ?: "",
                binding.expertAvatar,
                0,
                0,
                0,
                false,
                120
            )
            binding.expertName.text = expert.name
            binding.expertIntroduction.text = expert.introduction
        } ?: run { ViewUtils.makeGone(binding.expertLayout) }

        if (z3_2.j(promotions)) {
            binding.promotionList.apply {
                ViewUtils.makeVisible(this)
                val promotionsAdapter = adapter as PromotionAdapter
                val items = promotions!!
                // The list is cleared and refilled in place, so the adapter keeps the same list
                // instance. notifyDataSetChanged then rebinds every row.
                promotionsAdapter.promotions.apply {
                    clear()
                    addAll(items)
                }
                promotionsAdapter.notifyDataSetChanged()
            }
        } else {
            ViewUtils.makeGone(binding.promotionList)
        }

        setEndTimeDesc(information)
    }

    private fun setEndTimeDesc(curationInformation: CurationInformation) {
        // The old timer and the stored end time are dropped first, so a curation without a
        // deadline cannot inherit the previous curation's countdown.
        countdownTimer?.cancel()
        countdownTimer = null
        countdownEndTime = null
        val endTime = curationInformation.deadline
        if (endTime.isNullOrEmpty()) {
            ViewUtils.makeGone(binding.layoutTimeDisplay)
            return
        }

        val currentTimeInMillis =
            Calendar.getInstance(Locale.TAIWAN).timeInMillis

        // A deadline that DateUtils rejects becomes 0. Since 0 is always earlier than now, the
        // time area is hidden.
        val endTimeMillis: Long = if (DateUtils.isValidDate(endTime)) {
            // The parsed local time is read as if it were UTC, and epoch seconds are multiplied by
            // 1000 to get milliseconds.
            LocalDateTime.parse(endTime, timeFormatter).toEpochSecond(ZoneOffset.UTC) * 1000
        } else {
            0
        }

        if (currentTimeInMillis > endTimeMillis) {
            ViewUtils.makeGone(binding.layoutTimeDisplay)
        } else {
            setTimer(endTimeMillis)
        }
    }

    private fun setTimer(endTime: Long) {
        val countDownView = binding.countdown
        countdownEndTime = endTime
        // The time is checked again here because on reattach the stored end time may already have
        // passed. In that case the already-closed text is shown and no timer is created.
        if (System.currentTimeMillis() > endTime) {
            countDownView.setText(R.string.already_close)
        } else {
            // The remaining time is passed as endTime minus now. For example, an end time 60,000
            // ms ahead gives a 60,000 ms countdown.
            countdownTimer = GroupBuyCountdownTimer(
                endTime,
                countDownView,
                endTime - System.currentTimeMillis()
            ).apply { start() }
        }
    }
}
