/*
 * Shows one installment period as a header with the period and the number of banks, and below it a
 * RecyclerView that lists the banks two per row. Assigning data rebuilds visibleItems, the list
 * the adapter reads through getBankItem. When the section has a switch, the list starts at six
 * banks, and tapping the switch flips isDisplayMore on the shared data object. It then rebuilds
 * the list and, on expand, asks callback to scroll to index. onFinishInflate wires the switch and
 * the recycler, because both need the inflated child views.
 */
package tw.com.norsatix.norsatix.ec.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.installment.BankCodeInfo
import tw.com.norsatix.norsatix.ec.installment.InstallmentBankActivity
import tw.com.norsatix.norsatix.ec.installment.SingleInstallmentStateData

class InstallmentSectionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val adapter = BankListAdapter()
    /**
     * Subset of data's banks that the adapter draws; cleared and refilled on every data assignment
     * and toggle.
     */
    private val visibleItems = ArrayList<BankCodeInfo>()

    /**
     * Position handed to callback.onScrollToPosition when this section expands; set by the owner.
     */
    var index: Int = 0
    var callback: InstallmentBankActivity.ShowMoreListener? = null

    var data: SingleInstallmentStateData? = null
        set(value) {
            field = value
            refreshContent()
        }

    private fun refreshContent() {
        data?.let { data ->
            findViewById<TextView>(R.id.tv_installment_period).text =
                context.getString(R.string.installment_section_front, data.installment.period.toString())
            findViewById<TextView>(R.id.tv_installment_bank_num).text =
                context.getString(R.string.installment_section_back, data.installment.banks.size.toString())
            // updateSwitchView runs only when the switch is shown, so its label and arrow always
            // match isDisplayMore.
            findViewById<ConstraintLayout>(R.id.layout_switch).visibility = if (data.isShowSwitch) {
                updateSwitchView()
                View.VISIBLE
            } else {
                View.GONE
            }

            // Without a switch, every bank is listed whatever isDisplayMore says.
            if (data.isShowSwitch) {
                updateVisibleItems()
            } else {
                visibleItems.clear()
                visibleItems.addAll(data.installment.banks)
            }

            // A full refresh is needed because the row count changes with visibleItems.
            adapter.notifyDataSetChanged()
        }
    }

    private fun updateVisibleItems() {
        data?.run {
            visibleItems.clear()

            // Example: with 9 banks, expanded shows 9 (5 rows) and collapsed shows 6 (3 rows).
            if (isDisplayMore) {
                visibleItems.addAll(installment.banks)
            } else {
                // Collapsed: only the first six banks are shown
                installment.banks.forEachIndexed { index, bankCodeInfo ->
                    if (index < 6) {
                        visibleItems.add(bankCodeInfo)
                    }
                }
            }
        }
    }

    private fun updateSwitchView() {
        data?.run {
            // Arrow points at -90 degrees when expanded and 90 when collapsed.
            if (isDisplayMore) {
                findViewById<TextView>(R.id.tv_switch).text =
                    context.getString(R.string.display_less)
                findViewById<ImageView>(R.id.iv_switch_icon).rotation = -90f
            } else {
                findViewById<TextView>(R.id.tv_switch).text =
                    context.getString(R.string.display_more)
                findViewById<ImageView>(R.id.iv_switch_icon).rotation = 90f
            }
        }
    }

    private fun setupRecycler() {
        findViewById<RecyclerView>(R.id.rv_bank_list).run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@InstallmentSectionView.adapter
        }
    }

    private fun toggleExpanded() {
        data?.run {
            // The flag flips first so the list, the label and the arrow all read the new state;
            // notify comes after the list is rebuilt.
            isDisplayMore = !isDisplayMore
            updateVisibleItems()
            updateSwitchView()
            this@InstallmentSectionView.adapter.notifyDataSetChanged()

            // Scrolling is requested only on expand, never on collapse.
            if (isDisplayMore) {
                callback?.onScrollToPosition(index)
            }
        }
    }

    fun getBankItem(index: Int): BankCodeInfo? {
        // Past the end it returns null, which leaves the right slot of the last row empty when the
        // count is odd; index must not be negative.
        return if (index < visibleItems.size) {
            visibleItems[index]
        } else {
            null
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Taps do nothing unless data is set and isShowSwitch is true.
        findViewById<ConstraintLayout>(R.id.layout_switch).setOnClickListener {
            data?.run {
                if (isShowSwitch) {
                    toggleExpanded()
                }
            }
        }

        setupRecycler()
    }

    inner class BankListAdapter : RecyclerView.Adapter<BankRowViewHolder>() {
        // Two banks per row
        override fun getItemCount(): Int {
            // Rounds up: 7 visible banks give 3 + 1 = 4 rows.
            val remainder = visibleItems.size % 2
            return visibleItems.size / 2 + remainder
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankRowViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.installment_bank_row_item, parent, false)
            return BankRowViewHolder(view)
        }

        override fun onBindViewHolder(holder: BankRowViewHolder, position: Int) {
            holder.itemView.findViewById<InstallmentBankRowView>(R.id.installment_bank_row).run {
                // Row p takes items 2p and 2p+1; with 7 banks, row 3 gets item 6 and null.
                setBanks(getBankItem(position * 2), getBankItem(position * 2 + 1))
            }

            // Set in both branches because holders are recycled and may carry an old last-row
            // flag.
            if (position == itemCount - 1) {
                holder.itemView.findViewById<InstallmentBankRowView>(R.id.installment_bank_row).setIsLastRow(true)
            } else {
                holder.itemView.findViewById<InstallmentBankRowView>(R.id.installment_bank_row).setIsLastRow(false)
            }
        }
    }

    inner class BankRowViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
