/*
 * Draws the standard BulletSpan bullet moved right by indent. The gap between the bullet and the
 * text is twice that amount. The canvas translation lasts only for the inherited draw.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.BulletSpan;

import app.kotlin.j_2;

public final class IndentedBulletSpan extends BulletSpan {

    public final int indent;

    public IndentedBulletSpan(int indent, int color) {
        // BulletSpan's first argument is the gap width; indent 8 gives a gap of 16.
        super(indent * 2, color);
        this.indent = indent;
    }

    public IndentedBulletSpan(int indent, int color, int bulletRadius) {
        super(indent * 2, color, bulletRadius);
        this.indent = indent;
    }

    @Override // android.text.style.BulletSpan, android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        j_2.f("canvas", canvas);
        j_2.f("paint", paint);
        j_2.f("text", text);
        float f = this.indent;
        // Saving and then restoring in finally keeps the translation from leaking into later
        // drawing, even if the inherited draw throws.
        int save = canvas.save();
        canvas.translate(f, 0.0f);
        try {
            super.drawLeadingMargin(canvas, paint, x, dir, top, baseline, bottom, text, start, end, first, layout);
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
