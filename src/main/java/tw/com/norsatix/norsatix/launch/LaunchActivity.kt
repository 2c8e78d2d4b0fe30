/*
 * Entry screen that shows the splash screen and resolves the URL carried by the launching intent.
 * onCreate sets up the splash screen and the system bars, then logs whether notifications are
 * enabled. It observes the UrlResolverViewModel config LiveData and starts URL resolution in the
 * view model's scope. onNewIntent repeats the resolution on the same view model for intents that
 * reach the existing instance.
 */
package tw.com.norsatix.norsatix.launch

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import analytics.FirebaseTracker
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.FunctionObserver
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.account.IntentAppTaskContinuation
import app.fetch.BaseActivity
import app.product.DependencyProvider
import app.ui.LaunchActionLambda
import app.ui.ResultHandler
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import viewmodel.UrlResolverViewModel

class LaunchActivity : BaseActivity() {
    /**
     * ViewModelLazy builds the view model only on the first .value access. The two
     * LaunchActionLambda instances (0 and 1) supply the store and the creation extras, and
     * DependencyProvider(28) supplies the factory.
     */
    val viewModelLazy: ViewModelLazy<UrlResolverViewModel> =
        ViewModelLazy(
            UrlResolverViewModel::class,
            LaunchActionLambda(
                this,
                0
            ) as () -> ViewModelStore,
            DependencyProvider(28) as () -> ViewModelProvider.Factory,
            LaunchActionLambda(
                this,
                1
            ) as () -> CreationExtras
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the splash-screen library
        // requires.
        installSplashScreen()
        val statusStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        val pink = ContextCompat.getColor(this, R.color.pink_F696A5)
        val navStyle = SystemBarStyle.dark(pink)
        // Both bars use the dark style: the status bar is transparent over the content, and the
        // navigation bar is filled with the pink color.
        enableEdgeToEdge(statusStyle, navStyle)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.launch_activity)

        // The first access creates the view model here, and onNewIntent reuses that same instance.
        val viewModel = viewModelLazy.value

        val area = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val authorizationStatus = if (area.areNotificationsEnabled()) "Authorized" else "Denied"
        val props =
            FirebaseTracker.authorizationProperties(authorizationStatus)
        val name = FirebaseTracker.sanitizeEventName("Notification Status")
        FirebaseTracker.logEvent(name, props)

        // Observing with this activity as owner means ResultHandler(0, this) receives values only
        // while the activity is active.
        val liveData = viewModel.configLazy.value as LiveData<Any?>
        val tmp0 = ResultHandler(0, this)
        liveData.observe(this, FunctionObserver(tmp0, 1))

        // Captured in a local so the coroutine resolves the intent that started this onCreate,
        // even if setIntent later replaces it.
        val launchIntent = intent
        viewModel.viewModelScope.launch { IntentAppTaskContinuation(viewModel).resolveIntentUrl(launchIntent) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent)
        val viewModel = viewModelLazy.value
        viewModel.viewModelScope.launch { IntentAppTaskContinuation(viewModel).resolveIntentUrl(intent) }
    }

    companion object {
        const val INITIAL_CODE: Int = 0
    }
}
