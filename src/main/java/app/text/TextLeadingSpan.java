/*
 * Reserves indent pixels of leading margin on every line of the span and draws a fixed text marker
 * in that margin. The marker is drawn only on the line where the span starts. The text passed in
 * must be a Spanned for the start check to work.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import app.kotlin.j_2;

public final class TextLeadingSpan implements LeadingMarginSpan {

    public final int indent;

    public final String leadingText;

    public TextLeadingSpan(int indent, String leadingText) {
        j_2.f("leadingText", leadingText);
        this.indent = indent;
        this.leadingText = leadingText;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        j_2.f("canvas", canvas);
        j_2.f("paint", paint);
        j_2.f("text", text);
        j_2.f("layout", layout);
        // Only draw the leading text on the first line of the span.
        if (((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        // dir is the paragraph direction, so the marker moves one pixel right of x in
        // left-to-right text and one pixel left in right-to-left text.
        canvas.drawText(this.leadingText, x + dir, baseline, paint);
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean first) {
        // The margin ignores first, so continuation lines stay aligned under the first line's
        // text.
        return this.indent;
    }
}
