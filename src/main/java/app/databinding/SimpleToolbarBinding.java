/*
 * Pairs a RelativeLayout root with a toolbar; the constructor stores both, callers attach the
 * layout through getRoot and set up the toolbar through its field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class SimpleToolbarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public SimpleToolbarBinding(@NonNull RelativeLayout rootView,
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
