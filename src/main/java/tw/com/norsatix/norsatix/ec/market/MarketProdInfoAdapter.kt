/*
 * Backs the product information screen's list, where each row kind shows one part of a product
 * page, such as details, promotions, similar items, brand, reviews, banners, HTML sections or
 * recommended products. Listeners are attached once per holder in onCreateDefViewHolder, and
 * bindItem only pushes each state's data into those views. setNewData builds the two HTML views
 * from the incoming list before handing the list to the base adapter, and bindItem then moves
 * those views into their row containers. Attaching a row reports a one-time analytics event per
 * section and starts its shimmer placeholder. Detaching a row stops the shimmer.
 */
package tw.com.norsatix.norsatix.ec.market

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.facebook.shimmer.ShimmerFrameLayout
import app.market.BannerState
import app.market.BrandState
import app.market.CategoryState
import app.market.DetailState
import app.market.FeatureState
import app.market.IntroState
import app.market.PaymentAndShippingState
import app.market.ProdHtmlItem
import app.market.ProdInfoCallbacks
import app.market.ProdInfoItem
import app.market.ProductTracker
import app.market.PromotionState
import app.market.RecommendProductsState
import app.market.RecommendProductsTitleState
import app.market.RelatedCategoryState
import app.market.ReviewState
import app.market.SimilarItemsState
import kotlinx.coroutines.CoroutineScope
import app.checkout.paymentshipping.ExpandableHtmlView
import app.checkout.paymentshipping.HighlightedNameData
import app.checkout.paymentshipping.ListItem
import tw.com.norsatix.norsatix.data.market.MarketEventBanner
import app.market.ProdInfoOptionListener as PaymentEvent
import product.PromotionCallback as PrimaryPromotionClickListener
import app.checkout.paymentshipping.ProdBrandCallback
import app.market.ProdInfoButtonListener as ProductDetailClickListener
import app.market.ProdInfoCallbacks as RelatedCategoryClickListener
import text.TextUtil
import app.productcard2.CardEventListener
import app.groupbuy5.PaymentCallback
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.market.view.ProdBannerAdapter
import tw.com.norsatix.norsatix.ec.market.view.ProdBrandView
import tw.com.norsatix.norsatix.ec.market.view.ProdCategoryView
import tw.com.norsatix.norsatix.ec.market.view.ProdDetailView
import tw.com.norsatix.norsatix.ec.market.view.ProdFeatureView
import tw.com.norsatix.norsatix.ec.market.view.ProdPaymentAndShippingView
import tw.com.norsatix.norsatix.ec.market.view.ProdPromotionView
import tw.com.norsatix.norsatix.ec.market.view.ProdRecommendProductsAdapter
import tw.com.norsatix.norsatix.ec.market.view.ProdRelatedCategoryView
import tw.com.norsatix.norsatix.ec.market.view.ProdSimilarItemsAdapter
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffMultiItemRecyclerAdapter
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.NonScrollableLinearLayoutManager
import tw.com.norsatix.norsatix.view.component.ReviewView
import tw.com.norsatix.norsatix.extension.gone
import wd.a_2
import wd.l
import wd.p_2
import app.util2.removeFromParent
import app.util2.ViewUtils
import tw.com.norsatix.norsatix.extension.visible
import analytics2.AnalyticsTracker
import analytics.FirebaseTracker
import app.productcard2.LargeProductCard

/**
 * Multi-type adapter whose row layouts are registered by integer view type in init. The
 * constructor callbacks are not used directly. Each one is passed to the child view or nested
 * adapter of the matching row type when that holder is created.
 */
