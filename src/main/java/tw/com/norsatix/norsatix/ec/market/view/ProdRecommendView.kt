/*
 * Shows a titled list of product cards in a RecyclerView. One ProdCardAdapter is created with the
 * view and attached in onFinishInflate. After that, setData only updates the title and hands the
 * new cards to that same adapter.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.ec.market.data.ProdRecommend
import tw.com.norsatix.norsatix.ec.market_curation.view.SpaceItemDecoration

/*
 * Class: ProdRecommendView
 *
 * Features:
 * Used to show prod product list with title
 *
 * Note:
 *
 */
class ProdRecommendView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Defines
     *
     */
    private val adapter = ProdCardAdapter(arrayListOf())

    /**
     * Getter/ Setter
     *
     */
    private var data: ProdRecommend? = null

    fun getData(): ProdRecommend? {
        return data
    }

    fun setData(recommend: ProdRecommend?) {
        data = recommend

        bindData()
    }

    /**
     * Setup
     *
     */
    private fun setupRecyclerView() {
        SpaceItemDecoration(findViewById(ViewIds.rv_remmend_prod), R.dimen.space_12dp)
        findViewById<RecyclerView>(ViewIds.rv_remmend_prod).apply {
            // The label is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property; this@ProdRecommendView picks the view's field.
            adapter = this@ProdRecommendView.adapter
        }
    }

    /**
     * Bind
     *
     */
    private fun bindData() {

        // With no data nothing changes, and the title and cards shown before stay.
        val recommend = data ?: return

        findViewById<TextView>(ViewIds.tv_recommend_title).text = recommend.title
        adapter.updateItems(recommend.itemCards)
    }

    /**
     * Override
     *
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        setupRecyclerView()
    }
}
