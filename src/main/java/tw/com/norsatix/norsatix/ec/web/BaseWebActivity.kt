/*
 * Hosts a WebView inside an activity with a toolbar menu, pull-to-refresh and a progress bar.
 * onCreate inflates the binding, builds an ECWebViewClient with this activity as its
 * WebViewTarget, sets up the toolbar and WebView, then either loads getCurrentUrl() with
 * requestHeaders or restores the saved WebView state. The client reports back through
 * shouldInterceptUrl, onUrlStarted, onPageLoaded and onLoginAction, and a login result either
 * reloads the page or goes back. The onEvent overloads react to bus events for payment, login,
 * scrolling and toolbar visibility.
 */
package tw.com.norsatix.norsatix.ec.web

import app.search.ui.MenuState
import app.search.ui.NavigationIcon
import app.search.ui.NavigationState
import app.search2.ConditionCheck
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import tw.com.norsatix.norsatix.GenericSwipeRefreshLayout
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.activity.base.ActivityBase
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.databinding.ActivityWebViewBinding
import tw.com.norsatix.norsatix.ec.ECUrlChecks
import tw.com.norsatix.norsatix.ec.handleECPressBackAction
import tw.com.norsatix.norsatix.event.PaymentFinishedEvent
import tw.com.norsatix.norsatix.event.ReloadEvent
import tw.com.norsatix.norsatix.event.webview.LoginFinishedEvent
import tw.com.norsatix.norsatix.event.webview.ScrollTopEvent
import tw.com.norsatix.norsatix.event.webview.ScrollUpStateEvent
import tw.com.norsatix.norsatix.event.webview.ToolbarVisibilityEvent
import tw.com.norsatix.norsatix.extension.addTo
import tw.com.norsatix.norsatix.extension.showDialog
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.DialogFactory
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.util.ShareLauncher
import tw.com.norsatix.norsatix.util.WebViewHelper
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

