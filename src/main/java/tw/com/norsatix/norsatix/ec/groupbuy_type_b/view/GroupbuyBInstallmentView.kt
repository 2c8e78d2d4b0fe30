/*
 * Shows installment options. Setting data calls refreshBanks, which hides the view when data is
 * null or has no installments. Otherwise it shows the bank count and rebuilds the flexbox with two
 * tags per installment: a rate tag that starts a new line, followed by its threshold message.
 * Tapping layoutInstallment opens installment info for whatever data holds at that moment.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.google.android.flexbox.FlexboxLayout
import java.util.Locale
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.ec.installment.InstallmentDataInfoV2
import tw.com.norsatix.norsatix.ec.installment.SingleInstallmentV2
import tw.com.norsatix.norsatix.util.InstallmentTagHelper
import tw.com.norsatix.norsatix.util.Navigator

class GroupbuyBInstallmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Every assignment rebuilds the tags, even when the same object is assigned again.
     */
    var data: InstallmentDataInfoV2? = null
        set(value) {
            field = value
            refreshBanks()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<ConstraintLayout>(ViewIds.layoutInstallment).setOnClickListener {
            data?.let {
                Navigator.openInstallmentInfo(context, it)
            }
        }
    }

    private fun addWrappedRateTagView(v: SingleInstallmentV2) {
        val layout = InstallmentTagHelper.createLayoutParams().apply {
            // Forces each installment's rate tag onto a new flex line, so its threshold tag
            // follows it on the same line when it fits.
            isWrapBefore = true

        }
        val view = InstallmentTagHelper.createTagView(
            context,
            paddingStart = resources.getDimensionPixelOffset(R.dimen.space_15dp),
            paddingTop = resources.getDimensionPixelOffset(R.dimen.space_11_5dp),
            paddingEnd = resources.getDimensionPixelOffset(R.dimen.space_15dp),
            paddingBottom = resources.getDimensionPixelOffset(R.dimen.space_8dp)
        )

        // The period is formatted with the TAIWAN locale into an HTML template; legacy mode parses
        // the font tag into a coloured span.
        view.text = HtmlCompat.fromHtml(
            String.format(
                Locale.TAIWAN,
                "%s 期 <font color='#bf0c15'> 0 </font>利率",
                v.period.toString()
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        view.ellipsize = TextUtils.TruncateAt.END
        findViewById<FlexboxLayout>(ViewIds.flexInstallmentTags).addView(view, layout)
    }

    private fun addTagView(v: SingleInstallmentV2) {
        val layout = InstallmentTagHelper.createLayoutParams()
        val view = InstallmentTagHelper.createTagView(
            context,
            paddingStart = resources.getDimensionPixelOffset(R.dimen.space_15dp),
            paddingTop = resources.getDimensionPixelOffset(R.dimen.space_11_5dp),
            paddingEnd = resources.getDimensionPixelOffset(R.dimen.space_15dp),
            paddingBottom = resources.getDimensionPixelOffset(R.dimen.space_8dp)
        )
        view.text = v.thresholdMsg
        view.ellipsize = TextUtils.TruncateAt.END
        findViewById<FlexboxLayout>(ViewIds.flexInstallmentTags).addView(view, layout)
    }

    private fun refreshBanks() {
        if (data != null) {
            val info = data!!
            if (info.installments.isNotEmpty()) {
                visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.tvBanksNum).text = context.getString(R.string.installment_banks, info.totalBank)
                // Clearing first keeps repeated assignments from piling up tags; for example, 3
                // installments always yield exactly 6 tags.
                findViewById<FlexboxLayout>(ViewIds.flexInstallmentTags).removeAllViews()
                info.installments.forEach { v ->
                    addWrappedRateTagView(v)
                    addTagView(v)
                }
            } else {
                visibility = View.GONE
            }
        } else {
            visibility = View.GONE
        }
    }
}
