package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the views of menu_tab_layout_menu. Every field is set once in the constructor.
 */
public final class MenuTabLayoutMenuBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FlexboxLayout container;

    public MenuTabLayoutMenuBinding(@NonNull FrameLayout rootView,
            @NonNull FlexboxLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
