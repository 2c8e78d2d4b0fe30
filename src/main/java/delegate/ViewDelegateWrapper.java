package delegate;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * The pre-draw step of a text view (kind 10): hands the callback whether the laid-out text takes a single line, which
 * the group-buy card's promotion label uses to decide on its side padding.
 */
public final class ViewDelegateWrapper implements Runnable {

    private final View view;
    private final TextView textView;
    private final Function1<Object, ?> callback;
    private final int kind;

    @SuppressWarnings("unchecked")
    public ViewDelegateWrapper(View view, TextView textView, Function1<?, ?> callback, int kind) {
        this.view = view;
        this.textView = textView;
        this.callback = (Function1<Object, ?>) callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke(textView.getLineCount() <= 1);
    }
}
