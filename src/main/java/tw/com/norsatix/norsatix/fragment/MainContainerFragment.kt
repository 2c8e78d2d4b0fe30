/*
 * Hosts the app's five-tab bottom bar and drives its badges and shopping-tab bubbles from
 * MainContainerViewModel. onViewCreated builds the tabs and the tab-change listener, and
 * onActivityCreated subscribes to the view model's tab-switch, bubble, mission and badge-count
 * LiveData. Incoming bubbles are parked in two fields and shown only while the shopping tab is
 * current, through refreshShoppingTab. That method runs on resume, on switching to shopping and
 * whenever a new bubble arrives. EventBus delivery of the shopping-open and badge-hide events
 * works only between onStart and onStop.
 */
package tw.com.norsatix.norsatix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TabWidget
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.greenrobot.event.EventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.CustomFragmentTabHost
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.core.usecase.user.GetBubbleNotificationUseCase
import tw.com.norsatix.norsatix.core.usecase.user.GetMissionNotificationUseCase
import tw.com.norsatix.norsatix.core.usecase.user.GetUserProfileBadgeUseCase
import tw.com.norsatix.norsatix.core.usecase.user.PostReadBubbleNotificationUseCase
import tw.com.norsatix.norsatix.core.usecase.user.PostReadMissionNotificationUseCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.user.BubbleInfo
import tw.com.norsatix.norsatix.data.user.MissionBubbleInfo
import tw.com.norsatix.norsatix.data.user.NotificationBubbleInfo
import tw.com.norsatix.norsatix.dialogfragment.BaseBubbleDF
import tw.com.norsatix.norsatix.ec.branch.TabShoppingFragment
import app.mall.menu.ShoppingBranchMenuFragment as TabCategoryFragment
import tw.com.norsatix.norsatix.event.BottomTabChangeEvent
import tw.com.norsatix.norsatix.event.NeedToHideBadgeCountOfNotificationEvent
import tw.com.norsatix.norsatix.event.ShoppingTabEvent
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.inflate
import tw.com.norsatix.norsatix.extension.showAndAddTo
import tw.com.norsatix.norsatix.fragment.viewmodel.MainContainerViewModel
import tw.com.norsatix.norsatix.mine.TabMineFragment
import tw.com.norsatix.norsatix.notification.TabNotificationFragment
import qa.discuss.DiscussHomeFragment as TabNewDiscussHomeFragment
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.CustomerTabView

class MainContainerFragment : NewBaseFragment() {

	private val viewModel: MainContainerViewModel by viewModels {
		MainContainerViewModel.Factory(
			GetBubbleNotificationUseCase(),
			GetMissionNotificationUseCase(),
			PostReadBubbleNotificationUseCase(),
			PostReadMissionNotificationUseCase(),
			GetUserProfileBadgeUseCase(),
			ChannelBus,
			NorsaTixUser
		)
	}

	private var notificationBubble: NotificationBubbleInfo? = null
	/**
	 * The optional map carries tracking data; only its "ad_type" entry is read, in
	 * showMissionDialog.
	 */
	private var missionBubble: Pair<MissionBubbleInfo, Map<String, String>?>? = null
	/**
	 * Read and cleared by nextDelay, so only the first bubble shown by this fragment instance gets
	 * the longer delay.
	 */
	private var firstLaunch: Boolean = true

	override fun provideLayoutId() = R.layout.container_main

