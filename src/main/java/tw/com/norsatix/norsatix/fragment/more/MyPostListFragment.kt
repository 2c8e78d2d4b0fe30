package tw.com.norsatix.norsatix.fragment.more

import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.ListView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.greenrobot.event.EventBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.GenericSwipeRefreshLayout
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.data.post.Post
import tw.com.norsatix.norsatix.data.post.PostList
import tw.com.norsatix.norsatix.data.post.question.QuestionPost
import tw.com.norsatix.norsatix.databinding.FragmentMyDiscussionsBinding
import tw.com.norsatix.norsatix.enumeration.QuestionType
import tw.com.norsatix.norsatix.event.CancelWannaKnowEvent
import tw.com.norsatix.norsatix.event.DataChangedEvent
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.inflate
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.fragment.more.usecase.CorrespondingPostsUseCase
import tw.com.norsatix.norsatix.fragment.more.usecase.CorrespondingPostsUseCaseAlt
import tw.com.norsatix.norsatix.adapter.PostListAdapter
import tw.com.norsatix.norsatix.util.ConnectionUtils
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.ToastUtil

class MyPostListFragment : NewBaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read lazily from the arguments set by newInstance. requireArguments throws if the fragment
     * was created without them.
     */
    private val _userId by lazy { requireArguments().getInt("key.bundle.extras.user.id") }
    private val _positionInViewPager by lazy {
        requireArguments().getInt(
            "key.bundle.extras.position.in.view.pager"
        )
    }
    private val binding: FragmentMyDiscussionsBinding by viewBinding(FragmentMyDiscussionsBinding::bind)
    private lateinit var genericSwipeRefreshLayout: GenericSwipeRefreshLayout
    private lateinit var listView: ListView
    private var footerView: View? = null
    private lateinit var noCorrespondingPostsIndicator: LinearLayout
    private var adapter: PostListAdapter? = null

    private var loading = false
    private var empty = false

    /*
     * This function is designed to check wether a footer view is added to the list view, or not
     */
    private fun hasFooterView(): Boolean {
        return listView.footerViewsCount > 0
    }

    /*
     * This function is designed to setup the list view, like setting an
     * adapter object, and a scroll listener to be triggered whenever the
     * user scrolls to the end of the list.
     */
    private fun setupListView() {
        // Make the SwipeRefreshLayout visible.
        genericSwipeRefreshLayout.setVisibility(View.VISIBLE)

        // If the listview doesn't have any loading view as a footer, add it to the listview.
        if (!hasFooterView()) {
            // Guarded so the footer is never added twice.
            listView.addFooterView(footerView)
        }

        // Create an empty adapter object.
        adapter = PostListAdapter(activity, ArrayList())

        // Assign the above adapter to the actual list view.
        listView.setAdapter(adapter)

        // The actions which are to be done whenever the user scrolls to the end of the
        // listview are defined inside the below ScrollListener object.
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // When the user scrolls to the end of the list view, start loading more data.
                if ((firstVisibleItem + visibleItemCount == totalItemCount) && !empty) {
                    if (!loading) {
                        startLoading()
                    }
                }
            }
        })

        // Make sure the SwipeRefreshLayout is not showing its loading indicator.
        genericSwipeRefreshLayout.setRefreshing(false)
    }

    private fun isEmptyList(list: PostList<*>): Boolean {
        // Side effect: this sets the flag that stops paging, and only refresh resets it.
        empty = list.items.size == 0
        return empty
    }

    /*
     * This function is designed to download the posts from the server
     * and show them in the listview.
     */
    private fun fetchPosts() {
        // Make sure the device is connected to the internet to start loading more posts.
        if (!ConnectionUtils.isConnected(activity)) {
            stopRefreshing()
            return
        }

        // Sets the paging cursor. With posts shown and no refresh running, it is the creation
        // timestamp of the last post, so the next page starts after it. Otherwise it is the current
        // time in seconds:
        // 12_345_678 ms becomes 12_345. If reading the last post fails, the error is logged and 0
        // is sent.
        val time: Long = if (adapter!!.count != 0 && !genericSwipeRefreshLayout.isRefreshing()) {
            try {
                val post = adapter!!.getItem(adapter!!.count - 1) as Post
                post.getCreatedDateTimestamp()
            } catch (e: Exception) {
                Logger.logError(e, null)
                0L
            }
        } else {
            System.currentTimeMillis() / 1000
        }

        // Position 0 pages through CorrespondingPostsUseCase and any other position through the
        // Alt variant. Both ask for 20 items after the cursor.
        if (_positionInViewPager == 0) {
            viewLifecycleScope.launch {
                val correspondingPostsResult = withContext(Dispatchers.IO) {
                    val correspondingPostsRequest =
                        CorrespondingPostsUseCase.CorrespondingPostsRequest(
                            currentLast = time, limit = 20
                        )
                    CorrespondingPostsUseCase(
                    ).executeForResult(correspondingPostsRequest)
                }

                // hideLoading clears the loading flag so scrolling can retry. When isNetworkError
                // returns true, the generic toast is skipped.
                correspondingPostsResult.fold(
                    fnL = { error: Throwable ->
                        hideLoading()

                        if (ConnectionUtils.instance.isNetworkError(
                                error,
                                R.string.cant_load_posts
                            )
                        ) return@fold

                        val genericErrorMessage = StringBuilder().run {
                            append(getString(R.string.cant_load_posts))
                            append(getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix))
                            toString()
                        }

                        ToastUtil.show(activity, genericErrorMessage)
                    },
                    fnR = { discussionItems: PostList<Post> ->
                        try {
                            // Only POST items are kept, and this happens before showPosts. A page
                            // holding only other types therefore counts as empty and ends paging.
                            discussionItems.items.removeAll { post ->
                                post.getForumItemTypeId() != QuestionType.POST.id
                            }
                            setQuestionPositions(discussionItems, _positionInViewPager)
                            // A pull-to-refresh replaces the list instead of appending to it.
                            // Clearing with notifications off avoids redrawing an empty list
                            // before showPosts adds the new page.
                            if (genericSwipeRefreshLayout!!.isRefreshing()) {
                                adapter!!.setNotifyOnChange(false)
                                adapter!!.clear()
                                adapter!!.setNotifyOnChange(true)
                            }

                            showPosts(discussionItems)
                            showEmptyIndicator()
                        } catch (e: Exception) {
                            Logger.logException(e)
                        }
                    })
            }
        } else {
            viewLifecycleScope.launch {
                val correspondingPostsResult = withContext(Dispatchers.IO) {
                    val correspondingPostsRequest =
                        CorrespondingPostsUseCaseAlt.CorrespondingPostsRequestAlt(
                            currentLast = time, limit = 20
                        )
                    CorrespondingPostsUseCaseAlt(
                    ).executeForResult(correspondingPostsRequest)
                }

                correspondingPostsResult.fold(
                    fnL = { error: Throwable ->
                        hideLoading()

                        if (ConnectionUtils.instance.isNetworkError(
                                error,
                                R.string.cant_load_posts
                            )
                        ) return@fold

                        val genericErrorMessage = StringBuilder().run {
                            append(getString(R.string.cant_load_posts))
                            append(getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix))
                            toString()
                        }

                        ToastUtil.show(activity, genericErrorMessage)
                    },
                    fnR = { discussionItems: PostList<Post> ->
                        try {
                            discussionItems.items.removeAll { post ->
                                post.getForumItemTypeId() != QuestionType.POST.id
                            }
                            setQuestionPositions(discussionItems, _positionInViewPager)
                            if (genericSwipeRefreshLayout.isRefreshing()) {
                                adapter!!.setNotifyOnChange(false)
                                adapter!!.clear()
                                adapter!!.setNotifyOnChange(true)
                            }

                            showPosts(discussionItems)
                            showEmptyIndicator()
                        } catch (e: Exception) {
                            Logger.logException(e)
                        }
                    })
            }
        }
    }

    private fun startLoading() {
        loading = true
        fetchPosts()
    }

    private fun stopRefreshing() {
        genericSwipeRefreshLayout.setRefreshing(false)
        loading = false
    }

    private fun refresh() {
        // Make the SwipeRefreshLayout appear to be loading (show its loading/refreshing indicator).
        genericSwipeRefreshLayout.setRefreshing(true)

        // If the listview doesn't have any loading view as a footer, add it to the listview.
        if (!hasFooterView()) {
            listView.addFooterView(footerView)
        }

        // Reset the empty flag to false; Because the new post list might not be empty.
        empty = false

        startLoading()
    }

    private fun setQuestionPositions(list: PostList<Post>?, position: Int) {
        // Nothing to mark on a null or empty page.
        if (list == null || list.items == null || list.items.size <= 0) {
            return
        }

        for (post in list.items) {
            // Only posts of the POST type carry a question whose position is updated.
            if (post.getForumItemTypeId() == QuestionType.POST.id) {
                val question: QuestionPost = post.getQa()
                question.setPositionInMyDiscussions(position)
            }
        }
    }

    private fun setupRefreshListeners() {
        // Tell the SwipeRefreshLayout to use this class as its OnRefreshListener.
        genericSwipeRefreshLayout.setOnRefreshListener(this)

        // Define a refresher color for the SwipeRefreshLayout.
        genericSwipeRefreshLayout.setColorSchemeResources(R.color.pink_FE868F)

        genericSwipeRefreshLayout.setOnChildScrollUpListener(object :
            GenericSwipeRefreshLayout.ChildScrollUpListener {
            override fun canScrollUp(): Boolean {
                // True while the first row is not fully at the top. The
                // refresh layout consults this before starting a pull.
                return listView.firstVisiblePosition > 0 || (listView.getChildAt(0) != null && listView.getChildAt(
                    0
                ).top < 0)
            }
        })
    }

    private fun showEmptyIndicator() {
        // This only shows the indicator; showPosts hides it when a non-empty page arrives.
        if (adapter!!.count == 0) {
            noCorrespondingPostsIndicator.visibility = View.VISIBLE
        }
    }

    private fun showPosts(list: PostList<Post>) {
        if (list.items.size > 0) {
            // Hide the no results indicator in case it's visible.
            noCorrespondingPostsIndicator.visibility = View.GONE
            adapter!!.addPosts(list.items)
        }
        // hideLoading re-adds the footer, so it must run before the removal below. Otherwise the
        // footer would come back after the last page.
        hideLoading()

        // If the list is empty, it means that this is the last page of results.
        // We don't want to load more items onto the list.
        if (isEmptyList(list)) {
            listView.removeFooterView(footerView)
        }
    }

    private fun hideLoading() {
        // If the listview doesn't have any loading view as a footer, add it to the listview.
        if (!hasFooterView()) {
            // The footer may have been removed at the last page. Re-adding it keeps the loading
            // row for the next attempt.
            listView.addFooterView(footerView)
        }
        stopRefreshing()
    }

    override fun onRefresh() {
        refresh()
    }

    fun onEvent(event: DataChangedEvent?) {
        // Redraws rows after data changed elsewhere. The adapter is created in onViewCreated,
        // before any load.
        adapter!!.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun provideLayoutId(): Int? {
        return R.layout.fragment_my_discussions
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        genericSwipeRefreshLayout =
            binding.listLayout.genericSwipeRefreshLayoutForForumItemList
        listView = binding.listLayout.forumItemListView
        listView.dividerHeight = 8.dp
        // Inflated against the ListView for its layout params but not attached; addFooterView
        // attaches it.
        footerView = requireContext().inflate(R.layout.layout_footer_loading_more, listView, false)
        noCorrespondingPostsIndicator = binding.noCorrespondingPostsIndicatorOfMyDiscussions

        setupRefreshListeners()

        // Stays hidden until a load ends with no posts in the adapter.
        noCorrespondingPostsIndicator.visibility = View.GONE

        // Set up the ListView and its adapter
        setupListView()

        // The first load goes through refresh, so the spinner shows and the empty flag starts
        // false.
        refresh()
    }

    fun onEvent(cancelWannaKnowEvent: CancelWannaKnowEvent) {
        // Only the tab at position 1 drops the post, and only the first match, found with Post
        // equality.
        if (_positionInViewPager == 1) {
            var i = 0
            val count = adapter!!.count
            while (i < count) {
                // Returns right after the removal, because the adapter then has fewer items than
                // count.
                if (adapter!!.getItem(i) as Post? == cancelWannaKnowEvent.post) {
                    adapter!!.remove(adapter!!.getItem(i))
                    showEmptyIndicator()
                    return
                }
                i++
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * These keys must match the ones read by the lazy properties above.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(userId: Int, positionInViewPager: Int): MyPostListFragment {
            val myDiscussionsFragment = MyPostListFragment()
            val args = android.os.Bundle()
            args.putInt("key.bundle.extras.user.id", userId)
            args.putInt("key.bundle.extras.position.in.view.pager", positionInViewPager)
            myDiscussionsFragment.arguments = args
            return myDiscussionsFragment
        }
    }
}
