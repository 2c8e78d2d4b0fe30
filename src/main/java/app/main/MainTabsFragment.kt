/*
 * Hosts the app's bottom tab bar over a ViewPager2 whose swiping is turned off, so pages change
 * only through the tabs. On each resume it decides whether the featured-product badge should fire
 * again and schedules the next time for it in shared preferences. Once the view exists it attaches
 * the tabs, registers three selection listeners and observes seven of homeViewModel's LiveData
 * streams before asking the view model to load badges. Those streams reach the tab views through
 * getTabView, hideTabBadge and setTabBadgeCount, which all need the view binding to be live.
 */
package app.main

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.binding.bindViewBindingFragment
import app.callback.DelegateHolder
import app.callback.DispatchLambda
import app.fetch.LayoutFragment
import app.history.BrowsingHistoryPagerAdapter
import app.notification.NotificationViewModel
import app.profile.BottomTabTask
import app.profile.ProfileBadgeViewModel
import app.queue.OneShotValue
import app.tabs.TabConfigurations
import app.text.TextUtil
import app.util2.ResultLaunchers
import app.util2.ViewUtils
import com.google.android.material.tabs.TabLayoutMediator
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.databinding.ContainerMainBinding
import app.search2.MainTabView

/**
 *
 * 頁籤的主Fragment
 *
 */
class MainTabsFragment : LayoutFragment() {

    // 使用 by viewModels() Kotlin 代理屬性，可以存取與 Fragment 關聯的 ViewModel
    val homeViewModel: ProfileBadgeViewModel by viewModels(
        factoryProducer = FactorySupplier(1) as () -> ViewModelProvider.Factory
    )

    // 使用 by activityViewModels() Kotlin 代理屬性，可以存取與 Activity 關聯的 ViewModel
    val notificationViewModel: NotificationViewModel by activityViewModels(
        factoryProducer = ComponentFactory(this, 0) as () -> ViewModelProvider.Factory
    )

    @JvmField
    var title = ""

    /**
     * LayoutFragment inflates this layout, and binding reads the same layout, so binding is usable
     * only while the fragment's view exists.
     */
    override val layoutId = R.layout.container_main

    val binding by bindViewBindingFragment(this, ContainerMainBinding::bind)

    /**
     * Each pair is a tab title and its selector icon, and an entry's index is the tab position
     * used by getTabView and the badge methods.
     */
    val tabs = arrayOf(
        R.string.tab_shopping to R.drawable.tab_shopping_selector,
        R.string.tab_featured_product to R.drawable.tab_featured_products_selector,
        R.string.tab_wish_list to R.drawable.tab_wish_list_selector,
        R.string.tab_discussion to R.drawable.tab_discussion_selector,
        R.string.tab_notification to R.drawable.tab_notify_selector,
        R.string.tab_member to R.drawable.tab_member_selector
    )

    val wishlistLoginLauncher = ResultLaunchers.register(this, ComponentFactory(this, 1))
    val notificationLoginLauncher = ResultLaunchers.register(this, ComponentFactory(this, 2))

    /**
     * The three listeners are built once as fields, so onViewCreated registers the same instances
     * each time the view is recreated.
     */
    val tabSelectListener = DispatchLambda(24, this)
    val tabScrollListener = TabSelectionListener(this, 0)
    @JvmField
    val tabPageListener = TabSelectionListener(this, 1)

    /**
     * Tab 1 is the featured-product entry in tabs; its custom view is cast to BadgeView here, so
     * this throws if that tab holds a different view.
     */
    override fun onStart() {
        super.onStart()

        (getTabView(1) as BadgeView).resetView()
    }

    override fun onResume() {
        super.onResume()

        with(homeViewModel) {
            // 確保在正確的時間點，「精選商品」 tab 的紅點標籤會再次顯示
            val prefs = sharePreferenceManager
            // A missing key reads as 0, so the first resume after install always passes the check
            // below.
            val alertTime = prefs.getLong2(KEY_FEATURED_PRODUCT_BADGE_SHOW_TIME, NUMBER_0_L)
            val nowInstant = Instant.now()
            val nowTime = nowInstant.toEpochMilli()
            // Example: at 20:30 the hour is 18 or later, so the next show time becomes tomorrow at
            // 18:00:00; at 10:00 it becomes today at 18:00:00. The one-shot event posted below
            // fires the badge once until that time passes again.
            if (nowTime >= alertTime) {
                val time = OffsetDateTime.ofInstant(nowInstant, ZoneId.systemDefault())

                val newTime = time
                    .plusDays(if (time.hour >= 18) NUMBER_1_L else NUMBER_0_L)
                    .withHour(18)
                    .withMinute(0)
                    .withSecond(0)
                // Epoch seconds times 1000 gives milliseconds, the same unit as toEpochMilli
                // above, and drops any fraction of a second.
                val timestamp = newTime.toEpochSecond() * 1000
                prefs.putLong2(KEY_FEATURED_PRODUCT_BADGE_SHOW_TIME, timestamp)

                (badgeEventLiveData.value as MutableLiveData<OneShotValue<Unit>>).value = OneShotValue(Unit)
            }
        }

        with(homeViewModel) {
            // The coroutine runs in viewModelScope, so it is tied to the view model's lifetime
            // rather than to this resume, and a new one is launched on every resume.
            viewModelScope.launch {
                BottomTabTask(this@with).showFeaturedAnimationOnce()
            }
        }
    }

