package app.input;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listener of a full-screen page drawn behind the system bars. Kind 27 (the product
 * image gallery) pads the page's root by the status bar at the top and the navigation bar at the
 * bottom, so its close button and thumbnail strip stay clear of both bars.
 */
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object owner;

    public WindowInsetsHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
        return insets;
    }
}
