package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of shopping_search_result_search_suggest, the "see results for keyword" row of
 * the search result screen. Every field is set once in the constructor.
 */
public final class ShoppingSearchResultSearchSuggestBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView textView;

    public ShoppingSearchResultSearchSuggestBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView textView) {
        this.rootView = rootView;
        this.container = container;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShoppingSearchResultSearchSuggestBinding bind(@NonNull View rootView) {
        // The root is the container; an include may give it another id.
        LinearLayout container = (LinearLayout) rootView;
        int id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ShoppingSearchResultSearchSuggestBinding(container, container, textView);
    }
}
