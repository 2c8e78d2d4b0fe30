/*
 * Span that draws its text both underlined and in fake bold by setting those two flags on the
 * paint each time the draw state is updated.
 */
package app.search2;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public final class BoldUnderlineSpan extends UnderlineSpan {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        xd.j_2.f("tp", textPaint);
        textPaint.setUnderlineText(true);
        textPaint.setFakeBoldText(true);
    }
}
