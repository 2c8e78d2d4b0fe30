package b8;

import android.view.View;

import app.util2.ViewUtils;

/**
 * Runs a view's work once its first layout has happened. Kind 2 gives the view the rounded
 * background that ViewUtils.setRoundedBackground could not size before layout; the captured value
 * is the background color.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object captured;

    public LayoutChangeListener(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregisters first, so the work runs on a single layout pass only.
        view.removeOnLayoutChangeListener(this);
        switch (this.kind) {
            case 2:
                ViewUtils.setRoundedBackground(view, (Integer) this.captured);
                return;
            default:
                return;
        }
    }
}
