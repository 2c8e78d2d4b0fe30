/*
 * Shows a scrolling list of installment sections taken from the launching intent, one row per
 * BankInstallments entry. onCreate sets the layout and toolbar, then builds installmentStates
 * before attaching an inner adapter that reads that same list by position. Every row's section
 * view shares one listener that scrolls the list so a chosen row sits at the top.
 */
package tw.com.norsatix.norsatix.ec.installment

import app.search.ui.NavigationState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.ec.view.InstallmentSectionView
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

class InstallmentBankActivity : NewBaseActivity() {
    interface ShowMoreListener {
        fun onScrollToPosition(position: Int)
    }

    /**
     * Resolved on first access, which happens inside populateStates during onCreate; a missing or
     * differently typed "bank_list_info" extra makes the cast throw at that point.
     */
    private val dataInfo: IInstallmentData by lazy {
        intent.getSerializableExtra("bank_list_info") as IInstallmentData
    }

    /**
     * One state per section, in the same order as dataInfo.installments; adapter positions index
     * straight into this list.
     */
    private val installmentStates: ArrayList<SingleInstallmentStateData> = arrayListOf()

    private val scrollListener: ShowMoreListener = object : ShowMoreListener {
        override fun onScrollToPosition(position: Int) {
            // Looks the RecyclerView up on every call and relies on the LinearLayoutManager set in
            // setupRecyclerView; offset 0 aligns the row's top with the list's top.
            val manager = findViewById<RecyclerView>(ViewIds.rv_bank_section_list).layoutManager as LinearLayoutManager
            manager.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.installment_banklist)

        setupToolbar()
        setupRecyclerView()
    }

    private fun populateStates() {
        // Clearing first keeps a repeat call from doubling the rows.
        installmentStates.clear()
        dataInfo.installments.map {
            // Sections with more than six banks get a show-more switch
            val isDisplaySwitch = it.banks.size > 6
            // Every section starts collapsed; for example, seven banks gives a switch, while
            // exactly six gives none.
            installmentStates.add(SingleInstallmentStateData(it, isDisplaySwitch, false))
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(ViewIds.rv_bank_section_list).apply {
            layoutManager = LinearLayoutManager(this@InstallmentBankActivity)
        }

        // Must run before the adapter is attached, since getItemCount reads
        // installmentStates.size.
        populateStates()
        findViewById<RecyclerView>(ViewIds.rv_bank_section_list).apply {
            adapter = BankSectionAdapter(scrollListener)
        }
    }

    private fun setupToolbar() {
        findViewById<NorsaTixNewToolbar>(ViewIds.toolbar).setNavigationState(NavigationState(this))
    }

    private class SectionViewHolder(view: View): RecyclerView.ViewHolder(view)

    private inner class BankSectionAdapter(
        private val showMoreListener: ShowMoreListener,
    ) : RecyclerView.Adapter<SectionViewHolder>() {
        override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
            holder.itemView.apply {
                findViewById<InstallmentSectionView>(ViewIds.installment_section).apply {
                    // All three are set again on every bind because recycled holders still carry
                    // the previous position's values.
                    callback = showMoreListener
                    index = position
                    data = installmentStates[position]
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.installment_section_view,
                parent,
                false
            )
            return SectionViewHolder(view)
        }

        override fun getItemCount(): Int = installmentStates.size
    }
}
