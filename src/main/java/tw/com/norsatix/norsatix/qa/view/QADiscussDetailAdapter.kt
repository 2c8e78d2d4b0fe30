/*
 * Drives a Q&A discussion detail list in which each row's view type number selects one of sixteen
 * layouts registered in init. onCreateDefViewHolder wires listeners and helpers once per holder,
 * and its click handlers look up the current item by binding position when clicked. bindItem then
 * fills views according to the entity's class. onViewAttachedToWindow and onViewDetachedFromWindow
 * start and stop shimmer on the two loading rows, and attach also sends one-time analytics events
 * whose dedupe flags live in trackingHandler. The content view kept in container and the tag view
 * pool in options are shared across binds.
 */
package tw.com.norsatix.norsatix.qa.view

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.FirebaseTracker
import app.viewbinding.ProductCardBinding
import bundle.BundleFactory
import app.layout.ColorStateUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.ChipGroup
import tw.com.norsatix.norsatix.extension.dp
import image.loadImage
import image.loadImagePlain
import image.loadImageWithFlag
import kotlinx.coroutines.CoroutineScope
import wd.l
import animation2.ViewPool
import text.setIconDrawable
import text.setTextSafe
import androidx.core.widget.TextViewCompat
import qa.discuss.PostDraft
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.linkinfo.NamedLink
import tw.com.norsatix.norsatix.data.qa.QARelatedArticle
import answer.AnswerViewActionListener
import qa.detail.AnswerInputState
import qa.detail.AnswerItem
import qa.detail.BaseDiscussItem
import qa.detail.ContentItem
import qa.detail.MoreRelatedQuestionItem
import qa.detail.OnActionClickListener
import qa.detail.PromotionItem2
import qa.detail.QARecommendProductItem
import qa.detail.RecommendProductsItem
import qa.detail.RelatedArticlesItem
import qa.detail.RelatedQuestionItem
import qa.detail.SearchTrendsItem
import qa.detail.SectionTitleItem
import qa.detail.ShoppingGuideItem
import qa.detail.ToggleItem
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffMultiItemRecyclerAdapter
import app.util2.makeGone
import app.util2.makeVisible

/**
 * The listener parameters are attached to views in onCreateDefViewHolder, not during binding, so
 * each holder receives them exactly once when it is created. Every click handler that needs row
 * data reads the item again at click time.
 */
