package widgets;

import android.widget.TextView;

/** Another name of {@link text.TextUtil}: the same text and compound-drawable steps. */
public final class TextUtil {

    private TextUtil() {
    }

    public static void applyText(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }

    public static void setTextDrawable(TextView textView, int start, int end, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
    }
}
