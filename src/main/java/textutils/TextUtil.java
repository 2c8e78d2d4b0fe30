package textutils;

import android.widget.TextView;

/** Another name of {@link text.TextUtil}: the same text and compound-drawable steps. */
public final class TextUtil {

    private TextUtil() {
    }

    public static void setTextOrHide(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }
}
