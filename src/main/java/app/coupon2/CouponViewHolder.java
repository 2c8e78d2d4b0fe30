/*
 * Looks up the five child views of a coupon card once, by id, and keeps typed references to them.
 * Each lookup is checked, so a layout that lacks one of these ids fails at construction with a
 * NullPointerException rather than later. A view of the wrong type fails its cast with a
 * ClassCastException.
 */
package app.coupon2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;

public final class CouponViewHolder {
    public final View itemView;
    public final OvalTextView button;
    public final ImageView image;
    public final TextView labelText;
    public final TextView nameText;
    public final TextView priceText;

    public CouponViewHolder(View itemView) {
        this.itemView = itemView;
        View imageView = itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");
        this.image = (ImageView) imageView;
        View priceView = itemView.findViewById(R.id.priceText);
        Intrinsics.checkNotNullExpressionValue(priceView, "findViewById(...)");
        this.priceText = (TextView) priceView;
        View labelView = itemView.findViewById(R.id.labelText);
        Intrinsics.checkNotNullExpressionValue(labelView, "findViewById(...)");
        this.labelText = (TextView) labelView;
        View nameView = itemView.findViewById(R.id.nameText);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.nameText = (TextView) nameView;
        View buttonView = itemView.findViewById(R.id.button);
        Intrinsics.checkNotNullExpressionValue(buttonView, "findViewById(...)");
        // The button view must be an OvalTextView, not merely a TextView.
        this.button = (OvalTextView) buttonView;
    }
}
