/*
 * Shows the user's coupons in a vertical list. onCreate sets the layout, then sets up the toolbar,
 * which also starts the load, and then attaches the adapter. The coupons use case runs on the IO
 * dispatcher while a loading view is shown. On success the list goes to the adapter, and then a
 * read request is sent for the coupon badge. On failure a generic toast appears only when
 * ConnectionUtils does not treat the error as a network error.
 */
package tw.com.norsatix.norsatix.mine

import app.search.ui.NavigationState
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.usecase.user.SendReadUserProfileBadgeCase
import tw.com.norsatix.norsatix.data.user.CouponInfo
import tw.com.norsatix.norsatix.data_new.user.BadgeType
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.mine.adapter.CouponAdapter
import tw.com.norsatix.norsatix.mine.usecase.CouponsInfoUseCase
import tw.com.norsatix.norsatix.util.ConnectionUtils
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

class CouponsActivity : NewBaseActivity() {

    /**
     * Holds the last successfully loaded list and stays null until the first success.
     */
    private var coupons: List<CouponInfo>? = null
    private val couponAdapter = CouponAdapter()

    // Views of activity_coupons, looked up by id.
    private val loadingView: View get() = ActivityCompat.requireViewById(this, R.id.loadingView)
    /**
     * These getters call requireViewById on every access, so reading one before setContentView
     * throws.
     */
    private val rv_coupons: RecyclerView get() = ActivityCompat.requireViewById(this, R.id.rv_coupons)
    private val toolbar: NorsaTixNewToolbar get() = ActivityCompat.requireViewById(this, R.id.toolbar)

    private fun loadCoupons() {
        // The loading view is hidden again in both result branches, so it never stays up after the
        // call returns.
        loadingView.show()
        lifecycleScope.launch {
            // Only the use case runs on IO, and lifecycleScope resumes on the main dispatcher, so
            // the view updates below run on the main thread.
            val result = withContext(Dispatchers.IO) {
                CouponsInfoUseCase().executeForResult(UseCase.NoParams)
            }
            when (result) {
                is Either.Failure -> {
                    val throwable = result.error
                    loadingView.hide()
                    // The upload-fail string resource is passed along, and the generic error toast
                    // appears only when this check returns false.
                    if (!ConnectionUtils.instance.isNetworkError(
                            throwable,
                            R.string.data_upload_fail
                        )
                    ) {
                        ToastUtil.showError(this@CouponsActivity)
                    }
                }
                is Either.Success -> {
                    val couponInfoList = result.value
                    loadingView.hide()
                    coupons = couponInfoList
                    couponAdapter.setData(couponInfoList)

                    // Mark the coupon badge as read once the coupons are shown
                    withContext(Dispatchers.IO) {
                        SendReadUserProfileBadgeCase().execute(
                            SendReadUserProfileBadgeCase.Params(BadgeType.COUPON)
                        )
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        rv_coupons.layoutManager = LinearLayoutManager(this)
        rv_coupons.adapter = couponAdapter
    }

    private fun setupToolbar() {
        toolbar.setNavigationState(NavigationState(this))
        toolbar.setTitle(R.string.title_mine_coupon)
        // The load starts here, before onCreate attaches the adapter, but the result reaches the
        // adapter only after the IO call returns.
        loadCoupons()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupons)
        setupToolbar()
        setupRecyclerView()
    }

    override fun onResume() {
        // The screen is logged on every resume, not only on the first creation.
        Analytics.getInstance().logScreen("CouponsActivity")
        super.onResume()
    }
}
