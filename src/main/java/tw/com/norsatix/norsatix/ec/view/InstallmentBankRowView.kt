/*
 * Shows one row of two installment banks side by side, each cell as bank code plus full name.
 * setBanks stores both banks and redraws them at once, and a null bank leaves its cell blank.
 * setIsLastRow only swaps the left and right cell backgrounds. Both methods look views up by id,
 * so the layout must already hold tv_bankName_first and tv_bankName_second.
 */
package tw.com.norsatix.norsatix.ec.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.installment.BankCodeInfo

/**
 * 銀行分期行
 */
class InstallmentBankRowView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var firstBank: BankCodeInfo? = null
    private var secondBank: BankCodeInfo? = null

    private fun setBankText(bank: BankCodeInfo?, textView: TextView) {
        if (bank != null) {
            // The installment_row_info string receives the code first and the full name second.
            textView.text = context.getString(R.string.installment_row_info, bank.code, bank.fullName)
        } else {
            // The text is cleared rather than left alone, so a reused row never shows a bank from
            // earlier.
            textView.text = ""
        }
    }

    private fun bindBanks() {
        setBankText(firstBank, findViewById<TextView>(R.id.tv_bankName_first))
        setBankText(secondBank, findViewById<TextView>(R.id.tv_bankName_second))
    }

    fun setIsLastRow(isLastRow: Boolean) {
        // The last row uses its own left and right drawables, separate from the normal pair.
        if (isLastRow) {
            findViewById<TextView>(R.id.tv_bankName_first).background = ContextCompat.getDrawable(context, R.drawable.bg_bank_info_last_left)
            findViewById<TextView>(R.id.tv_bankName_second).background = ContextCompat.getDrawable(context, R.drawable.bg_bank_info_last_right)
        } else {
            findViewById<TextView>(R.id.tv_bankName_first).background = ContextCompat.getDrawable(context, R.drawable.bg_bank_info_normal_left)
            findViewById<TextView>(R.id.tv_bankName_second).background = ContextCompat.getDrawable(context, R.drawable.bg_bank_info_normal_right)
        }
    }

    fun setBanks(first: BankCodeInfo?, second: BankCodeInfo?) {
        firstBank = first
        secondBank = second

        bindBanks()
    }
}
