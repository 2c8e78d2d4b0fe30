/*
 * Binds each coupon into a cell_mine_coupon row from a private list; UsableCouponAdapter and
 * UnUsableCouponAdapter delegate holder creation and binding to an instance of it.
 */
package tw.com.norsatix.norsatix.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.user.CouponInfo

/**
 * One row per coupon of CouponsActivity: amount, comment, threshold, validity dates and status.
 */
class CouponAdapter : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    /**
     * setData copies the entries in, so later adds or removals on the caller's list don't show
     * until setData runs again.
     */
    private val coupons = ArrayList<CouponInfo>()

    /** Replaces the whole list and redraws it. */
    fun setData(data: List<CouponInfo>) {
        coupons.clear()
        coupons.addAll(data)
        // Whole-list refresh, with no per-item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = coupons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_mine_coupon, parent, false)
        return CouponViewHolder(view)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val coupon = coupons[position]
        holder.amountText.text = coupon.amount.toString()
        holder.commentText.text = coupon.comment
        // A missing threshold clears the text, so a recycled row never keeps the previous coupon's
        // threshold.
        holder.thresholdText.text = coupon.thresholdText ?: ""
        // Joins both dates with a spaced hyphen.
        holder.dateText.text = "${coupon.effectiveDate} - ${coupon.expiryDate}"
        holder.statusText.text = coupon.status
    }

    /**
     * Looks up the five views once per inflated row, so each bind reuses them.
     */
    class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val amountText: TextView = itemView.findViewById(R.id.tv_coupon_amount)
        val commentText: TextView = itemView.findViewById(R.id.tv_coupon_comment)
        val thresholdText: TextView = itemView.findViewById(R.id.tv_coupon_threshold)
        val dateText: TextView = itemView.findViewById(R.id.tv_coupon_date)
        val statusText: TextView = itemView.findViewById(R.id.tv_coupon_status)
    }
}
