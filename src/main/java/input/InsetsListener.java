package input;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity;

/**
 * Window insets of an edge-to-edge screen, by kind. Kind 9 (the group-buy gallery, drawn under a
 * transparent status bar) pads its toolbar's top by the status bar, so the toolbar sits below it.
 * The insets are not consumed.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public InsetsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 9: {
                GroupbuyGalleryTypeBActivity activity = (GroupbuyGalleryTypeBActivity) this.target;
                Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                View toolbar = activity.getBinding().toolbar;
                toolbar.setPadding(toolbar.getPaddingLeft(), statusBars.top, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
                return insets;
            }
            default:
                throw new UnsupportedOperationException("InsetsListener kind " + this.kind);
        }
    }
}
