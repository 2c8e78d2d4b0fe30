/*
 * Function object that builds a FragmentWebBinding from a view that already exists. The root view
 * must itself be a GenericSwipeRefreshLayout, and it must contain a child with ID webView.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;

import app.databinding.FragmentWebBinding;

import g7.f_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.GenericSwipeRefreshLayout;

import wd.l;

import app.kotlin.h_2;
import app.kotlin.j_2;

public final class WebBinder extends h_2 implements l {
    /**
     * One shared instance, used by WebFragment's binding property.
     */
    public static final WebBinder INSTANCE = new WebBinder(1, FragmentWebBinding.class, "bind",
            "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FragmentWebBinding;", 0);

    public WebBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object o) {
        View p02 = (View) o;
        j_2.f("p0", p02);
        // A root of any other type throws ClassCastException here, before the WebView lookup.
        GenericSwipeRefreshLayout genericSwipeRefreshLayout = (GenericSwipeRefreshLayout) p02;
        WebView webView = (WebView) f_2.f(p02, R.id.webView);
        if (webView != null) {
            // The root is passed twice: once as the binding root and once as refreshLayout, which
            // WebFragment reads.
            return new FragmentWebBinding(genericSwipeRefreshLayout, genericSwipeRefreshLayout, webView);
        }
        String resourceName = p02.getResources().getResourceName(R.id.webView);
        // Throws when the root has no webView child.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
