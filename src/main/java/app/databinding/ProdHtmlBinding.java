/*
 * Holds the views of prod_web_view, whose root is an ExpandableHtmlView, together with five
 * children kept in one-letter final fields set by the constructor. getRoot returns the root. No
 * lookup method is defined here, so the caller supplies every view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.checkout.paymentshipping.ExpandableHtmlView;

/**
 * Holds the views of prod_web_view. Every field is set once in the constructor.
 */
public final class ProdHtmlBinding implements ViewBinding {
    @NonNull
    public final ExpandableHtmlView rootView;

    @NonNull
    public final TextView b;

    @NonNull
    public final Group c;

    @NonNull
    public final TextView d;

    @NonNull
    public final WebView e;

    @NonNull
    public final Space f;

    /**
     * b and d are both TextView, so swapping those two arguments compiles. The argument order
     * alone decides which view each field holds.
     */
    public ProdHtmlBinding(@NonNull ExpandableHtmlView rootView, @NonNull TextView b,
            @NonNull Group c, @NonNull TextView d, @NonNull WebView e, @NonNull Space f) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    @NonNull
    public ExpandableHtmlView getRoot() {
        return rootView;
    }
}
