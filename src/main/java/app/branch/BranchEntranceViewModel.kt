package app.branch

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import app.account.ScopedViewModelFactory
import app.blog.click.HomeAnalyticsTracker
import app.blog.click.HomeSection
import app.event.EventFlows
import app.fetch.BaseViewModel
import app.fetch.ErrorResult
import app.fetch.LoadingState
import app.groupbuy.CoroutineAction
import app.mall.route.ProductRouteSource
import app.user.UserSession
import analytics2.TrackingEvent
import app.queue.OneShotValue
import listupdate.ListUpdate
import tw.com.norsatix.norsatix.data.pagination.PaginationV3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.util.Event

/**
 * View model of one shopping-mall branch page (BranchEntranceFragment): the branch's sections and
 * the loading, refreshing and error states of the page.
 */
class BranchEntranceViewModel(
    @JvmField val branchId: String,
    @JvmField val branchPageUseCase: ProductRouteSource,
    @JvmField val branchInfoUseCase: ProductRouteSource,
    @JvmField val eventLogger: HomeAnalyticsTracker,
    @JvmField val eventFlows: EventFlows,
    @JvmField val userSession: UserSession,
) : BaseViewModel() {

    val loadingState by lazy { i0_2<Boolean>() }

    val refreshState by lazy { i0_2<Boolean>() }

    val errorState by lazy { i0_2<Boolean>() }

    val sectionList by lazy { i0_2<List<HomeSection>>() }

    val flashSaleList by lazy { i0_2<Any>() }

    val groupBuyList by lazy { i0_2<Any>() }

    val bannerList by lazy { i0_2<Any>() }

    /** Load state of the branch page as a whole. */
    val branchState by lazy { i0_2<Any>() }

    init {
        // The screen shows the page's load state through its loading and error flags.
        branchState.observeForever { state ->
            loadingState.k(state is LoadingState)
            errorState.k(state is ErrorResult)
        }
    }

    /** The url of the event banner clicked last; it is stored before the login check. */
    var eventUrl: String = ""

    /** An event banner url to open, posted when the user is logged in. */
    val openWebEvent by lazy { i0_2<Event<String>>() }

    /** A login to ask for before an event banner opens, tagged with its entrance. */
    val loginEvent by lazy { i0_2<Event<LoginEntranceAction>>() }

    /** The baby birthday entry to open, posted for a logged-in user with no babies. */
    val sortState by lazy { i0_2<OneShotValue<Unit>>() }

    /** A login to ask for, tagged with the event it comes from (keys of the fragment's launchers). */
    val triggerState by lazy { i0_2<OneShotValue<TrackingEvent>>() }

    /** The filter data to open, posted when the filter is clicked. */
    val filterState by lazy { i0_2<OneShotValue<Any?>>() }

    @JvmField var filterData: Any? = null

    /** Category pages shown so far; the see-more row pages through [sectionMap] with it. */
    @JvmField var pagination: PaginationV3? = null

    /** Category rows of each page, by page number. */
    @JvmField val sectionMap = LinkedHashMap<Int, List<HomeSection>>()

    /** Rows of the page, in adapter order. */
    @JvmField val items = ArrayList<HomeSection>()

    /** Set once the hot group-buy url has been written to the preferences by a load. */
    @JvmField var isHotGroupBuyUrlSaved = false

    /** The loaded page's (path, title), for its screen-view report. */
    val pageInfo by lazy { i0_2<Pair<String, String>>() }

    private val listUpdateState by lazy { i0_2<ListUpdate>() }

    /** Row updates, inserts and removals of [items], for the adapter. */
    fun listUpdates() = listUpdateState

    /** Reloads the branch page from its first request. */
    fun refresh() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = CoroutineAction(this, null, 14) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** Factory of the view model for the branch at [branchId]. */
        @JvmStatic
        fun factory(branchId: String): ViewModelProvider.Factory =
            ScopedViewModelFactory(branchId, ProductRouteSource(0), ProductRouteSource(1), HomeAnalyticsTracker())

        /** Drops the sections shown so far, before the page loads again. */
        @JvmStatic
        fun resetContent(viewModel: BranchEntranceViewModel) {
            viewModel.items.clear()
            viewModel.sectionMap.clear()
            viewModel.sectionList.k(emptyList())
        }

        /** Ends the page's loading state once both of its requests have answered. */
        @JvmStatic
        fun finishLoading(viewModel: BranchEntranceViewModel) {
            viewModel.loadingState.k(false)
        }
    }
}
