/*
 * Hosts a two-column, paginated product list for a market category: a head request fills the
 * header, title, share link and brand list, and its success starts the first page request. Later
 * pages follow a cursor taken from each page response, and a change of sort or brand filter
 * reloads from an empty cursor. Adding to the cart goes straight through for single-option
 * products, or through GroupBuyActionDialog for products with several options or a purchase limit.
 * An adult product tapped while adult mode is off is parked until a Login bus event replays the
 * tap. Subclasses supply the list type, both fetches, the sort bar setup and what happens on
 * resume.
 */
package tw.com.norsatix.norsatix.ec.market

import app.search.ui.MenuState
import app.search.ui.NavigationState
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.melnykov.fab.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.AlgoliaConversionEvent
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.analytics.ProductA
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.connection.error.NorsaTixException
import tw.com.norsatix.norsatix.connection.error.RetrofitException
import tw.com.norsatix.norsatix.core.usecase.cart.AddToCartCase
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tracking.TrackingEvent as AlgoliaTrackingData
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.dialogfragment.BridgeAskDF
import tw.com.norsatix.norsatix.dialogfragment.v2.MessageDialogFragment
import tw.com.norsatix.norsatix.ec.data.ShoppingData
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyActionDialog
import tw.com.norsatix.norsatix.ec.market.data.BrandInfo
import tw.com.norsatix.norsatix.ec.market.data.CategoryDataInfo
import tw.com.norsatix.norsatix.ec.market.data.CategoryItemsInfo
import tw.com.norsatix.norsatix.ec.market.data.CategoryProd
import tw.com.norsatix.norsatix.errorhandling.ErrorHandler
import tw.com.norsatix.norsatix.event.BusEvent
import tw.com.norsatix.norsatix.event.EventType
import tw.com.norsatix.norsatix.extension.isLimitedBuy
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.extension.runAfterLogin
import tw.com.norsatix.norsatix.extension.showAndAddTo
import tw.com.norsatix.norsatix.extension.toProduct
import tw.com.norsatix.norsatix.adapter.LoadMoreAdapter.ReloadListener
import tw.com.norsatix.norsatix.state.AdultMode
import tw.com.norsatix.norsatix.ui.`GeneralDialog$Builder`
import tw.com.norsatix.norsatix.ui.ShimmerController
import tw.com.norsatix.norsatix.util.AppInfo
import tw.com.norsatix.norsatix.util.ConnectionUtils
import tw.com.norsatix.norsatix.util.FeatureToggle
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.view.CustomRippleTextView
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar
import tw.com.norsatix.norsatix.view.PageBanner
import tw.com.norsatix.norsatix.view.SortBarCellView
import tw.com.norsatix.norsatix.view.SpeedyGridLayoutManager

abstract class MarketCategoryBaseActivity : NewBaseActivity(), MarketCallback {

    private val TAG = MarketCategoryBaseActivity::class.java.simpleName

    /**
     * Current sort key, shared with the adapter and the sort bar; a page request made after a
     * change picks it up through the subclass fetch.
     */
    protected var sortCondition = "hot"

    /**
     * Cursor for the next page, taken from the latest page response; it is empty when the response
     * gave none, and the adapter's retry reloads with it.
     */
    protected var nextPageCursor = ""
        private set

    /**
     * Share link URL and tracking path from the head response; the path is added to every
     * analytics event this class logs.
     */
    protected var categoryUrl = ""
        private set
    protected var categoryPath = ""
        private set

    private var shimmerController: ShimmerController? = null

    protected var mainCategory = ""
    protected var subCategory = ""

    /**
     * Brands offered by the filter dialog, set only from the first head response that has them, so
     * head reloads keep the first list.
     */
    private var brandList: ArrayList<BrandInfo>? = null

    lateinit var sortBarCellView: SortBarCellView
    private var selectedBrands = hashSetOf<BrandInfo>()
    /**
     * isRefreshing makes the next page success scroll back to the sort bar, while isFirstLoad
     * makes only the first successful page scroll to the top.
     */
    private var isRefreshing = false
    private var isFirstLoad = true
    /**
     * AdultMode.enabled as it was when the first page (empty cursor) last loaded; onResume
     * compares against it to decide whether rows must be rebound.
     */
    private var lastMemberState = false
    private var pageBanner: PageBanner? = null

