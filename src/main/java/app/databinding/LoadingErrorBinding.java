/*
 * Wraps a LoadingErrorView root and a second LoadingErrorView reference named errorView. The
 * constructor stores both separately, so they refer to one view only if the caller passes the same
 * object twice.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.LoadingErrorView;

public final class LoadingErrorBinding implements ViewBinding {
    @NonNull
    public final LoadingErrorView rootView;

    @NonNull
    public final LoadingErrorView errorView;

    public LoadingErrorBinding(@NonNull LoadingErrorView rootView,
            @NonNull LoadingErrorView errorView) {
        this.rootView = rootView;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
