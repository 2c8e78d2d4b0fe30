package textviews;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** Another name of {@link text.TextUtil}: the same text and compound-drawable steps. */
public final class TextUtil {

    private TextUtil() {
    }

    public static void setTextDrawable(TextView textView, int start, int end, int padding, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
        textView.setCompoundDrawablePadding(padding);
    }

    /**
     * Makes the web addresses in the view's current text clickable: a tap on one hands its URL to
     * action instead of opening it directly.
     */
    public static void setClickAction(TextView textView, final Function1<? super String, ?> action) {
        SpannableString spannable = new SpannableString(textView.getText());
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            final String url = span.getURL();
            spannable.removeSpan(span);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    action.invoke(url);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