	/**
	 * Reads the tag through requireView, so it throws IllegalStateException when no view exists.
	 */
	fun getCurrentTabTag(): String? {
		val tabHost = requireView().findViewById<CustomFragmentTabHost>(android.R.id.tabhost)
		return tabHost.currentTabTag
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		viewModel.changeBottomTabEvent.observe(viewLifecycleOwner) { event ->
			event?.getContentIfNotHandled()?.let { selectTab(it) }
		}

		viewModel.showNormalBubbleNotificationEvent.observe(viewLifecycleOwner) { event ->
			event?.getContentIfNotHandled()?.let {
				notificationBubble = it
				refreshShoppingTab()
			}
		}

		viewModel.showMissionNotificationEvent.observe(viewLifecycleOwner) { event ->
			event?.getContentIfNotHandled()?.let {
				missionBubble = it
				refreshShoppingTab()
			}
		}

		// While the notification tab is open, the badge is left as is and the unseen count is
		// reset to 0 instead.
		viewModel.notificationBadgeCount.observe(viewLifecycleOwner) { badgeCount ->
			val tabHost = requireView().findViewById<CustomFragmentTabHost>(android.R.id.tabhost)
			if (TAB_NOTIFY != tabHost.currentTabTag) {
				updateNotificationBadge(badgeCount)
			} else {
				NorsaTixUser.setUnseenCount(0)
			}
		}

		viewModel.mineBadgeCount.observe(viewLifecycleOwner) { badgeCount ->
			if (badgeCount > 0) {
				updateBadgeCount(TAB_INDEX_MORE, badgeCount)
			} else {
				clearBadge(TAB_INDEX_MORE)
			}
		}
	}

	/**
	 * Indices follow the order of the addTab calls in setupTabs, so 3 is notification and 4 is
	 * more; null if the indicator lacks customer_tab_view.
	 */
	private fun getTabView(index: Int): CustomerTabView? {
		return requireView().findViewById<CustomFragmentTabHost>(android.R.id.tabhost).tabWidget.getChildTabViewAt(index)
			.findViewById(R.id.customer_tab_view)
	}

	private fun updateBadgeCount(index: Int, count: Int) {
		getTabView(index)?.showBadge(count)
	}

	private fun clearBadge(index: Int) {
		getTabView(index)?.hideBadge()
	}

	private fun hasPendingBubble(): Boolean {
		return notificationBubble != null || missionBubble != null
	}

	/**
	 * Does nothing unless shopping is the current tab. With nothing parked it asks the view model
	 * to fetch; the observers then store the result and call this again to show it.
	 */
	private fun refreshShoppingTab() {
		when (requireView().findViewById<CustomFragmentTabHost>(android.R.id.tabhost).currentTabTag) {
			TAB_SHOPPING -> {
				if (hasPendingBubble()) {
					showPendingBubble()
				} else {
					viewModel.fetchBubbleData()
				}
			}
		}
	}

	/**
	 * The notification bubble takes priority; the mission branch runs only when notificationBubble
	 * is null. A notification bubble stays parked when showBubble returns false.
	 */
	private fun showPendingBubble() {
		notificationBubble?.let {
			if (showBubble(BubbleInfo(it.msgStr, it.linkInfo))) {
				viewModel.readNormalBubbleNotification(it)
				notificationBubble = null
			}
		} ?: missionBubble?.let { missionPair ->
			val (missionBubbleInfo, trackInfo) = missionPair
			// type 0 shows a dialog, type 1 a bubble
			when (missionBubbleInfo.type) {
				0 -> {
					showMissionDialog(missionBubbleInfo, trackInfo)
					consumeMissionBubble()
				}
				1 -> {
					if (showBubble(BubbleInfo(missionBubbleInfo.message, missionBubbleInfo.linkInfo))) {
						consumeMissionBubble()
					}
				}
			}
			// Cleared whether or not anything was shown, so a mission bubble is not retried; a
			// type other than 0 or 1 is dropped without being marked read.
			missionBubble = null
		}
	}

	private fun consumeMissionBubble() {
		viewModel.readMissionBubble()
	}

	/**
	 * The first call returns 500 and every later call returns 30, because the flag is flipped on
	 * the first call.
	 */
	private fun nextDelay(): Long {
		val delayMilliseconds = if (firstLaunch) FIRST_DELAY_MILLISECONDS else NEXT_DELAY_MILLISECONDS
		firstLaunch = false
		return delayMilliseconds
	}

	/**
	 * True means the dialog has been scheduled, not shown; it appears after nextDelay. False, when
	 * msg is null, tells the caller not to mark the bubble read.
	 */
	private fun showBubble(bubbleInfo: BubbleInfo): Boolean {
		if (bubbleInfo.msg != null) {
			viewLifecycleScope.launch {
				delay(nextDelay())
				BaseBubbleDF.newInstance(bubbleInfo).showSafely(requireActivity())
			}

			return true
		}

		return false
	}

