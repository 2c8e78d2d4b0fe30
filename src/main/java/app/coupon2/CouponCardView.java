/*
 * An abstract FrameLayout that serves as the base for coupon cards. It keeps a Coupon and an image
 * size, and bind copies the coupon into the child views reached through a CouponViewHolder before
 * calling the subclass hook onBind. setCoupon stores the coupon and binds at once. bind returns
 * early while the image size is 0 or no coupon is set, so nothing is drawn until both are present.
 * The image size is read and written through imageSizeDelegate, keyed by the single property
 * reference in $$delegatedProperties.
 */
package app.coupon2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.BindingDispatcher;

import dimension.DimensionUtils;

import app.groupbuy.ViewStateObserver;

import image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.util2.ViewUtils;

import jd.j_2;

import kotlin.reflect.KProperty;

import text.TextUtil;

import tw.com.norsatix.norsatix.R;

public abstract class CouponCardView extends FrameLayout {
    /**
     * Holds one reference, to imageSize, at index 0; getImageSize and setImageSize both pass it to
     * imageSizeDelegate.
     */
    public static final KProperty[] $$delegatedProperties;
    public Coupon coupon;
    public final ViewStateObserver imageSizeDelegate;
    public final j_2 viewHolderDelegate;

    static {
        MutablePropertyReference1Impl propertyRef = new MutablePropertyReference1Impl(CouponCardView.class, "imageSize", "getImageSize()I", 0);
        $$delegatedProperties = new KProperty[]{propertyRef};
    }

    public CouponCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.imageSizeDelegate = new ViewStateObserver(this);
        // Supplies the CouponViewHolder that getViewHolder casts its value to.
        this.viewHolderDelegate = new j_2(new BindingDispatcher(context, 8, this));
    }

    public final void bind() {
        Coupon coupon;
        // Skips binding until an image size other than 0 and a coupon have both been set.
        if (getImageSize() == 0 || (coupon = this.coupon) == null) {
            return;
        }
        ImageView image = getViewHolder().image;
        // The image is laid out as a square, with both sides equal to imageSize.
        ViewUtils.setLayoutSize(getViewHolder().image, getImageSize(), getImageSize());
        Context context = image.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageLoader.loadDefault(context, coupon.imageUrl, image, 0, 0, 0, false, 120);
        TextView textView = getViewHolder().priceText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getContext().getString(R.string.price, String.valueOf(coupon.amount)));
        // Enlarges only the first character of the formatted price (range 0 to 1) to 18 dp; flag
        // 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DimensionUtils.dpToPx(18)), 0, 1, 34);
        textView.setText(spannableStringBuilder);
        // Shows or hides the label view depending on coupon.label, which is the one nullable text.
        TextUtil.setTextOrHide(getViewHolder().labelText, coupon.label);
        getViewHolder().nameText.setText(coupon.name);
        getViewHolder().button.setText(coupon.cta);
        // Subclasses add their own binding only after the shared fields are filled.
        onBind();
    }

    public final Coupon getCoupon() {
        return this.coupon;
    }

    public final int getImageSize() {
        // Reads the stored value through the delegate and unboxes it as an int.
        return ((Number) this.imageSizeDelegate.b($$delegatedProperties[0], this)).intValue();
    }

    public abstract int getLayoutId();

    public final View getItemView() {
        return getViewHolder().itemView;
    }

    public final CouponViewHolder getViewHolder() {
        return (CouponViewHolder) this.viewHolderDelegate.getValue();
    }

    public abstract void onBind();

    public final void setCoupon(Coupon coupon) {
        // A null coupon is rejected before anything is stored.
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        this.coupon = coupon;
        bind();
    }

    public final void setImageSize(int i) {
        KProperty property = $$delegatedProperties[0];
        Integer value = Integer.valueOf(i);
        this.imageSizeDelegate.c(property, value);
    }
}