    // 頁籤整體設置與事件監聽
    override fun onViewCreated(view: View) {
        // Tying the activity-scoped observer to the view lifecycle means it follows this
        // fragment's view and is dropped when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(notificationViewModel.lifecycleObserver)

        with(binding) {
            // 禁用 ViewPager2 使之不可滑動
            viewPager.isUserInputEnabled = false
            viewPager.adapter = BrowsingHistoryPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                2
            )

            // 使用 TabLayoutMediator 將 TabLayout 與 ViewPager2 綁定
            TabLayoutMediator(
                tabLayout,
                viewPager,
                false,
                // A tap jumps to its page: a smooth scroll lays the pages it passes out between
                // layout passes, and the Q&A page's toolbar menu and list were never measured.
                false,
                TabConfigurations(5, this@MainTabsFragment)
            ).attach()

            // 設定 tabLayout 的 selectTabListener 和註冊 OnTabSelectedListener
            tabLayout.setSelectTabListener(tabSelectListener)
            // Both listeners are added after the mediator has attached, so they see the tabs it
            // created.
            tabLayout.addOnTabSelectedListener(tabScrollListener)
            tabLayout.addOnTabSelectedListener(tabPageListener)
        }

        // 加入一系列的 LiveData 監聽器
        (homeViewModel.badgeLiveData.value as LiveData<*>).observe(
            viewLifecycleOwner,
            DelegateHolder(HomeActionHandler(this, 0), 29)
        )
        (homeViewModel.badgeCountLiveData.value as LiveData<*>).observe(
            viewLifecycleOwner,
            DelegateHolder(HomeActionHandler(this, 3), 29)
        )
        (homeViewModel.badgeStatusLiveData.value as LiveData<*>).observe(
            viewLifecycleOwner,
            DelegateHolder(HomeActionHandler(this, 4), 29)
        )
        (homeViewModel.badgeLevelLiveData.value as LiveData<*>).observe(
            viewLifecycleOwner,
            DelegateHolder(HomeActionHandler(this, 1), 29)
        )
        (homeViewModel.badgeHistoryLiveData.value as LiveData<*>).observe(
            viewLifecycleOwner,
            DelegateHolder(HomeActionHandler(this, 2), 29)
        )
        (homeViewModel.badgeEventLiveData.value as LiveData<*>).observe(
            viewLifecycleOwner,
            DelegateHolder(HomeActionHandler(this, 5), 29)
        )
        (homeViewModel.badgeErrorLiveData.value as LiveData<*>).observe(
            viewLifecycleOwner,
            DelegateHolder(HomeActionHandler(this, 6), 29)
        )

        // Each view creation triggers a fresh load, and all seven observers are already attached
        // to receive it.
        homeViewModel.loadBadges()
    }

    /**
     * Throws if no tab exists at position (the !!) or if its custom view is not a MainTabView.
     */
    fun getTabView(position: Int) =
        binding.tabLayout.getTabAt(position)!!.customView as MainTabView

    /**
     * Hides both badge parts of a tab, unlike setTabBadgeCount, which always shows one state or
     * the other.
     */
    fun hideTabBadge(tabIndex: Int) {
        with(getTabView(tabIndex).binding) {
            ViewUtils.makeInvisible(contentView)
            ViewUtils.makeInvisible(actionButton)
        }
    }

    fun setTabBadgeCount(tabIndex: Int, tabBadgeNumber: Int) {
        val tabView = getTabView(tabIndex)
        val viewBinding = tabView.binding

        // Zero or a negative count shows contentView and hides the number; any count from 1 up
        // hides contentView and writes the number into actionButton.
        if (tabBadgeNumber < 1) {
            ViewUtils.makeVisible(viewBinding.contentView)
            ViewUtils.makeInvisible(viewBinding.actionButton)
        } else {
            ViewUtils.makeInvisible(viewBinding.contentView)
            // Counts above 999 are capped: 999 shows as "999", 1000 as "999+".
            TextUtil.setText(
                viewBinding.actionButton,
                if (tabBadgeNumber > 999) "999+" else tabBadgeNumber.toString()
            )
        }

        // The text width can change with the count, so the tab is laid out again.
        tabView.requestLayout()
    }

    companion object {
        private const val KEY_FEATURED_PRODUCT_BADGE_SHOW_TIME = "key_featured_product_badge_show_time"
        /**
         * Zero serves as the default show time, and one is the extra day added after 18:00.
         */
        private const val NUMBER_0_L = 0L
        private const val NUMBER_1_L = 1L
    }
}
