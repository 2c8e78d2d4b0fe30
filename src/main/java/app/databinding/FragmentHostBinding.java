/*
 * Holds a LinearLayout root with a toolbar and a FragmentContainerView; the constructor stores all
 * three and getRoot returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class FragmentHostBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Fragments are placed into this container through a FragmentManager by its view id; the
     * binding itself holds no fragment.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public FragmentHostBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
