/*
 * Base activity for screens built around one WebView. Subclasses supply the URL, screen path and
 * menu state. onCreate wires the toolbar, swipe-to-refresh, page-progress reporting, back handling
 * and URL routing, then either loads getUrl() with the shared extra headers or restores saved web
 * view state. onSaveInstanceState and onRestoreInstanceState carry that state and the isReloading
 * flag across recreation. The event handlers act on the same binding and post view changes through
 * the main-thread handler.
 */
package app.webbridge;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Map;

import app.actions.LinkRouter;
import app.actions.WebViewAndDateUtils;
import app.actions2.SuspendTaskRunner;
import app.callback.BackPressHandler;
import app.cart.events.Sentinel;
import app.creditcardpay.CoroutineErrorHandler;
import app.databinding.ActivityWebViewBinding;
import app.fetch.LoggingActivity;
import app.measurement.CompositeHandler;
import app.search.ui.MenuState;
import app.search.ui.NavigationState;
import app.ui2.CommonUtils;

import analytics2.Analytics;

import g9.ActivityBinder;

import jb.ViewBindingProperty;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.GenericSwipeRefreshLayout;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import app.result.Counter;
import app.result.EnabledFlag;
import app.result.VisibleFlag;

/**
 * getUrl from WebViewHost, along with getScreenPath and getMenuState, is left to subclasses.
 */
public abstract class WebViewActivity extends LoggingActivity implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, WebViewHost {
    /**
     * Set by onRefresh and restored from key.is.reloading. Nothing in this class sets it back to
     * false.
     */
    public boolean isReloading;
    /**
     * Wraps WebViewSupplier kind 2, whose default branch builds a UrlRoutingWebViewClient for this
     * activity. onCreate reads it through getValue.
     */
    public final jd.j_2 webViewClientLazy;
    public final Handler mainHandler;
    public final BackPressHandler backPressCallback;
    public final g.h_2 resultLauncher;
    public static final kotlin.reflect.KProperty[] BINDINGS;
    public final ViewBindingProperty binding;
    public MenuItem refreshMenuItem;
    public MenuItem backMenuItem;
    public MenuItem forwardMenuItem;

