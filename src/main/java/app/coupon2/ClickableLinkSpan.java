/*
 * A clickable text span with two behaviours, chosen by which constructor built it. Mode 0 hands a
 * named link's URL to a coupon card's description click listener and draws the span blue and
 * underlined. Mode 1 logs a category-link click for a discussion detail screen, then opens the
 * category URL, and draws the span blue without an underline. The untyped source and target fields
 * hold the constructor arguments and are cast back in onClick according to mode; textView only
 * supplies the Context for the colour lookup.
 */
package app.coupon2;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.actions.LinkRouter;

import analytics.FirebaseTracker;

import app.util.concurrent.Support;

import bundles.BundleFactory;

import colors.ColorResolver;

import app.infra.ComponentHub;

import kotlin.jvm.internal.Intrinsics;

import app.link.NamedLinkItem;

import kotlin.reflect.KProperty;

import qa.detail.ContentCategory;
import qa.detail.OnActionClickListener;

import qa.discuss.PostDraft;

import analytics2.AnalyticsTracker;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity;
import tw.com.norsatix.norsatix.qa.view.QAQuestionContentView;
import tw.com.norsatix.norsatix.view.couponcard.AvailableCouponCardView;

public final class ClickableLinkSpan extends ClickableSpan {
    /**
     * 0 from the coupon constructor and 1 from the discussion constructor; both switches treat any
     * value other than 0 like 1.
     */
    public final int mode;
    public final Object source;
    public final Object target;
    public final TextView textView;

    public ClickableLinkSpan(NamedLinkItem namedLinkItem, AvailableCouponCardView availableCouponCardView, TextView textView) {
        this.mode = 0;
        source = namedLinkItem;
        target = availableCouponCardView;
        this.textView = textView;
    }

    public ClickableLinkSpan(TextView textView, QAQuestionContentView qaQuestionContentView, ContentCategory contentCategory) {
        this.mode = 1;
        this.textView = textView;
        this.source = qaQuestionContentView;
        this.target = contentCategory;
    }

    @Override
    public final void onClick(View widget) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(widget, "widget");
                LinkV2 link = ((NamedLinkItem) source).getLink();
                // A named item without a link makes the click do nothing.
                if (link != null) {
                    ((AvailableCouponCardView) target).getDescriptionClickListener().invoke(link.url);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(widget, "widget");
                OnActionClickListener onActionClickListener = ((QAQuestionContentView) source).getOnActionClickListener();
                // With no action listener set on the content view, the click is ignored and
                // nothing is logged.
                if (onActionClickListener != null) {
                    ContentCategory contentCategory = (ContentCategory) target;
                    final String linkUrl = contentCategory.url;
                    // The listener must be a ComponentHub whose delegate is a
                    // QADiscussDetailActivity, otherwise these casts throw ClassCastException.
                    final QADiscussDetailActivity qaDiscussDetailActivity = (QADiscussDetailActivity) ((ComponentHub) onActionClickListener).delegate;
                    // the value is not used further
                    KProperty[] delegatedProperties = QADiscussDetailActivity.delegatedProperties;
                    PostDraft discussState = qaDiscussDetailActivity.getDiscussState();
                    AnalyticsTracker tracker = discussState.analytics;
                    String path = discussState.path;
                    String title = discussState.title;
                    Support.checkArgs(tracker, path, "path", title, "title");
                    // When firebaseTarget is uninitialized, this throws before any logging or
                    // navigation, so the URL is not opened; the following throw null is never
                    // reached.
                    if (AnalyticsTracker.firebaseTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseTarget");
                        throw null;
                    }
                    // The event is logged before navigation and carries the path and title of the
                    // current discussion draft.
                    FirebaseTracker.selectContentWithPage("$cc_qa_per/", "Clicked Category Link", BundleFactory.bundleOf("path", path, "title", title));
                    // The detail activity serves as the launching context for the category URL.
                    LinkRouter.openUrl(qaDiscussDetailActivity, linkUrl, false, false, null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Both modes use the same colour and differ only in whether the text is underlined.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ds, "ds");
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ds.setColor(ColorResolver.getColor(context, R.color.blue_6ab6f7));
                ds.setUnderlineText(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(ds, "ds");
                Context context2 = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ds.setColor(ColorResolver.getColor(context2, R.color.blue_6ab6f7));
                ds.setUnderlineText(false);
        }
    }
}
