/*
 * Fragment that shows a web page in a WebView wrapped in a swipe-to-refresh layout. Its views are
 * reached through getBinding, which reads a ViewBindingProperty built with WebBinder and keyed by
 * the property reference in properties[0]. L sets up the WebView, loads the URL and registers the
 * refresh callbacks. D destroys the WebView.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;

import app.creditcardpay.DialogWebViewClient;
import app.curation2.ViewHolderFactory;
import app.databinding.FragmentWebBinding;
import app.fetch.LayoutFragment;
import app.measurement.SettingsTransform;
import app.ui2.CommonUtils;

import kotlin.reflect.KProperty;

import jb.ViewBindingProperty;

import jd.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.GenericSwipeRefreshLayout;

import app.kotlin.n_2;
import app.kotlin.u_2;

public final class WebFragment extends LayoutFragment {
    public static final KProperty[] properties;
    public static final SettingsTransform viewBindingFactory;
    public final ViewBindingProperty bindingProperty;
    /**
     * L loads the String this holder yields; it is built with a reference to this fragment.
     */
    public final j_2 lazyUrl = new j_2(new ViewHolderFactory(18, this));
    public final int layoutId = R.layout.fragment_web;

    static {
        // Reference used as the key when getBinding reads bindingProperty.
        n_2 bindingReference = new n_2(WebFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/FragmentWebBinding;");
        u_2.a.getClass();
        properties = new KProperty[]{bindingReference};
        viewBindingFactory = new SettingsTransform(19);
    }

    public WebFragment() {
        // Binding happens through WebBinder, so the root of fragment_web must be a
        // GenericSwipeRefreshLayout.
        ViewBindingProperty viewBindingPropertyBindViewBindingFragment = CommonUtils.bindViewBindingFragment(this, WebBinder.INSTANCE);
        this.bindingProperty = viewBindingPropertyBindViewBindingFragment;
    }

    public final FragmentWebBinding getBinding() {
        KProperty kProperty = properties[0];
        // Every call goes through the property with the same key, properties[0].
        return (FragmentWebBinding) this.bindingProperty.getValue(this, kProperty);
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutId);
    }

    @Override
    public final void D() {
        this.U = true;
        // After this the WebView is destroyed, so it must not be reloaded or scrolled.
        getBinding().webView.destroy();
    }

    @Override
    public final void L(View view) {
        xd.j_2.f("view", view);
        WebView webView = getBinding().webView;
        // JavaScript is turned on before the page loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DialogWebViewClient(4, this));
        // The lazy value is cast to String at this point, so it must produce one.
        webView.loadUrl((String) this.lazyUrl.getValue());
        GenericSwipeRefreshLayout genericSwipeRefreshLayout = getBinding().refreshLayout;
        // One WebRefreshCallbacks instance reloads the WebView on a pull.
        genericSwipeRefreshLayout.setOnRefreshListener(new WebRefreshCallbacks(this));
        genericSwipeRefreshLayout.setColorSchemeResources(R.color.pink_FE868F);
        // A second instance lets the layout ask whether the WebView's scrollY is above 0, that is,
        // whether the page is scrolled down.
        genericSwipeRefreshLayout.setOnChildScrollUpListener(new WebRefreshCallbacks(this));
    }
}
