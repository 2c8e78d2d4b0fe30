/*
 * Shows a dialog that lists brands, each with a checkbox, and lets the user toggle a set of chosen
 * brands and hand that set back. newInstance places the brand list and the starting selection into
 * fragment arguments, and onViewCreated loads them into the inner adapter, which owns the live
 * selection set. Tapping a row flips that brand's membership and redraws only that row; Clear
 * empties the set; Confirm passes the set to the registered listener and then dismisses. If
 * setConfirmListener was never called, Confirm only dismisses and the choice is not delivered.
 */
package tw.com.norsatix.norsatix.ec.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.dialogfragment.BaseDFV2
import tw.com.norsatix.norsatix.databinding.CellBrandConditionBinding
import tw.com.norsatix.norsatix.databinding.FragmentBrandConditionBinding
import tw.com.norsatix.norsatix.ec.market.data.BrandInfo
import tw.com.norsatix.norsatix.extension.viewBinding

class BrandCategoryConditionDF : BaseDFV2() {
    /**
     * Created with the fragment rather than with its view. The selection is still reset from
     * arguments each time setupRecyclerView runs.
     */
    private val adapter: BrandAdapter = BrandAdapter()

    private val binding by viewBinding { FragmentBrandConditionBinding.bind(it) }
    /**
     * Held only in this field, not in arguments, so a recreated fragment starts with no listener.
     */
    private var confirmListener: ConfirmListener? = null

    override val dialogTheme: Int
        get() = R.style.MXWThemeDF_BT

    override val layoutResId: Int
        get() = R.layout.fragment_brand_condition

    fun setConfirmListener(confirmListener: ConfirmListener) {
        this.confirmListener = confirmListener
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps use binding, which is only usable once the view exists, so they run after
        // super.onViewCreated.
        bindListeners()
        setupRecyclerView()
    }

    private fun bindListeners() {
        binding.btnClear.setOnClickListener { adapter.clearSelection() }
        binding.btnConfirm.setOnClickListener {
            // The listener receives the adapter's live set itself, not a copy.
            confirmListener?.onConfirm(adapter.selectedBrands)
            dismiss()
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun setupRecyclerView() {
        // A missing brand list is tolerated and shows as an empty list. The selected set on the
        // next line is cast without a null check, so newInstance must always supply it.
        adapter.setBrands(arguments?.getSerializable("key_brands") as ArrayList<BrandInfo>?)
        // setSelectedBrands copies the entries into the adapter's own set, so later toggles never
        // change the set stored in arguments.
        adapter.setSelectedBrands(arguments?.getSerializable("key_selected_brands") as HashSet<BrandInfo>)
        binding
            .recyclerView
            .setLayoutManager(LinearLayoutManager(activity))
        // With no item animator, notifyItemChanged swaps the checkbox image without a change
        // animation.
        binding.recyclerView.setItemAnimator(null)
        binding.recyclerView.setAdapter(adapter)
    }

    inner class BrandViewHolder(
        val binding: CellBrandConditionBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    interface ConfirmListener {
        fun onConfirm(fbrands: HashSet<BrandInfo>)
    }

    private inner class BrandAdapter : RecyclerView.Adapter<BrandViewHolder>(), View.OnClickListener {
        private var brands: ArrayList<BrandInfo>? = null
        /**
         * Membership uses BrandInfo equality, so two rows holding equal BrandInfo values share one
         * checked state.
         */
        val selectedBrands = HashSet<BrandInfo>()

        fun clearSelection() {
            selectedBrands.clear()
            // Any row may have changed, so every visible row is rebound.
            notifyDataSetChanged()
        }

        public override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BrandViewHolder {
            // context is the enclosing fragment's, reached through the inner class.
            val binding = CellBrandConditionBinding.inflate(LayoutInflater.from(context), parent, false)
            return BrandViewHolder(binding)
        }

        public override fun onBindViewHolder(
            holder: BrandViewHolder,
            position: Int,
        ) {
            brands?.let { brands ->
                holder.binding.textBrandName.text = brands[position].name
                if (selectedBrands.contains(brands[position])) {
                    holder.binding.imageCheckbox.setImageResource(R.drawable.checkmark_selected)
                } else {
                    holder.binding.imageCheckbox.setImageResource(R.drawable.checkbox_unselected)
                }
                // The position is stored in the tag so the shared click handler knows which row
                // was tapped. It is rewritten on every bind because row views are recycled.
                holder.itemView.tag = position
                holder.itemView.setOnClickListener(this@BrandAdapter)
            }
        }

        override fun onClick(v: View?) {
            v?.let { view ->
                val position = view.tag as Int
                brands?.let { brands ->
                    if (selectedBrands.contains(brands[position])) {
                        selectedBrands.remove(brands[position])
                    } else {
                        selectedBrands.add(brands[position])
                    }
                    notifyItemChanged(position)
                }
            }
        }

        fun setBrands(brands: ArrayList<BrandInfo>?) {
            this.brands = brands
        }

        fun setSelectedBrands(localSelectedBrands: HashSet<BrandInfo>?) {
            selectedBrands.clear()
            localSelectedBrands?.let { selectedBrands.addAll(it) }
        }

        /**
         * Zero until setBrands supplies a list.
         */
        public override fun getItemCount(): Int = brands?.size ?: 0
    }

    companion object {
        /**
         * Both values go into arguments, which the fragment keeps across recreation, unlike the
         * confirm listener.
         */
        fun newInstance(
            brands: ArrayList<BrandInfo>?,
            selectedBrands: HashSet<BrandInfo>,
        ): BrandCategoryConditionDF {
            val bundle =
                Bundle().apply {
                    putSerializable("key_brands", brands)
                    putSerializable("key_selected_brands", selectedBrands)
                }
            return BrandCategoryConditionDF().apply {
                arguments = bundle
            }
        }
    }
}
