/*
 * Draws a banner page indicator as a row of circles, one per page, then paints the current page's
 * circle again in the selected color and radius. onMeasure works out the radii and the shared
 * center from the indicator config and sizes the view. onDraw reuses those fields, so it depends
 * on a measure pass having run first. With one page or none, both methods skip their own work
 * after calling super.
 */
package app.blog.click;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public final class CircleIndicator extends BaseIndicator {
    public float normalRadius;
    public float selectedRadius;
    /**
     * Half the larger circle diameter. It is used both as the vertical center and as the x
     * position of the first circle.
     */
    public float centerY = 0.0f;

    public CircleIndicator(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // com.youth.banner.indicator.BaseIndicator, android.view.View
    public final void onDraw(Canvas canvas) {
        xd.j_2.f("canvas", canvas);
        super.onDraw(canvas);
        int indicatorSize = this.config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }
        this.mPaint.setColor(this.config.getNormalColor());
        for (int i = 0; i < indicatorSize; i++) {
            float f = this.centerY;
            // Example: with normal width 10, space 6 and centerY 7, three pages get circle centers
            // at x 7, 23 and 39.
            canvas.drawCircle((this.config.getNormalWidth() * i) + f + (this.config.getIndicatorSpace() * i), this.centerY, this.normalRadius, this.mPaint);
        }
        this.mPaint.setColor(this.config.getSelectedColor());
        float f2 = this.centerY;
        canvas.drawCircle((this.config.getNormalWidth() * this.config.getCurrentPosition()) + f2 + (this.config.getIndicatorSpace() * this.config.getCurrentPosition()), this.centerY, this.selectedRadius, this.mPaint);
    }

    @Override // com.youth.banner.indicator.BaseIndicator, android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int indicatorSize = this.config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }
        float radius = this.config.getNormalWidth() / 2.0F;
        this.normalRadius = radius;
        this.selectedRadius = this.config.getSelectedWidth() / 2.0F;
        this.centerY = Math.max(this.selectedRadius, this.normalRadius);
        int indicatorSpace = this.config.getIndicatorSpace() * (indicatorSize - 1);
        // Example: with normal width 10, selected width 14, space 6 and three pages, the width is
        // ((5*2)+7)*2+12 = 46 and the height is 14.
        setMeasuredDimension((int) ((((radius * (indicatorSize - 1)) + this.centerY) * 2) + indicatorSpace), (int) (this.centerY * 2));
    }
}
