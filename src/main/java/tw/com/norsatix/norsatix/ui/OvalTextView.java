/*
 * A text view whose background is a pill shape: a rectangle with a corner radius of half its
 * height, filled with a solid color or a left-to-right gradient, with an optional stroke and an
 * optional ripple. Fill, ripple, stroke color and stroke width come from styled attributes at
 * construction and can be replaced through applyStyle. Every style change and every size change
 * rebuilds the whole background drawable.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.search2.ThemeAttrIds;

import app.kotlin.Intrinsics;

public final class OvalTextView extends AppCompatTextView {
    public int fillColor;
    /**
     * Empty means a solid fill; when non-empty, these colors replace fillColor in the drawable.
     */
    public int[] gradientColors = new int[0];
    public int rippleColor;
    public int strokeColor;
    public int strokeWidth;

        public OvalTextView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the given attribute set is used.
        this(context, attributeSet, 4);
        Intrinsics.checkNotNullParameter("context", context);
        }

        // Bit 2 of the mask drops the attribute set (default-argument form)
        public OvalTextView(Context context, AttributeSet attributeSet, int mask) {
        super(context, (mask & 2) != 0 ? null : attributeSet, 0);
        if ((mask & 2) != 0) {
                attributeSet = null;
        }
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrIds.ovalTextViewAttrs);
        Intrinsics.checkNotNullExpressionValue("obtainStyledAttributes(...)", typedArrayObtainStyledAttributes);
        this.fillColor = typedArrayObtainStyledAttributes.getColor(0, 0);
        this.rippleColor = typedArrayObtainStyledAttributes.getColor(1, 0);
        this.strokeColor = typedArrayObtainStyledAttributes.getColor(2, 0);
        // Stroke width is read in pixels and truncated to an int.
        this.strokeWidth = (int) typedArrayObtainStyledAttributes.getDimension(3, 0.0f);
        typedArrayObtainStyledAttributes.recycle();
        }

        /**
         * Bits 2, 4 and 8 of the mask keep the current ripple color, stroke color and stroke width
         * instead of the passed values; fillColor always comes from the argument.
         */
        public static void applyStyleWithDefaults$default(OvalTextView ovalTextView, int fillColor, int rippleColor, int strokeColor, int strokeWidth, int mask) {
        ovalTextView.applyStyle(fillColor, (mask & 2) != 0 ? ovalTextView.rippleColor : rippleColor, (mask & 4) != 0 ? ovalTextView.strokeColor : strokeColor, (mask & 8) != 0 ? ovalTextView.strokeWidth : strokeWidth);
        }

        public final void applyStyle(int fillColor, int rippleColor, int strokeColor, int strokeWidth) {
        this.fillColor = fillColor;
        this.rippleColor = rippleColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        // Any gradient is cleared, so after this call the fill is solid.
        this.gradientColors = new int[0];
        updateBackground();
        }

        public final void updateBackground() {
        // Before the first layout the height is 0, which gives square corners; onSizeChanged
        // rebuilds with the real height. For example, a height of 40 px gives radius 20 and fully
        // round ends.
        int cornerRadius = getHeight() / 2;
        GradientDrawable gradientDrawable = new GradientDrawable();
        Drawable rippleDrawable = gradientDrawable;
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setStroke(this.strokeWidth, this.strokeColor);
        gradientDrawable.setColor(this.fillColor);
        if (this.gradientColors.length != 0) {
                gradientDrawable.setGradientType(0);
                gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                gradientDrawable.setColors(this.gradientColors);
        }
        int rippleColor = this.rippleColor;
        // Ripple color 0 means no ripple. Otherwise a state list with one empty state set applies
        // the color in every state.
        if (rippleColor != 0) {
                int[][] states = {new int[0]};
                int[] colors = {rippleColor};
                rippleDrawable = new RippleDrawable(new ColorStateList(states, colors), rippleDrawable, null);
        }
        setBackground(rippleDrawable);
        }

        @Override
        public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateBackground();
        }
}
