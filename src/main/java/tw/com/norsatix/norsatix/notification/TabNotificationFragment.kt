/*
 * Shows a paged, pull-to-refresh list of notifications whose data and state come from
 * TabNotificationViewModel. On view creation it asks the view model to publish notifications,
 * attaches the view model's lifecycle handler to the view lifecycle, and wires refresh, retry and
 * load-more to view model calls. It then observes the view model's LiveData streams. Page state
 * toggles the loading, error and refresh indicators, list diffs and load-more state go to the
 * adapter, and one-shot events show errors, open login or open a URL. Row read and click callbacks
 * from the adapter flow back to the view model.
 */
package tw.com.norsatix.norsatix.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.lazy
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.analytics.ServerSideTrackingHandler
import tw.com.norsatix.norsatix.analytics.TrackingHandler
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.usecase.tracking.SendServerSideTrackingEntranceCase
import tw.com.norsatix.norsatix.core.usecase.tracking.SendServerSideTrackingIdentityCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.notification.Notification
import tw.com.norsatix.norsatix.extension.dpToPx
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.notification.usecase.GetNotificationListCase
import tw.com.norsatix.norsatix.notification.usecase.SendNotificationReadCase
import tw.com.norsatix.norsatix.notification.usecase.SendNotificationSeenCase
import tw.com.norsatix.norsatix.notification.viewmodel.TabNotificationViewModel
import tw.com.norsatix.norsatix.util.ErrorHandler
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.ErrorRetryView
import tw.com.norsatix.norsatix.view.LoadingView
import tw.com.norsatix.norsatix.view.recyclerview.OnLoadMoreListener
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2

class TabNotificationFragment : NewBaseFragment() {

    /**
     * The factory runs only when viewModel is first accessed, so the use cases and tracking
     * handler are built once for the fragment-scoped view model, which outlives view recreation.
     */
    private val viewModel: TabNotificationViewModel by viewModels {
        TabNotificationViewModel.ViewModelFactory(
            SendNotificationSeenCase(),
            GetNotificationListCase(),
            SendNotificationReadCase(),
            TrackingHandler(
                ServerSideTrackingHandler(
                    SendServerSideTrackingEntranceCase(),
                    SendServerSideTrackingIdentityCase(),
                    NorsaTixUser
                )
            )
        )
    }

    /**
     * Held by the fragment, not the view, so each recreated RecyclerView is handed this same pool
     * in onViewCreated.
     */
    private val recyclerViewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    override fun provideLayoutId(): Int? {
        return R.layout.tab_notification_fragment
    }

    /**
     * These lambdas capture only viewModel, not any view, so they stay valid across onDestroyView
     * and view recreation.
     */
    private val notificationReadListener: (Notification) -> Unit = { notification ->
        viewModel.reportNotification(notification)
    }

    private val notificationClickListener: (Notification) -> Unit = { notification ->
        viewModel.onNotificationClick(notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("TabNotificationFragment onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.log("TabNotificationFragment onDestroyView")
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logScreen("TabNotificationList")
    }

    override fun onStop() {
        super.onStop()
        Logger.log("TabNotificationFragment onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before observeViewModel attaches observers; a LiveData value posted now is still
        // delivered when observe is called later.
        viewModel.publishNotifications()
        // viewLifecycleOwner is new for each created view, so the handler is registered against
        // the current view's lifecycle every time the view is rebuilt.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.lifeCycleHandler)

        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).apply {
            setColorSchemeResources(R.color.accent)
            // The spinner started by the pull is stopped only by the Content or Error branches of
            // the pageViewState observer below.
            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    viewModel.refresh()
                }
            })
        }

        requireView().findViewById<ErrorRetryView>(ViewIds.errorRetryView).apply {
            setOnRetryClickListener {
                viewModel.retry()
            }
        }

        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            setRecycledViewPool(recyclerViewPool)
            layoutManager = LinearLayoutManager(context)
            adapter = TabNotificationAdapter(
                this,
                notificationReadListener,
                notificationClickListener
            ).also {
                // Load-more requests go straight to loadNextPage; the adapter's load-more display
                // is driven separately by the loadMoreState observer.
                it.setOnLoadMoreListener(this, onLoadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        viewModel.loadNextPage()
                    }
                })
            }
            // Adds a 1dp gap, converted to pixels, through the decoration.
            addItemDecoration(GapItemDecorationV2(this, 0, 1.dpToPx()))
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers bound to viewLifecycleOwner only receive values while the view is at least
        // started and are dropped with the view, so requireView inside them finds the current
        // view.
        viewModel.pageViewState.observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState) {
                // Loading leaves the swipe spinner alone, so a refresh that passes through Loading
                // keeps spinning until Content or Error arrives.
                ViewState.Loading -> {
                    requireView().findViewById<LoadingView>(ViewIds.loadingView).show()
                    requireView().findViewById<ErrorRetryView>(ViewIds.errorRetryView).hide()
                }
                ViewState.Content -> {
                    requireView().findViewById<LoadingView>(ViewIds.loadingView).hide()
                    requireView().findViewById<ErrorRetryView>(ViewIds.errorRetryView).hide()
                    requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setRefreshing(false)
                }
                is ViewState.Error -> {
                    requireView().findViewById<LoadingView>(ViewIds.loadingView).hide()
                    requireView().findViewById<ErrorRetryView>(ViewIds.errorRetryView).show()
                    requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setRefreshing(false)
                }
                else -> {
                    // 不處理
                }
            }
        })

        // Each event is read through getContentIfNotHandled, and nothing is shown when that yields
        // null.
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { error ->
                ErrorHandler.showError(requireContext(), error)
            }
        })

        // The emitted value is passed unchanged to submitData; the cast relies on the adapter
        // installed in onViewCreated.
        viewModel.notificationList.observe(viewLifecycleOwner, Observer { diffResult ->
            (requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
                .adapter as TabNotificationAdapter).submitData(diffResult)
        })

        viewModel.loadMoreState.observe(viewLifecycleOwner, Observer { state ->
            (requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
                .adapter as TabNotificationAdapter).setLoadMoreState(state)
        })

        viewModel.needLoginEvent.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                // The login entrance action marks this login as started by clicking a notification
                // on this page.
                Navigator.openLogin(
                    requireContext(),
                    LoginEntranceAction.DO_LOGIN_BY_CLICK_NOTIFICATION_ON_NOTIFICATION_PAGE
                )
            }
        })

        viewModel.openNotificationByUrlEvent.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                // Opens the URL carried by the event using the hosting activity, with the third
                // argument fixed to true.
                Navigator.openUrl(requireActivity(), it, true)
            }
        })
    }
}
