// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under a renamed name
// (view.InsetsListener): the real listener's call is handed on with the insets wrapped, and the
// insets the listener returns are handed back.
package view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsRoot onApplyWindowInsets(View view, WindowInsetsRoot insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new WindowInsetsRoot(insets)).compat;
    }
}