class MarketProdInfoAdapter(
    recyclerView: LockableRecyclerView?,
    private val context: Context?,
    private val coroutineScope: CoroutineScope,
    private val trackingHandler: ProductTracker,
    private val productDetailClickListener: ProductDetailClickListener,
    private val primaryPromotionClickListener: PrimaryPromotionClickListener?,
    private val promotionClickListener: p_2<Any?, Any?, Any?>,
    private val paymentButtonClickListener: a_2<Any?>?,
    private val shippingButtonClickListener: a_2<Any?>?,
    private val similarItemClickListener:
        p_2<Any?, Any?, Any?>,
    val similarItemsGoToClickListener: l<Any?, Any?>,
    private val similarItemsFooterClickListener: l<Any?, Any?>,
    private val brandClickListener: ProdBrandCallback,
    private val categoryClickListener: PaymentEvent,
    private val reviewItemClickListener: l<Any?, Any?>,
    private val moreRatingClickListener: a_2<Any?>?,
    private val reviewScrollListener: a_2<Any?>?,
    private val bannerClickListener: ProdInfoCallbacks,
    private val expandButtonClickListener: a_2<Any?>?,
    private val relatedCategoryClickListener: RelatedCategoryClickListener,
    private val recommendProductClickListener: p_2<Any?, Any?, Any?>,
    private val recommendProductCardActionExecuteListener: CardEventListener,
    private val recommendProductDialogActionExecuteListener: PaymentCallback,
    private val recommendProductAddToCartButtonClickListener:
        p_2<Any?, Any?, Any?>,
    private val recommendProductSubscribeButtonClickListener:
        p_2<Any?, Any?, Any?>
) : DiffMultiItemRecyclerAdapter<ProdInfoItem>(recyclerView) {

    // One pool is shared by every nested recommended-products list. Views recycled from one row
    // can then be reused by another row. It keeps at most 12 pooled views of view type 12.
    private val recommendProductsRecycledViewPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(12, 12)
    }

    // The first DetailState bind sets this field and it stays set afterwards. @JvmField exposes it
    // as a plain public field, so callers outside this class can reach the detail view directly.
    @JvmField var detailView: ProdDetailView? = null
    // Built in setNewData from the first IntroState in the list. One instance is moved into
    // whichever holder container binds it.
    private var introductionWebView: ExpandableHtmlView? = null
    private var specificationWebView: ExpandableHtmlView? = null

    // The view type numbers here must match the types the items report, or a row inflates the
    // wrong layout. Types 9 and 10 share one layout. bindItem uses that layout only as a container
    // for an HTML view created elsewhere.
    init {
        addItemType(0, R.layout.market_item_prod_detail)
        addItemType(1, R.layout.market_item_prod_promotion)
        addItemType(
            2,
            R.layout.market_item_prod_payment_and_shipping
        )
        addItemType(3, R.layout.market_item_prod_similar_items)
        addItemType(4, R.layout.market_item_prod_brand)
        addItemType(5, R.layout.market_item_prod_category)
        addItemType(6, R.layout.market_item_prod_review)
        addItemType(7, R.layout.market_item_prod_banner)
        addItemType(8, R.layout.market_item_prod_feature)
        addItemType(9, R.layout.market_item_prod_web_view)
        addItemType(10, R.layout.market_item_prod_web_view)
        addItemType(11, R.layout.market_item_prod_related_category)
        addItemType(12, R.layout.market_2_items_horizontal_item)
        addItemType(
            13,
            R.layout.market_item_prod_recommend_products_title
        )
    }

    // Tracking runs first for every attached row. Shimmer is then started only for rows 3, 5, 4
    // and 7, under the same flag that makes bindItem show their loadingView. A return inside the
    // when leaves the method, and nothing follows it, so skipping the shimmer skips nothing else.
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        trackViewedItem(holder.bindingAdapterPosition)

        val itemType = getItemViewType(holder.bindingAdapterPosition)
        when (itemType) {
            3 -> {
                val item = getItem(holder.bindingAdapterPosition) as SimilarItemsState
                if (item.available) {
                    holder.getView<ShimmerFrameLayout>(R.id.loadingView).startShimmer()
                }
            }
            5 -> {
                val item = getItem(holder.bindingAdapterPosition) as CategoryState
                if (!item.visible) return
                holder.getView<ShimmerFrameLayout>(R.id.loadingView).startShimmer()
            }
            4 -> {
                val item = getItem(holder.bindingAdapterPosition) as BrandState
                if (!item.visible) return
                holder.getView<ShimmerFrameLayout>(R.id.loadingView).startShimmer()
            }
            7 -> {
                val item = getItem(holder.bindingAdapterPosition) as BannerState
                if (!item.expanded) return
                holder.getView<ShimmerFrameLayout>(R.id.loadingView).startShimmer()
            }
        }
    }

    // Mirrors onViewAttachedToWindow. The shimmer is stopped under the same type and flag checks
    // under which it was started.
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)

        val itemType = getItemViewType(holder.bindingAdapterPosition)
        when (itemType) {
            3 -> {
                val item = getItem(holder.bindingAdapterPosition) as SimilarItemsState
                if (item.available) {
                    holder.getView<ShimmerFrameLayout>(R.id.loadingView).stopShimmer()
                }
            }
            5 -> {
                val item = getItem(holder.bindingAdapterPosition) as CategoryState
                if (!item.visible) return
                holder.getView<ShimmerFrameLayout>(R.id.loadingView).stopShimmer()
            }
            4 -> {
                val item = getItem(holder.bindingAdapterPosition) as BrandState
                if (!item.visible) return
                holder.getView<ShimmerFrameLayout>(R.id.loadingView).stopShimmer()
            }
            7 -> {
                val item = getItem(holder.bindingAdapterPosition) as BannerState
                if (!item.expanded) return
                holder.getView<ShimmerFrameLayout>(R.id.loadingView).stopShimmer()
            }
        }
    }

    // Dispatches on the entity's runtime class, not on the view type. Each branch only sets data,
    // because listeners were already attached when the holder was created.
    override fun bindItem(holder: BaseViewHolder, entity: MultiItemEntity) {
        when (entity) {
            is DetailState -> {
                // Only the first bind of a DetailState sets data and listeners. Later DetailState
                // items are not applied to the view while detailView is set.
                if (detailView == null) {
                    with(holder.itemView as ProdDetailView) {
                        setData(entity.detail)
                        setOnClickListener(productDetailClickListener)
                        setPrimaryPromotionClickListener(this@MarketProdInfoAdapter.primaryPromotionClickListener)
                        detailView = this
                    }
                }
            }
            is PromotionState -> {
                // Unchecked cast, so the promotions list must actually hold HighlightedNameData
                // items.
                holder.getView<ProdPromotionView>(R.id.promotionView)
                    .setData(entity.promotions as List<HighlightedNameData>)
            }
            is FeatureState -> {
                holder.getView<ProdFeatureView>(R.id.featureView)
                    .setData(entity.feature)
            }
            is PaymentAndShippingState -> {
                holder.getView<ProdPaymentAndShippingView>(R.id.paymentAndShippingView)
                    .setData(entity.paymentAndShipping)
            }
            is SimilarItemsState -> {
                // Each branch sets the visibility of every view it touches. A recycled holder
                // therefore never keeps the loading or content state of the item it showed before.
                // When available is true, only the loading placeholder shows.
                if (entity.available) {
                    holder.getView<View>(R.id.loadingView).visible()
                    holder.getView<View>(R.id.titleText).gone()
                    holder.getView<View>(R.id.seeMoreButton).gone()
                    holder.getView<View>(R.id.recyclerView).gone()
                } else {
                    holder.getView<View>(R.id.loadingView).gone()
                    TextUtil.setTextOrHide(holder.getView(R.id.titleText), entity.title)
                    TextUtil.setTextOrHide(holder.getView(R.id.seeMoreButton), entity.subtitle)
                    with(holder.getView<RecyclerView>(R.id.recyclerView)) {
                        visible()
                        (adapter as ProdSimilarItemsAdapter).setNewData(entity.itemEntities as List<ListItem>)
                    }
                }
            }
            is BrandState -> {
                // Same toggle as the similar-items row. A true visible flag shows only the
                // placeholder, and false shows the brand view filled with entity.brand.
                if (entity.visible) {
                    holder.getView<View>(R.id.loadingView).visible()
                    holder.getView<View>(R.id.brandView).gone()
                } else {
                    holder.getView<View>(R.id.loadingView).gone()
                    with(holder.getView<ProdBrandView>(R.id.brandView)) {
                        visible()
                        setData(entity.brand)
                    }
                }
            }
            is CategoryState -> {
                // A true visible flag shows the placeholder. False shows the category view and
                // assigns entity.category through its data property.
                if (entity.visible) {
                    holder.getView<View>(R.id.loadingView).visible()
                    holder.getView<View>(R.id.categoryView).gone()
                } else {
                    holder.getView<View>(R.id.loadingView).gone()
                    with(holder.getView<ProdCategoryView>(R.id.categoryView)) {
                        visible()
                        data = entity.category
                    }
                }
            }
            is ReviewState -> {
                // Review rows get their listeners at creation time, so binding only replaces the
                // review data.
                holder.getView<ReviewView>(R.id.reviewView).review = entity.review
            }
            is BannerState -> {
                // expanded true shows the placeholder and hides contentGroup. False reveals
                // contentGroup and refills the horizontal banner list, whose ProdBannerAdapter is
                // installed for view type 7.
                if (entity.expanded) {
                    holder.getView<View>(R.id.loadingView).visible()
                    holder.getView<View>(R.id.contentGroup).gone()
                } else {
                    holder.getView<View>(R.id.loadingView).gone()
                    holder.getView<View>(R.id.contentGroup).visible()
                    with(holder.getView<RecyclerView>(R.id.recyclerView)) {
                        (adapter as ProdBannerAdapter).setNewData(entity.items as List<MarketEventBanner>)
                    }
                }
            }
            is IntroState -> {
                // The holder's root is a container for one web view. The current web view is added
                // only when the container does not already hold it, so rebinding the same holder
                // does not add it twice.
                val introductionWebViewParent = holder.itemView as ViewGroup
                if (introductionWebViewParent.getChildAt(0) !== introductionWebView) {
                    introductionWebViewParent.removeAllViews()
                    // An Android view can have only one parent, and addView throws if the child
                    // still has one. The web view is therefore detached from any earlier holder's
                    // container before it is added here.
                    introductionWebView?.removeFromParent()
                    introductionWebViewParent.addView(introductionWebView)
                }
            }
            is ProdHtmlItem -> {
                // Same reparenting as the introduction row, applied to the specification web view
                // built in setNewData.
                val specificationWebViewParent = holder.itemView as ViewGroup
                if (specificationWebViewParent.getChildAt(0) !== specificationWebView) {
                    specificationWebViewParent.removeAllViews()
                    specificationWebView?.removeFromParent()
                    specificationWebViewParent.addView(specificationWebView)
                }
            }
            is RelatedCategoryState -> {
                holder.getView<ProdRelatedCategoryView>(R.id.relatedCategoryView)
                    .setCategoryInfo(entity.relatedCategories)
            }
            is RecommendProductsState -> {
                with(holder.getView<RecyclerView>(R.id.recyclerView)) {
                    // The bottom margin depends on hasMore. With more products it is 6.dp, without
                    // them 2.dp.
                    val bottomMargin = if (entity.hasMore) 6.dp else 2.dp
                    ViewUtils.setBottomMargin(this, bottomMargin)

                    with(adapter as ProdRecommendProductsAdapter) {
                        // The row's index is set before the products so that the new list is bound
                        // with it.
                        selectedIndex = entity.total
                        // Unchecked cast, so entity.products must actually hold LargeProductCard
                        // items.
                        setNewData(entity.products as List<LargeProductCard>)
                    }
                }
            }
            is RecommendProductsTitleState -> {
                holder.getView<TextView>(R.id.titleText).text = entity.title
            }
        }
    }

    // Runs once per new holder. Listeners wired here stay attached for every later bind of that
    // holder. View types without a branch, such as 0, 8, 9, 10 and 13, get no extra setup.
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        when (viewType) {
            1 -> {
                holder.getView<ProdPromotionView>(R.id.promotionView)
                    .setItemClickListener(promotionClickListener)
            }
            2 -> {
                with(holder.getView<ProdPaymentAndShippingView>(R.id.paymentAndShippingView)) {
                    setPaymentButtonClickListener(this@MarketProdInfoAdapter.paymentButtonClickListener)
                    setShippingButtonClickListener(this@MarketProdInfoAdapter.shippingButtonClickListener)
                }
            }
            3 -> {
                with(holder.getView<TextView>(R.id.seeMoreButton)) {
                    setOnClickListener {
                        // The item is looked up at click time by the holder's current position.
                        // The URL therefore comes from whatever item the holder is bound to when
                        // it is tapped, not from creation time.
                        similarItemsGoToClickListener((getItem(holder.bindingAdapterPosition) as SimilarItemsState).url)
                    }
                }
                with(holder.getView<RecyclerView>(R.id.recyclerView)) {
                    // Each similar-items holder gets its own horizontal list and adapter. bindItem
                    // later only calls setNewData on that adapter.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = ProdSimilarItemsAdapter(
                        coroutineScope,
                        similarItemClickListener,
                        similarItemsFooterClickListener
                    )
                }
            }
            4 -> {
                holder.getView<ProdBrandView>(R.id.brandView)
                    .setOnClickListener(brandClickListener)
            }
            5 -> {
                holder.getView<ProdCategoryView>(R.id.categoryView)
                    .onClickListener = categoryClickListener
            }
            6 -> {
                with(holder.getView<ReviewView>(R.id.reviewView)) {
                    // The adapter-level callbacks are nullable, so the wrappers use safe calls and
                    // do nothing when no callback was given.
                    this.moreRatingClickListener = { this@MarketProdInfoAdapter.moreRatingClickListener?.invoke() }
                    // Passes only the tapped review's url to the callback.
                    itemClickListener = { reviewItemClickListener(it.url) }
                    scrollListener = { reviewScrollListener?.invoke() }
                }
            }
            7 -> {
                with(holder.getView<RecyclerView>(R.id.recyclerView)) {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = ProdBannerAdapter(bannerClickListener)

                    // Horizontal banner strip with transparent 10.dp gaps by default. Keys -2 and
                    // -4 get their own transparent 15.dp GapItem.
                    val gapSize = 10.dp
                    GapItemDecorationV2(this, gapSize, colorRes = R.color.transparent)
                        .apply {
                            setGapItem(
                                -2,
                                GapItem(15.dp, R.color.transparent, 0)
                            )
                            setGapItem(
                                -4,
                                GapItem(15.dp, R.color.transparent, 0)
                            )
                            // Inside apply, this is the decoration. The call resolves to the
                            // enclosing RecyclerView's addItemDecoration, which attaches the
                            // decoration to the banner list.
                            addItemDecoration(this)
                        }
                }
            }
            11 -> {
                with(holder.getView<ProdRelatedCategoryView>(R.id.relatedCategoryView)) {
                    setOnItemClickListener(relatedCategoryClickListener)
                }
            }
            12 -> {
                with(holder.getView<RecyclerView>(R.id.recyclerView)) {
                    // The nested list uses NonScrollableLinearLayoutManager in the horizontal
                    // direction.
                    layoutManager = NonScrollableLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = ProdRecommendProductsAdapter(
                        coroutineScope,
                        recommendProductClickListener,
                        recommendProductCardActionExecuteListener,
                        recommendProductDialogActionExecuteListener,
                        recommendProductAddToCartButtonClickListener,
                        recommendProductSubscribeButtonClickListener
                    )
                    // Attaches the adapter-wide pool created at construction, shared by all type
                    // 12 rows.
                    setRecycledViewPool(recommendProductsRecycledViewPool)
                }
            }
        }

        return holder
    }

    // The HTML views must exist before super.setNewData triggers binding, because bindItem reads
    // these fields. Each call creates fresh instances. bindItem's identity check then sees a
    // different child and swaps the new view in. With no matching item, a field becomes null.
    override fun setNewData(items: List<ProdInfoItem>?) {
        introductionWebView = items?.firstOrNull { it is IntroState }?.let {
            ExpandableHtmlView(context).apply {
                setProdHtml((it as IntroState).intro)
            }
        }

        specificationWebView = items?.firstOrNull { it is ProdHtmlItem }?.let {
            ExpandableHtmlView(context).apply {
                // The specification view starts at an initial content height of 300.dp. Its expand
                // button reports to expandButtonClickListener.
                setInitialContentHeight(300.dp)
                setExpandButtonClickListener(expandButtonClickListener)
                setProdHtml((it as ProdHtmlItem).prodHtml)
            }
        }

        // Hands the list to the base adapter only after both HTML views exist.
        super.setNewData(items)
    }

    // Reports a section-viewed event for the row at position. Each event name is checked with
    // wasTracked, sent, and then marked true in trackedEvents, so re-attaching the row does not
    // resend it. View types with no branch, such as 2, 8 and 13, send nothing.
    fun trackViewedItem(position: Int) {
        with(trackingHandler) {
            when (getItemViewType(position)) {
                0 -> {
                    val item = getItem(position) as DetailState
                    if (item.detail.brandInfo != null) {
                        // The local title shadows the tracker's title inside this with block. The
                        // bundle therefore uses this.title for the page title and the local value
                        // for action_title.
                        val title = item.detail.brandInfo.name
                        val link = item.detail.brandInfo.link?.url
                        if (!wasTracked("Viewed Brand Title")) {
                            FirebaseTracker.selectContentWithPage(
                                "\$ec_product/",
                                "Viewed Brand Title",
                                bundleOf("path" to path, "title" to this.title).apply {
                                    putString("action_title", title)
                                    // A missing brand link is recorded as the literal string
                                    // "null" rather than leaving the key out.
                                    putString("action_link", link ?: "null")
                                }
                            )
                            trackedEvents["Viewed Brand Title"] = true
                        }
                    }

                    // Sent only when the detail has at least one option name.
                    if (item.detail.optionsName.isNotEmpty() && !wasTracked("Viewed Size Section")) {
                        FirebaseTracker.selectContentWithPage(
                            "\$ec_product/",
                            "Viewed Size Section",
                            bundleOf("path" to path, "title" to title)
                        )
                        trackedEvents["Viewed Size Section"] = true
                    }

                    // Fires only when a promotion is present.
                    if (item.detail.priceData.promotion != null &&
                        !wasTracked("Viewed Primary Promotion")) {
                        // Each of the three detail events is guarded separately. One row attach
                        // can therefore send from none to all three of them.
                        FirebaseTracker.selectContentWithPage(
                            "\$ec_product/",
                            "Viewed Primary Promotion",
                            bundleOf("path" to path, "title" to title)
                        )
                        trackedEvents["Viewed Primary Promotion"] = true
                    }
                }
                1 -> {
                    if (!wasTracked("Viewed Promotion List")) {
                        FirebaseTracker.selectContentWithPage(
                            "\$ec_product/",
                            "Viewed Promotion List",
                            bundleOf("path" to path, "title" to title)
                        )
                        trackedEvents["Viewed Promotion List"] = true
                    }
                }
                6 -> {
                    if (!wasTracked("Viewed Review Section")) {
                        FirebaseTracker.selectContentWithPage(
                            "\$ec_product/",
                            "Viewed Review Section",
                            bundleOf("path" to path, "title" to title)
                        )
                        trackedEvents["Viewed Review Section"] = true
                    }
                }
                10 -> {
                    if (!wasTracked("Viewed Specification")) {
                        FirebaseTracker.selectContentWithPage(
                            "\$ec_product/",
                            "Viewed Specification",
                            bundleOf("path" to path, "title" to title)
                        )
                        trackedEvents["Viewed Specification"] = true
                    }
                }
                9 -> {
                    if (!wasTracked("Viewed Introduction")) {
                        FirebaseTracker.selectContentWithPage(
                            "\$ec_product/",
                            "Viewed Introduction",
                            bundleOf("path" to path, "title" to title)
                        )
                        trackedEvents["Viewed Introduction"] = true
                    }
                }
                3 -> {
                    if (!wasTracked("Viewed Similar Item Section")) {
                        // Similar items and recommended items are the only sections reported to
                        // both the Amplitude target and Firebase. The Amplitude event is keyed by
                        // productId.
                        AnalyticsTracker.amplitudeTarget.trackPageEvent(
                            "\$item/",
                            "Viewed Similar Item Section",
                            mapOf("product_id" to productId)
                        )
                        FirebaseTracker.selectContentWithPage(
                            "\$ec_product/",
                            "Viewed Similar Item Section",
                            bundleOf("path" to path, "title" to title)
                        )
                        trackedEvents["Viewed Similar Item Section"] = true
                    }
                }
                4 -> {
                    val item = getItem(position) as BrandState
                    // Sent only when the brand is present. The local link and title come from the
                    // brand, while this.title supplies the page title.
                    if (item.brand != null) {
                        val link = item.brand.url
                        val title = item.brand.name
                        if (!wasTracked("Viewed Brand Card")) {
                            FirebaseTracker.selectContentWithPage(
                                "\$ec_product/",
                                "Viewed Brand Card",
                                bundleOf("path" to path, "title" to this.title).apply {
                                    putString("action_link", link)
                                    putString("action_title", title)
                                }
                            )
                            trackedEvents["Viewed Brand Card"] = true
                        }
                    }
                }
                5 -> {
                    val item = getItem(position) as CategoryState
                    // Requires a non-null category. This event, the banner event and the search
                    // keyword event pass a null bundle instead of path and title.
                    if (item.category != null && !wasTracked("Viewed Category Section")) {
                        FirebaseTracker.selectContentWithPage(
                            "\$ec_product/",
                            "Viewed Category Section",
                            null
                        )
                        trackedEvents["Viewed Category Section"] = true
                    }
                }
                7 -> {
                    val item = getItem(position) as BannerState
                    // The banner event fires only once the banner list has at least one item.
                    if (item.items.isNotEmpty() && !wasTracked("Viewed Event Banner")) {
                        FirebaseTracker.selectContentWithPage(
                            "\$ec_product/",
                            "Viewed Event Banner",
                            null
                        )
                        trackedEvents["Viewed Event Banner"] = true
                    }
                }
                11 -> {
                    // Sent whenever a type 11 row attaches for the first time, whatever that row's
                    // data holds.
                    if (!wasTracked("Viewed Search Keyword")) {
                        FirebaseTracker.selectContentWithPage(
                            "\$ec_product/",
                            "Viewed Search Keyword",
                            null
                        )
                        trackedEvents["Viewed Search Keyword"] = true
                    }
                }
                12 -> {
                    if (!wasTracked("Viewed Recommend Item Section")) {
                        // Sent the first time any type 12 row attaches. Later recommended rows do
                        // not resend it.
                        AnalyticsTracker.amplitudeTarget.trackPageEvent(
                            "\$item/",
                            "Viewed Recommend Item Section",
                            mapOf("product_id" to productId)
                        )
                        FirebaseTracker.selectContentWithPage(
                            "\$ec_product/",
                            "Viewed Recommend Item Section",
                            bundleOf("path" to path, "title" to title)
                        )
                        trackedEvents["Viewed Recommend Item Section"] = true
                    }
                }
            }
        }
    }
}