    /**
     * Cursor of the request in flight; the adapter uses it to tell a first page from an appended
     * one.
     */
    private var pageCursor = ""
    private var pageJob: Job? = null
    /**
     * A tap on an adult product saved while adult mode is off, with its cart row and list
     * position, replayed by onEvent on login.
     */
    private var pendingProd: CategoryProd? = null
    private var pendingCartIndex: Int = 0
    private var pendingIndex: Int = 0
    /**
     * Adapter row to refresh after a successful add to cart; -1 means no row, and it is reset
     * after each use.
     */
    private var cartUpdateIndex = -1

    /**
     * Lazy, so the adapter and the tracking item read from the intent are built on first use in
     * onCreate rather than at construction.
     */
    private val adapter by lazy { MarketCategoryAdapter(this, algoliaTrackingItem) }
    private val algoliaTrackingItem by lazy {
        intent.getParcelableExtra<AnalyticsTracker>("key_algolia_tracking_item")
    }

    private val sortBarListener = object : SortBarCellView.OnSortBarListener {

        override fun onBrandFilterClick() {
            showBrandFilterDialog()
        }

        // The prefix test returns early when the new condition begins with the current one, so
        // tapping the active "hot" sort again triggers no reload.
        override fun onSortConditionChanged(condition: String) {

            if (condition.startsWith(sortCondition)) return

            sortCondition = condition
            adapter.sortCondition = condition
            startRefresh()
        }
    }
    /**
     * Same as sortBarListener but also updates the sort bar cell, because this one is given to the
     * adapter's inline sort bar rather than set on sortBarCellView.
     */
    private val sortListener = object : SortBarCellView.OnSortBarListener {

        override fun onBrandFilterClick() {
            showBrandFilterDialog()
        }

        override fun onSortConditionChanged(condition: String) {

            if (condition.startsWith(sortCondition)) return

            sortCondition = condition
            adapter.sortCondition = condition
            sortBarCellView.setSortCondition(condition)
            startRefresh()
        }
    }

    /**
     * Only the share item is handled; returning false for any other id leaves it unconsumed.
     */
    private val onMenuClickListener: (Int) -> Boolean = { menuId ->
        when (menuId) {
            R.id.menu_share -> {
                onShareClick()
                true
            }
            else -> false
        }
    }

    private val actionExecuteListener = object : GroupBuyActionDialog.OnActionListener {

        // Handles the notify-me action after login: a subscribed option is unsubscribed, otherwise
        // it is subscribed with its product id; both calls run on IO, and the toast shows only on
        // success.
        override fun onBuy(product: Product, productOption: IProductOption) {
            NorsaTixUser.runAfterLogin(this@MarketCategoryBaseActivity, LoginEntranceAction.CLICK_NOTICE_ME_WHEN_AVAILABLE) {
                if (UserSubscribeManager.isOptionSubscribed(productOption.id.orEmpty())) {
                    lifecycleScope.launch {
                        val either = withContext(Dispatchers.IO) {
                            DeleteSubscribeCase().executeForResult(
                                DeleteSubscribeCase.DeleteSubscribeParams(
                                    listOf(ModifiedSubscribeInfo(productOption.id.orEmpty(), "product"))
                                )
                            )
                        }
                        either.onRight {
                            showUnsubscribedToast()
                        }
                    }


                } else {
                    lifecycleScope.launch {
                        val either = withContext(Dispatchers.IO) {
                            AddSubscribeCase().executeForResult(
                                AddSubscribeCase.SubscribeParams(
                                    listOf(
                                        ModifiedSubscribeInfo(productOption.id.orEmpty(), "product", product.id)
                                    )
                                )
                            )
                        }
                        either.onRight {
                            showSubscribedToast()
                        }

                    }

                }
            }
        }

        // Adds the chosen quantity to the cart against the row stored by handleProductClick, then
        // clears that row index so a later add does not refresh the wrong cell.
        override fun onLimitedBuy(product: Product, productOption: IProductOption, count: Int) {
            addToCart(product, productOption, count, cartUpdateIndex)
            cartUpdateIndex = -1
        }

        override fun onClose() {
        }
    }


    /**
     * Ids of the selected brands, with a missing id mapped to an empty string.
     */
    protected val brandNames: List<String>
        get() = selectedBrands.map { it.id.orEmpty() }

