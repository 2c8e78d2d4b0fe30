/*
 * Binds a usable coupon to the card layout. It toggles the nearly-expired marker and builds the
 * description text from three parts: a bulleted list, an optional bulleted line of clickable item
 * names, and an optional pink app-only notice. onBind reads the coupon from CouponCardView and
 * leaves the card unchanged when that coupon is null. The layout resource is reported to the base
 * class through getLayoutId.
 */
package tw.com.norsatix.norsatix.view.couponcard;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.BulletSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.action.ViewActionSupplier;
import app.click.ViewBindingLambda;
import app.coupon2.ClickableLinkSpan;
import app.coupon2.Coupon;
import app.coupon2.CouponCardView;
import app.databinding.ProductCardBinding;
import app.link.NamedLinkItem;
import app.ui2.UiUtils;

import touch.TouchListener;

import colors.ColorResolver;

import java.util.Iterator;
import java.util.List;

import jd.j_2;

import kotlin.collections.CollectionsKt;

import tw.com.norsatix.norsatix.R;

import wd.l;

public final class AvailableCouponCardView extends CouponCardView {
    /**
     * Starts as a non-null default and can be replaced through the setter.
     */
    public l descriptionClickListener;
    public final j_2 binding;
    public final int layoutResId;

    public static final int DEFAULT_FLAGS = 0;

    private final ProductCardBinding getBinding() {
        return (ProductCardBinding)this.binding.getValue();
    }

    public final l getDescriptionClickListener() {
        return this.descriptionClickListener;
    }

    public final void setDescriptionClickListener(l listener) {
        this.descriptionClickListener = listener;
    }

    public AvailableCouponCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.layoutResId = R.layout.coupon_card_view;
        ViewActionSupplier bindingSupplier = new ViewActionSupplier(9, this);
        this.binding = new j_2(bindingSupplier);
        this.descriptionClickListener = new ViewBindingLambda(24);
    }

    @Override
    public final void onBind() {
        Coupon coupon = getCoupon();
        if (coupon == null) {
            return;
        }

        Group nearlyExpiredGroup = this.getBinding().nearlyExpiredGroup;
        boolean nearlyExpired = coupon.nearlyExpired;
        // 0 is VISIBLE and 8 is GONE, so the group shows only for coupons flagged as nearly
        // expired.
        int visibility = nearlyExpired ? 0 : 8;
        nearlyExpiredGroup.setVisibility(visibility);
        TextView descriptionText = this.getBinding().descriptionText;
        descriptionText.setOnTouchListener(new TouchListener(2));
        TextView textView = descriptionText;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        CharSequence description = UiUtils.bulletList(coupon.descriptions);
        builder.append(description);

        // An empty list is treated like a missing one, so no bullet line holding only the start
        // and end strings is added.
        List<NamedLinkItem> applyItems = coupon.applyItems;
        if (applyItems.isEmpty()) {
            applyItems = null;
        }
        if (applyItems != null) {
            builder.append('\n');
            // 16 is the bullet gap in pixels. The span is set only after the whole line is built
            // and covers bulletStart to the end string.
            BulletSpan bulletSpan = new BulletSpan(16);
            int bulletStart = builder.length();
            builder.append(textView.getContext().getString(R.string.apply_item_description_start));
            int index = 0;

            for(Iterator<NamedLinkItem> iterator = applyItems.iterator(); iterator.hasNext(); ++index) {
                NamedLinkItem item = iterator.next();
                // The index can only turn negative by overflowing past Integer.MAX_VALUE items,
                // and in that case this call throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                // A separator goes before every name except the first. Items A and B give: start
                // string, A, separator, B, end string.
                if (index > 0) {
                    builder.append("\u3001");
                }

                // Each item name is clickable
                ClickableLinkSpan linkSpan = new ClickableLinkSpan(item, this, textView);
                int itemStart = builder.length();
                builder.append(item.getName());
                // With flag 17 (SPAN_INCLUSIVE_EXCLUSIVE) the link covers only the name, not the
                // separator or end string appended after it.
                builder.setSpan(linkSpan, itemStart, builder.length(), 17);
            }

            builder.append(textView.getContext().getString(R.string.apply_item_description_end));
            builder.setSpan(bulletSpan, bulletStart, builder.length(), 17);
        }

        // Appended right after the previous text, with no newline added here, and colored with
        // pink_f6798d.
        if (coupon.appOnly) {
            String appOnlyText = textView.getContext().getString(R.string.only_for_app_use);
            CharSequence coloredText = UiUtils.colorText(ColorResolver.resolve(textView.getContext(), R.color.pink_f6798d), appOnlyText);
            builder.append(coloredText);
        }

        CharSequence spanned = new SpannedString(builder);
        textView.setText(spanned);
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

}
