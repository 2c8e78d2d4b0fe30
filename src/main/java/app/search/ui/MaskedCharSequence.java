/*
 * Read-only view of a CharSequence that shows only the characters covered by
 * MaskingTransformationMethod.spanKey and replaces every other character with '•'. The length
 * matches the wrapped text.
 */
package app.search.ui;

import android.text.GetChars;
import android.text.NoCopySpan;
import android.text.Spanned;
import android.text.TextUtils;

import app.kotlin.j_2;

public final class MaskedCharSequence implements CharSequence, GetChars {

    public MaskedCharSequence(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public char charAt(int index) {
        var text = this.text;
        // Text that is not Spanned always yields '•'. For Spanned text without spanKey,
        // getSpanStart and getSpanEnd return -1, so no index passes the check either.
        if (text instanceof Spanned) {
            var spanned = (Spanned) text;
            var spanKey = MaskingTransformationMethod.spanKey;
            var start = spanned.getSpanStart(spanKey);
            var end = ((Spanned) text).getSpanEnd(spanKey);
            if (start <= index && index < end) {
                return text.charAt(index);
            }
        }
        return '•';
    }

    @Override
    public void getChars(int start, int end, char[] dest, int destOff) {
        j_2.f("dest",dest);

        CharSequence text = this.text;
        // Copies the real characters first, then overwrites the masked ones. With the span at 3 to
        // 4 and start 2, end 4, destOff 0, dest[0] becomes '•' and dest[1] keeps the real
        // character.
        TextUtils.getChars(text, start, end, dest, destOff);
        int spanStart;
        int spanEnd;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            NoCopySpan spanKey = MaskingTransformationMethod.spanKey;
            spanStart = spanned.getSpanStart(spanKey);
            spanEnd = ((Spanned) text).getSpanEnd(spanKey);
        } else {
            spanStart = -1;
            spanEnd = -1;
        }

        // Only characters inside the marked span stay visible.
        for(int index = start; index < end; ++index) {
            if(spanStart > index || index >= spanEnd) {
                dest[index - start + destOff] = '•';
            }
        }

    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public CharSequence subSequence(int beginIndex, int endIndex) {
        // Built through getChars, so substrings and toString carry the dots rather than the hidden
        // characters.
        char[] chars = new char[endIndex - beginIndex];
        this.getChars(beginIndex, endIndex, chars, 0);
        return new String(chars);
    }

    @Override
    public String toString() {
        return subSequence(0,this.text.length()).toString();
    }

    public final CharSequence text;
}
