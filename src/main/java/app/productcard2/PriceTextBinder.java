/*
 * Writes a product's price into two TextViews: the main price and a secondary original-price line.
 * bindPrice chooses one of three layouts from the LinkInfo using ProductHelpers. A discounted
 * price shows the scheme text with a fixed parenthesised label. Otherwise the path is the price,
 * shown with a struck-through original price from the query when one exists, or alone with the
 * secondary view removed.
 */
package app.productcard2;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import app.link.LinkInfo;
import app.ui2.UiUtils;
import app.util2.ViewUtils;
import dimens.DimensionUtils;
import tw.com.norsatix.norsatix.R;

public final class PriceTextBinder {
    /**
     * Used as a text size, not a resource id. The two-argument constructor sets it to
     * DimensionUtils.toPixels(10), and it is used only for the struck-through original price.
     */
    public final int discountFormatRes;
    public final TextView originPriceText;
    /**
     * The text size for the main price, in both branches; the two-argument constructor sets it to
     * DimensionUtils.toPixels(14).
     */
    public final int priceFormatRes;
    public final TextView priceText;

    public PriceTextBinder(TextView priceText, TextView originPriceText) {
        this(priceText, originPriceText, DimensionUtils.toPixels(14), DimensionUtils.toPixels(10));
    }

    public final void bindPrice(LinkInfo priceInfo) {
        xd.j_2.f("priceInfo", priceInfo);
        boolean discounted = android.support.v4.media.session.ProductHelpers.hasDiscountPrice(priceInfo);
        int textSize = this.priceFormatRes;
        TextView originPriceText = this.originPriceText;
        TextView priceText = this.priceText;
        if (discounted) {
            String scheme = priceInfo.getScheme();
            // The discount branch expects a non-null scheme; xd.j_2.c is applied to it before it
            // is used.
            xd.j_2.c(scheme);
            priceText.setText(UiUtils.sizedText(textSize, scheme));
            ViewUtils.makeVisible(originPriceText);
            // ANDing with -17 clears bit 16, the strike-through flag, which the non-discount
            // branch may have left on a reused view.
            originPriceText.setPaintFlags(originPriceText.getPaintFlags() & (-17));
            String string = originPriceText.getContext().getString(R.string.single_item_discounted_price_parentheses);
            xd.j_2.e("getString(...)", string);
            // The label size comes from a fresh toPixels(10) call, not from discountFormatRes, so
            // a size passed to the four-argument constructor does not reach this branch.
            int spanSize = DimensionUtils.toPixels(10);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(spanSize);
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append((CharSequence) string);
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. Because the builder starts empty, the
            // span covers the whole label, from 0 to its length.
            spannableStringBuilder.setSpan(absoluteSizeSpan, length, spannableStringBuilder.length(), 17);
            originPriceText.setText(new SpannedString(spannableStringBuilder));
            return;
        }
        priceText.setText(UiUtils.sizedText(textSize, priceInfo.getPath()));
        if (android.support.v4.media.session.ProductHelpers.hasOriginalPrice(priceInfo)) {
            ViewUtils.makeVisible(originPriceText);
            // Adds strike-through (16) and anti-alias (1) and keeps the view's other paint flags.
            originPriceText.setPaintFlags(originPriceText.getPaintFlags() | 16 | 1);
            originPriceText.setText(UiUtils.sizedText(this.discountFormatRes, priceInfo.getQuery()));
            return;
        }
        // With neither a discount nor an original price, the secondary line is removed from
        // layout, so a reused view shows no stale price.
        ViewUtils.makeGone(originPriceText);
    }

    public PriceTextBinder(TextView priceText, TextView originPriceText, int priceFormatRes, int discountFormatRes) {
        xd.j_2.f("priceText", priceText);
        xd.j_2.f("originPriceText", originPriceText);
        this.priceText = priceText;
        this.originPriceText = originPriceText;
        this.priceFormatRes = priceFormatRes;
        this.discountFormatRes = discountFormatRes;
    }
}
