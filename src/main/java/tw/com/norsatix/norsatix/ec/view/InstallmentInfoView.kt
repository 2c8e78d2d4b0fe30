/*
 * Shows the installment offers of the current data as tags in a flexbox. Each bank installment
 * adds a zero-rate tag that starts a new line, followed by a price or threshold tag. Setting data
 * rebuilds the tags at once. The view is hidden when data is null or has no installments. prodPage
 * decides whether a reached threshold shows the price per period, and a tap on the info row opens
 * the details for the current data.
 */
package tw.com.norsatix.norsatix.ec.view

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout
import java.util.Locale
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.installment.BankInstallments
import tw.com.norsatix.norsatix.ec.installment.IInstallmentData
import tw.com.norsatix.norsatix.util.InstallmentTagHelper
import tw.com.norsatix.norsatix.util.Navigator

class InstallmentInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var prodPage = false
    /**
     * The setter rebuilds on every assignment, even when the same object is set again.
     */
    var data: IInstallmentData? = null
        set(data) {
            field = data
            refreshBanks()
        }

    private fun addInstallmentItem(item: BankInstallments) {
        val factory = InstallmentTagHelper

        val params = factory.createLayoutParams()
        val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.space_15dp)
        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.space_11_5dp)
        val marginH = resources.getDimensionPixelOffset(R.dimen.space_8dp)

        val tagView = factory.createTagView(context, horizontalPadding, verticalPadding, horizontalPadding, marginH)
        when {
            // The price is shown only on a product page once the threshold is reached. In every
            // other case the bank's threshold message is shown.
            prodPage && item.isReachThreshold -> {
                // The price goes in through %s as its string form. The HTML font tag colours only
                // the amount.
                val labelMsg = String.format(
                    Locale.TAIWAN,
                    "單件每期 <font color='#bf0c15'>$ %s</font>",
                    item.pricePerPeriod
                )
                // fromHtml turns the font markup into styled text instead of showing the tags
                // literally.
                tagView.text = Html.fromHtml(labelMsg)
            }
            else -> {
                tagView.text = item.thresholdMsg
            }
        }
        tagView.ellipsize = TextUtils.TruncateAt.END
        findViewById<FlexboxLayout>(R.id.installment_flexbox).addView(tagView, params)
    }

    private fun addRateItem(item: BankInstallments) {
        val factory = InstallmentTagHelper

        val params = factory.createLayoutParams()
        // Wrapping before this tag makes each installment entry start on a new flex line.
        params.isWrapBefore = true
        val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.space_15dp)
        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.space_11_5dp)
        val marginH = resources.getDimensionPixelOffset(R.dimen.space_8dp)

        val tagView = factory.createTagView(context, horizontalPadding, verticalPadding, horizontalPadding, marginH)
        // For example, a period of 6 gives "6 期 0 利率", with the 0 shown in red.
        val labelMsg = String.format(Locale.TAIWAN, "%s 期 <font color='#bf0c15'> 0 </font>利率", item.period.toString())
        tagView.text = Html.fromHtml(labelMsg)
        tagView.ellipsize = TextUtils.TruncateAt.END
        findViewById<FlexboxLayout>(R.id.installment_flexbox).addView(tagView, params)
    }

    private fun refreshBanks() {
        data?.let {
            if (it.installments.size > 0) {
                visibility = View.VISIBLE
                // The bank count comes from totalBank, not from the number of installments.
                findViewById<TextView>(R.id.tv_banks_num).text = context.getString(R.string.installment_banks, it.totalBank)
                // The old tags are removed first, so repeated updates do not stack them.
                findViewById<FlexboxLayout>(R.id.installment_flexbox).removeAllViews()
                for (item in it.installments) {
                    addRateItem(item)
                    addInstallmentItem(item)
                }
            } else {
                visibility = View.GONE
            }
        } ?: run {
            visibility = View.GONE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener is attached only after inflation. It reads data at click time, so a tap
        // with null data does nothing.
        findViewById<LinearLayout>(R.id.ll_installment_info).setOnClickListener {
            data?.let {
                Navigator.openInstallmentInfo(context, it)
            }
        }
    }

    fun setBottomGapVisible(visible: Boolean) {
        // GONE removes the gap's space from the layout instead of only hiding it.
        findViewById<View>(R.id.installment_bottom_gap).visibility = if (visible) View.VISIBLE else View.GONE
    }
}
