/*
 * One-shot global layout listener: on the first layout pass it unregisters itself from the text
 * view's tree observer, then runs the action.
 */
package listeners;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.callback.BindingDispatcher;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TextView textView;

    public final BindingDispatcher action;

    public LayoutListener(TextView textView, BindingDispatcher action) {
        this.textView = textView;
        this.action = action;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Removal comes first, so layouts the action itself triggers can't call it a second time.
        this.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.action.invoke();
    }
}