	/**
	 * Not cancelable, so the dialog closes only through its two buttons. "Viewed Ad" is tracked
	 * once when it opens, with ad_type from trackInfo or an empty string.
	 */
	private fun showMissionDialog(missionBubbleInfo: MissionBubbleInfo, trackInfo: Map<String, String>?) {
		val dialog = inflate(requireContext(), R.layout.mission_notification_dialog)
		val alertDialog = AlertDialog.Builder(requireContext(), R.style.TransparentDialogTheme)
			.setView(dialog)
			.setCancelable(false)
			.create()

		alertDialog.showAndAddTo(this.lifecycleScope)

		val adName = trackInfo?.get("ad_type") ?: String.empty()
		val adProperties = mapOf(
			"ad_type" to adName
		)

		Analytics.getInstance().trackEventWithProperties(
			"Viewed Ad",
			adProperties
		)

		dialog.findViewById<TextView>(R.id.titleText).text = missionBubbleInfo.title
		dialog.findViewById<TextView>(R.id.messageText).text = missionBubbleInfo.message

		dialog.findViewById<TextView>(R.id.btnOK).apply {
			text = missionBubbleInfo.actionButtonName

			// The click is tracked and the URL opened only when the link has a URL; the dialog is
			// dismissed either way.
			setOnClickListener {
				missionBubbleInfo.linkInfo?.url?.let {
					Analytics.getInstance().trackEventWithProperties(
						"Clicked Ad",
						adProperties
					)

					Navigator.openUrl(requireActivity(), it)
				}

				alertDialog.dismiss()
			}
		}

		dialog.findViewById<TextView>(R.id.btnCancel).apply {
			text = missionBubbleInfo.cancelButtonName

			setOnClickListener {
				Analytics.getInstance().trackEventWithProperties(
					"Clicked Close",
					adProperties
				)

				alertDialog.dismiss()
			}
		}
	}

	/**
	 * The addTab order fixes each tab's index: shopping 0, category 1, forum 2, notification 3,
	 * more 4. TAB_INDEX_NOTIFICATION, TAB_INDEX_MORE and the tabCount - 2 lookup depend on this
	 * order.
	 */
	private fun setupTabs() {
		with(requireView().findViewById<CustomFragmentTabHost>(android.R.id.tabhost)) {
			setup(requireActivity(), childFragmentManager, R.id.realtabcontent)

			val tabWidget: TabWidget = this.tabWidget
			tabWidget.dividerDrawable = null

			addTab(
				TabShoppingFragment::class.java,
				TAB_SHOPPING, getString(R.string.shopping),
				R.drawable.tab_shop_selector
			)
			addTab(
				TabCategoryFragment::class.java,
				TAB_CATEGORY, getString(R.string.strCategory),
				R.drawable.tab_category_selector
			)
			addTab(
				TabNewDiscussHomeFragment::class.java,
				TAB_FORUM, getString(R.string.strTabForum),
				R.drawable.tab_forum_selector
			)
			addTab(
				TabNotificationFragment::class.java,
				TAB_NOTIFY, getString(R.string.strTabNotification),
				R.drawable.tab_notify_selector
			)
			addTab(
				TabMineFragment::class.java,
				TAB_MORE, getString(R.string.strTabMore),
				R.drawable.tab_more_selector
			)

			// Stretches the bar's tab row to the full height of its parent.
			tabWidget.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
		}
	}

	/**
	 * The host creates each tab's fragment from clazz with null arguments. Each indicator is a
	 * fresh layout_custom_tab view; its icon is set only when icon is non-null.
	 */
	private fun addTab(clazz: Class<*>, tag: String, title: String, icon: Int?) {
		val indicator = LayoutInflater.from(activity).inflate(R.layout.layout_custom_tab, null)

		val tabIcon = indicator.findViewById<ImageView>(R.id.tabIcon)
		val tabText = indicator.findViewById<TextView>(R.id.tabText)
		icon?.let { tabIcon.setImageResource(it) }
		tabText.setText(title)

		val tabSpec = requireView().findViewById<CustomFragmentTabHost>(android.R.id.tabhost).newTabSpec(tag)
		tabSpec.setIndicator(indicator)
		requireView().findViewById<CustomFragmentTabHost>(android.R.id.tabhost).addTab(
			tabSpec,
			clazz,
			null
		)
	}

