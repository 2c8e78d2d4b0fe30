/*
 * Gives a text view a background built in code: a rectangle with rounded corners, a fill, a
 * stroke, and an optional ripple. The constructor reads the starting colors, stroke width and
 * radii from XML attributes. setStyle and the two static helpers change the fields and then call
 * updateBackground, which is the step that makes a change visible. While the per-corner radius
 * array is non-null it wins over the single radius, and setStyle sets the array back to null.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.support.v4.media.session.ProductHelpers;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.search2.ThemeAttrIds;

public final class RadiusCornerTextView extends AppCompatTextView {
    public int fillColor;
    public float[] cornerRadii;
    public float cornerRadius;
    public int rippleColor;
    public int strokeColor;
    public int strokeWidth;

    public RadiusCornerTextView(Context context, AttributeSet attributeSet) {
        // Flag value 4 does not have bit 2 set, so the three-argument constructor keeps the
        // attribute set.
        this(context, attributeSet, 4);
    }

    // Bits in the mask mark arguments that fall back to the view's current values.
    public static void setColors$default(RadiusCornerTextView radiusCornerTextView, int i, int i2, int i3) {
        // Ripple and stroke color always come from the view's current values, whatever the mask
        // holds. Only bit 8 picks the current stroke width over i2. The corner radius is never
        // touched.
        int i5 = radiusCornerTextView.rippleColor;
        int i6 = radiusCornerTextView.strokeColor;
        int i4 = (i3 & 8) != 0 ? radiusCornerTextView.strokeWidth : i2;
        radiusCornerTextView.fillColor = i;
        radiusCornerTextView.rippleColor = i5;
        radiusCornerTextView.strokeColor = i6;
        radiusCornerTextView.strokeWidth = i4;
        radiusCornerTextView.updateBackground();
    }

    /**
     * Mask bit 2 keeps the current ripple color, bit 4 the current stroke color, and bit 8 the
     * current stroke width. Fill color and radius f are always used as given. For example, mask 6
     * keeps ripple and stroke color but applies the passed width.
     */
    public static void setStyleWithDefaults$default(RadiusCornerTextView radiusCornerTextView, int i, int i2, int i3, int i4, float f, int i5) {
        int i6 = i4;
        if ((i5 & 2) != 0) {
            i2 = radiusCornerTextView.rippleColor;
        }
        if ((i5 & 4) != 0) {
            i3 = radiusCornerTextView.strokeColor;
        }
        if ((i5 & 8) != 0) {
            i6 = radiusCornerTextView.strokeWidth;
        }
        radiusCornerTextView.setStyle(i, i2, i3, i6, f);
    }

    public final void setStyle(int i, int i2, int i3, int i4, float f) {
        this.fillColor = i;
        this.rippleColor = i2;
        this.strokeColor = i3;
        this.strokeWidth = i4;
        this.cornerRadius = f;
        // The array is cleared so that updateBackground falls back to the uniform radius f.
        this.cornerRadii = null;
        updateBackground();
    }

    /**
     * Builds a new drawable on every call. Shape 0 is GradientDrawable.RECTANGLE.
     */
    public final void updateBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        float[] fArr = this.cornerRadii;
        if (fArr != null) {
            gradientDrawable.setCornerRadii(fArr);
        } else {
            gradientDrawable.setCornerRadius(this.cornerRadius);
        }
        gradientDrawable.setStroke(this.strokeWidth, this.strokeColor);
        gradientDrawable.setColor(this.fillColor);
        Drawable drawable = gradientDrawable;
        // A ripple color of 0 means no ripple. The ColorStateList has a single empty state set,
        // which matches every state.
        if (this.rippleColor != 0) {
            drawable = new RippleDrawable(new ColorStateList(new int[][]{new int[0]}, new int[]{this.rippleColor}), gradientDrawable, null);
        }
        setBackground(drawable);
    }

    public RadiusCornerTextView(Context context, AttributeSet attributeSet, int i) {
        // When bit 2 of the flags is set, the attribute set is dropped for both the super call and
        // the attribute lookup.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes((i & 2) != 0 ? null : attributeSet, ThemeAttrIds.attrSetL);
        // getResourceId returns 0 for a missing attribute or for a literal color value. In both
        // cases the field keeps its default of 0, which is a transparent fill.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        Integer num2 = resourceId != 0 ? Integer.valueOf(resourceId) : null;
        if (num2 != null) {
            this.fillColor = context.getColor(num2.intValue());
        }
        int resourceId2 = obtainStyledAttributes.getResourceId(6, 0);
        Integer num3 = resourceId2 != 0 ? Integer.valueOf(resourceId2) : null;
        if (num3 != null) {
            this.rippleColor = context.getColor(num3.intValue());
        }
        int resourceId3 = obtainStyledAttributes.getResourceId(7, 0);
        Integer num4 = resourceId3 != 0 ? Integer.valueOf(resourceId3) : null;
        if (num4 != null) {
            this.strokeColor = context.getColor(num4.intValue());
        }
        // The dimension in pixels is rounded to a whole pixel for GradientDrawable.setStroke.
        this.strokeWidth = ProductHelpers.roundToInt(obtainStyledAttributes.getDimension(8, 0.0f));
        boolean z = true;
        float dimension2 = obtainStyledAttributes.getDimension(3, 0.0f);
        float dimension3 = obtainStyledAttributes.getDimension(4, 0.0f);
        float dimension4 = obtainStyledAttributes.getDimension(1, 0.0f);
        float dimension5 = obtainStyledAttributes.getDimension(2, 0.0f);
        this.cornerRadius = obtainStyledAttributes.getDimension(5, 0.0f);
        // Per-corner radii are used only if at least one of the four is positive. Otherwise only
        // the uniform radius from index 5 applies.
        if (!(dimension2 > 0.0f) && !(dimension3 > 0.0f) && !(dimension4 > 0.0f) && !(dimension5 > 0.0f)) {
            z = false;
        }
        if (z) {
            // GradientDrawable expects x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, which makes indices 3, 4, 2, 1 here. For example, 8 at indices 3 and 4
            // only gives {8,8,8,8,0,0,0,0}: the top corners are rounded and the bottom corners are
            // square.
            this.cornerRadii = new float[]{dimension2, dimension2, dimension3, dimension3, dimension5, dimension5, dimension4, dimension4};
        }
        // Recycled before the background is built; every value needed has already been copied into
        // fields.
        obtainStyledAttributes.recycle();
        updateBackground();
    }
}
