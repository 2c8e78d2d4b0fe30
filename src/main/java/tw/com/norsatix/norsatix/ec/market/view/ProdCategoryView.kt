/*
 * Shows a "product category" heading above a vertical list of category rows and, when there are
 * more than three categories, a toggle row under the list that switches between the first three
 * and the full list. Assigning data or flipping isCollapsed runs updateCategories. That method
 * trims the list, hands it to the adapter, builds the toggle row the first time it is needed, and
 * then calls updateToggleLabel to set its text and arrow. The adapter is built with this view, and
 * requireAdapter reaches it again by casting the list's adapter.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.extension.dpToPx
import app.checkout.paymentshipping.CategoryBreadcrumbAdapter as ProdCategoryAdapter
import app.checkout.paymentshipping.CategoryListData as ProdCategoryData
import app.market.ProdInfoOptionListener as ProdCategoryListener
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.extension.applyHorizontalPadding
import tw.com.norsatix.norsatix.extension.applyPadding
import tw.com.norsatix.norsatix.extension.hide
import kotlin.properties.Delegates

class ProdCategoryView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    // The toggle row and its two children stay null until the first data with more than three
    // categories arrives; updateToggleLabel leaves them alone while they are null.
    private var moreContainer: ConstraintLayout? = null
    private var moreLabel: TextView? = null
    private var moreArrow: ImageView? = null
    var items: List<*>? = null

    // When non-null, a tap on the toggle row is also logged to Analytics; this class never calls
    // the listener itself.
    var onClickListener: ProdCategoryListener? = null

    // Assigned once in init, before either observable below exists, so updateCategories can always
    // reach its adapter.
    private val categoryList: RecyclerView

    init {
        orientation = VERTICAL

        val _titleView =
            TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // 15dp on every side, converted to pixels.
                dpToPx(15).let { setPadding(it, it, it, it) }

                setTextAppearance(R.style.TextViewMedium)
                // Set after setTextAppearance so this 18sp size overrides whatever size the style
                // gives.
                textSize = 18f

                setText(R.string.product_category)
            }

        addView(_titleView)

        categoryList =
            RecyclerView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                applyHorizontalPadding(dpToPx(15))
                layoutManager = LinearLayoutManager(context)
                // requireAdapter casts back to this adapter type, so the list must keep an adapter
                // of this class.
                adapter = ProdCategoryAdapter(this@ProdCategoryView)
            }

        addView(categoryList)
    }

    // Observable delegates do not fire for the initial null, so nothing is drawn until a value is
    // assigned; every later assignment, even of the same object, redraws.
    var data: ProdCategoryData? by Delegates.observable<ProdCategoryData?>(null) { _, _, _ ->
        updateCategories()
    }

    // Starts collapsed; the setter is private, so within this view only the toggle row's click
    // changes it.
    var isCollapsed: Boolean by Delegates.observable(true) { _, _, _ ->
        updateCategories()
    }
        private set

    companion object {
        /** The list adapter of [view], for the observers that update its rows from outside. */
        @JvmStatic
        fun requireAdapter(view: ProdCategoryView): ProdCategoryAdapter = view.requireAdapter()
    }

    // The cast holds as long as the adapter set in init is still attached.
    private fun requireAdapter(): ProdCategoryAdapter {
        return categoryList.adapter as ProdCategoryAdapter
    }

    // With null data the method returns without touching the adapter or the toggle row, so both
    // keep showing the previous state.
    private fun updateCategories() {
        val currentData = data
        if (currentData != null) {
            val categories = currentData.categories
            val limitedCategories =
                if (isCollapsed) {
                    // Example: with seven categories, collapsed passes the first three and
                    // expanded passes all seven.
                    categories.take(3)
                } else {
                    categories.toList()
                }
            requireAdapter().setNewData(limitedCategories)

            // This checks the full count, not the trimmed one, so the toggle stays visible while
            // expanded; with exactly three categories nothing is cut and the row is hidden.
            if (categories.size > 3) {
                // Create container if needed
                if (moreContainer == null) {
                    // Built once and appended after the list, so it sits at the bottom; later
                    // calls only reuse it.
                    val container =
                        ConstraintLayout(context).apply {
                            id = View.generateViewId()
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            setOnClickListener {
                                // Writing isCollapsed reruns updateCategories, which redraws the
                                // list and, through updateToggleLabel, the text and the arrow.
                                this@ProdCategoryView.isCollapsed = !this@ProdCategoryView.isCollapsed
                                if (this@ProdCategoryView.onClickListener != null) {
                                    Analytics.getInstance().logPrefixedScreen("\$ec_product/", "Clicked More Category Button", null)
                                }
                            }
                        }
                    moreContainer = container
                    addView(container)

                    // Create divider view
                    val divider =
                        View(context).apply {
                            // Every child needs an id so that ConstraintSet.clone and connect
                            // below can refer to it.
                            id = View.generateViewId()
                            // A MATCH_CONSTRAINT width plus the start and end links to the parent
                            // below stretch this 1dp line across the row.
                            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, dpToPx(1))
                            setBackgroundColor(ContextCompat.getColor(context, R.color.white_F0F0F0))
                        }
                    container.addView(divider)

                    // Create label
                    val label =
                        TextView(context).apply {
                            id = View.generateViewId()
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            applyPadding(dpToPx(15))
                            this.textSize = 14f
                            setTextColor(ContextCompat.getColor(context, R.color.grey_929292))
                        }
                    moreLabel = label
                    container.addView(label)

                    // Create arrow
                    val arrow =
                        ImageView(context).apply {
                            id = View.generateViewId()
                            layoutParams = LinearLayout.LayoutParams(dpToPx(16), dpToPx(16))
                        }
                    moreArrow = arrow
                    container.addView(arrow)

                    // Set up constraints
                    val constraintSet = ConstraintSet()
                    // Clone only after all three children are added, because it copies the
                    // children present at that moment.
                    constraintSet.clone(container)

                    // Constrain divider to top of container
                    constraintSet.connect(divider.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(divider.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(divider.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                    constraintSet.connect(label.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(label.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    // Label end to arrow start, together with arrow start to label end below,
                    // forms a two-view horizontal chain between the parent edges.
                    constraintSet.connect(label.id, ConstraintSet.END, arrow.id, ConstraintSet.START)
                    constraintSet.connect(label.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                    constraintSet.connect(arrow.id, ConstraintSet.START, label.id, ConstraintSet.END, dpToPx(4))
                    constraintSet.connect(arrow.id, ConstraintSet.TOP, label.id, ConstraintSet.TOP)
                    constraintSet.connect(arrow.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    // Tying the arrow's top and bottom to the label's centres it vertically on the
                    // label.
                    constraintSet.connect(arrow.id, ConstraintSet.BOTTOM, label.id, ConstraintSet.BOTTOM)

                    // Keep label and arrow packed together in the middle
                    constraintSet.getConstraint(label.id).layout.horizontalChainStyle = ConstraintSet.CHAIN_PACKED

                    // None of the constraints above affect layout until they are applied here.
                    constraintSet.applyTo(container)
                }

                moreContainer?.visibility = View.VISIBLE
                // Called on each pass so the text and arrow match isCollapsed whenever the row is
                // shown.
                updateToggleLabel()
            } else {
                moreContainer?.hide()
            }
        }
    }

    // Collapsed shows see_more with a down arrow, and expanded shows collapse with an up arrow.
    fun updateToggleLabel() {
        if (isCollapsed) {
            moreLabel?.setText(R.string.see_more)
            moreArrow?.setImageResource(R.drawable.ic_arrow_down)
        } else {
            moreLabel?.setText(R.string.collapse)
            moreArrow?.setImageResource(R.drawable.ic_arrow_up)
        }
    }
}