    static {
        xd.n_2 bindProp = new xd.n_2(WebViewActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityWebViewBinding;");
        xd.u_2.a.getClass();
        BINDINGS = new kotlin.reflect.KProperty[] { bindProp };
    }

    public WebViewActivity() {
        super();
        // The binding delegate is created here, before onCreate, from the shared inflater. Every
        // getBinding call reads through it.
        ViewBindingProperty bb = CommonUtils.bindViewBinding(this, ActivityWebViewBindingInflater.INFLATOR);
        this.binding = bb;
        ActivityResultContracts.StartActivityForResult con = new ActivityResultContracts.StartActivityForResult();
        g.h_2 rl = (g.h_2) u(new WebResultCallback(this), con);
        this.resultLauncher = rl;
        wd.a_2 sup = new WebViewSupplier(this, 2);
        jd.j_2 lv = new jd.j_2(sup);
        this.webViewClientLazy = lv;
        // Main-looper handler. The VisibleFlag and EnabledFlag handlers post WebViewTask through
        // it, so their view changes run on the main thread.
        Handler h = new Handler(Looper.getMainLooper());
        this.mainHandler = h;
        // Added to the back-press dispatcher in onCreate. WebViewSupplier kind 1, which the
        // toolbar's NavigationState receives, also calls it directly.
        BackPressHandler bp = new BackPressHandler(16, this);
        this.backPressCallback = bp;
    }

    public abstract String getScreenPath();
    public abstract MenuState getMenuState();
    /**
     * onCreate treats the default 0 as no title. A subclass returns a string resource id to set
     * one.
     */
    public int getTitleResId() {
        return 0;
    }
    /**
     * By default the URL string is handed to LinkRouter.openUrl, and its answer decides whether
     * the load is overridden.
     */
    public boolean shouldOverrideUrl(Uri uri) {
        String url = uri.toString();
        return LinkRouter.openUrl(this, url, false, true, null);
    }
    /**
     * Hook for subclasses; does nothing here.
     */
    public void onPageFinished(String url) {
    }
    /**
     * The refresh calls loadUrl on the current URL instead of reload so that
     * UrlRoutingWebViewClient.extraHeaders go with the request. A null URL becomes an empty
     * string.
     */
    @Override
    public final void onRefresh() {
        isReloading = true;
        WebView wv = getBinding().webView;
        String url = wv.getUrl();
        if (url == null) {
            url = "";
        }
        WebView tgt = getBinding().webView;
        Map extra = UrlRoutingWebViewClient.extraHeaders;
        tgt.loadUrl(url, extra);
    }
    /**
     * Does nothing while refreshMenuItem is null. Otherwise the item is visible only when g7.f_2.m
     * returns true for the new URL.
     */
    public void onUrlChanged(String url) {
        MenuItem mi = refreshMenuItem;
        if (mi != null) {
            boolean checkUrl = g7.f_2.m(url);
            mi.setVisible(checkUrl);
        }
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout root = getBinding().root;
        xd.j_2.e("getRoot(...)", root);
        WebViewAndDateUtils.applyInsetsListener(root);
        BackPressHandler h1 = backPressCallback;
        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, h1);
        NorsaTixNewToolbar toolbar = getBinding().toolbar;
        int titleRes = getTitleResId();
        if (titleRes != 0) {
            toolbar.setTitle(titleRes);
        }
        toolbar.setCoroutineScope(lifecycleOwner);
        // The toolbar asks for the screen path on demand. Kind 0 answers with the path of the web
        // view's URL at that moment, or an empty string.
        wd.a_2 pathSup = new WebViewSupplier(this, 0);
        toolbar.setScreenPath(pathSup);
        MenuState menu = getMenuState();
        if (menu != null) {
            toolbar.setMenuState(menu);
        }
        // Kind 1 runs the back-press callback and returns true. It goes to the NavigationState
        // installed on the toolbar.
        wd.a_2 backSup = new WebViewSupplier(this, 1);
        NavigationState ns = new NavigationState(this, null, backSup, 2);
        toolbar.setNavigationState(ns);
        GenericSwipeRefreshLayout refresh = getBinding().swipeRefreshLayout;
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.pink_FE868F);
        WebResultCallback cb = new WebResultCallback(this);
        // check reports scrollY > 0, so whenever the page is not at its top, the layout sees the
        // child as able to scroll up.
        refresh.setOnChildScrollUpListener(cb);
        // Progress path: the chrome client calls CompositeHandler, which is built over
        // progressFlow. The chain below reads progressFlow through le.h0_2.j with 200L into
        // SuspendTaskRunner, wraps it with a CoroutineErrorHandler and collects it with
        // lifecycleOwner.
        kotlinx.coroutines.flow.MutableStateFlow progressFlow = le.h0_2.c(0);
        kotlinx.coroutines.flow.Flow deb = le.h0_2.j(progressFlow, 200L);
        SuspendTaskRunner runner = new SuspendTaskRunner(this, null, 10);
        le.n_2 sub = new le.n_2(deb, runner);
        CoroutineErrorHandler er = new CoroutineErrorHandler(3, null, 1);
        flows.FlowCollector2 errWrap = new flows.FlowCollector2(sub, er);
        le.h0_2.p(errWrap, lifecycleOwner);
        youtube.ProgressChromeClient cc = new youtube.ProgressChromeClient();
        CompositeHandler comp = new CompositeHandler(12, progressFlow);
        // Adapts the chrome client's Object callback to onPageProgress. The cast assumes every
        // value is an Integer.
        cc.progressCallback = new wd.l() { public Object j(Object progress) { comp.onPageProgress((Integer) progress); return kotlin.Unit.INSTANCE; } };
        WebView wv = getBinding().webView;
        WebViewAndDateUtils.configureWebViewWide(wv, true);
        wv.setWebChromeClient(cc);
        // Both clients are set before the first load below, so routing and progress apply to that
        // load too.
        wv.setWebViewClient((UrlRoutingWebViewClient) webViewClientLazy.getValue());
        // A fresh start loads getUrl() with the extra headers. After recreation, the saved web
        // view state is restored instead of starting a new load.
        if (savedInstanceState == null) {
            String url = getUrl();
            Map extra = UrlRoutingWebViewClient.extraHeaders;
            wv.loadUrl(url, extra);
        } else {
            wv.restoreState(savedInstanceState);
        }
    }
    public final void onEvent(Sentinel event) {
        xd.j_2.f("event", event);
        WebView wv = getBinding().webView;
        // clearHistory runs right after reload starts, so back navigation no longer reaches pages
        // visited before this event.
        wv.reload();
        wv.clearHistory();
    }
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        xd.j_2.f("savedInstanceState", savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getBoolean yields false when the key is absent.
        boolean flag = savedInstanceState.getBoolean("key.is.reloading");
        isReloading = flag;
    }
    /**
     * The subclass's screen path goes to analytics on every resume, including returns from other
     * screens.
     */
    public final void onResume() {
        super.onResume();
        Analytics an = Analytics.instance;
        String path = getScreenPath();
        an.trackScreen(path);
    }
    public final void onSaveInstanceState(Bundle outState) {
        xd.j_2.f("outState", outState);
        super.onSaveInstanceState(outState);
        WebView wv = getBinding().webView;
        // Web view state goes into the same bundle that onCreate later passes to restoreState.
        wv.saveState(outState);
        outState.putBoolean("key.is.reloading", isReloading);
    }
    /**
     * Reads through the delegate created in the constructor, keyed by the single BINDINGS entry.
     */
    public final ActivityWebViewBinding getBinding() {
        kotlin.reflect.KProperty p = BINDINGS[0];
        return (ActivityWebViewBinding) binding.getValue(this, p);
    }
    public final void onEvent(Counter event) {
        xd.j_2.f("event", event);
        WebView wv = getBinding().webView;
        // count is scaled by display density and then truncated. For example, count 100 at density
        // 2.5 scrolls to y = 250, and at density 1.5 count 3 gives 4.5, which becomes 4.
        int targetY = (int) (getResources().getDisplayMetrics().density * event.count);
        wv.scrollTo(0, targetY);
    }
    public final void onEvent(VisibleFlag event) {
        xd.j_2.f("event", event);
        // Kind 0 task shows or hides the toolbar on the main thread.
        WebViewTask task = new WebViewTask(this, 0, event);
        mainHandler.post(task);
    }
    public final void onEvent(EnabledFlag event) {
        xd.j_2.f("event", event);
        // Kind 1 task turns pull-to-refresh on or off on the main thread.
        WebViewTask task = new WebViewTask(this, 1, event);
        mainHandler.post(task);
    }
}
