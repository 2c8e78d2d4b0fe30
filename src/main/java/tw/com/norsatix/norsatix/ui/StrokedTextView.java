/*
 * Draws outlined text by painting each frame twice. The first pass draws the text in the stroke
 * color with a STROKE paint; the second draws it in the real text color with a FILL paint.
 * onMeasure sizes the view with the stroke paint and a larger text size so the outline fits.
 * onDraw uses the effective width that onMeasure computed. invalidate is ignored during onDraw,
 * because the color changes made there would otherwise schedule more redraws.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.search2.StrokePosition;
import app.search2.ThemeAttrIds;

import kotlin.NoWhenBranchMatchedException;

public final class StrokedTextView extends AppCompatTextView {
    public float effectiveStrokeWidth;
    public boolean drawingStroke;
    public int strokeColor;
    public float strokeWidth;
    /**
     * Runs after the super constructor, so it holds the color that the attributes set.
     */
    public int textColor = getCurrentTextColor();
    public StrokePosition strokePosition;

    public StrokedTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    @Override
    public final void invalidate() {
        // While a draw is in progress, the internal setTextColor calls would request a redraw
        // every frame. Ignoring them here prevents that loop.
        if (this.drawingStroke) {
            return;
        }
        super.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A width of 0 (the default) or below draws plain text only.
        if (this.strokeWidth <= 0.0f) {
            super.onDraw(canvas);
            return;
        }
        this.drawingStroke = true;
        // super.setTextColor is used so the textColor field keeps the real text color, ready to be
        // restored after the stroke pass.
        super.setTextColor(this.strokeColor);
        Paint paint = getPaint();
        paint.setStrokeWidth(this.effectiveStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        super.onDraw(canvas);
        super.setTextColor(this.textColor);
        Paint paint2 = getPaint();
        paint2.setStrokeWidth(0.0f);
        paint2.setStyle(Paint.Style.FILL);
        // The fill pass is drawn on top and covers the inner half of the centred stroke.
        super.onDraw(canvas);
        this.drawingStroke = false;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        float fEffectiveStrokeWidth;
        // Ordinal 0 uses the width as given. Ordinal 1 doubles it: width 3 gives a 6px stroke. A
        // stroke is centred on the glyph edge, so after the fill covers the inner half, the full
        // strokeWidth still shows outside the glyph.
        int iOrdinal = this.strokePosition.ordinal();
        if (iOrdinal == 0) {
            fEffectiveStrokeWidth = this.strokeWidth;
        } else {
            if (iOrdinal != 1) {
                // Any further enum constant fails here instead of measuring with a stale width.
                throw new NoWhenBranchMatchedException();
            }
            fEffectiveStrokeWidth = this.strokeWidth * 2;
        }
        this.effectiveStrokeWidth = fEffectiveStrokeWidth;
        super.setTextColor(this.strokeColor);
        Paint paint = getPaint();
        paint.setStrokeWidth(this.effectiveStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        float textSize = getTextSize();
        // Text is measured at its size plus the effective stroke width so the outline is not
        // clipped. For example, 14px text with a 2px effective stroke is measured at 16px, and the
        // size is then restored.
        getPaint().setTextSize(getTextSize() + this.effectiveStrokeWidth);
        super.onMeasure(i, i2);
        getPaint().setTextSize(textSize);
        // Color, width and style are reset to fill settings so that other code using the paint is
        // unaffected.
        super.setTextColor(this.textColor);
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setTextColor(int i) {
        super.setTextColor(i);
        this.textColor = i;
    }

    public final void setTextStrokeColor(int i) {
        this.strokeColor = i;
        // Stroke color only affects drawing, so a redraw is enough. Width and position change the
        // measured size, so their setters request layout.
        invalidate();
    }

    public final void setTextStrokePosition(StrokePosition strokePosition) {
        this.strokePosition = strokePosition;
        requestLayout();
    }

    public final void setTextStrokeWidth(float f) {
        this.strokeWidth = f;
        requestLayout();
    }

    public StrokedTextView(Context context, AttributeSet attributeSet, int i) {
        // When bit 2 of the flags is set, the attribute set is ignored.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        AttributeSet attributeSet2 = (i & 2) != 0 ? null : attributeSet;
        StrokePosition strokePosition = StrokePosition.CENTER;
        this.strokePosition = strokePosition;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet2, ThemeAttrIds.attrSetO, 0, 0);
        // With no attributes, the color defaults to 0 and the width to 0, which leaves the stroke
        // off.
        this.strokeColor = typedArrayObtainStyledAttributes.getColor(0, 0);
        this.strokeWidth = typedArrayObtainStyledAttributes.getDimension(2, 0.0f);
        int i2 = typedArrayObtainStyledAttributes.getInt(1, 0);
        // An int outside the enum's range falls back to CENTER.
        this.strokePosition = (i2 < 0 || i2 >= StrokePosition.entries.size()) ? strokePosition : (StrokePosition) StrokePosition.entries.get(i2);
        typedArrayObtainStyledAttributes.recycle();
    }
}
