/*
 * A centered button made of an optional icon followed by a label, whose background, text and icon
 * all follow one ProductButtonType value. The constructor reads text size and color from the
 * layout attributes and builds both child views. refreshViews applies the type's resources; at
 * runtime that happens only when setActionType is called, and in the layout editor it happens
 * right away.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

import app.search2.ProductButtonType;

import t5.DimensionUtils;

import app.util2.ViewUtils;

import app.kotlin.Intrinsics;

public final class ProductActionButton extends LinearLayout {
    /**
     * Drives the background, label text and icon; defaults to ADD_TO_CART.
     */
    public ProductButtonType actionType;
    public final ImageView iconView;
    public final AppCompatTextView labelView;
    /**
     * Kept as a resource id so refreshViews can resolve the color again each time.
     */
    public int textColorRes;

        public ProductActionButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);
        this.actionType = ProductButtonType.ADD_TO_CART;
        this.textColorRes = android.R.color.white;
        // TypedArray indices follow this array's order: 0 is textSize and 1 is textColor.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        int resourceId = this.textColorRes = typedArrayObtainStyledAttributes.getResourceId(1, android.R.color.white);
        // The default is 16 sp converted to pixels with the current display metrics; for example,
        // a scaled density of 2 gives 32 px.
        float dimension = typedArrayObtainStyledAttributes.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, context.getResources().getDisplayMetrics()));
        typedArrayObtainStyledAttributes.recycle();
        // Gravity 17 is CENTER, which centers the children both ways.
        setGravity(17);
        ImageView imageView = new ImageView(context);
        ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(DimensionUtils.dpToPx(22), DimensionUtils.dpToPx(22));
        int iDpToPx = DimensionUtils.dpToPx(8);
        // The start, top and bottom margins are written back unchanged; only the 8 dp end margin,
        // the gap before the label, is new.
        int marginStart = marginLayoutParams.getMarginStart();
        int topMargin = marginLayoutParams.topMargin;
        int bottomMargin = marginLayoutParams.bottomMargin;
        marginLayoutParams.setMarginStart(marginStart);
        marginLayoutParams.topMargin = topMargin;
        marginLayoutParams.setMarginEnd(iDpToPx);
        marginLayoutParams.bottomMargin = bottomMargin;
        imageView.setLayoutParams(marginLayoutParams);
        ViewUtils.makeGone(imageView);
        // Inserted at index 0 so the icon sits before the label; it stays hidden until a type with
        // an icon is applied.
        addView(imageView, 0);
        this.iconView = imageView;
        AppCompatTextView appCompatTextView = new AppCompatTextView(context, null);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        appCompatTextView.setTextColor(ContextCompat.getColor(context, resourceId));
        // The size is already in pixels, so it is set with the PX unit to avoid scaling it twice.
        appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
        addView(appCompatTextView);
        this.labelView = appCompatTextView;
        // Lets the layout editor preview the default type.
        if (isInEditMode()) {
                refreshViews();
        }
        }

        public final void refreshViews() {
        ColorStateList colorStateListValueOf;
        setBackgroundResource(this.actionType.backgroundRes);
        AppCompatTextView appCompatTextView = this.labelView;
        Context context = appCompatTextView.getContext();
        Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
        appCompatTextView.setTextColor(ContextCompat.getColor(context, this.textColorRes));
        appCompatTextView.setText(this.actionType.textRes);
        ProductButtonType type = this.actionType;
        Integer num = type.iconRes;
        // Only ADD_TO_CART, the one type with an icon, tints it white (-1). Every other type clears
        // the tint, so the icon keeps its own colours.
        switch (type) {
                case ADD_TO_CART:
                        colorStateListValueOf = ColorStateList.valueOf(-1);
                        break;
                default:
                        colorStateListValueOf = null;
                        break;
        }
        ImageView imageView = this.iconView;
        imageView.setImageTintList(colorStateListValueOf);
        // Resource 0 clears the image when the type has none.
        imageView.setImageResource(num != null ? num.intValue() : 0);
        // 8 (GONE) removes the icon from layout so the label centers alone, while 0 shows it.
        imageView.setVisibility(num == null ? 8 : 0);
        }

        public final ProductButtonType getActionType() {
        return this.actionType;
        }

        /**
         * Every assignment rebuilds the views, even when the type is unchanged.
         */
        public final void setActionType(ProductButtonType productButtonType) {
        Intrinsics.checkNotNullParameter("value", productButtonType);
        this.actionType = productButtonType;
        refreshViews();
        }
}
