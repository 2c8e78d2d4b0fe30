/*
 * Main screen that hosts MainTabsFragment and routes launch actions and version changes through
 * CdpUnitViewModel. onCreate either shows the newborn discount dialog or runs handleLaunchAction
 * and the version check. It then checks Google Play services, attaches the tab fragment and
 * restores the stored CDP unit id. Four background sync tasks start, and three view-model LiveData
 * states are observed, each by its own UpdateHandler. handleLaunchAction, which onNewIntent
 * re-runs, pushes navigation paths into cdpUnitIdState, and checkAppVersion pushes update signals
 * into cdpUnitNameState.
 */
package tw.com.norsatix.norsatix.main

import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import analytics.FirebaseTracker
import analytics2.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewModelScope
import app.action.ViewActionSupplier
import app.actions.AppPreferences
import app.actions.WebViewAndDateUtils
import app.callback.BackPressHandler
import app.callback.BindingDispatcher
import app.callback.DelegateHolder
import app.data.DatabaseProvider
import app.dialog2.GetDiscountNewbornsDialog
import app.fetch.LoggingActivity
import tw.com.norsatix.norsatix.data.main.LaunchAction
import app.main.ActivityProviderSupplier
import app.main.MainTabsFragment
import app.main.UpdateHandler
import app.product.HomeRefreshTask
import app.profile.CdpUnitViewModel
import app.profile.StartupSyncTask
import app.queue.OneShotValue
import app.android.AndroidUtils
import app.util.concurrent.Support
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import push.NotificationParams
import tw.com.norsatix.norsatix.R

class MainActivity : LoggingActivity() {
    /**
     * Filled in onCreate and written to the saved state in onSaveInstanceState.
     */
    var fragment: MainTabsFragment? = null
    var toast: Toast? = null
    var pendingFlag: Boolean = false
    /**
     * The view model is created on first access; ActivityProviderSupplier 0 and 1 give the store
     * and extras, and ViewActionSupplier(25, this) gives the factory.
     */
    val viewModelLazy: ViewModelLazy<CdpUnitViewModel> = ViewModelLazy(
        CdpUnitViewModel::class,
        ActivityProviderSupplier(this, 0) as () -> ViewModelStore,
        ViewActionSupplier(25, this) as () -> ViewModelProvider.Factory,
        ActivityProviderSupplier(this, 1) as () -> CreationExtras
    )

    /**
     * Registered in onCreate with this activity as lifecycle owner.
     */
    val backCallback = BackPressHandler(9, this)