abstract class BaseWebActivity :
    ActivityBase(),
    SwipeRefreshLayout.OnRefreshListener,
    ECWebViewClient.WebViewTarget {

    private var isReloading = false
    private lateinit var binding: ActivityWebViewBinding
    private lateinit var webViewClient: ECWebViewClient

    private var optionalView: View? = null

    protected var homeMenuItem: MenuItem? = null
        set(homeMenuItem) {
            field = homeMenuItem
        }

    protected var cartMenuItem: MenuItem? = null
        set(cartMenuItem) {
            field = cartMenuItem
        }

    protected var moreMenuItem: MenuItem? = null
        set(moreMenuItem) {
            field = moreMenuItem
        }

    /**
     * Built with no looper argument during construction, so it posts to the thread that creates
     * the activity, which for an activity is the main thread.
     */
    private val handler = Handler()

    /**
     * Returns true only for share and open-in-another-app, so the toolbar sees every other item as
     * unhandled; share does nothing while the WebView has no URL.
     */
    private val menuClickListener: ((itemId: Int) -> Boolean) = { itemId ->
        var handled = true
        when (itemId) {
            R.id.to_share -> {
                binding.webviewOfWebviewactivity.url?.let { url ->
                    val dialog = DialogFactory.create(this, R.layout.dialog_share)
                    ShareLauncher.share(this, dialog, url)
                    activityScope().showDialog(dialog)
                }
            }
            R.id.other_method_open_url -> Navigator.launchAppByUrl(
                binding.webviewOfWebviewactivity.context,
                binding.webviewOfWebviewactivity.url
            )
            else -> handled = false
        }
        handled
    }

    /**
     * Home is always hidden; cart starts disabled when shown; moreMenuItem holds the share item,
     * and the more item is hidden when sharing is off.
     */
    private val menuCreateListener: ((Menu: Menu) -> Unit) = { menu ->
        homeMenuItem = menu.findItem(R.id.menu_home).apply {
            isVisible = false
        }

        if (shouldShowCartMenu()) {
            cartMenuItem = menu.findItem(R.id.menu_cart).apply {
                isEnabled = false
            }
        } else {
            menu.findItem(R.id.menu_cart).apply {
                isVisible = false
            }
        }

        if (shouldShowShareMenu()) {
            moreMenuItem = menu.findItem(R.id.to_share)
        } else {
            menu.findItem(R.id.menu_more).apply {
                isVisible = false
            }
        }
    }

    /**
     * Steps back through WebView history; returns false when there is none, leaving the back
     * action to the navigation state.
     */
    private val backPressedListener: (() -> Boolean) = {
        if (binding.webviewOfWebviewactivity.canGoBack()) {
            binding.webviewOfWebviewactivity.goBack()
            true
        } else {
            false
        }
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. On RESULT_OK it calls loadUrl rather than reload so that requestHeaders are
     * sent again; any other result logs the last group-buying URL and leaves the page that needed
     * login.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                binding.webviewOfWebviewactivity.loadUrl(binding.webviewOfWebviewactivity.url.orEmpty(), requestHeaders)
            }
            else -> {
                val map = mapOf("The target url with login requirement" to SharedPrefWrapper.getLastURLOfGroupBuyingWebView())
                Analytics.getInstance().trackEventWithProperties("Clicking Page Needed Login then Skip Login", map)
                binding.webviewOfWebviewactivity.goBack()
            }
        }
    }

    abstract fun getAnalyticsScreenName(): String

    /**
     * Reloads, then clears history so the back key cannot step into pages from before the payment.
     */
    fun onEvent(event: PaymentFinishedEvent) {
        binding.webviewOfWebviewactivity.reload()
        binding.webviewOfWebviewactivity.clearHistory()
    }

    /**
     * Asks listeners to reload before this activity closes.
     */
    fun onEvent(event: LoginFinishedEvent) {
        ChannelBus.post(ReloadEvent())
        finish()
    }

    fun onEvent(event: ScrollTopEvent) {
        val displayMetrics = resources.displayMetrics
        // The offset is in dp and is scaled to pixels, e.g. density 2.0 and offset 50 give y =
        // 100.
        val y = (displayMetrics.density * event.offset).toInt()
        binding.webviewOfWebviewactivity.scrollTo(0, y)
    }

    fun onEvent(event: ToolbarVisibilityEvent) {
        // Posted through the handler so the visibility change runs on the handler's thread.
        handler.post {
            if (event.isVisible) {
                binding.toolbar.visibility = View.VISIBLE
            } else {
                binding.toolbar.visibility = View.GONE
            }
        }
    }

    fun onEvent(event: ScrollUpStateEvent) {
        handler.post { binding.genericSwipeRefreshLayoutOfWebViewActivity.isEnabled = event.isEnabled }
    }

    /**
     * isReloading is set here and cleared in onPageLoaded, and it is kept across state saves.
     */
    override fun onRefresh() {
        this.isReloading = true
        binding.webviewOfWebviewactivity.reload()
    }

    /**
     * Stops the refresh spinner once the client reports the page has loaded.
     */
    override fun onPageLoaded() {
        this.isReloading = false
        binding.genericSwipeRefreshLayoutOfWebViewActivity.isRefreshing = false
        binding.webviewOfWebviewactivity.requestFocus()
    }

    private fun updateCartItemVisibility(url: String?) {
        cartMenuItem?.let { item -> optionalView?.let { item.isVisible = !url.isNullOrEmpty() } }
    }

    /**
     * Any successful result that reaches this path reloads the current page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            binding.webviewOfWebviewactivity.reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        webViewClient = ECWebViewClient(this)
        setupToolbar()
        setupWebView()

        // On recreation the saved WebView state brings back its history instead of loading the
        // first URL again.
        if (savedInstanceState == null) {
            binding.webviewOfWebviewactivity.loadUrl(getCurrentUrl().orEmpty(), requestHeaders)
        } else {
            binding.webviewOfWebviewactivity.restoreState(savedInstanceState)
        }

        initSwipeRefresh()
        binding.webviewOfWebviewactivity.apply {
            setOnKeyListener { _, keyCode, event ->
                when {
                    // Only ACTION_DOWN is handled, so one press, which sends both down and up,
                    // runs the back action once; returning true consumes it.
                    event.action != KeyEvent.ACTION_DOWN -> false
                    keyCode == KeyEvent.KEYCODE_BACK -> {
                        handleECPressBackAction(binding.webviewOfWebviewactivity, this@BaseWebActivity.webViewClient)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logScreen(getAnalyticsScreenName())
    }

    fun setupWebView() {
        binding.webviewOfWebviewactivity.webChromeClient = WebChromeClient()
        binding.webviewOfWebviewactivity.webViewClient = webViewClient
        val progressReporter = ProgressReporter()
        // Bridges the progress callback into a stream. The listener is attached at subscribe,
        // before WebViewHelper gets the reporter.
        Observable.create<Int> {
            progressReporter.setProgressListener(object : ProgressReporter.ProgressListener {
                override fun onProgress(progress: Int) {
                    it.onNext(progress)
                }
            })
        }
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { newProgress ->
                    binding.webViewProgressBar.progress = newProgress.toInt()
                    if (newProgress.toInt() == 100) {
                        binding.webViewProgressBar.visibility = View.INVISIBLE
                    } else {
                        binding.webViewProgressBar.visibility = View.VISIBLE
                    }
                },
                Consumer<Throwable> { Logger.logError(it) }
            )
            .addTo(compositeDisposable())
        WebViewHelper.configure(binding.webviewOfWebviewactivity, true, progressReporter)
    }

    private fun initSwipeRefresh() {
        binding.genericSwipeRefreshLayoutOfWebViewActivity.setOnRefreshListener(this)
        binding.genericSwipeRefreshLayoutOfWebViewActivity.setColorSchemeResources(R.color.pink_FE868F)
        // Pull-to-refresh starts only when the WebView is scrolled to the top (scrollY is 0);
        // otherwise the gesture scrolls the page.
        binding.genericSwipeRefreshLayoutOfWebViewActivity.setOnChildScrollUpListener(object : ConditionCheck {
            override fun check() = binding.webviewOfWebviewactivity.scrollY > 0
        })
    }

    protected fun setupToolbar() {
        binding.toolbar.apply {
            // A titleResId of 0 means no title is set.
            if (titleResId != 0) {
                binding.toolbar.setTitle(titleResId)
            }

            setMenuState(MenuState(
                R.menu.menu_web,
                menuClickListener,
                menuCreateListener
            ))

            setNavigationState(NavigationState(
                this@BaseWebActivity,
                NavigationIcon.BACK,
                backPressedListener
            ))
        }
    }

    /**
     * Sent with both loadUrl calls; subclasses may override.
     */
    open val requestHeaders: Map<String, String>
        get() = ECWebViewClient.getHeaders()

    /**
     * Marks the order list as visited, then the result of Navigator.openUrl tells the client
     * whether to take over the URL.
     */
    override fun shouldInterceptUrl(url: String): Boolean {
        if (ECUrlChecks.isOrderListUrl(url)) {
            SharedPrefWrapper.setHasVisitedOrderList(true)
        }
        return Navigator.openUrl(this, url, false, true)
    }

    override fun onUrlStarted(url: String?) {
        updateCartItemVisibility(url)
    }

    /**
     * Load errors are ignored here.
     */
    override fun onError() {}

    override fun onLoginAction(entranceAction: String) {
        Navigator.openLogin(this, loginLauncher, entranceAction)
    }

    /**
     * By default there is no title, the cart is shown and share is hidden.
     */
    protected open val titleResId: Int
        get() = 0

    protected open fun shouldShowCartMenu(): Boolean {
        return true
    }

    protected open fun shouldShowShareMenu(): Boolean {
        return false
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isReloading = savedInstanceState.getBoolean("key.is.reloading")
    }

    /**
     * The WebView state is written into the same bundle that onCreate passes to restoreState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webviewOfWebviewactivity.saveState(outState)
        outState.putBoolean("key.is.reloading", isReloading)
    }
}