    protected abstract fun getListType(): CategorySource
    /**
     * Both fetches are called from Dispatchers.IO; fetchPageData gets an empty cursor for the
     * first page and nextPageCursor for later ones.
     */
    protected abstract suspend fun fetchHeadData(): Either<Throwable, ShoppingData<CategoryDataInfo>>
    protected abstract suspend fun fetchPageData(cursor: String): Either<Throwable, CategoryItemsInfo>
    protected abstract fun refreshOnResume()
    protected abstract fun setupSortBar()

    /**
     * setupSortBar runs after sortBarCellView is assigned so subclasses can use it, and
     * loadHeadData runs last because its callbacks need the adapter and the recycler view already
     * set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_category_base)
        shimmerController = ShimmerController(findViewById<ShimmerFrameLayout>(R.id.layout_loading_shimmer))
        findViewById<ViewStub>(R.id.viewStubToUpdateV84).inflate()
        sortBarCellView = findViewById(R.id.sort_bar_view_normal)

        sortBarCellView.setBtnBrandFilterOnClick { showBrandFilterDialog() }
        sortBarCellView.setSortCondition(sortCondition)

        setupSortBar()
        setupRecyclerView()
        setupToolbar()
        loadHeadData()

        // The floating sort bar starts hidden; the scroll listener shows it once the list passes
        // the adapter's sort bar row.
        sortBarCellView.setOnClickListener(sortBarListener)
        sortBarCellView.visibility = View.INVISIBLE
        // Refresh button on the error page: hides the page and retries the head request, which
        // shows the error page again if still offline.
        findViewById<CustomRippleTextView>(R.id.tv_refresh).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.layout_error_page).visibility = View.INVISIBLE
            loadHeadData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        FeatureToggle.handleActivityResult(requestCode, this)
    }

    /**
     * The shimmer is paused before super.onPause and resumed after super.onResume.
     */
    override fun onPause() {
        shimmerController?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        pageBanner?.refresh()
        shimmerController?.resume()
        refreshOnResume()
        // Rows are rebound only when the list has items and adult mode has changed since the first
        // page loaded, so an adult-mode switch made on another screen shows up here.
        if (adapter.itemCount > 0) {
            if (lastMemberState != AdultMode.enabled) {
                lastMemberState = AdultMode.enabled
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * On login the list is rebound and any parked product tap is replayed; handleProductClick
     * returns at once when nothing is parked, and the parked tap is then cleared.
     */
    fun onEvent(event: BusEvent) {
        when (event.eventType) {
            EventType.Login -> {
                adapter.notifyDataSetChanged()
                handleProductClick(pendingProd, pendingCartIndex, pendingIndex)
                pendingProd = null
            }
            EventType.Other -> {
            }
            else -> {
            }
        }
    }

    /**
     * An adult product needs adult mode: without it the tap is stored and BridgeAskDF is shown,
     * and the add to cart waits for the Login event.
     */
    override fun onProductClick(prod: CategoryProd, index: Int, pos: Int) {
        if (prod.isAdult && !AdultMode.enabled) {
            pendingProd = prod
            pendingCartIndex = index
            pendingIndex = pos
            BridgeAskDF().showSafely(this)
        } else {
            handleProductClick(prod, index, pos)
        }
    }

    /**
     * The review, group-buy and product item handlers below log a click event under the same
     * screen prefix, each with the current category path.
     */
    override fun onReviewItemClick(index: Int, url: String) {
        val eventProps = mapOf(
                "clicked url" to url,
                "index" to index,
                "path" to categoryPath
        )
        Analytics.getInstance().logPrefixedScreen("\$mall-category-brand", "Clicked Review Item", eventProps)
    }

    override fun onGroupBuyItemClick(title: String, url: String) {
        val eventProps = mapOf(
                "clicked title" to title,
                "clicked url" to url,
                "path" to categoryPath
        )
        Analytics.getInstance().logPrefixedScreen("\$mall-category-brand", "Clicked Groupbuy Item", eventProps)
    }

    override fun onProductItemClick(index: Int, url: String) {
        val eventProps = mapOf(
                "clicked url" to url,
                "index" to index,
                "path" to categoryPath
        )
        Analytics.getInstance().logPrefixedScreen("\$mall-category-brand", "Clicked Product Item", eventProps)
    }

    /**
     * Forwards the title to onSubCategoryClicked, which does nothing unless a subclass overrides
     * it.
     */
    override fun onCategoryTitleChanged(categoryTitle: String) {
        onSubCategoryClicked(categoryTitle)
    }

    /**
     * Builds the list name used for product tracking, e.g. main "A" and sub "B" give "分類頁-A" for
     * CategorySourceDefault, "分類頁-A-B" for MarketPageConfigs, and just the prefix for any other
     * type.
     */
    override fun getListName(): String {
        val listName = StringBuffer("分類頁")
        val listType = getListType()
        if (listType == CategorySource.CategorySourceDefault) {
            listName.append("-").append(mainCategory)
        } else if (listType == CategorySource.MarketPageConfigs) {
            listName.append("-").append(mainCategory).append("-").append(subCategory)
        }
        return listName.toString()
    }

    protected open fun onShareClick() {}

    /** A sub-category of the head was tapped; a page that tracks it overrides this. */
    protected open fun onSubCategoryClicked(categoryTitle: String) {}

    /**
     * Two-column grid whose full-span rows (header, sort bar and the like, per the adapter) take
     * both columns through the span lookup below.
     */
    private fun setupRecyclerView() {
        val layoutManager = SpeedyGridLayoutManager(this, 2)

        findViewById<RecyclerView>(R.id.rv_market_category).apply {
            addItemDecoration(GridSpaceDecoration(2, this@MarketCategoryBaseActivity.resources.getDimensionPixelSize(R.dimen.space_4dp)))
            // Item animations are off, so whole-list rebinds and appends show without animation.
            itemAnimator = null

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Shows the floating sort bar and the to-top button once the first visible
                // position reaches the adapter's sort bar row, e.g. sort bar at 3 and first
                // visible 5 shows them; NO_POSITION or a smaller position hides both.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = this@MarketCategoryBaseActivity.findViewById<RecyclerView>(R.id.rv_market_category).layoutManager as GridLayoutManager
                    val lastVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val sortBarPosition = this@MarketCategoryBaseActivity.adapter.sortBarPosition
                    if (sortBarPosition != RecyclerView.NO_POSITION && lastVisibleItem >= sortBarPosition) {
                        sortBarCellView.visibility = View.VISIBLE
                        this@MarketCategoryBaseActivity.findViewById<FloatingActionButton>(R.id.fab_to_top).visibility = View.VISIBLE
                    } else {
                        sortBarCellView.visibility = View.INVISIBLE
                        this@MarketCategoryBaseActivity.findViewById<FloatingActionButton>(R.id.fab_to_top).visibility = View.INVISIBLE
                    }
                }
            })
        }

        adapter.marketCallback = this

        val listType = getListType()
        // Sub-category mode is on for both CategorySourceDefault and MarketPageConfigs lists.
        adapter.isSubCategoryMode =
                (listType == CategorySource.CategorySourceDefault || listType == CategorySource.MarketPageConfigs)
        adapter.sortCondition = sortCondition
        // False at this point because no brand has been chosen yet; showBrandFilterDialog updates
        // it later.
        adapter.isBrandFilterMode = selectedBrands.size > 0
        // Retry from the adapter's load-more row requests the page after the last one that loaded.
        adapter.retryListener = object : ReloadListener {
            override fun onReload() {
                loadPageData(nextPageCursor)
            }
        }

        adapter.sortBarListener = sortListener

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(pos: Int): Int {
                return if (adapter.isFullSpanItem(pos)) layoutManager.spanCount else 1
            }
        }
        findViewById<FloatingActionButton>(R.id.fab_to_top).setOnClickListener {
            findViewById<RecyclerView>(R.id.rv_market_category).smoothScrollToPosition(0)
        }
        findViewById<RecyclerView>(R.id.rv_market_category).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_market_category).adapter = adapter
    }

    private fun setupToolbar() {
        val toolbar = findViewById<NorsaTixNewToolbar>(R.id.toolbar)
        toolbar.setMenuState(MenuState(R.menu.menu_product_default, onMenuClickListener))
        toolbar.setNavigationState(NavigationState(this))
    }

    /**
     * 開始執行API請求
     */
    private fun loadHeadData() {
        if (!ConnectionUtils.isConnected(this)) {
            findViewById<RecyclerView>(R.id.rv_market_category).visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.layout_error_page).visibility = View.VISIBLE
            return
        }
        shimmerController?.show()
        adapter.setHeadReady(false)

        lifecycleScope.launch {
            val either = withContext(Dispatchers.IO) {
                fetchHeadData()
            }
            either.fold(::getHeadDataOnError, ::getHeadDataOnNext)
        }
    }

    private fun loadPageData(cursorStr: String) {
        // Records which cursor this request used. getPageDataOnNext reads it to tell the first
        // page (empty cursor) from later pages. A newer request cancels an older one still
        // pending, so the cursor always belongs to the request whose result arrives.
        pageJob?.cancel()
        pageCursor = cursorStr
        adapter.setLoading(true)
        pageJob = lifecycleScope.launch {
            val either = withContext(Dispatchers.IO) {
                fetchPageData(cursorStr)
            }
            either.fold(::getPageDataOnError, ::getPageDataOnNext)
        }
    }

    /**
     * Reloads from the first page with a blocking loading indicator, which both page handlers
     * dismiss; the flag makes the success handler scroll back to the sort bar.
     */
    private fun startRefresh() {
        isRefreshing = true
        val loadingMsg = getString(R.string.loading_data)
        AppInfo.showLoading(this, loadingMsg)
        loadPageData("")
    }

    /**
     * Hides the shimmer and shows the error page, whose refresh button retries the head request.
     * Network errors and errors ErrorHandler handles end there, others are logged. The catch keeps
     * any exception thrown inside from escaping.
     */
    private fun getHeadDataOnError(error: Throwable) {
        try {
            shimmerController?.hide()
            findViewById<RecyclerView>(R.id.rv_market_category).visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.layout_error_page).visibility = View.VISIBLE

            val retrofitException = error as RetrofitException? ?: return
            if (ConnectionUtils.instance.isNetworkError(retrofitException, R.string.cant_get_groupbuy)) {
                return
            }

            if (ErrorHandler.handle(this, retrofitException)) {
                return
            }
            Logger.log("${TAG} print exception = ${retrofitException}")
            retrofitException.printStackTrace()
            Logger.logException("getHeadDataOnNext();", "page ${getListType()}", error)
        } catch (e: Exception) {

        }
    }

    /**
     * categoryUrl is kept for the share action. The header is marked ready and the loading row
     * enabled before the first page request that ends this method, so the list shows a loading
     * state until products arrive.
     */
    private fun getHeadDataOnNext(catInfo: ShoppingData<CategoryDataInfo>) {
        // get and cache the share url
        categoryUrl = catInfo.data?.shareLink?.url ?: ""
        categoryPath = catInfo.data?.shareLink?.path ?: ""
        categoryPath = catInfo.data!!.trackingPath

        findViewById<RecyclerView>(R.id.rv_market_category).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.layout_error_page).visibility = View.INVISIBLE

        adapter.setHeadReady(true)
        adapter.setLoading(true)

        shimmerController?.hide()
        adapter.setHeadData(catInfo.data)

        findViewById<NorsaTixNewToolbar>(R.id.toolbar).title = catInfo.data!!.title

        if (brandList == null) {
            brandList = catInfo.data?.filter?.brands
        }

        loadPageData("")
    }

    /**
     * Dismisses the loading indicator and clears the refresh flag on every failure; a non-Retrofit
     * error is only logged, and Retrofit errors go through the same network and ErrorHandler
     * checks as the head.
     */
    private fun getPageDataOnError(error: Throwable) {
        try {
            AppInfo.dismissLoading()
            isRefreshing = false

            val retrofitException = error as? RetrofitException ?: run { Logger.logException("getHeadDataOnNext();", "page ${getListType()}", error); return }
            if (ConnectionUtils.instance.isNetworkError(retrofitException, R.string.cant_get_groupbuy_page_info)) {
                return
            }

            if (ErrorHandler.handle(this, retrofitException)) {
                return
            }
            Logger.logException("getHeadDataOnNext();", "page ${getListType()}", error)
        } catch (e: Exception) {

        }
    }

    /**
     * A null product list clears the products instead of appending. Otherwise the next cursor is
     * stored before appendPage, which receives both the request cursor and the next one; an empty
     * request cursor marks a first page and records the adult mode used for it.
     */
    private fun getPageDataOnNext(catItems: CategoryItemsInfo) {
        AppInfo.dismissLoading()

        val list = catItems.data
        if (list != null) {
            nextPageCursor = catItems.meta?.cursor?.next.orEmpty()
            if (TextUtils.isEmpty(pageCursor)) {
                lastMemberState = AdultMode.enabled
            }

            adapter.appendPage(list, pageCursor, nextPageCursor)

            // A refresh takes priority over the first-load scroll; isFirstLoad is cleared only
            // here, so the scroll to top happens once.
            if (isRefreshing) {
                isRefreshing = false
                scrollToProductStart()
            } else if (isFirstLoad) {
                isFirstLoad = false
                scrollToTop()
            }
            trackProductList(list)
        } else {
            adapter.clearProducts()
        }

        // The empty view depends on all adapter items, while the floating sort bar and to-top
        // button are hidden whenever there are no products, even if header rows remain.
        findViewById<LinearLayout>(R.id.rl_empty).visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        if (adapter.getProductCount() == 0) {
            sortBarCellView.visibility = View.INVISIBLE
            findViewById<FloatingActionButton>(R.id.fab_to_top).visibility = View.INVISIBLE
        }
    }

    /**
     * Products that fromCategoryProd cannot convert (null) are skipped, and each is built with
     * position 0 before the list is sent under getListName.
     */
    private fun trackProductList(catProds: ArrayList<CategoryProd>) {
        val tmp = arrayListOf<ProductA>()
        for (prod in catProds) {
            ProductA.fromCategoryProd(prod, 0)?.let { tmp.add(it) }
        }
        Analytics.getInstance().getGaTarget()?.trackProducts(getListName(), tmp)
    }

    /**
     * Only when the first visible position is past the sort bar row, e.g. sort bar at 4 and first
     * visible 12, the list jumps after 120 ms so the sort bar row sits at the top; a list already
     * above it is left as is.
     */
    private fun scrollToProductStart() {
        val layoutManager = this.findViewById<RecyclerView>(R.id.rv_market_category).layoutManager as GridLayoutManager
        val lastVisibleItem = layoutManager.findFirstVisibleItemPosition()

        val startProductPosition = adapter.sortBarPosition
        if (lastVisibleItem > startProductPosition) {
            this.findViewById<RecyclerView>(R.id.rv_market_category).postDelayed({
                this.findViewById<RecyclerView>(R.id.rv_market_category).stopScroll()
                (this.findViewById<RecyclerView>(R.id.rv_market_category).layoutManager as GridLayoutManager)?.scrollToPositionWithOffset(startProductPosition, 0)
            }, 120L)
        }
    }

    /**
     * The current fling is stopped at once and the smooth scroll to position 0 starts 300 ms
     * later.
     */
    private fun scrollToTop() {
        this.findViewById<RecyclerView>(R.id.rv_market_category).stopScroll()
        this.findViewById<RecyclerView>(R.id.rv_market_category).postDelayed({
            this.findViewById<RecyclerView>(R.id.rv_market_category).smoothScrollToPosition(0)
        }, 300L)
    }

    /**
     * Runs the cart request on IO. Algolia data is attached only when the intent carried a
     * tracking item, with the L1 event for CategorySourceDefault lists and L2 for
     * MarketPageConfigs. On success the given row is refreshed unless it is -1, and a cell toast
     * shows the product title.
     */
    private fun addToCart(product: Product, productOption: IProductOption, count: Int, shoppingCartUpdateIndex: Int) {
        lifecycleScope.launch {
            val either = withContext(Dispatchers.IO) {
                val params = algoliaTrackingItem?.let {
                    val event = when (getListType()) {
                        CategorySource.CategorySourceDefault -> AlgoliaConversionEvent.ADDED_TO_L1_PAGE
                        CategorySource.MarketPageConfigs -> AlgoliaConversionEvent.ADDED_TO_L2_PAGE
                    }
                    AlgoliaTrackingData(event.eventName, it)
                }
                AddToCartCase().executeForResult(AddToCartCase.Params(product, productOption, count, params))
            }

            either.fold({
                showAddToCartError(it, product, productOption, count, shoppingCartUpdateIndex)
            }, {
                if (shoppingCartUpdateIndex != -1) {
                    adapter.notifyItemChanged(shoppingCartUpdateIndex)
                }

                ToastUtil.showCellToast(
                    this@MarketCategoryBaseActivity,
                    product.title,
                    findViewById<FrameLayout>(R.id.message_container),
                    R.layout.cell_toast_already_add_to_cart
                )
            })
        }
    }

    /**
     * A NorsaTixException shows its own message in a dialog that cannot be cancelled. Any other
     * error offers later, which only shows a toast, or try again, which calls addToCart with the
     * same arguments and can lead back here.
     */
    private fun showAddToCartError(error: Throwable, prod: Product, opt: IProductOption, qty: Int, pos: Int) {
        Logger.logError(error)

        // show error message
        if (error is NorsaTixException) {
            val dialog = MessageDialogFragment().apply {
                messageText = error.message.orEmpty()
                setPositiveButton(R.string.button_confirm)
                setCancelable(false)
            }
            dialog.showSafely(this)
        } else {
            val dlg =
                    `GeneralDialog$Builder`(this).apply {
                        setTitleRes(R.string.failure_to_try_again)
                        setLeftButton(R.string.later,
                                DialogInterface.OnClickListener { _, _ ->
                                    ToastUtil.showToast(
                                        this@MarketCategoryBaseActivity, getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix))
                                }
                        )
                        setRightButton(R.string.try_again,
                                DialogInterface.OnClickListener { _, _ ->
                                    addToCart(prod, opt, qty, pos)
                                }
                        )
                    }.setCancelable(false).create()
            dlg.showAndAddTo(lifecycleScope)
        }
    }


    /**
     * A null product, as when onEvent finds nothing parked, returns at once. The row index is
     * stored before the dialog opens so onLimitedBuy can use it, and the click is logged with its
     * list position.
     */
    private fun handleProductClick(clickedProd: CategoryProd?, index: Int, pos: Int) {
        val prod = clickedProd ?: return
        cartUpdateIndex = index
        trackAddToCartClick(pos)

        val product = prod.toProduct()
        // Products with several options or a purchase limit open the option dialog. Otherwise one
        // unit of the single option is added directly; an empty option list adds nothing.
        if (product.optionInfoList.size > 1 || product.isLimitedBuy) {
            GroupBuyActionDialog(this, product, actionExecuteListener).show()
        } else {
            product.optionInfoList.firstOrNull()?.let { addToCart(product, it, 1, cartUpdateIndex) }
            cartUpdateIndex = -1
        }
    }

    private fun trackAddToCartClick(pos: Int) {
        val eventProps = mapOf(
                "index" to pos,
                "path" to categoryPath
        )
        Analytics.getInstance().dispatchPrefixedEvent(
                Analytics.LogDestination.AMPLITUDE,
                "\$mall-category-brand",
                "Clicked Product AddToCart Button",
                eventProps
        )
    }

    /**
     * Returns when the brand list is null or empty. Confirming replaces the selected set, updates
     * the filter indicator and the adapter's filter mode, and reloads from the first page.
     */
    private fun showBrandFilterDialog() {
        if (brandList?.isEmpty() != false) return

        val dialog = BrandCategoryConditionDF.newInstance(brandList!!, selectedBrands).apply {
            setConfirmListener(object : BrandCategoryConditionDF.ConfirmListener {
                override fun onConfirm(selectedBrands: HashSet<BrandInfo>) {
                    this@MarketCategoryBaseActivity.selectedBrands = selectedBrands
                    val isFiltered = this@MarketCategoryBaseActivity.selectedBrands.size > 0
                    sortBarCellView.setBrandFilterStatus(isFiltered)
                    this@MarketCategoryBaseActivity.adapter.isBrandFilterMode = isFiltered
                    startRefresh()
                }
            })
        }
        dialog.showSafely(this)
        Analytics.getInstance().trackEvent("click brandFilter")
    }


    /**
     * Both toasts use a cell layout shown with a 45dp vertical offset.
     */
    private fun showUnsubscribedToast() {
        ToastUtil.showCellToastWithOffset(
                this@MarketCategoryBaseActivity,
                R.layout.cell_toast_already_unsubscribe_prod_notifyme,
                resources.getDimensionPixelOffset(R.dimen.space_45dp)
        )
    }

    private fun showSubscribedToast() {
        ToastUtil.showCellToastWithOffset(
                this@MarketCategoryBaseActivity,
                R.layout.cell_toast_already_subscribe_prod_notifyme,
                resources.getDimensionPixelOffset(R.dimen.space_45dp)
        )
    }
}
