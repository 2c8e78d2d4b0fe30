/*
 * Shows a titled HTML fragment that can be cut to a fixed height. Setting prodHtml or
 * initialContentHeight calls renderHtml only when the value changes, and renderHtml writes the
 * title to binding view d and loads the HTML into binding view e. applyExpandState takes a
 * measured height and either clamps e and swaps the visibility of views f and c, or only sets the
 * unclamped visibility. expandContent lets e wrap again, restores that visibility and notifies the
 * optional listener.
 */
package app.checkout.paymentshipping;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.BindingDispatcher;
import app.databinding.ProdHtmlBinding;
import app.search.ui.ViewClickDispatcher;
import app.util2.ViewUtils;

import tw.com.norsatix.norsatix.data.market.ProdHtml;

public final class ExpandableHtmlView extends ConstraintLayout {
    public final jd.j_2 binding;
    public wd.a_2 expandButtonClickListener;
    public int initialContentHeight;
    public ProdHtml prodHtml;

    public ExpandableHtmlView(Context context) {
        super(context, null, 0);
        xd.j_2.f("context", context);
        this.binding = new jd.j_2(new BindingDispatcher(context, 7, this));
        // Starts at Integer.MAX_VALUE so that no int height can exceed it, which means
        // applyExpandState never clamps until a real limit is set.
        this.initialContentHeight = Integer.MAX_VALUE;
    }

    private final ProdHtmlBinding getBinding() {
        return (ProdHtmlBinding) this.binding.getValue();
    }

    public static void expandContent(ExpandableHtmlView expandableHtmlView) {
        // -2 lets the content wrap its full height
        ViewUtils.setLayoutHeight(expandableHtmlView.getBinding().e, -2);
        // This visibility is the reverse of the clamped branch of applyExpandState: f shown and c
        // gone.
        ViewUtils.makeVisible(expandableHtmlView.getBinding().f);
        ViewUtils.makeGone(expandableHtmlView.getBinding().c);
        // The listener is optional, and when present it is called only after the layout changes
        // above.
        wd.a_2 listener = expandableHtmlView.expandButtonClickListener;
        if (listener != null) {
            listener.a();
        }
    }

    public static final void applyExpandState(ExpandableHtmlView expandableHtmlView, int i) {
        // Example: with initialContentHeight at 300, a height of 450 clamps e to 300 and installs
        // the click handler on b. A height of 300 or less leaves e's height alone and only sets
        // the f and c visibility.
        if (i > expandableHtmlView.initialContentHeight) {
            ViewUtils.setLayoutHeight(expandableHtmlView.getBinding().e, expandableHtmlView.initialContentHeight);
            ViewUtils.makeGone(expandableHtmlView.getBinding().f);
            ViewUtils.makeVisible(expandableHtmlView.getBinding().c);
            expandableHtmlView.getBinding().b.setOnClickListener(new ViewClickDispatcher(4, expandableHtmlView));
            return;
        }
        ViewUtils.makeVisible(expandableHtmlView.getBinding().f);
        ViewUtils.makeGone(expandableHtmlView.getBinding().c);
    }

    public final wd.a_2 getExpandButtonClickListener() {
        return this.expandButtonClickListener;
    }

    public final int getInitialContentHeight() {
        return this.initialContentHeight;
    }

    public final ProdHtml getProdHtml() {
        return this.prodHtml;
    }

    public final void renderHtml() {
        ProdHtml prodHtml = this.prodHtml;
        // Without prodHtml, renderHtml returns early and the view keeps whatever it showed before;
        // nothing is cleared.
        if (prodHtml == null) {
            return;
        }
        getBinding().d.setText(prodHtml.title);
        // The HTML is loaded with a fixed base URL, UTF-8 encoding and an empty history URL.
        getBinding().e.loadDataWithBaseURL("https://shop.example", prodHtml.html, "text/html", "UTF-8", "");
    }

    public final void setExpandButtonClickListener(wd.a_2 listener) {
        this.expandButtonClickListener = listener;
    }

    public final void setInitialContentHeight(int i) {
        if (i == this.initialContentHeight) {
            return;
        }
        // The new value is stored before renderHtml runs. A changed limit triggers a re-render
        // here, not applyExpandState.
        this.initialContentHeight = i;
        renderHtml();
    }

    public final void setProdHtml(ProdHtml prodHtml) {
        if (xd.j_2.a(prodHtml, this.prodHtml)) {
            return;
        }
        // The field must be assigned first because renderHtml reads prodHtml from the field, not
        // from the argument.
        this.prodHtml = prodHtml;
        renderHtml();
    }
}
