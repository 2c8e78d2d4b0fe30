/*
 * Binds the search empty row: bind finds the emptyText TextView below a root of any view type and
 * keeps both.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * The empty row of the search screens: a container whose emptyText offers the typed query as a
 * keyword search.
 */
public final class SearchEmptyViewBinding implements ViewBinding {
    /**
     * Private, unlike the roots of the other bindings, so callers reach it only through getRoot.
     * Typed as View, so bind needs no cast and accepts any root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView emptyText;

    public SearchEmptyViewBinding(@NonNull View rootView, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchEmptyViewBinding bind(@NonNull View rootView) {
        // With a single lookup, the id is named directly instead of through a labeled block and an
        // id variable.
        TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.emptyText);
        if (emptyText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.emptyText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SearchEmptyViewBinding(rootView, emptyText);
    }
}
