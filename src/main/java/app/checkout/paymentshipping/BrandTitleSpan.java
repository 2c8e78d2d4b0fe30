/*
 * Clickable span for a brand title on the product detail screen. A tap reaches the hosting
 * MarketProdInfoActivity through the detail view's click listener. From there it takes the page
 * path and title from the activity's tracker, sends a "Clicked Brand Title" event through
 * FirebaseTracker with the brand name and link added, and then opens the link through LinkRouter.
 * The span also restyles its own text as blue without an underline.
 */
package app.checkout.paymentshipping;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.actions.LinkRouter;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import app.link.Destination;
import app.link.NamedLinkItem;
import app.market.ProdInfoButtonListener;
import app.market.ProductTracker;
import app.util.concurrent.Support;
import app.util.BundleFactory;
import app.util.ColorResolver;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;
import tw.com.norsatix.norsatix.ec.market.view.ProdDetailView;

public final class BrandTitleSpan extends ClickableSpan {
    public final NamedLinkItem brand;
    public final ProdDetailView detailView;
    public final Destination link;
    public final TextView textView;

    public BrandTitleSpan(ProdDetailView prodDetailView, NamedLinkItem namedLinkItem, Destination link, TextView textView) {
        super();
        this.detailView = prodDetailView;
        this.brand = namedLinkItem;
        this.link = link;
        this.textView = textView;
    }

    public final void onClick(View view) {
        xd.j_2.f("widget", view);
        // Nothing happens unless the detail view has a click listener, because the listener is the
        // only route to the activity used for tracking and navigation.
        ProdInfoButtonListener onClickListener = this.detailView.getOnClickListener();
        if (onClickListener != null) {
            String name = this.brand.getName();
            // The cast assumes the Destination passed to the constructor is a LinkV2; any other
            // subtype throws ClassCastException on click.
            String str = ((LinkV2) this.link).url;
            MarketProdInfoActivity marketProdInfoActivity = ((ProdInfoButtonListener) onClickListener).activity;
            xd.j_2.f("name", name);
            kotlin.reflect.KProperty[] kPropertyArr = MarketProdInfoActivity.bindingProperties;
            ProductTracker analyticsTracker = marketProdInfoActivity.getAnalyticsTracker();
            analyticsTracker.getClass();
            AnalyticsTracker analyticsTracker2 = analyticsTracker.tracker;
            String str2 = analyticsTracker.path;
            String str3 = analyticsTracker.title;
            Support.checkArgs(analyticsTracker2, str2, "path", str3, "title");
            // If AnalyticsTracker.firebaseTarget is unset, this branch ends in throw null, so
            // neither the event nor the navigation happens.
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            // The path and title keys come from the tracker, while action_title and action_link
            // carry the clicked brand and its URL.
            Bundle bundle = BundleFactory.bundleOf("path", str2, "title", str3);
            bundle.putString("action_title", name);
            bundle.putString("action_link", str);
            FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked Brand Title", bundle);
            // The URL is opened only after the event has been sent, with the two false flags and
            // the null argument passed through unchanged.
            LinkRouter.openUrl(marketProdInfoActivity, str, false, false, null);
        }
    }

    /**
     * Replaces the default link look: the colour comes from R.color.blue_2192F3, resolved against
     * the TextView's context, and the underline is switched off.
     */
    public final void updateDrawState(TextPaint textPaint) {
        xd.j_2.f("ds", textPaint);
        TextView textView = this.textView;
        Context context = textView.getContext();
        xd.j_2.e("getContext(...)", context);
        textPaint.setColor(ColorResolver.getColor(context, R.color.blue_2192F3));
        textPaint.setUnderlineText(false);
    }
}
