package app.viewfactory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dimen.DimensionUtils;

/**
 * Sets up a badge view that a card's ViewPool has just created: kinds 27 and 28 a text badge
 * (RadiusCornerTextView) of the status group-buy and large product cards, 29 an icon badge
 * (ImageView) of the large card. The static helpers are shared with the other cards' creators.
 */
public final class ViewCreator implements wd.l {
    public final int kind;

    public ViewCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        if (this.kind == 29) {
            setUpIconBadge((View) obj);
        } else {
            setUpTextBadge((View) obj);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A text badge: as wide as its text, small type, a little padding and space after it. */
    public static void setUpTextBadge(View view) {
        TextView textView = (TextView) view;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(DimensionUtils.dpToPx(4));
        textView.setLayoutParams(params);
        textView.setTextSize(10f);
        textView.setPadding(DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(1), DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(1));
    }

    /** An icon badge: 16dp high, its width following the image. */
    public static void setUpIconBadge(View view) {
        ImageView imageView = (ImageView) view;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DimensionUtils.dpToPx(16));
        params.setMarginEnd(DimensionUtils.dpToPx(4));
        imageView.setLayoutParams(params);
        imageView.setAdjustViewBounds(true);
    }
}
