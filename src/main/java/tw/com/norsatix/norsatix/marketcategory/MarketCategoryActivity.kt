/*
 * Shows one market category as a scrolling list. The category id and optional code come from
 * launch arguments, and extra intent values go through createPresenter to build the view model.
 * The RecyclerView adapter's callbacks send clicks either to that view model or to the shared
 * tracking repository. onCreate must set up views, the adapter and the load-more helper before it
 * subscribes to the view model's streams, and only then marks the list as loading and starts two
 * view-model coroutines. onResume clears the repository's event flags and reports a section view
 * for each visible row again.
 */
package tw.com.norsatix.norsatix.marketcategory

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.launch

import app.analytics.ProductActionTask
import app.brand.MarketCoroutine
import app.groupbuy.ViewStateObserver
import app.marketcategory.LinkActionHandler
import app.marketcategory.MarketCategoryProductActions
import app.marketcategory.SubCategoryClickAction
import app.measurement.CompositeHandler
import app.search2.FilterFunction
import android.widget.TextView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.marketcategory.CategoryEntityType
import app.marketcategory.CategoryTrackingState as GroupBuyListRepository
import app.marketcategory.MarketCategoryActionHandler as MarketCategoryActions
import app.marketcategory.MarketCategoryClickListener
import app.marketcategory.MarketCategoryListener as MarketCategoryEventHandler
import app.marketcategory.MarketCategoryFactory as MarketCategoryFactories
import app.marketcategory.MarketCategoryObserver as MarketCategoryObservers
import app.marketcategory.MarketCategoryArgProvider as MarketCategoryProviders
import app.marketcategory.CategoryListScrollListener as MarketCategoryScrollListener
import app.marketcategory.MarketCategoryViewModel2 as MarketCategoryViewModel
import app.ui.selection.ChipSelection
import app.fetch.BaseActivity
import app.fetch.LoadingState
import cart.AddToCartHandler as ProductRepository
import android.app.Dialog
import app.product.MultiViewModelFactory
import push.ModifiedSubscribeUseCase as GroupBuyUseCase
import app.actions.WebViewAndDateUtils
import ui.loadmore.MarketLoadMoreView
import app.search.ui.NavigationState
import app.product.query.ProductQueryTask as ProductUseCase
import app.sync.AddToCartTask as RemoteDataSource
import g9.ActivityBinder
import tracking.TrackingItem2 as TrackingItemDataClass
import tw.com.norsatix.norsatix.extension.dp
import usecase.GetMarketCategoryInfoUseCase as CategoryUseCase
import viewbinding.viewBindings
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.databinding.MarketCategoryActivityBinding
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager

class MarketCategoryActivity : BaseActivity() {
    /**
     * Read lazily, first when createPresenter builds the view model; the cast to non-null String
     * means a null from the provider fails here on that first read.
     */
    val categoryId: String by lazy { MarketCategoryProviders(this, 0).a() as String }
    /**
     * Unlike categoryId this may be null, and it is passed to the factory as is.
     */
    val categoryCode: String? by lazy { MarketCategoryProviders(this, 1).a() as String? }
    val binding by viewBindings(MarketCategoryActivityBinding::inflate)
    /**
     * The factory from createPresenter is used only when the view-model store holds no instance
     * yet, so a recreated activity gets the retained view model and its launch arguments are not
     * read again.
     */
    val viewModel by viewModels<MarketCategoryViewModel> { createPresenter(this) }

    /**
     * One lazily created instance serves as lifecycle observer source, adapter tracking handler,
     * target of two adapter callbacks and factory argument, so they all share its state.
     */
    val repository: GroupBuyListRepository by lazy { MarketCategoryFactories(0).a() as GroupBuyListRepository }

    /** Delegate of isTabFilterVisible: showing or hiding the tab filter animates it in or out. */
    @JvmField val navigator = ViewStateObserver(this)

    /**
     * Reads and writes go through navigator, which must be an ObservableProperty<Boolean> at
     * runtime for this cast to succeed; companion properties[1] refers to this property.
     */
    var isTabFilterVisible: Boolean by (navigator as ObservableProperty<Boolean>)

    val toolbarClickListener = MarketCategoryActions(this, 2)

    val refreshListener = MarketCategoryScrollListener(this, 1)

    /**
     * Attached to the RecyclerView in onCreate.
     */
    val scrollListener = MarketCategoryScrollListener(this, 0)

    /**
     * The same instance is given to the adapter as filterItemClickListener and to filterView, so
     * filter taps from either place reach one handler.
     */
    val filterClickListener = CompositeHandler(20, this)

    /**
     * Shared by breadcrumbView and the adapter's breadcrumbClickListener.
     */
    val breadcrumbItemListener = MarketCategoryEventHandler(this)

    /**
     * Handed to the adapter as its empty-state click listener.
     */
    val productListener = MarketCategoryProviders(this, 3)

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var marketCategoryAdapter: MarketCategoryAdapter
    var pageTracker: Dialog? = null
    /**
     * Created at the end of view setup, after breadcrumbView and filterView are configured.
     */
    lateinit var animationHandler: ChipSelection

