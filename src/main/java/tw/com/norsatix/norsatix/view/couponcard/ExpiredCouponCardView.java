/*
 * Builds the same description text as the available coupon card, but for an expired coupon. It has
 * no nearly-expired marker, no touch listener, no clickable item names and no colored app-only
 * notice. onBind returns without changing anything when CouponCardView holds no coupon.
 */
package tw.com.norsatix.norsatix.view.couponcard;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.BulletSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import app.callback.BindingDispatcher;
import app.coupon2.Coupon;
import app.coupon2.CouponCardView;
import app.databinding.ProductCardBinding;
import app.link.NamedLinkItem;
import app.ui2.UiUtils;

import java.util.Iterator;
import java.util.List;

import jd.j_2;

import kotlin.collections.CollectionsKt;

import tw.com.norsatix.norsatix.R;

public final class ExpiredCouponCardView extends CouponCardView {
    public final j_2 binding;
    public final int layoutResId;

    public static final int DEFAULT_FLAGS = 0;

    private final ProductCardBinding getBinding() {
        return (ProductCardBinding)this.binding.getValue();
    }

    public ExpiredCouponCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.layoutResId = R.layout.coupon_card_view;
        this.binding = new j_2(
                new BindingDispatcher(context, 9, this));
    }

    @Override
    public final void onBind() {
        Coupon coupon = getCoupon();
        if (coupon == null) {
            return;
        }

        TextView descriptionText = this.getBinding().descriptionText;
        TextView textView = descriptionText;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        CharSequence description = UiUtils.bulletList(coupon.descriptions);
        builder.append(description);
        // An empty applyItems list adds no line at all. Otherwise the names sit between the start
        // and end strings on one bulleted line.
        List<NamedLinkItem> applyItems = coupon.applyItems;
        if (applyItems.isEmpty()) {
            applyItems = null;
        }
        if (applyItems != null) {
            builder.append('\n');
            BulletSpan bulletSpan = new BulletSpan(16);
            int bulletStart = builder.length();
            builder.append(this.getContext().getString(R.string.apply_item_description_start));
            int index = 0;

            for(Iterator<NamedLinkItem> iterator = applyItems.iterator(); iterator.hasNext(); ++index) {
                NamedLinkItem item = iterator.next();
                // Reached only after the int index overflows beyond Integer.MAX_VALUE items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                if (index > 0) {
                    // For items A and B the line reads: start string, A, separator, B, end string.
                    // The names are plain text here.
                    builder.append("\u3001");
                }

                builder.append(item.getName());
            }

            builder.append(this.getContext().getString(R.string.apply_item_description_end));
            // Set after the line is complete, so the bullet covers bulletStart through the end
            // string; 16 is the gap in pixels.
            builder.setSpan(bulletSpan, bulletStart, builder.length(), 17);
        }

        if (coupon.appOnly) {
            String appOnlyText = this.getContext().getString(R.string.only_for_app_use);
            // Plain text with no color span, placed directly after the previous text.
            builder.append(appOnlyText);
        }

        CharSequence spanned = new SpannedString(builder);
        textView.setText(spanned);
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }
}
