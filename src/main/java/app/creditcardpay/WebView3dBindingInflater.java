/*
 * Inflates the 3D web view layout into an ActivityWebView3dBinding through the shared INSTANCE. j
 * inflates without a parent, then passes the root and each of three ids, progress bar, toolbar and
 * web view, to f_2.f in turn, and builds the binding only if all three results are non-null. i
 * holds the id being checked, so the exception raised on the first null result names that id.
 */
package app.creditcardpay;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityWebView3dBinding;

import g7.f_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import wd.l;

import app.kotlin.h_2;
import app.kotlin.j_2;

public final class WebView3dBindingInflater extends h_2 implements l {
    public static final WebView3dBindingInflater INSTANCE = new WebView3dBindingInflater(1, ActivityWebView3dBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityWebView3dBinding;", 0);

    public WebView3dBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        j_2.f("p0", layoutInflater);
        View inflateR = layoutInflater.inflate(R.layout.activity_web_view_3d, null, false);
        int i = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) f_2.f(inflateR, R.id.progress_bar);
        if (progressBar != null) {
            i = R.id.toolbar;
            NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) f_2.f(inflateR, R.id.toolbar);
            if (norsaTixNewToolbar != null) {
                i = R.id.webView;
                WebView webView = (WebView) f_2.f(inflateR, R.id.webView);
                if (webView != null) {
                    // Argument order is root, progress bar, toolbar, web view, matching the
                    // binding's constructor.
                    return new ActivityWebView3dBinding((ConstraintLayout) inflateR, progressBar, norsaTixNewToolbar, webView);
                }
            }
        }
        // getResourceName gives the full resource name, e.g. one ending in id/webView when the web
        // view is the first null result.
        String sconcat = "Missing required view with ID: ".concat(inflateR.getResources().getResourceName(i));
        throw new NullPointerException(sconcat);
    }
}
