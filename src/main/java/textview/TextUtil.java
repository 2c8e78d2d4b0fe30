/*
 * Forwards drawable and text calls to text.TextUtil. The methods that take start and end drawable
 * ids call setDrawables, and setText hides the view when its text is null or empty.
 */
package textview;

import android.widget.TextView;

/** Another name of {@link text.TextUtil}: the same text and compound-drawable steps. */
public final class TextUtil {

    private TextUtil() {
    }

    public static void applyStyle(TextView textView, int start, int end, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
    }

    public static void setCompoundDrawable(TextView textView, int start, int end, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
    }

    /**
     * This overload also sets the padding between the drawables and the text, and sets it after
     * the drawables.
     */
    public static void setCompoundDrawable(TextView textView, int start, int end, int padding, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
        textView.setCompoundDrawablePadding(padding);
    }

    public static void setText(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }
}
