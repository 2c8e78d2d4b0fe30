package app.text;

import android.widget.TextView;

/** Another name of {@link text.TextUtil}: the same text and compound-drawable steps. */
public final class TextUtil {

    private TextUtil() {
    }

    public static void setText(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }

    public static void setTextOrGone(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }

    public static void setTextOrHide(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }

    public static void setCompoundDrawable(TextView textView, int start, int end, int padding, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
        textView.setCompoundDrawablePadding(padding);
    }

    public static void setDrawable(TextView textView, int start, int end, int padding) {
        text.TextUtil.setDrawables(textView, start, end, 0);
        textView.setCompoundDrawablePadding(padding);
    }

    public static void setDrawables(TextView textView, int start, int end) {
        text.TextUtil.setDrawables(textView, start, end, 0);
    }

    public static void setIcon(TextView textView, int start, int end, int padding, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
        textView.setCompoundDrawablePadding(padding);
    }
}
