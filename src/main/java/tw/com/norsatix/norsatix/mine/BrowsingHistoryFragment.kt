/*
 * Shows the browsing-history list in a two-column grid, with paging driven by the view model. The
 * view model is built with two use cases and loads the first page as the view is created. It
 * exposes page state, the item list and the load-more state. The fragment observes these to toggle
 * the loading and empty views, diff new lists into the adapter and update the load-more footer.
 * The adapter's load-more callback asks the view model for the next page.
 */
package tw.com.norsatix.norsatix.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.databinding.BrowsingHistoryFragmentBinding
import tw.com.norsatix.norsatix.event.ReloadEvent
import tw.com.norsatix.norsatix.extension.dp2px
import tw.com.norsatix.norsatix.extension.fragmentViewBinding
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.mine.usecase.GetBrowsingHistoryWithPagingCase
import tw.com.norsatix.norsatix.mine.usecase.GetRealTimeInfoCase
import tw.com.norsatix.norsatix.mine.viewmodel.BrowsingHistoryViewModel
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.view.recyclerview.OnLoadMoreListener
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2

/**
 * 瀏覽紀錄
 */
class BrowsingHistoryFragment : NewBaseFragment() {

    // 屬性
    private val binding by fragmentViewBinding(BrowsingHistoryFragmentBinding::bind)
    /**
     * The factory receives new use case instances; viewModels keeps one view model per fragment,
     * so this factory runs only when none exists yet.
     */
    private val viewModel: BrowsingHistoryViewModel by viewModels { BrowsingHistoryViewModel.ViewModelFactory(GetBrowsingHistoryWithPagingCase(), GetRealTimeInfoCase()) }

    // Adapter
    private lateinit var adapter: BrowsingHistoryAdapter

    /**
     * 視圖創建完成
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 第一次載入資料
        viewModel.loadData()

        binding.recyclerView.apply {
            // 設置Adapter
            adapter = BrowsingHistoryAdapter(requireContext()).apply {
                setOnLoadMoreListener(binding.recyclerView, onLoadMoreListener = object :
                    OnLoadMoreListener {
                    override fun onLoadMore() {
                        viewModel.loadMore()
                    }
                })

                // Inside recyclerView.apply, the bare adapter assignment above targets
                // RecyclerView's own property, so the fragment's lateinit field has to be set
                // explicitly here.
                this@BrowsingHistoryFragment.adapter = this
            }

            // 設置 LayoutManager
            layoutManager = GridLayoutManager(context, 2)

            // 新增間距
            addItemDecoration(GapItemDecorationV2(this, 6.dp2px, 6.dp2px, R.color.white))
        }

        // 按鈕點擊事件
        binding.cartButton.setOnClickListener {
            // 發送 ReloadEvent
            ChannelBus.post(ReloadEvent())
        }

        // 註冊 View Model
        observeViewModel()
    }

    /**
     * 註冊 View Model
     */
    private fun observeViewModel() {
        // This must run after the adapter field is set, because the observers below use it;
        // LiveData delivers its latest value on observe, so results that loadData posted earlier
        // still arrive.
        viewModel.apply {
            // 頁面狀態
            pageState.observe(viewLifecycleOwner) {
                // Any state other than Loading, Content and Empty leaves both the loading view and
                // the empty group as they are.
                if (it == ViewState.Loading) {
                    binding.loadingView.show()
                    binding.emptyGroup.hide()
                } else if (it == ViewState.Content) {
                    binding.loadingView.hide()
                    binding.emptyGroup.hide()
                } else if (it == ViewState.Empty) {
                    binding.loadingView.hide()
                    binding.emptyGroup.show()
                }
            }

            // 資料列表
            dataList.observe(viewLifecycleOwner) {
                // 設置新資料
                adapter.setNewDiffData(BrowsingHistoryDiffCallback(it), true)
            }

            // Recycler View 載入更多狀態
            recyclerViewLoadMoreState.observe(viewLifecycleOwner) {
                // 修改狀態
                adapter.setLoadMoreState(it)
            }
        }
    }

    /**
     * 提供 Layout Id
     */
    override fun provideLayoutId(): Int? {
        return R.layout.browsing_history_fragment
    }

    /**
     * 製作 Diff Callback
     */
    private inner class BrowsingHistoryDiffCallback(list: List<BrowsingHistoryItemEntity>) : BaseQuickDiffCallback<BrowsingHistoryItemEntity>(list) {

        /**
         * The old list is the adapter's current data at construction time, before the new list is
         * applied.
         */
        init {
            // 設置舊資料
            setOldList(adapter.data)
        }

        override fun areItemsTheSame(
            oldItem: BrowsingHistoryItemEntity,
            newItem: BrowsingHistoryItemEntity
        ): Boolean {
            // Items match only when their type and subclass agree and their ids are equal: two
            // ProductItems with product id 5 match, while a ProductItem and a GroupBuyItem never
            // do.
            return if (oldItem.type == newItem.type) {
                // 判斷是否是同一項目
                when {
                    oldItem is BrowsingHistoryItemEntity.GroupBuyItem && newItem is BrowsingHistoryItemEntity.GroupBuyItem -> oldItem.groupBuyInfo.id == newItem.groupBuyInfo.id
                    oldItem is BrowsingHistoryItemEntity.ProductItem && newItem is BrowsingHistoryItemEntity.ProductItem -> oldItem.product.id == newItem.product.id
                    else -> false
                }
            } else false
        }

        /**
         * Matched items are never reported as changed, so the diff does not rebind a card whose id
         * is unchanged, even if its other fields differ.
         */
        override fun areContentsTheSame(
            oldItem: BrowsingHistoryItemEntity,
            newItem: BrowsingHistoryItemEntity
        ): Boolean {
            // 內容一律視為相同
            return true
        }
    }
}
