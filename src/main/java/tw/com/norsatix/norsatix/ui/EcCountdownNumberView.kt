/*
 * Shows a two-digit number as a row of TextSwitchers that animate each digit when it changes.
 * initSwitchers must run first, to build the switchers and reset the stored value to 0. setNumber
 * then compares the old and new values digit by digit and animates only the positions that differ.
 */
package tw.com.norsatix.norsatix.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.ViewSwitcher
import tw.com.norsatix.norsatix.R

internal class EcCountdownNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        orientation = HORIZONTAL
    }

    private var number: Int = 0

    fun initSwitchers(factory: ViewSwitcher.ViewFactory) {
        // Clears earlier switchers and zeroes number, so the next setNumber compares against the
        // "0" each new switcher shows.
        removeAllViews()
        number = 0

        repeat(2) {
            TextSwitcher(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                setInAnimation(context, R.anim.slide_in_top)
                setOutAnimation(context, R.anim.slide_out_bottom)
                setFactory(factory)
                setCurrentText("0")
                this@EcCountdownNumberView.addView(this)
            }
        }
    }

    fun setNumber(number: Int): Unit {
        var oldNum: Int = this.number
        var newNum = number

        // Example: from 19 to 20, the last child goes from 9 to 0 and the first from 1 to 2; from
        // 20 to 21 only the last child changes. Digits beyond the child count are dropped, so 123
        // shows as 23.
        for (i in childCount - 1 downTo 0) { // 從個位數開始更新

            val oldDigit = oldNum % 10
            val newDigit = newNum % 10
            if (oldDigit != newDigit) {
                (getChildAt(i) as TextSwitcher).setText(newDigit.toString())
            }

            oldNum /= 10
            newNum /= 10
        }

        // Stored even when there are no children, so the next call compares against it.
        this.number = number
    }
}
