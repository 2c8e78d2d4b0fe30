/*
 * Shows one group-buy category floor's products in a grid with an optional header, loading further
 * pages when the adapter asks for more. bindFloor has to run before any click or load-more
 * callback, because those callbacks read floor with !!. A load runs the use case on the IO
 * dispatcher inside the scope that bindFloor supplied. It then appends the results to both the
 * floor and the adapter and stores the next page number. A negative nextPage marks the end, and
 * this view is the ErrorDisplay that shows failures as a toast.
 */
package tw.com.norsatix.norsatix.ec.groupbuy.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.errorpage.ErrorDisplay
import tw.com.norsatix.norsatix.ec.catalog.adapter.GroupBuyAdapter
import tw.com.norsatix.norsatix.ec.usecase.groupbuy.GroupBuyCategoryUseCase
import tw.com.norsatix.norsatix.ec.groupbuy.data.GroupBuyCategoryFloor
import tw.com.norsatix.norsatix.errorhandling.ErrorHandler
import tw.com.norsatix.norsatix.ui.ItemSpacingDecoration
import tw.com.norsatix.norsatix.util.ToastUtil

class GroupBuysGridView(context: Context) : RecyclerView(context), ErrorDisplay {
    private var floor: GroupBuyCategoryFloor? = null
    private var adapter: GroupBuyAdapter? = null
    private var categoryId: String? = null
    /**
     * Used only until bindFloor replaces it with the caller's scope.
     */
    private var coroutineScope: CoroutineScope = MainScope()
    private val spanCount = 2

    init {
        setupViews()
    }

    private fun setupViews() {
        addItemDecoration(ItemSpacingDecoration(10))

        adapter = GroupBuyAdapter()
        adapter!!.setOnItemClickListener(object : GroupBuyAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val properties = HashMap<String, Any>()
                properties["floor_title"] = floor!!.title
                properties["target"] = floor!!.products[position].id.orEmpty()
                Analytics.getInstance().trackEventWithProperties("click on category item", properties)
            }
        })

        adapter!!.setOnLoadMoreListener(object : GroupBuyAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // Only a positive page number triggers a request, so 0 or -1 leave the footer idle
                // and start no load.
                if (floor!!.nextPage > 0) {
                    adapter!!.setLoading(true)
                    loadMoreCategoryProducts()
                }
            }
        })

        val layoutManager = GridLayoutManager(context, spanCount)
        // Header and footer rows take the whole width of the grid
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Every other position fills one of spanCount columns, so with 2 columns the
                // products sit in pairs.
                return if (adapter!!.isHeader(position) || adapter!!.isFooter(position)) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
        setLayoutManager(layoutManager)
        setAdapter(adapter)

        if (floor != null) {
            layoutManager.spanCount = floor!!.columnCount
            adapter!!.setItems(1, floor!!.products)
        }
    }

    private fun loadMoreCategoryProducts() {
        // The scope is captured when the load starts, so a later bindFloor with a new scope does
        // not move a load that is already running.
        val coroutineScope = coroutineScope
        coroutineScope.launch {
            val either = withContext(Dispatchers.IO) {
                // A load needs a non-null categoryId from bindFloor, even though bindFloor accepts
                // null.
                val request = GroupBuyCategoryUseCase.GroupBuyCategoryRequest(false, categoryId!!, floor!!.nextPage)
                val useCase = GroupBuyCategoryUseCase()
                useCase.executeForResult(request)
            }
            either.fold({
                adapter!!.setLoading(false)
                ErrorHandler.handle(this@GroupBuysGridView, it)
            }, { groupBuyCategory ->
                if (groupBuyCategory.isSuccess) {
                    // Only the first floor of the response is read.
                    val newProductsList = groupBuyCategory.productsFloor[0].products
                    if (newProductsList.size != 0) {
                        // Appending here as well keeps floor.products in step with the adapter, so
                        // the click handler's lookup by position reaches the new items.
                        floor!!.products.addAll(newProductsList)
                        floor!!.nextPage = groupBuyCategory.productsFloor[0].nextPage
                        adapter!!.addItems(newProductsList)
                    } else {
                        adapter!!.setNoMore()
                        // An empty page and an unsuccessful result both end paging: nextPage -1
                        // makes later onLoadMore calls do nothing.
                        floor!!.nextPage = -1
                    }
                } else {
                    adapter!!.setNoMore()
                    floor!!.nextPage = -1
                }
                // Both branches of a returned result clear loading here, and the failure branch
                // clears it before handing off to ErrorHandler.
                adapter!!.setLoading(false)
            })
        }
    }

    fun bindFloor(floor: GroupBuyCategoryFloor, coroutineScope: CoroutineScope, categoryId: String?) {
        this.floor = floor
        this.categoryId = categoryId
        this.coroutineScope = coroutineScope
        adapter!!.setItems(0, floor.products)
        // A floor that arrives already exhausted shows the no-more footer at once, without any
        // request.
        if (floor.nextPage < 0) {
            adapter!!.setNoMore()
        }
    }

    override fun showError(title: String?, message: String?, isError: Boolean, statusCode: Int) {
        ToastUtil.show(NorsaTixApp.getInstance(), message)
    }

    fun setHeader(view: View?) {
        // Throws if view is null, despite the nullable parameter.
        adapter!!.addHeader(view!!)
    }
}
