/*
 * Hosts the member coupon screen: it sets up the view binding and toolbar, and it builds a
 * CouponItemAdapter whose listeners are CouponsListUpdater instances tied to this activity, each
 * with its own integer tag. Three LiveData streams from CouponViewModel are observed through
 * tagged CouponObserver instances. On every resume it logs a screen view and sends a page-view
 * event off the main thread. It then clears the tracker's viewed keys and reports the mission
 * coupon cards currently on screen through the same CouponsTracker the adapter holds.
 */
package tw.com.norsatix.norsatix.mycoupon

import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import analytics2.AnalyticsTracker

import app.fetch.BaseActivity

import app.coupon.CouponObserver
import app.binding.ViewBindingFactory
import androidx.lifecycle.ViewModelProvider
import app.history.ScreenPathProvider
import kotlin.reflect.KProperty
import app.coupon.CouponsListUpdater
import app.coupon.CouponsTracker
import app.coupon.MissionCouponItem

import app.databinding.ActivityCouponsBinding

import app.actions.WebViewAndDateUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import analytics2.SessionTracker
import app.tracking.TrackingPaymentAction

import app.search.ui.MenuState
import app.search.ui.NavigationState

import tw.com.norsatix.norsatix.R

import g9.ActivityBinder

import viewbinding.bindViewBinding

import app.coroutine.jobs.CouponViewModel

class CouponsActivity : BaseActivity() {
    val binding: ActivityCouponsBinding by bindViewBinding(ActivityCouponsBinding::inflate)
    /**
     * The Lazy itself is exposed as a field, and tracker delegates to it, so both refer to one
     * CouponsTracker, created on first read.
     */
    @JvmField val trackerDelegate = lazy { CouponsTracker() }
    private val tracker: CouponsTracker by trackerDelegate
    /**
     * The viewModels delegate creates the model on first access with the factory from
     * ViewBindingFactory and keeps it across configuration changes.
     */
    val viewModel: CouponViewModel by viewModels { ViewBindingFactory(7, this).a() as ViewModelProvider.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityBinder.bind(this, binding)
        WebViewAndDateUtils.applyInsetsListener(binding.root)
        lifecycle.addObserver(viewModel.stateFlow)
        // Reading tracker.lazyTarget here forces the lazy tracker to be created during onCreate
        // and registers it for this activity's later lifecycle events.
        lifecycle.addObserver(tracker.lazyTarget)

        binding.toolbar.apply {
            setScreenPath(ScreenPathProvider(3, "/member/coupon"))
            setCoroutineScope(lifecycleOwner)
            setMenuState(MenuState(R.menu.menu_coupons))
            setNavigationState(NavigationState(this@CouponsActivity))
            setTitle(R.string.title_mine_coupon)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter gets the same tracker instance that onResume later uses through
            // adapter.trackingHandler.
            val tracker = tracker
            // The tags 0 to 4 follow the order of the adapter's listener parameters: header,
            // coupon, mission, description click, expired.
            val headerListener = CouponsListUpdater(this@CouponsActivity, 0)
            val couponListener = CouponsListUpdater(this@CouponsActivity, 1)
            val missionListener = CouponsListUpdater(this@CouponsActivity, 2)
            val descriptionClickListener = CouponsListUpdater(this@CouponsActivity, 3)
            val expiredListener = CouponsListUpdater(this@CouponsActivity, 4)
            adapter = CouponItemAdapter(
                this, tracker, headerListener, couponListener, missionListener, descriptionClickListener, expiredListener
            )
        }

        // Each CouponObserver gets a distinct tag, 0, 1 or 2, one per LiveData stream, and is
        // bound to this activity's lifecycle.
        viewModel.missionsLiveData.observe(this, Observer(CouponObserver(this, 0)))
        viewModel.couponsLiveData.observe(this, Observer(CouponObserver(this, 1)))
        viewModel.clickLiveData.observe(this, Observer(CouponObserver(this, 2)))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("/member/coupon", "\u6211\u7684\u6298\u50f9\u5238")
        val pageViewParams = TrackingPaymentAction(4)
        // GlobalScope is not tied to this activity, so the send continues even if the activity
        // finishes first.
        GlobalScope.launch(Dispatchers.IO) {
            pageViewParams.sendAsync(SessionTracker.buildPageEvent("Viewed Page", "/member/coupon", "\u6211\u7684\u6298\u50f9\u5238", null))
        }
        // viewedKeys is emptied on each resume, and the loop below then sends a viewed event for
        // each mission card already on screen.
        tracker.viewedKeys.clear()

        // 重新送出目前可見的任務折價券
        val lm = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstPosition = lm.findFirstVisibleItemPosition()
        val lastPosition = lm.findLastVisibleItemPosition()
        // The range is inclusive. Example: first 2 and last 5 checks positions 2, 3, 4 and 5.
        for (i in firstPosition..lastPosition) {
            val adapter = binding.recyclerView.adapter as CouponItemAdapter
            // View type 4 is the mission type in the adapter's init mapping, and the cast to
            // MissionCouponItem depends on that mapping.
            if (adapter.getItemViewType(i) == 4) {
                val item = adapter.getItem(i) as MissionCouponItem
                adapter.trackingHandler.sendViewedMissionCoupon(item.card.name)
            }
        }
    }

    companion object {
        /**
         * Holds references to the three delegated properties, in declaration order.
         */
        @JvmField val delegatedProperties: Array<KProperty<*>> =
            arrayOf(CouponsActivity::binding, CouponsActivity::tracker, CouponsActivity::viewModel)
    }
}