    /**
     * Runs only on a fresh start (null bundle), so recreation from saved state does not repeat it.
     * Examples: stored 0 posts DatabaseProvider(0) on the channel bus; stored 41 with current 42
     * emits on cdpUnitNameState; stored 42 with current 42 launches HomeRefreshTask on IO. A
     * stored value above the current one also takes that last branch.
     */
    fun checkAppVersion(bundle: Bundle?) {
        if (bundle == null) {
            val viewModel = getMainViewModel()
            val sharePreferenceManager = viewModel.sharePreferenceManager
            val defaultValue = 0
            val key = "key.last.app.version.code"
            // An absent key reads as 0, so the first run after install takes the first branch.
            val lastVersionCode = AppPreferences.openPrefs(sharePreferenceManager)
                .getInt("key.last.app.version.code", defaultValue)
            val newVersionCode = AndroidUtils.getAppVersionCode(viewModel.application)

            if (lastVersionCode <= 0) {
                // lastVersionCode為0代表apk重新安裝
                val bus = viewModel.channelBus
                val event = DatabaseProvider(0)
                bus.post(event)
            } else if (newVersionCode > lastVersionCode) {
                // newVersionCode大於lastVersionCode代表本次更新
                (viewModel.cdpUnitNameState.value as MutableLiveData<OneShotValue<Unit>>).value = OneShotValue(Unit)
            } else {
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = HomeRefreshTask(
                        viewModel,
                        newVersionCode
                    )
                )
            }

            // Written after the comparison, so the next fresh start compares against this version;
            // the code is converted to Int for storage.
            sharePreferenceManager.putInt2(newVersionCode.toInt(), key)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val container: View = findViewById(R.id.container)
        WebViewAndDateUtils.applyInsetsListener(container as FrameLayout)
        // Tied to the activity lifecycle, so the dispatcher drops the callback when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        val intent = getIntent()
        // When this extra is true, neither handleLaunchAction nor checkAppVersion is called here;
        // savedInstanceState is passed on to the dialog callback instead.
        if (intent.getBooleanExtra("key_onboarding_age_promotion_success", false)) {
            val buttonText = getString(R.string.btn_understand)
            val dialog = GetDiscountNewbornsDialog()
            val arguments = Bundle()
            arguments.putString("key_button_text", buttonText)
            dialog.arguments = arguments
            dialog.couponCallback = BindingDispatcher(this, 11, savedInstanceState)
            dialog.showSafe(this)
        } else {
            handleLaunchAction()
            checkAppVersion(savedInstanceState)
        }
        val availability = GoogleApiAvailability.getInstance()
        val resultCode = availability.isGooglePlayServicesAvailable(this)
        // 0 is the Play services success code. A non-success code shows an error dialog (request
        // code 2404) only if the user can resolve it and the activity is not finishing.
        if (resultCode != 0) {
            if (availability.isUserResolvableError(resultCode) && !isFinishing) {
                val dialog: Dialog? = availability.getErrorDialog(this, resultCode, 2404)
                if (dialog != null) {
                    dialog.show()
                }
            }
        } else {
            availability.makeGooglePlayServicesAvailable(this)
        }
        // The fragment is looked up by its class simple name first, so after recreation the
        // restored instance is reused rather than a second one being added.
        val target = this.fragment
        if (target == null) {
            val name = MainTabsFragment::class.java.simpleName
            val found = supportFragmentManager.findFragmentByTag(name)
            val tabsFragment: MainTabsFragment = (found as? MainTabsFragment) ?: MainTabsFragment()
            this.fragment = tabsFragment
            if (!tabsFragment.isAdded) {
                // commitNow attaches the fragment synchronously, before the rest of onCreate runs.
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, tabsFragment, name)
                    .commitNow()
            }
        }
        val viewModel = getMainViewModel()
        val defaultValue: String? = null
        val cdpUnitId = AppPreferences.openPrefs(viewModel.sharePreferenceManager)
            .getString("key_cdp_unit_id", defaultValue)
        // An absent or empty stored id leaves the view model's unit id untouched.
        if (cdpUnitId != null && cdpUnitId.length > 0) {
            viewModel.setCdpUnitId(cdpUnitId)
        }
        val tmp = getMainViewModel()
        // Each startup task runs in its own IO coroutine on viewModelScope, so all four run
        // concurrently and stop when the view model is cleared.
        tmp.viewModelScope.launch(Dispatchers.IO) { StartupSyncTask(tmp).observeLogin() }
        val tmp2 = getMainViewModel()
        tmp2.viewModelScope.launch(Dispatchers.IO) { StartupSyncTask(tmp2).collectBrands() }
        getMainViewModel()
        val tmp3 = getMainViewModel()
        tmp3.viewModelScope.launch(Dispatchers.IO) { StartupSyncTask(tmp3).reportFcmToken() }
        val tmp4 = getMainViewModel()
        tmp4.viewModelScope.launch(Dispatchers.IO) { StartupSyncTask(tmp4).syncCdpSettings() }
        // UpdateHandler 0, 1 and 2 observe the id, name and type states, each only while this
        // activity is active.
        val iref = getMainViewModel().cdpUnitIdState
        val updateHandler0 = UpdateHandler(this, 0)
        val lifecycleowner = this
        (iref.value as LiveData<*>).observe(lifecycleowner, DelegateHolder(updateHandler0, 28))
        val iref2 = getMainViewModel().cdpUnitNameState
        val updateHandler1 = UpdateHandler(this, 1)
        (iref2.value as LiveData<*>).observe(lifecycleowner, DelegateHolder(updateHandler1, 28))
        val iref3 = getMainViewModel().cdpUnitTypeState
        val updateHandler2 = UpdateHandler(this, 2)
        (iref3.value as LiveData<*>).observe(lifecycleowner, DelegateHolder(updateHandler2, 28))
    }

    /**
     * 处理跳转
     * */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Needed because handleLaunchAction reads getIntent rather than taking the intent as a
        // parameter.
        setIntent(intent)
        handleLaunchAction()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val tabsFragment = this.fragment
        if (tabsFragment != null) {
            val tag = MainTabsFragment::class.java.simpleName
            // Stores the fragment reference in the saved state under the same simple-name tag that
            // onCreate uses.
            supportFragmentManager.putFragment(outState, tag, tabsFragment)
        }
    }

    /**
     * Does nothing unless the intent extras hold a LaunchAction under "key_launch_action".
     */
    fun handleLaunchAction() {
        val intent = getIntent()
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // API 33 and above use the typed getParcelable; older versions use the untyped
                // overload.
                val action: LaunchAction? = if (Build.VERSION.SDK_INT >= 33) {
                    extras.getParcelable(
                        "key_launch_action",
                        LaunchAction::class.java
                    )
                } else {
                    extras.getParcelable<LaunchAction>("key_launch_action")
                }
                if (action != null) {
                    val viewModel = getMainViewModel()
                    // Only taps on a system notification that is not also a deep link are tracked
                    // and marked as read on the server.
                    if (!action.isFromDeepLink && action.isFromNotification) {
                        // The notification id is sent on IO, so this call does not wait for the
                        // network.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.cdpSettings.sendAsync(NotificationParams(action.notificationId))
                        }
                        val context = viewModel.application
                        val area = context.getSystemService("notification") as NotificationManager
                        // The same status string goes both to the Firebase event and to the
                        // Amplitude event sent through Support.sendEvent.
                        val authorizationStatus =
                            if (area.areNotificationsEnabled()) "Authorized" else "Denied"
                        val props = Bundle()
                        props.putString("AuthorizationStatus", authorizationStatus)
                        FirebaseTracker.logEvent(
                            FirebaseTracker.sanitizeEventName("Click Notification In System"),
                            props
                        )
                        val amplitudeTarget = AnalyticsTracker.amplitudeTarget
                        Support.sendEvent(
                            "AuthorizationStatus",
                            authorizationStatus,
                            amplitudeTarget,
                            "\$Notification/",
                            "Click Notification In System"
                        )
                    }
                    // When the action has an action object, its optional cdp_unit_id is applied
                    // first and then its actionUrl is emitted on cdpUnitIdState. Example: params
                    // {cdp_unit_id: "A1"} with a given URL set unit "A1", then emit that URL. The
                    // early return then skips clearOldCache.
                    val params = action.actionObj
                    if (params != null) {
                        val cdpUnitId = params.params["cdp_unit_id"] as String?
                        if (cdpUnitId != null) {
                            viewModel.setCdpUnitId(cdpUnitId)
                        }
                        val path = params.actionUrl
                        (viewModel.cdpUnitIdState.value as MutableLiveData<OneShotValue<String>>).value = OneShotValue(path)
                        return
                    }
                    // Reached only for actions without an action object.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        StartupSyncTask(viewModel).clearOldCache()
                    }
                }
            }
        }
    }

    /**
     * Returns the one lazily created instance, so repeated calls never create a new view model.
     */
    fun getMainViewModel(): CdpUnitViewModel {
        return this.viewModelLazy.value
    }

    companion object {
        const val INITIAL_CODE: Int = 0
    }
}
