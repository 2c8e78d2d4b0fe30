package insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listener of a screen's root, by kind. Kind 5 (the full-screen image viewer) pads
 * the root by the system bars, so its content stays clear of them. The blog article list draws its
 * cover behind the transparent status bar: kind 16 pads its content on every side but the top, and
 * kind 17 moves its toolbar below the status bar. No kind consumes the insets.
 */
public final class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public ApplyInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        switch (this.kind) {
            case 16:
                view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
                break;
            case 17: {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.topMargin = systemBars.top;
                view.setLayoutParams(params);
                break;
            }
            default:
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                break;
        }
        return insets;
    }
}
