/*
 * A text view that, when its text runs past the line limit, cuts it by hand and ends it with a
 * suffix in its own colour. Text changes and setMaxLines only set needsEllipsis, and text changes
 * also keep the uncut text in fullText. The next onDraw builds the display text from fullText and
 * the current layout, then draws.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.util.List;

import app.search2.ThemeAttrIds;

public final class EllipsizingTextView extends AppCompatTextView {
    public final int ellipsisColor;
    public String ellipsisSuffix = "";
    public String fullText;
    public boolean needsEllipsis;

    public EllipsizingTextView(Context context, AttributeSet attr) {
        super(context, attr);

        TypedArray a = context.obtainStyledAttributes(attr, ThemeAttrIds.ELLIPSIZING_TEXT_VIEW, 0, 0);
        // The suffix colour falls back to the text colour at construction time, and a null suffix
        // string becomes empty.
        int color = a.getColor(0,
                this.getCurrentTextColor());
        this.ellipsisColor = color;
        String ellipsisSuffix = a.getString(1);
        if (ellipsisSuffix == null) {
            ellipsisSuffix = "";
        }
        this.ellipsisSuffix = ellipsisSuffix;
        a.recycle();
    }

    // Cuts the text at the last visible line and appends the coloured suffix.
    @Override
    public final void onDraw(Canvas canvas) {
        if (this.needsEllipsis) {
            // Built-in ellipsizing is switched off so it cannot cut the hand-built text a second
            // time.
            setEllipsize(null);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // A getMaxLines() of -1 means there is no line-count limit, so the whole text is kept.
            if (this.getMaxLines() != -1 && this.getLayout().getLineCount() > this.getMaxLines()) {
                int lineEndOffset = this.getLayout().getLineEnd(
                        this.getMaxLines() - 1) - this.ellipsisSuffix.length();
                if (lineEndOffset > 0) {
                    builder.append(this.fullText, 0, lineEndOffset);
                }

                Object span = new ForegroundColorSpan(this.ellipsisColor);
                int start = builder.length();
                builder.append(this.ellipsisSuffix);
                builder.setSpan(span, start, builder.length(), 17);
            } else {
                builder.append(this.fullText);
            }

            // setText runs only when the result differs. It calls onTextChanged, which would
            // overwrite fullText with the cut text, so fullText is saved and restored to keep the
            // original for later passes.
            if (!builder.equals(getText())) {
                String fullText = this.fullText;
                this.setText(builder);
                this.fullText = fullText;
            }

            // Cleared after setText, which sets it true again through onTextChanged; otherwise
            // every draw would rebuild the text.
            this.needsEllipsis = false;
        }

        super.onDraw(canvas);
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        this.fullText = text.toString();
        this.needsEllipsis = true;
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.needsEllipsis = true;
    }

    /**
     * With true, web addresses in the text set afterwards become clickable links.
     */
    public void setWebLinkEnable(boolean enable) {
        setAutoLinkMask(enable ? Linkify.WEB_URLS : 0);
        setMovementMethod(enable ? LinkMovementMethod.getInstance() : null);
    }

    /**
     * Makes the given links clickable in the current text.
     */
    public void setLinks(List<Link> links) {
        LinkBuilder.on(this).addLinks(links).build();
    }
}
