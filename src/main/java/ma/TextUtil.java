/*
 * Forwards each static call unchanged to text.TextUtil, so callers of either class reach the same
 * code; the class holds no state.
 */
package ma;

import android.widget.TextView;

/** Another name of {@link text.TextUtil}: the same text and compound-drawable steps. */
public final class TextUtil {

    private TextUtil() {
    }

    /**
     * Calls setDrawables, the same target as the method below, so the two names behave the same.
     */
    public static void setDrawable(TextView textView, int start, int end, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
    }

    public static void setDrawables(TextView textView, int start, int end, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
    }

    public static void setTextOrGone(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }
}
