package tw.com.norsatix.norsatix.ec.credit

import androidx.lifecycle.lifecycleScope
import app.search.ui.MenuState
import app.search.ui.NavigationIcon
import app.search.ui.NavigationState
import android.os.Bundle
import android.widget.TextView
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.core.usecase.tracking.GetTrackingPaymentCase
import tw.com.norsatix.norsatix.ec.OrderListActivity
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

class LinePayFailActivity : NewBaseActivity() {
    /**
     * This extra is required: reading it throws if paymentId was not supplied.
     */
    private val paymentId: String by lazy { intent.getStringExtra("paymentId")!! }

    /**
     * Looks up tracking data off the main thread. "Cancel Line Pay" is logged only when the lookup
     * succeeds; a failed lookup sends no event.
     */
    private fun getPaymentTrackingData() {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                GetTrackingPaymentCase().executeForResult(GetTrackingPaymentCase.GetTrackingPaymentParams(paymentId))
            }

            result.onRight {
                val bundle = mapOf(
                    "trackingId" to it.trackingId,
                    "paymentType" to it.paymentType,
                    "paymentId" to paymentId
                )
                Analytics.getInstance().trackEventWithProperties("Cancel Line Pay", bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_line_pay_fail)
        with(findViewById<NorsaTixNewToolbar>(ViewIds.toolbar)) {
            setNavigationState(NavigationState(this@LinePayFailActivity, NavigationIcon.EMPTY))
            setMenuState(MenuState(R.menu.menu_line_pay))
        }

        // A missing errorMessage becomes empty. The text is URL-decoded before it is formatted
        // into the shown string.
        val errorMessage = intent.getStringExtra("errorMessage") ?: ""
        val errorMessageTextView = findViewById<TextView>(ViewIds.tv_error_msg)
        errorMessageTextView.text = getString(R.string.line_pay_error_msg, URLDecoder.decode(errorMessage))

        getPaymentTrackingData()

        // Confirm always opens the unpaid order list before closing this screen.
        findViewById<TextView>(ViewIds.tv_confirm).setOnClickListener {
            Navigator.openOrderList(this, OrderListActivity.OrderType.UNPAID)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logScreen(LinePayFailActivity::class.java.simpleName)
    }
}
