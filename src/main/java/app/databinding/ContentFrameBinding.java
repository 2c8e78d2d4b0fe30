/*
 * Pairs a FrameLayout root with a nested PromoHeaderBinding for the content inside it. No bind or
 * inflate factory is defined here, so callers build it with the constructor, and getRoot returns
 * the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContentFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PromoHeaderBinding content;

    public ContentFrameBinding(@NonNull FrameLayout rootView, @NonNull PromoHeaderBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
