/*
 * Hosts the notification list screen: a toolbar, a permission prompt and a ViewPager2 of category
 * pages tied to a TabLayout. onViewCreated wires the toolbar, the pager adapter and the tab
 * mediator. It then observes four view model streams through NotificationListCallback with kinds 0
 * to 3, and the notification event stream through NotificationEventHandler, all bound to the view
 * lifecycle. onResume logs the screen and may report the system notification permission. It then
 * pushes the selected tab to the view model, refreshes seen and load state, and publishes the
 * screen path. The view model is activity-scoped, so it outlives this fragment's view.
 */
package app.notification.category

import analytics.AmplitudeTracker
import analytics.FirebaseTracker
import analytics2.AnalyticsTracker
import android.app.NotificationManager
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.TabNewNotificationFragmentBinding
import app.event.EventFlows
import app.fetch.BaseActivity
import app.fetch.LayoutFragment
import app.groupbuy.ui.TabSelectionListener
import app.history.BrowsingHistoryPagerAdapter
import app.history.ScreenPathProvider
import app.notification.NotificationViewModel
import app.cart.events.FilePath
import app.search.ui.MenuState
import app.search.ui.NavigationIcon
import app.search.ui.NavigationState
import qa.discuss.ObserverDelegate
import app.tabs.TabConfigurations
import app.viewbinding.bindViewBindingFragment
import com.google.android.material.tabs.TabLayoutMediator
import tw.com.norsatix.norsatix.R

class NotificationListFragment :
    LayoutFragment() {

    override val layoutId: Int? = R.layout.tab_new_notification_fragment
    val binding: TabNewNotificationFragmentBinding by bindViewBindingFragment(
        TabNewNotificationFragmentBinding::bind
    )

    /**
     * When true, the next onResume logs the permission status and clears the flag.
     */
    @JvmField var shouldCheckPermission = false
    val viewModel: NotificationViewModel by activityViewModels(
        factoryProducer = NotificationDependencyProvider(this, 1) as () -> ViewModelProvider.Factory
    )
    /**
     * Created on first access, not at construction.
     */
    val notificationManager by lazy(
        NotificationDependencyProvider(this, 2) as () -> NotificationManagerCompat
    )
    private val onTabSelectedListener = TabSelectionListener(1, this)
    private val onNavigationClickListener = NotificationDependencyProvider(
        this, 3
    )
    /**
     * Public because NotificationListCallback unregisters and re-registers it on the pager each
     * time a prompt state arrives.
     */
    val onPageChangeCallback = NotificationPageScrollListener(this)
    /**
     * Registered once in onViewCreated, independently of onPageChangeCallback.
     */
    private val onPageSelectedCallback = NotificationPageSelectListener(this)

    override fun onResume() {
        super.onResume()

        // 紀錄通知列表頁面瀏覽
        AnalyticsTracker.logScreenViewed("TabNotificationList", null)

        // 需要檢查時，發送系統通知權限狀態事件
        if (shouldCheckPermission) {
            // Cleared before logging, so each time the flag is set, one status event is logged.
            shouldCheckPermission = false
            val result = requireContext().getSystemService(
                "notification"
            ) as NotificationManager
            val value =
                if (result.areNotificationsEnabled()) "Authorized" else "Denied"
            FirebaseTracker.logEvent(
                FirebaseTracker.sanitizeEventName("Check System Notification Status"),
                FirebaseTracker.authorizationProperties(value)
            )
            AnalyticsTracker.amplitudeTarget.trackPageEvent(
                "\$Notification/", "Check System Notification Status", AmplitudeTracker.notificationSettings(value)
            )
        }

        // 將目前選取的 Tab index 傳給 ViewModel
        binding.tabLayout.selectedTabPosition.let {
            // selectedTabPosition is -1 when no tab is selected, and that value is passed on
            // unchanged.
            viewModel.selectTab(
                it
            )
        }

        // Both run on every resume, after the selected tab has been handed to the view model.
        viewModel.updateSeenCase()
        viewModel.loadState()

        // 更新此 Fragment 對應的螢幕路徑
        updateScreenPath()
    }


    override fun onViewCreated(view: View) {

        // 設定 Toolbar 與 Navigation 導航行為
        binding.toolbar.apply {
            setCoroutineScope(lifecycleOwner)

            // 設定與此頁面對應的 menuState
            setMenuState(MenuState(R.menu.menu_notification, null, null, 6))

            // 設定 NavigationState（Drawer 圖示）
            val baseActivity =
                requireActivity() as BaseActivity
            setNavigationState(
                NavigationState(baseActivity, NavigationIcon.DRAWER, onNavigationClickListener)
            )
        }

        // 設定授權提示區塊的關閉按鈕點擊事件
        binding.promptView.setCloseClickListener(
            NotificationDependencyProvider(
                this, 0
            )
        )

        // 初始化 ViewPager2，設定其 Adapter 為 BrowsingHistoryPagerAdapter
        binding.viewPager.apply {
            // The adapter must be set before the mediator attaches below, since
            // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
            adapter = BrowsingHistoryPagerAdapter(
                childFragmentManager, viewLifecycleOwner.lifecycle, 1
            )

            // 註冊 ViewPager 切換頁面的 callback
            registerOnPageChangeCallback(onPageSelectedCallback)
        }

        // 設定 TabLayout 與對應的 ViewPager2 關聯
        // 並為每個 Tab 設定標題文字
        with(binding) {
            // 註冊 onTabSelectedListener 處理點選事件
            tabLayout.addOnTabSelectedListener(
                onTabSelectedListener
            )

            // 從字串資源取得通知分類標題
            val stringArray =
                resources.getStringArray(R.array.new_tab_notification_title)
            val tabs = tabLayout
            val pager = viewPager
            // With autoRefresh true, tabs are rebuilt when the adapter's data changes. Titles come
            // from stringArray via TabConfigurations, and the badge callback needs each tab's
            // custom view to be a NotificationBadgeView.
            val mediator = TabLayoutMediator(
                tabs, pager, true, TabConfigurations(
                    7, this@NotificationListFragment, stringArray
                )
            )
            mediator.attach()
        }

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again on each view creation. The number passed to NotificationListCallback picks its
        // branch, and kind 3 falls into its auth banner branch.
        viewModel.unseenCount.observe(
            viewLifecycleOwner, ObserverDelegate(NotificationListCallback(this, 0), 16)
        )
        viewModel.selectTabEvent.observe(
            viewLifecycleOwner, ObserverDelegate(NotificationListCallback(this, 2), 16)
        )
        viewModel.promptState.observe(
            viewLifecycleOwner, ObserverDelegate(NotificationListCallback(this, 1), 16)
        )
        viewModel.authBannerClickEvent.observe(
            viewLifecycleOwner, ObserverDelegate(NotificationListCallback(this, 3), 16)
        )
        viewModel.notificationEvent.observe(
            viewLifecycleOwner, ObserverDelegate(NotificationEventHandler(), 16)
        )
    }

    /**
     * Called from onResume, so the toolbar path and the posted FilePath event follow the page
     * shown when the screen resumes.
     */
    fun updateScreenPath() {
        val currentItem = binding.viewPager.currentItem
        // The page index selects a ListingType entry, so page order must match enum
        // order. An index past the entries throws. For example, page 0 gives "/notification/" plus
        // the first entry's path.
        val path = "/notification/" + ListingType.entries[currentItem].pathSegment
        binding.toolbar.setScreenPath(ScreenPathProvider(1, path))
        EventFlows.post(FilePath(path))
    }
}
