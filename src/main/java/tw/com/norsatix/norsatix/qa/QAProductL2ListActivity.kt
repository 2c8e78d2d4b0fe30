/*
 * Shows second-level QA product rankings grouped by category. The category list comes from the
 * view model, which is built from a parcelable list in the launching intent. Once the view model's
 * categoryList emits, renderCategories builds the page by hand into a LinearLayout with id
 * container. Each category gets a header, and its products follow with dividers between them. A
 * closing divider and a footer go last. Rows open product or recommendation links through
 * Navigator, and each resume logs a screen view.
 */
package tw.com.norsatix.norsatix.qa

import app.search.ui.NavigationState
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL2Category
import tw.com.norsatix.norsatix.extension.dpToPx
import tw.com.norsatix.norsatix.extension.inflate
import tw.com.norsatix.norsatix.extension.toImageUrl
import tw.com.norsatix.norsatix.image.ImageLoader2
import tw.com.norsatix.norsatix.qa.viewmodel.QAProductL2ListViewModel
import tw.com.norsatix.norsatix.ui.CircleImageView
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.FooterView
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar
import tw.com.norsatix.norsatix.view.SectionDividerView

class QAProductL2ListActivity : NewBaseActivity() {
    /**
     * The factory reads the "key_product_list" extras and only runs on the first access of
     * viewModelDelegate.value.
     */
    private val viewModelDelegate = viewModels<QAProductL2ListViewModel> {
        QAProductL2ListViewModel.Factory(
            intent.extras!!.getParcelableArrayList("key_product_list")!!
        )
    }

    private val viewModel get() = viewModelDelegate.value

    /**
     * Inflated with attachToRoot false, so the caller decides where the header is added.
     */
    private fun createCategoryHeader(category: QuestionDetailL2Category, parent: ViewGroup): View {
        val itemView = inflate(R.layout.qa_product_l2_list_header_item, parent, false)
        itemView.findViewById<TextView>(ViewIds.categoryText).text = category.category
        return itemView
    }

    /**
     * rank is the 1-based position of the product within its category, shown as text.
     */
    private fun createProductItem(product: QuestionDetailL2Category.QuestionDetailL2Product, rank: Int, parent: ViewGroup): View {
        val itemView = inflate(R.layout.qa_product_l2_list_product_item, parent, false)
        itemView.findViewById<ImageView>(ViewIds.productImage).let {
            ImageLoader2.load(it.context, product.image.toImageUrl(), it)
        }
        itemView.findViewById<CircleImageView>(ViewIds.avatarImage).let {
            ImageLoader2.load(it.context, product.topReview.avatarUrl, it)
        }
        itemView.findViewById<TextView>(ViewIds.nameText).text = product.name
        itemView.findViewById<TextView>(ViewIds.recommendText).text = product.recommend.title
        itemView.findViewById<TextView>(ViewIds.reviewText).text = product.topReview.comment
        itemView.findViewById<TextView>(ViewIds.rankText).text = rank.toString()
        itemView.setOnClickListener { Navigator.openUrl(it.context as FragmentActivity, product.link.url) }
        itemView.findViewById<View>(ViewIds.recommendLink).setOnClickListener {
            // Uses the recommendation's own link when present, otherwise falls back to the product
            // link.
            Navigator.openUrl(this, (product.recommend.link ?: product.link).url)
        }
        return itemView
    }

    /**
     * height is given in dp and converted to pixels; the width fills the parent.
     */
    private fun createDivider(height: Int): View {
        val dividerView = SectionDividerView(this)
        dividerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height.dpToPx()
        )
        return dividerView
    }

    private fun setupToolbar() {
        findViewById<NorsaTixNewToolbar>(ViewIds.toolbar).setNavigationState(NavigationState(this))
    }

    private fun observeViewModel() {
        // Observed with the activity as lifecycle owner, so rendering happens only while the
        // activity is active.
        viewModel.categoryList.observe(this) { renderCategories(it) }
    }

    private fun renderCategories(list: List<QuestionDetailL2Category>) {
        // Example: two categories with two products each give header A, product 1, 1dp divider,
        // product 2, 10dp divider, header B, product 1, 1dp divider, product 2, then the closing
        // divider and footer.
        list.forEachIndexed { categoryIndex, category ->
            if (categoryIndex > 0) {
                // The 10dp divider separates categories and is skipped before the first one.
                findViewById<LinearLayout>(ViewIds.container).addView(createDivider(10))
            }
            findViewById<LinearLayout>(ViewIds.container).addView(
                createCategoryHeader(category, findViewById(ViewIds.container))
            )
            category.itemList.forEachIndexed { itemIndex, product ->
                if (itemIndex > 0) {
                    // A 1dp divider goes between products only, never before the first product or
                    // after the last one.
                    findViewById<LinearLayout>(ViewIds.container).addView(createDivider(1))
                }
                findViewById<LinearLayout>(ViewIds.container).addView(
                    createProductItem(product, itemIndex + 1, findViewById(ViewIds.container))
                )
            }
        }
        // The closing divider and footer are added after every category, using default layout
        // params.
        findViewById<LinearLayout>(ViewIds.container).apply {
            addView(SectionDividerView(this@QAProductL2ListActivity))
            addView(FooterView(this@QAProductL2ListActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before setupToolbar and observeViewModel, since both rely
        // on views looked up by id.
        setContentView(R.layout.qa_product_l2_list_activity)
        setupToolbar()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from an opened link counts as another screen view.
        Analytics.getInstance().logScreen("QA Product L2 List")
    }
}
