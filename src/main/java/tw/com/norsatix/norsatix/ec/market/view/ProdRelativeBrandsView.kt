/*
 * Shows a titled list of related product cards plus an optional go-to-brand row. The adapter is
 * created once and attached in onFinishInflate, where the brand row's click listener is also set.
 * setData stores the data and rebinds the title, the brand row and the cards. The click listener
 * reads data at tap time, so it follows the latest setData.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.ec.market.data.ProdMoreRelativeBranches
import tw.com.norsatix.norsatix.ec.market_curation.view.SpaceItemDecoration
import tw.com.norsatix.norsatix.util.Navigator

/*
 * Class: ProdRelativeBrandsView
 *
 * Features:
 * Used to show product related brands
 *
 * Note:
 *
 */
class ProdRelativeBrandsView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Defines
     *
     */
    private val adapter = ProdCardAdapter(arrayListOf())

    /**
     * Getter / Setter
     *
     */
    private var data: ProdMoreRelativeBranches? = null

    fun getData(): ProdMoreRelativeBranches? {
        return data
    }

    fun setData(data: ProdMoreRelativeBranches?) {
        this.data = data

        bindData()
    }

    /**
     * Setup
     *
     */
    private fun setupBrandClick() {
        findViewById<LinearLayout>(ViewIds.layout_go_to_brand_area).setOnClickListener {

            // Taps before any data is set do nothing.
            val d = data ?: return@setOnClickListener

            // A missing goToBranchUrl or url becomes an empty string, which is still passed to
            // Navigator.openUrl.
            val url = d.goToBranchUrl?.url ?: ""
            // Requires a FragmentActivity context; the cast throws otherwise.
            val activityWeak = context as FragmentActivity
            Navigator.openUrl(activityWeak, url, true)
        }
    }

    private fun setupRecyclerView() {
        SpaceItemDecoration(findViewById(ViewIds.rv_relative_item), R.dimen.space_12dp)
        findViewById<RecyclerView>(ViewIds.rv_relative_item).apply {
            // The label picks this view's adapter field, since a bare adapter inside apply would
            // name the RecyclerView's own property.
            adapter = this@ProdRelativeBrandsView.adapter
        }
    }

    /**
     * Bind
     *
     */
    private fun bindData() {

        data?.let {

            /**
             * 標題
             *
             */
            findViewById<TextView>(ViewIds.tv_more_prod).text = it.title

            /**
             * 品牌
             *
             */
            if (!TextUtils.isEmpty(it.goToBranchText)) {
                // The row appears only when goToBranchText is non-empty. INVISIBLE keeps its space
                // in the layout when there is no brand text.
                findViewById<LinearLayout>(ViewIds.layout_go_to_brand_area).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.tv_go_to_brand).text = it.goToBranchText
            } else {
                findViewById<LinearLayout>(ViewIds.layout_go_to_brand_area).visibility = View.INVISIBLE
            }

            /**
             * Recycler
             *
             */
            adapter.updateItems(it.itemCards)
        }
    }

    /**
     * Override
     *
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        setupBrandClick()
        setupRecyclerView()
    }
}
