package tw.com.norsatix.norsatix.mine.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.data.user.CouponInfo

/**
 * Rows of the still usable coupons of UsableCouponView, drawn as CouponAdapter draws a coupon.
 */
class UsableCouponAdapter : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    private val rows = CouponAdapter()

    /** Replaces the whole list; null shows no rows. */
    fun updateCoupons(coupons: List<CouponInfo>?) {
        rows.setData(coupons.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponAdapter.CouponViewHolder =
        rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: CouponAdapter.CouponViewHolder, position: Int) =
        rows.onBindViewHolder(holder, position)
}