	override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
		super.onViewCreated(contentView, savedInstanceState)

		setupTabs()

		// Switching to more refreshes the badge, notification clears its badge and unseen count,
		// and shopping may show a parked bubble. The forum tab needs no action.
		requireView().findViewById<CustomFragmentTabHost>(android.R.id.tabhost).setOnTabChangedListener { tabId ->
			when (tabId) {
				TAB_MORE -> {
					viewModel.updateBadge()
				}
				TAB_NOTIFY -> {
					// the notification tab is the second to last one
					clearBadge(requireView().findViewById<CustomFragmentTabHost>(android.R.id.tabhost).tabWidget.tabCount - 2)
					NorsaTixUser.setUnseenCount(0)
				}
				TAB_SHOPPING -> {
					refreshShoppingTab()
				}
				TAB_FORUM -> {
				}
			}
		}

		// Requests the initial badge counts once the tabs exist.
		viewModel.updateBadge()
	}

	/**
	 * EventBus finds this method by its onEvent name. The Opened event is posted sticky, so a
	 * subscriber that registers later still receives the payload.
	 */
	fun onEvent(event: ShoppingTabEvent.Open) {
		requireView().findViewById<CustomFragmentTabHost>(android.R.id.tabhost).setCurrentTabByTag(TAB_SHOPPING)
		EventBus.getDefault().postSticky(ShoppingTabEvent.Opened(event.payload))
	}

	fun onEvent(needToHideBadgeCountOfNotificationEvent: NeedToHideBadgeCountOfNotificationEvent) {
		clearBadge(TAB_INDEX_NOTIFICATION)
	}

	private fun selectTab(event: BottomTabChangeEvent) {
		// Changes the tab only when the requested tag differs from the current one.
		if (requireView().findViewById<CustomFragmentTabHost>(android.R.id.tabhost).currentTabTag != event.tag) {
			requireView().findViewById<CustomFragmentTabHost>(android.R.id.tabhost).setCurrentTabByTag(event.tag)
		}
	}

	override fun onStart() {
		super.onStart()

		// Registered only while started, so non-sticky events posted while stopped are not
		// delivered here.
		EventBus.getDefault().register(this)
	}

	override fun onStop() {
		EventBus.getDefault().unregister(this)

		super.onStop()
	}

	override fun onResume() {
		super.onResume()

		// Gives parked bubbles another chance each time the fragment returns to the foreground.
		refreshShoppingTab()
	}

	private fun updateNotificationBadge(count: Int) {
		// An IllegalStateException, such as the one requireView throws without a view, is logged
		// instead of crashing the observer.
		try {
			if (count > 0) {
				updateBadgeCount(TAB_INDEX_NOTIFICATION, count)
			} else {
				clearBadge(TAB_INDEX_NOTIFICATION)
			}
		} catch (e: IllegalStateException) {
			Logger.logError(e, this)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		/**
		 * Milliseconds for the first bubble; later bubbles use the 30 ms value below.
		 */
		private const val FIRST_DELAY_MILLISECONDS = 500L
		private const val NEXT_DELAY_MILLISECONDS = 30L

		private const val TAB_SHOPPING = "tag.tab.shopping"
		private const val TAB_CATEGORY = "tag.tab.category"
		private const val TAB_FORUM = "tag.tab.forum"
		private const val TAB_NOTIFY = "tag.tab.notification"
		private const val TAB_MORE = "tag.tab.more"

		/**
		 * These indices must match the addTab order in setupTabs.
		 */
		private const val TAB_INDEX_NOTIFICATION = 3
		private const val TAB_INDEX_MORE = 4
	}
}
