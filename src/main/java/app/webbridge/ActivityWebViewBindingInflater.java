/*
 * Turns a LayoutInflater into an ActivityWebViewBinding for the web view screen. j inflates the
 * layout and looks up the progress bar, swipe-refresh layout, toolbar and web view, in that order.
 * It throws as soon as any of them is absent. WebViewActivity passes the shared INFLATOR to
 * CommonUtils.bindViewBinding, so its binding is built here.
 */
package app.webbridge;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityWebViewBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.GenericSwipeRefreshLayout;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class ActivityWebViewBindingInflater extends xd.h_2 implements wd.l {
    /**
     * Single shared instance. The arguments pass arity 1, the ActivityWebViewBinding class, the
     * name inflate and its signature up to the superclass.
     */
    public static final ActivityWebViewBindingInflater INFLATOR =
            new ActivityWebViewBindingInflater(1, ActivityWebViewBinding.class,
                    "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityWebViewBinding;",
                    0);
    @Override
    public final Object j(Object object) {
        LayoutInflater inflater = (LayoutInflater) object;
        xd.j_2.f("p0", inflater);
        // Inflating with no parent and attachToRoot false returns the layout root itself, which is
        // later cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_web_view, null, false);
        // id moves forward before each lookup, so when a lookup yields null it still holds that
        // view's id and the exception names it; a missing toolbar, for example, leaves id =
        // R.id.toolbar.
        int id = R.id.progressBar;
        ProgressBar bar = (ProgressBar) g7.f_2.f(root, R.id.progressBar);
        if (bar != null) {
            id = R.id.swipeRefreshLayout;
            GenericSwipeRefreshLayout refresh = (GenericSwipeRefreshLayout) g7.f_2.f(root, R.id.swipeRefreshLayout);
            if (refresh != null) {
                id = R.id.toolbar;
                NorsaTixNewToolbar tb = (NorsaTixNewToolbar) g7.f_2.f(root, R.id.toolbar);
                if (tb != null) {
                    id = R.id.webView;
                    WebView wv = (WebView) g7.f_2.f(root, R.id.webView);
                    if (wv != null) {
                        return new ActivityWebViewBinding((ConstraintLayout) root, bar, refresh, tb, wv);
                    }
                }
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    public ActivityWebViewBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
