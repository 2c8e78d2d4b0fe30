/*
 * Hosts a vertical list of unusable coupons inside a ConstraintLayout inflated from XML. After
 * inflation the RecyclerView gets a linear layout manager and the adapter, and assigning
 * unUsableCoupons hands the list straight to that adapter. Child views are found through a small
 * cache keyed by id.
 */
package tw.com.norsatix.norsatix.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.user.CouponInfo
import tw.com.norsatix.norsatix.mine.adapter.UnUsableCouponAdapter

class UnUsableCouponView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {

    var unUsableCoupons: ArrayList<CouponInfo>? = null
        set(value) {
            field = value
            adapter.updateCoupons(value)
        }

    val adapter = UnUsableCouponAdapter()

    private fun setupRecyclerView() {
        (findCachedViewById(R.id.rv_coupon_not_usable) as RecyclerView)
                .layoutManager = LinearLayoutManager(context)
        (findCachedViewById(R.id.rv_coupon_not_usable) as RecyclerView)
                .adapter = adapter
    }

    /**
     * The RecyclerView child exists only after inflation, so setup waits until here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupRecyclerView()
    }

    //region viewCache//////////////////////////////////////////

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The map is created on first use. A null result still counts as a miss, so a missing id is
     * searched again on each call.
     */
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    //endregion//////////////////////////////////////////
}
