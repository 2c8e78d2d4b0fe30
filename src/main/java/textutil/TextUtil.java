/*
 * Forwards drawable and text calls to text.TextUtil, so every text setter hides its view for null
 * or empty text. runWhenLaidOut waits for the next layout if it must, through a listener that runs
 * once. linkify then wraps each web address in a span that calls the action.
 */
package textutil;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** Another name of {@link text.TextUtil}: the same text and compound-drawable steps. */
public final class TextUtil {

    private TextUtil() {
    }

    public static void setDrawable(TextView textView, int start, int end, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
    }

    public static void setDrawables(TextView textView, int start, int end, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
    }

    public static void setText(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }

    public static void setTextOrGone(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }

    public static void setTextSafely(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }

    public static void setVisibleText(TextView textView, CharSequence content) {
        text.TextUtil.setTextOrGone(textView, content);
    }

    public static void setDrawable$default(TextView textView, int start, int end, int defaults) {
        text.TextUtil.setDrawables(textView, start, end, defaults);
    }

    /**
     * Once the text view is laid out (at once if it already is), the web addresses in its text become links; a tap
     * on one hands its address to the action.
     */
    public static void runWhenLaidOut(View view, Function1<? super String, ?> action) {
        // A view with a pending layout request counts as not laid out yet, so the links are added
        // after that layout.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            // The cast requires a TextView; any other view throws ClassCastException.
            linkify((TextView) view, action);
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself first, so later layout changes don't add the links
                // again.
                v.removeOnLayoutChangeListener(this);
                linkify((TextView) v, action);
            }
        });
    }

    private static void linkify(TextView textView, Function1<? super String, ?> action) {
        // The spans go onto a copy of the current text, and setText below puts the copy on the
        // view; text set later gets no links.
        android.text.SpannableString text = new android.text.SpannableString(textView.getText());
        android.text.util.Linkify.addLinks(text, android.text.util.Linkify.WEB_URLS);
        // Each URLSpan is replaced by a ClickableSpan over the same range, so a tap calls the
        // action instead of opening the address.
        for (android.text.style.URLSpan span : text.getSpans(0, text.length(), android.text.style.URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new android.text.style.ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    action.invoke(span.getURL());
                }
            }, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // Without LinkMovementMethod the spans get no taps.
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
}
