/*
 * Pairs a FrameLayout root with the FlexboxLayout inside it. The constructor stores both as given,
 * and getRoot returns the FrameLayout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class FlexTagBinding implements ViewBinding {
    public final FlexboxLayout flexLayout;
    public final FrameLayout root;

    public FlexTagBinding(FrameLayout root, FlexboxLayout flexLayout) {
        super();
        this.root = root;
        this.flexLayout = flexLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
