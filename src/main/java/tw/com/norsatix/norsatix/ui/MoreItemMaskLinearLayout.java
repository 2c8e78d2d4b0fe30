/*
 * Draws a 16 dp fade over the trailing edge of a LinearLayout, but only when its children's widths
 * and horizontal margins add up to more than its own width. onSizeChanged places the fade strip
 * and builds its gradient shader. dispatchDraw draws the children first and then paints the strip
 * over them.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import sequence.ChildViewIterator;

import java.util.Iterator;

import t5.DimensionUtils;

import app.kotlin.Intrinsics;

public final class MoreItemMaskLinearLayout extends LinearLayout {
    public final Paint paint;
    /**
     * Left x of the fade strip: the view width minus 16 dp, recomputed on every size change.
     */
    public float maskStart;

        public MoreItemMaskLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);
        this.paint = new Paint();
        }

        @Override
        public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter("canvas", canvas);
        super.dispatchDraw(canvas);
        // Sums each child's laid-out width plus its start and end margins when its layout params
        // carry margins; padding is not counted.
        Iterator it = new ChildViewIterator(2, this);
        int measuredWidth = 0;
        while (it.hasNext()) {
                View view = (View) it.next();
                int measuredWidth2 = view.getWidth();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int marginStart = measuredWidth2 + (layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0);
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                measuredWidth += marginStart + (layoutParams2 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams2).getMarginEnd() : 0);
        }
        // Fade out the trailing edge only when the children overflow the available width
        if (measuredWidth > getWidth()) {
                canvas.drawRect(this.maskStart, 0.0f, getWidth(), getHeight(), this.paint);
        }
        }

        @Override
        public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        float f = width;
        this.maskStart = f - DimensionUtils.dpToPx(16.0f);
        // The gradient runs left to right across the strip, from color 0 (fully transparent) to -1
        // (opaque white), and CLAMP keeps those end colors outside the range. For example, a width
        // of 1080 px at 3x density gives a strip from 1032 to 1080.
        this.paint.setShader(new LinearGradient(this.maskStart, getHeight(), f, getHeight(), 0, -1, Shader.TileMode.CLAMP));
        }
}
