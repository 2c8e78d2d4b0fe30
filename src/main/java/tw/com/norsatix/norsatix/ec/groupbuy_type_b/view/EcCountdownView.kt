/*
 * A layout that counts down to an end time and switches between three displays: a closed label, a
 * single text for seven or more days left, and a day/hour/minute/second group under seven days.
 * Assigning endDate converts it to milliseconds and sets endDateInMillis, whose setter restarts
 * the countdown. So every assignment replaces the running timer. A one-second CountDownTimer
 * re-renders from the clock, and on finish it shows the closed state and notifies callback. The
 * timer is cancelled on detach.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import org.joda.time.Period
import org.joda.time.PeriodType
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.time.unixTimeToTimeMillis
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.inflate
import tw.com.norsatix.norsatix.extension.show

class EcCountdownView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * endDate holds unix time. Its setter keeps endDateInMillis in step, which also starts the
     * countdown.
     */
    var endDate: Long = 0L
        set(value) {
            field = value
            endDateInMillis = value.unixTimeToTimeMillis()
        }
    /**
     * Any assignment, even of the same value, cancels and rebuilds the timer through
     * startCountdown.
     */
    var endDateInMillis: Long = 0L
        set(v) {
            field = v
            startCountdown()
        }

    /**
     * Only one timer is kept, and it is cancelled before being replaced, so ticks from an old end
     * time cannot overwrite the display.
     */
    private var countDownTimer: CountDownTimer? = null
    var callback: GroupbuyBGiftCallback? = null
    init {
        context.inflate(R.layout.ec_groupbuy_b_countdown, this, true)
    }

    private fun startCountdown() {
        val endDate = endDateInMillis
        // Only a strictly past end time takes this branch. An end time equal to the current clock
        // falls to the else branch with a zero-length timer.
        if (System.currentTimeMillis() > endDate) {
            countDownTimer?.cancel()
            countDownTimer = null
            findViewById<TextView>(R.id.tv_already_close).show()
            findViewById<TextView>(R.id.moreThan7DaysText).hide()
            findViewById<Group>(R.id.lessThan7DaysGroup).hide()
        } else {
            // PeriodType.dayTime has no weeks or months, so days counts all whole days. For
            // example, 10 days 3 hours gives days=10.
            renderPeriod(Period(System.currentTimeMillis(), endDate, PeriodType.dayTime()))
            countDownTimer?.cancel()
            // The duration is measured from now, and ticks come every 1000 ms.
            countDownTimer = object : CountDownTimer(endDate - System.currentTimeMillis(), 1000) {
                override fun onFinish() {
                    findViewById<TextView>(R.id.tv_already_close).show()
                    findViewById<Group>(R.id.lessThan7DaysGroup).hide()
                    findViewById<TextView>(R.id.moreThan7DaysText).hide()
                    callback?.onCountdownFinish()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // The period is recomputed from the wall clock rather than from
                    // millisUntilFinished.
                    val period = Period(System.currentTimeMillis(), endDate, PeriodType.dayTime())
                    renderPeriod(period)
                }
            }
            countDownTimer?.start()
        }
    }

    private fun renderPeriod(period: Period) {
        // Six days 23 hours shows the detailed group. Seven days 0 hours shows moreThan7DaysText.
        if (period.days >= 7) {
            findViewById<TextView>(R.id.tv_already_close).hide()
            findViewById<Group>(R.id.lessThan7DaysGroup).hide()
            findViewById<TextView>(R.id.moreThan7DaysText).show()
        } else {
            findViewById<TextView>(R.id.tv_already_close).hide()
            findViewById<Group>(R.id.lessThan7DaysGroup).show()
            findViewById<TextView>(R.id.moreThan7DaysText).hide()
            // Zero days uses the format without a day argument.
            findViewById<TextView>(R.id.tv_count_down_head).text = if (period.days == 0) {
                context.getString(R.string.groupbuy_b_count_down_no_day_format)
            } else {
                context.getString(R.string.groupbuy_b_count_down_day_format, period.days)
            }
            findViewById<TextView>(R.id.tv_hour).text = context.getString(R.string.groupbuy_b_count_down_time_format, period.hours)
            findViewById<TextView>(R.id.tv_minute).text = context.getString(R.string.groupbuy_b_count_down_time_format, period.minutes)
            findViewById<TextView>(R.id.tv_second).text = context.getString(R.string.groupbuy_b_count_down_time_format, period.seconds)
        }
    }

    /**
     * Cancelling here stops ticks and onFinish from running after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * This cancels the timer but keeps the reference and leaves the last rendered state on screen.
     */
    fun cancelCountdown() {
        countDownTimer?.cancel()
    }
}
