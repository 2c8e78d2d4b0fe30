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

    /** Runs the action with the view once it is laid out: at once if it already is. */
    public static void runWhenLaidOut(View view, Function1<? super View, ?> action) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            action.invoke(view);
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                action.invoke(v);
            }
        });
    }
}
