package accessibility;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/**
 * Runs a view's one-shot layout step: the wrapper runs once, just before the view's next draw, when its text has
 * been laid out (the group-buy card's promotion label sets its padding this way).
 */
public final class ViewAccessibility {

    private ViewAccessibility() {
    }

    public static void setDelegate(View view, Runnable delegate) {
        OneShotPreDrawListener.add(view, delegate);
    }
}