    @JvmField
    var hasLoaded = false
    @JvmField
    var lastPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityBinder.bind(this, binding)
        binding.apply {
            WebViewAndDateUtils.applyInsetsListener(root)
            // First access of repository creates it here, and its logger then follows the activity
            // lifecycle.
            lifecycle.addObserver(repository.eventLogger)
            lifecycle.addObserver(marqueeView)
            with(toolbar) {
                // Moves the toolbar to the top of its parent's drawing order so list content does
                // not cover it.
                bringToFront()
                setCoroutineScope(lifecycleOwner)
                setNavigationState(NavigationState(this@MarketCategoryActivity))
            }
            marqueeView.setOnClickListener(MarketCategoryClickListener(this@MarketCategoryActivity, 2))
            breadcrumbView.setItemClickListener(breadcrumbItemListener)
            recyclerView.addOnScrollListener(scrollListener)
            // onResume casts this to LinearLayoutManager, so any replacement must stay a
            // LinearLayoutManager subclass.
            recyclerView.layoutManager =
                SmoothWithOffsetLinearLayoutManager(recyclerView.context, 6, 0)
            // This first read of viewModel runs the factory, which in turn reads categoryId,
            // categoryCode and repository.
            val vm = viewModel
            val vmClass = MarketCategoryViewModel::class.java
            // Each callback wrapper holds a receiver, its class, a method name and a JVM
            // descriptor. Renaming those view-model or repository methods, or changing their
            // parameters, means updating these strings too. itemClickListener and
            // sortClickListener target the repository; the rest target the view model.
            marketCategoryAdapter = MarketCategoryAdapter(
                view = recyclerView,
                coroutineScope = lifecycleOwner,
                trackingHandler = repository,
                breadcrumbClickListener = breadcrumbItemListener,
                categoryClickListener = SubCategoryClickAction(3, vm, vmClass, "clickCategoryIndex", "clickCategoryIndex(Ljava/lang/String;ILjava/lang/String;)V", 0, 0),
                groupBuyClickListener = ProductActionTask(0, vm, vmClass, "loadMoreCategoryIndex", "loadMoreCategoryIndex()V", 0, 0, 7),
                headerClickListener = FilterFunction(2, vm, vmClass, "clickGroupBuy", "clickGroupBuy(Ltw/com/norsatix/norsatix/link/ProductInfo;I)V", 0, 0, 3),
                categoryIndexListener = MarketCategoryActions(this@MarketCategoryActivity, 3),
                categoryIndexSeeMoreListener = MarketCategoryActions(this@MarketCategoryActivity, 0),
                rankingClickListener = FilterFunction(2, vm, vmClass, "clickRankingItem", "clickRankingItem(Lapp/link/PageData;I)V", 0, 0, 4),
                itemClickListener = FilterFunction(2, repository, GroupBuyListRepository::class.java, "sendClickedRankingItemAddToCart", "sendClickedRankingItemAddToCart(Ljava/lang/String;I)V", 0, 0, 5),
                sortClickListener = FilterFunction(2, repository, GroupBuyListRepository::class.java, "sendClickedRankingItemAddToWishlist", "sendClickedRankingItemAddToWishlist(Ljava/lang/String;I)V", 0, 0, 6),
                filterItemClickListener = filterClickListener,
                favoriteClickListener = LinkActionHandler(1, vm, vmClass, "clickCategoryItem", "clickCategoryItem(Lapp/link/PageData;)V", 0, 0, 0),
                addToCartClickListener = ProductActionTask(0, vm, vmClass, "sendClickedProductItemAddToCart", "sendClickedProductItemAddToCart()V", 0, 0, 5),
                cartClickListener = ProductActionTask(0, vm, vmClass, "sendClickedProductItemAddToWishlist", "sendClickedProductItemAddToWishlist()V", 0, 0, 6),
                productActionDialogClickListener = MarketCategoryProductActions(vm),
                emptyClickListener = productListener
            ).apply {
                val loadMoreView = MarketLoadMoreView(1)
                val retryClickListener = MarketCategoryEventHandler(this@MarketCategoryActivity)
                // The load-more helper is bound to the list before the adapter is attached on the
                // next step.
                getHelper().bind(recyclerView, loadMoreView, retryClickListener)
            }
            recyclerView.adapter = marketCategoryAdapter
            recyclerView.addItemDecoration(
                GapItemDecorationV2(recyclerView).apply {
                    // Rows of type EMPTY get a 30dp transparent gap.
                    setGapItemByType(
                        CategoryEntityType.EMPTY,
                        GapItem(30.dp, R.color.transparent, 1)
                    )
                }
            )
            // Same handler the adapter received, see filterClickListener.
            filterView.filterClickListener = filterClickListener
            fab.apply {
                setCoroutineScope(lifecycleOwner)
                setOnClickListener(MarketCategoryClickListener(this@MarketCategoryActivity, 0))
            }
            stateView.apply {
                with(binding.emptyView) {
                    (errorText as TextView).text = getString(R.string.empty_product)
                    (actionButton as TextView).text = getString(R.string.error_market_product_archive_back)
                    // errorText and actionButton are cast to TextView, so the layout must keep
                    // them as TextView subclasses.
                    actionButton.setOnClickListener(MarketCategoryClickListener(this@MarketCategoryActivity, 1))
                }
                // The empty state is built from emptyView configured just above.
                setEmptyView(binding.emptyView.root)
            }
            // Built from the lifecycle owner plus the breadcrumb and filter views it works on.
            animationHandler = ChipSelection(lifecycleOwner, breadcrumbView, filterView)
        }
        // Every stream is observed with the activity as lifecycle owner, so callbacks run only
        // while it is started and stop on destroy. The observers use the integers 0 through 22,
        // each exactly once, so a new stream needs an unused one. Streams read through .value are
        // created on that first read.
        with(viewModel) {
            listState.value.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 2)
            )
            errorLive.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 3)
            )
            loadMoreLiveData.value.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 4)
            )
            titleLiveData.value.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 5)
            )
            toolbarTitleLiveData.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 6)
            )
            getListLiveData().observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 7)
            )
            categoryKeywordsLiveData.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 8)
            )
            breadcrumbLiveData.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 9)
            )
            sortEvent.value.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 14)
            )
            filterTypesLiveData.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 10)
            )
            filterLiveData.value.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 15)
            )
            (filterHeaderIndexLazy.value as i0_2<Int>).observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 0)
            )
            (subscribeLiveDataLazy.value as i0_2<Any?>).observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 16)
            )
            shareMessageLiveData.value.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 17)
            )
            getSortLiveData().observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 18)
            )
            groupBuyLiveData.value.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 19)
            )
            scrollToFilterLiveData.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 20)
            )
            messageLiveData.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 21)
            )
            addSubscribeResult.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 22)
            )
            deleteSubscribeResult.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 11)
            )
            errorMessageLiveData.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 12)
            )
            loginLiveData.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 13)
            )
            subscribeNotifyLiveData.observe(
                this@MarketCategoryActivity,
                MarketCategoryObservers(this@MarketCategoryActivity, 1)
            )

            // Set directly, so this must run on the main thread; because the activity is not yet
            // started, the listState observer receives LoadingState when onStart makes it active.
            listState.value.value = LoadingState.INSTANCE
            // These coroutines run in the view model's scope, so each onCreate, including after
            // recreation, launches them again on the retained view model.
            viewModelScope.launch(block = MarketCoroutine(this, null, 7))
            viewModelScope.launch(block = MarketCoroutine(this, null, 5))
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flags lets the loop below report every visible section again on each
        // resume.
        repository.eventFlags.clear()
        with(binding.recyclerView) {
            // Example: if rows 3 to 7 are visible, trackSectionView runs five times. With no
            // laid-out rows both calls return RecyclerView.NO_POSITION (-1), so the range is
            // -1..-1 and trackSectionView is called once with -1.
            val linearLayoutManager = layoutManager as LinearLayoutManager
            val firstVisibilityItemIndex = linearLayoutManager.findFirstVisibleItemPosition()
            val lastVisibilityItemIndex = linearLayoutManager.findLastVisibleItemPosition()
            (firstVisibilityItemIndex..lastVisibilityItemIndex).forEach {
                (adapter as MarketCategoryAdapter).trackSectionView(it)
            }
        }
    }

    /** Subscribing to the mall's notifications: no caller shows what it does. */
    suspend fun subscribeShoppingMallNotify(): Unit = throw UnsupportedOperationException("subscribeShoppingMallNotify")

    companion object {
        /** The delegated properties; index 1 is isTabFilterVisible, the one navigator serves. */
        @JvmField val properties: Array<KProperty<*>> =
            arrayOf(MarketCategoryActivity::binding, MarketCategoryActivity::isTabFilterVisible)

        /** The view model's factory; the repository and tracking item come from the screen. */
        @JvmStatic fun createPresenter(activity: MarketCategoryActivity): MultiViewModelFactory = with(activity) {
        // A fresh RemoteDataSource is made for each factory build, while the repository below is
        // the activity's shared one.
        val productRepository = ProductRepository(application, RemoteDataSource(), 1, false)
        // Missing intent extras give null, so every value read from the intent reaches the factory
        // as nullable.
        MultiViewModelFactory(
            categoryId,
            categoryCode,
            intent.getStringExtra("key_sort_filter"),
            intent.getStringExtra("key_brand_filter"),
            intent.getStringExtra("key_variant_options_ids"),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload is used, which checks the class of the
                // parcelable.
                intent.getParcelableExtra(
                    "key_algolia_tracking_item",
                    TrackingItemDataClass::class.java
                )
            } else {
                // Older devices fall back to the untyped call, which is deprecated from API 33.
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<TrackingItemDataClass>("key_algolia_tracking_item")
            },
            intent.getStringExtra("key_highlight_specific_group_buy_ids"),
            repository,
            CategoryUseCase(12),
            ProductUseCase(3),
            ProductUseCase(6),
            ProductUseCase(7),
            productRepository,
            GroupBuyUseCase(0),
            GroupBuyUseCase(1),
            application
        )
        }
    }
}
