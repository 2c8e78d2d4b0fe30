package app.input;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Shared callback implementation; kind selects which component it serves.
public final class ServiceRouter implements OnApplyWindowInsetsListener {

    /**
     * Kind 3 pads a view by the system-bar insets.
     */
    public final int kind;

    public ServiceRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        xd.j_2.f("view", view);
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        xd.j_2.e("getInsets(...)", systemInsets);
        // The view is padded by the system-bar insets. The insets are then returned as received, so
        // they are not consumed.
        view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
        return insets;
    }
}