class QADiscussDetailAdapter(
    recyclerView: RecyclerView,
    private val coroutineScope: CoroutineScope,
    private val answerStateHandler: AnswerInputState,
    private val trackingHandler: PostDraft,
    private val onContentViewActionClickListener: OnActionClickListener,
    private val recommendProductClickListener: l<*, *>,
    @JvmField internal val inputBarClickListener: () -> Any?,
    internal val promotionClickListener: (String, String) -> Any?,
    private val onAnswerActionClickListener: AnswerViewActionListener,
    @JvmField internal val replyButtonClickListener: () -> Any?,
    @JvmField internal val moreAnswerClickListener: () -> Any?,
    internal val shoppingGuideClickListener: (ShoppingGuideItem) -> Any?,
    internal val relatedQuestionClickListener: (RelatedQuestionItem) -> Any?,
    internal val moreRelatedQuestionClickListener: (NamedLink) -> Any?,
    internal val relatedArticleClickListener: (QARelatedArticle) -> Any?,
    private val searchTrendItemClickListener: (NamedLink) -> Any?,
) : DiffMultiItemRecyclerAdapter<BaseDiscussItem>(recyclerView) {
    /**
     * Set by the first ContentItem bind and never cleared here, so once it holds a view, later
     * ContentItem binds skip setData entirely.
     */
    var container: QAQuestionContentView? = null
    /**
     * The pool is created on first access, which happens when the first SearchTrendsItem is bound,
     * and it is then shared by every search-trends row.
     */
    private val options by lazy { createTagAdapter() }

    init {
        // The view type numbers registered here are the ones matched in the methods below.
        addItemType(0, R.layout.recycler_view_load_more)
        addItemType(1, R.layout.qa_discuss_detail_item_section_title)
        addItemType(2, R.layout.qa_discuss_detail_item_content)
        addItemType(3, R.layout.qa_discuss_detail_item_recommend_products_loading)
        addItemType(4, R.layout.qa_discuss_detail_item_recommend_products)
        addItemType(5, R.layout.qa_discuss_detail_item_input_bar)
        addItemType(6, R.layout.qa_discuss_detail_item_promotion)
        addItemType(7, R.layout.qa_discuss_detail_item_answers_loading)
        addItemType(8, R.layout.qa_discuss_detail_item_answer)
        addItemType(9, R.layout.qa_discuss_detail_item_more_answer)
        addItemType(10, R.layout.qa_discuss_detail_item_no_answer)
        addItemType(11, R.layout.qa_discuss_detail_item_shopping_guide)
        addItemType(12, R.layout.qa_discuss_detail_item_related_question)
        addItemType(13, R.layout.qa_discuss_detail_item_more_related_question)
        addItemType(
            14,
            R.layout.qa_discuss_detail_item_related_articles
        )
        addItemType(15, R.layout.qa_discuss_detail_item_search_trends)
    }

    /**
     * Dispatches on the entity's class rather than its view type number. An entity of any class
     * not listed falls through with nothing bound, leaving only its layout and whatever was wired
     * at creation.
     */
    override fun bindItem(helper: BaseViewHolder, entity: MultiItemEntity) {
        when (entity) {
            is SectionTitleItem -> {
                helper.getView<TextView>(R.id.titleText).text = entity.title
            }
            is ContentItem -> {
                // The content view is bound only once and kept for later access.
                if (container == null) {
                    helper.getView<QAQuestionContentView>(R.id.contentView).also {
                        it.setData(entity.content)
                        container = it
                    }
                }
            }
            is RecommendProductsItem -> {
                // The title is used only as the image's content description. The adapter cast
                // relies on this holder having been created as type 4, where
                // QARecommendProductsAdapter is installed.
                helper.getView<View>(R.id.titleImage).contentDescription = entity.title
                (helper.getView<RecyclerView>(R.id.recyclerView).adapter as QARecommendProductsAdapter).setNewData(entity.products as List<QARecommendProductItem>)
            }
            is ToggleItem -> {
                // The divider shows only when the item is checked, otherwise it is removed from
                // layout with GONE rather than INVISIBLE.
                helper.getView<View>(R.id.divider).visibility = if (entity.checked) View.VISIBLE else View.GONE
            }
            is PromotionItem2 -> {
                helper.getView<ImageView>(R.id.authorAvatarImage).loadImageWithFlag(entity.title, false)
                helper.getView<TextView>(R.id.authorNameText).text = entity.subtitle
                helper.getView<TextView>(R.id.contentText).text = entity.content
                helper.getView<ImageView>(R.id.attachImage).loadImage(entity.image)
                helper.getView<TextView>(R.id.linkNameText).text = entity.linkUrl
                helper.getView<TextView>(R.id.linkActionText).text = entity.buttonText
                helper.getView<ImageView>(R.id.linkImage).loadImage(entity.badge)
                // The sponsored label appears only for highlighted promotions, and because it is
                // set on every bind, a recycled holder never keeps a stale state.
                helper.getView<View>(R.id.sponsoredText).visibility = if (entity.highlighted) View.VISIBLE else View.GONE
            }
            is AnswerItem -> {
                helper.getView<QAAnswerView>(R.id.answerView).setData(entity.answer)
            }
            is ShoppingGuideItem -> {
                helper.getView<ImageView>(R.id.imageView).loadImage(entity.guide)
                helper.getView<TextView>(R.id.titleText).text = entity.guideTitle
                helper.getView<TextView>(R.id.subtitleText).setTextSafe(entity.guideSummary)
                helper.getView<TextView>(R.id.descriptionText).setTextSafe(entity.guideImageUrl)
                // "%,d" inserts the default locale's grouping separator, so with an English locale
                // 12345 renders as "12,345".
                helper.getView<TextView>(R.id.pageViewText).text = String.format("%,d", entity.guideCount)
            }
            is RelatedQuestionItem -> {
                // Both counts are read once and reused for the label text and for choosing the
                // icon tint below.
                val answerCount = entity.answerCount
                val likeCount = entity.likeCount
                helper.getView<View>(R.id.divider).visibility = if (entity.hideDivider) View.GONE else View.VISIBLE
                helper.getView<ImageView>(R.id.imageView).loadImagePlain(entity.imageUrl)
                helper.getView<TextView>(R.id.nameText).text = entity.name
                helper.getView<TextView>(R.id.descriptionText).text = entity.description
                helper.getView<TextView>(R.id.likeCountText).let {
                    it.text = likeCount.toString()
                    // Any positive like count tints the icon pink, and zero falls back to grey;
                    // for example, likeCount 3 shows "3" in pink, while 0 shows "0" in grey.
                    val count = if (likeCount > 0) {
                        ColorStateUtil.getColorStateList(
                            it.context,
                            R.color.pink_f6798d
                        )
                    } else {
                        ColorStateUtil.getColorStateList(
                            it.context,
                            R.color.grey_B0B0B0
                        )
                    }
                    TextViewCompat.setCompoundDrawableTintList(it, count)
                }
                helper.getView<TextView>(R.id.answerCountText).let {
                    it.text = answerCount.toString()
                    // Same rule as the like count, with blue for one or more answers and grey for
                    // none.
                    val countAnswer = if (answerCount > 0) {
                        ColorStateUtil.getColorStateList(
                            it.context,
                            R.color.blue_6ab6f7
                        )
                    } else {
                        ColorStateUtil.getColorStateList(
                            it.context,
                            R.color.grey_B0B0B0
                        )
                    }
                    TextViewCompat.setCompoundDrawableTintList(it, countAnswer)
                }
            }
            is MoreRelatedQuestionItem -> {
                helper.getView<TextView>(R.id.nameText).text = entity.link.name
            }
            is RelatedArticlesItem -> {
                val article1 = helper.getView<View>(R.id.article1)
                val article2 = helper.getView<View>(R.id.article2)
                val article3 = helper.getView<View>(R.id.article3)
                // Up to three article slots are filled by index. Each present article makes its
                // card visible and binds it, and each missing index hides its card. For example, a
                // two-article list shows article1 and article2 and hides article3, and articles
                // beyond the third are never shown. The elvis branch runs only when getOrNull
                // returns null, because the let block yields Unit otherwise.
                val articles = entity.articles as List<QARelatedArticle>
                articles.getOrNull(0)?.let {
                    article1.makeVisible()
                    bindRelatedArticle(ProductCardBinding.bindArticleCard(article1), it)
                } ?: article1.makeGone()
                articles.getOrNull(1)?.let {
                    article2.makeVisible()
                    bindRelatedArticle(ProductCardBinding.bindArticleCard(article2), it)
                } ?: article2.makeGone()
                articles.getOrNull(2)?.let {
                    article3.makeVisible()
                    bindRelatedArticle(ProductCardBinding.bindArticleCard(article3), it)
                } ?: article3.makeGone()
            }
            is SearchTrendsItem -> {
                // The lambda parameter named container shadows the adapter's container property
                // inside this block.
                helper.getView<ChipGroup>(R.id.tagContainer).let { container ->
                    // Return the current tag views to the pool before adding new ones.
                    options.releaseAllViews(container)
                    (entity.trends as List<NamedLink>).forEach { link ->
                        val tagView = options.obtainView(0) as RadiusCornerTextView
                        // Type 0 is the only type registered in createTagAdapter, and each click
                        // closure captures its own link for searchTrendItemClickListener.
                        tagView.text = link.name
                        tagView.setOnClickListener { searchTrendItemClickListener(link) }
                        container.addView(tagView)
                    }
                }
            }
        }
    }

    /**
     * Stops the shimmer on the two loading rows when they leave the window, pairing with
     * startShimmer in onViewAttachedToWindow so the animation does not keep running off screen.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (getItemViewType(holder.getBindingAdapterPosition())) {
            3 -> holder.getView<ShimmerFrameLayout>(R.id.loadingView).stopShimmer()
            7 -> holder.getView<ShimmerFrameLayout>(R.id.loadingView).stopShimmer()
        }
    }

    /**
     * Runs once per new holder, not per bind. The click handlers call getBindingAdapterPosition
     * when clicked, so a recycled or moved holder reports the item it currently shows.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        when (viewType) {
            2 -> holder.getView<QAQuestionContentView>(R.id.contentView).onActionClickListener = onContentViewActionClickListener
            4 -> {
                holder.getView<RecyclerView>(R.id.recyclerView).also { recyclerView ->
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2, RecyclerView.HORIZONTAL, false)
                    recyclerView.adapter = QARecommendProductsAdapter(recommendProductClickListener)

                    val dimension = 5.dp
                    // The base decoration puts a 5 dp transparent gap between products, and the
                    // two setGapItem calls below register 10 dp transparent entries.
                    val dividerHelper = GapItemDecorationV2(recyclerView, dimension, 0, R.color.transparent)
                    dividerHelper.setGapItem(-2, GapItem(10.dp, R.color.transparent, 0))
                    dividerHelper.setGapItem(-4, GapItem(10.dp, R.color.transparent, 0))
                    recyclerView.addItemDecoration(dividerHelper)
                }
            }
            5 -> holder.getView<TextView>(R.id.replyText).setOnClickListener { inputBarClickListener() }
            6 -> {
                holder.getView<TextView>(R.id.linkActionText).setIconDrawable(0, R.drawable.ic_arrow_right, 14.dp)
                // If the row at the current position is no longer a PromotionItem2, the click is
                // ignored. Otherwise description and subtitle are passed in that order, the same
                // pair reported as action_link and action_title when the row is viewed.
                holder.itemView.setOnClickListener {
                    val promotion = getItem(holder.getBindingAdapterPosition()) as? PromotionItem2
                        ?: return@setOnClickListener
                    promotionClickListener(promotion.description, promotion.subtitle)
                }
            }
            // The answer view receives the shared coroutine scope, state handler and action
            // listener here, and bindItem later supplies only its data through setData.
            8 -> holder.getView<QAAnswerView>(R.id.answerView).also {
                it.coroutineScope = coroutineScope
                it.stateHandler = answerStateHandler
                it.onActionClickListener = onAnswerActionClickListener
            }
            9 -> {
                holder.getView<TextView>(R.id.actionButton).setIconDrawable(0, R.drawable.ic_arrow_down, 16.dp)
                holder.itemView.setOnClickListener { moreAnswerClickListener() }
            }
            10 -> holder.getView<TextView>(R.id.actionButton).setOnClickListener { replyButtonClickListener() }
            // If the row has become something other than a ShoppingGuideItem, the safe cast yields
            // null and the click is ignored.
            11 -> holder.itemView.setOnClickListener {
                (getItem(holder.getBindingAdapterPosition()) as? ShoppingGuideItem)?.let(shoppingGuideClickListener)
            }
            12 -> {
                holder.getView<TextView>(R.id.likeCountText).setIconDrawable(R.drawable.ic_like_circle, 0, 16.dp)
                holder.getView<TextView>(R.id.answerCountText).setIconDrawable(R.drawable.ic_answer_circle, 0, 16.dp)
                holder.itemView.setOnClickListener {
                    (getItem(holder.getBindingAdapterPosition()) as? RelatedQuestionItem)?.let(relatedQuestionClickListener)
                }
            }
            13 -> {
                // The arrow icon is set once at creation, and a click forwards only the item's
                // link, not the whole item.
                holder.getView<TextView>(R.id.nameText).setIconDrawable(0, R.drawable.ic_arrow_right, 16.dp)
                holder.itemView.setOnClickListener {
                    (getItem(holder.getBindingAdapterPosition()) as? MoreRelatedQuestionItem)?.let {
                        moreRelatedQuestionClickListener(it.link)
                    }
                }
            }
            // Each slot reads its fixed index from the current item at click time. A hidden slot
            // is GONE and cannot be clicked, and an absent index produces no callback.
            14 -> {
                holder.getView<View>(R.id.article1).setOnClickListener {
                    (getItem(holder.getBindingAdapterPosition()) as? RelatedArticlesItem)?.articles?.getOrNull(0)
                        ?.let { relatedArticleClickListener(it as QARelatedArticle) }
                }
                holder.getView<View>(R.id.article2).setOnClickListener {
                    (getItem(holder.getBindingAdapterPosition()) as? RelatedArticlesItem)?.articles?.getOrNull(1)
                        ?.let { relatedArticleClickListener(it as QARelatedArticle) }
                }
                holder.getView<View>(R.id.article3).setOnClickListener {
                    (getItem(holder.getBindingAdapterPosition()) as? RelatedArticlesItem)?.articles?.getOrNull(2)
                        ?.let { relatedArticleClickListener(it as QARelatedArticle) }
                }
            }
        }
        return holder
    }

    /**
     * Each section event is sent only if its flag key is not yet set in trackingHandler, and the
     * flag is set right after sending. Repeated attaches while scrolling therefore report each
     * section once for that handler.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.getBindingAdapterPosition()
        // Each section is reported once per tracking handler.
        when (getItemViewType(position)) {
            // The event name and the flag key are the same string here, so checking the flag and
            // setting it stay in step.
            4 -> if (!trackingHandler.isFlagged("Viewed Hot Item Section")) {
                FirebaseTracker.selectContentWithPage(
                    "\$cc_qa_per/",
                    "Viewed Hot Item Section",
                    BundleFactory.create("path", trackingHandler.path, "title", trackingHandler.title)
                )
                trackingHandler.flags["Viewed Hot Item Section"] = true
            }
            6 -> {
                // Type 6 rows must hold a PromotionItem2, otherwise this cast
                // throws.
                val promotion = getItem(position) as PromotionItem2
                // The ad's description is sent as action_link and its subtitle as action_title,
                // along with the page path and title.
                val url = promotion.description
                val linkUrl = promotion.subtitle
                if (!trackingHandler.isFlagged("Viewed Comment Ad")) {
                    val bundle = BundleFactory.create("path", trackingHandler.path, "title", trackingHandler.title)
                    bundle.putString("action_link", url)
                    bundle.putString("action_title", linkUrl)
                    FirebaseTracker.selectContentWithPage("\$cc_qa_per/", "Viewed Comment Ad", bundle)
                    trackingHandler.flags["Viewed Comment Ad"] = true
                }
            }
            11 -> if (!trackingHandler.isFlagged("Viewed Shopping Guide")) {
                FirebaseTracker.selectContentWithPage(
                    "\$cc_qa_per/",
                    "Viewed Shopping Guide",
                    BundleFactory.create("path", trackingHandler.path, "title", trackingHandler.title)
                )
                trackingHandler.flags["Viewed Shopping Guide"] = true
            }
            // Types 12 and 13 share one flag, so whichever of these rows attaches first sends the
            // single QA section event.
            12, 13 -> if (!trackingHandler.isFlagged("Viewed QA Section")) {
                FirebaseTracker.selectContentWithPage(
                    "\$cc_qa_per/",
                    "Viewed QA Section",
                    BundleFactory.create("path", trackingHandler.path, "title", trackingHandler.title)
                )
                trackingHandler.flags["Viewed QA Section"] = true
            }
            // Deduplication uses the flag key "Viewed Article Card", while the event sent is named
            // "Viewed Article Section", so renaming one does not change the other.
            14 -> if (!trackingHandler.isFlagged("Viewed Article Card")) {
                FirebaseTracker.selectContentWithPage(
                    "\$cc_qa_per/",
                    "Viewed Article Section",
                    BundleFactory.create("path", trackingHandler.path, "title", trackingHandler.title)
                )
                trackingHandler.flags["Viewed Article Card"] = true
            }
        }
        // The position is read again here, and shimmer starts only on the two loading row types,
        // matching the stops done on detach.
        when (getItemViewType(holder.getBindingAdapterPosition())) {
            3 -> holder.getView<ShimmerFrameLayout>(R.id.loadingView).startShimmer()
            7 -> holder.getView<ShimmerFrameLayout>(R.id.loadingView).startShimmer()
        }
    }

    /**
     * Builds a pool with a single view type, 0, backed by RadiusCornerTextView. The options
     * property calls this lazily, and bindItem asks the pool for type 0.
     */
    fun createTagAdapter(): ViewPool {
        val adapter = ViewPool(mContext)
        adapter.registerViewType(0, RadiusCornerTextView::class.java, null)
        return adapter
    }

    companion object {
        /**
         * Fills an article card from its binding: the image in the first view, the name in the
         * second, and the page view count in the third, formatted with "%,d" locale grouping. The
         * casts assume the card layout's views have these types.
         */
        private fun bindRelatedArticle(related: ProductCardBinding, item: QARelatedArticle) {
            (related.firstView as ImageView).loadImage(item.image)
            (related.secondView as TextView).text = item.name
            (related.thirdView as TextView).text = String.format("%,d", item.pageViewCount)
        }
    }
}
