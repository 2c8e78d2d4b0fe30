/*
 * Holds a RelativeLayout root and a toolbar with the same shape as SimpleToolbarBinding, yet as a
 * separate type one cannot be passed where the other is expected even though their fields match.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public ToolbarLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
