/*
 * Applies window insets to a DrawerLayout. It passes the insets on to the children and draws a
 * status bar background only when the top system inset is positive. The layout skips drawing
 * entirely when it has no background and needs no status bar. The system window insets are
 * consumed, so they do not reach further views.
 */
package app.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        boolean willNotDraw = false;
        boolean drawStatusBarBackground = windowInsets.getSystemWindowInsetTop() > 0;
        drawerLayout.setChildInsets(WindowInsetsCompat.toWindowInsetsCompat(windowInsets), drawStatusBarBackground);
        // The layout still draws when it has its own background, even without a top inset.
        if (!drawStatusBarBackground && drawerLayout.getBackground() == null) {
            willNotDraw = true;
        }
        drawerLayout.setWillNotDraw(willNotDraw);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
