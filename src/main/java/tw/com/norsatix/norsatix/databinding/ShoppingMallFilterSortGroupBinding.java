/*
 * Binds the shopping mall filter sort group layout, a LinearLayout root with a title TextView and
 * a RadioGroup of options. It reuses the same child ids as the category layout, but here
 * optionContainer is a RadioGroup. The inflate overloads build the layout and pass its root to
 * bind, which checks both children and throws a NullPointerException naming the first id it cannot
 * find.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of shopping_mall_filter_sort_group. Every field is set once in the constructor.
 */
public final class ShoppingMallFilterSortGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView categoryTitleView;

    /**
     * Same id name as the category layout's LinearLayout container, but typed as RadioGroup here.
     */
    @NonNull
    public final RadioGroup optionContainer;

    public ShoppingMallFilterSortGroupBinding(@NonNull LinearLayout rootView,
            @NonNull TextView categoryTitleView, @NonNull RadioGroup optionContainer) {
        this.rootView = rootView;
        this.categoryTitleView = categoryTitleView;
        this.optionContainer = optionContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShoppingMallFilterSortGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingMallFilterSortGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false keeps the returned view as this layout's root, not the parent, so
        // bind receives the right view.
        View root = inflater.inflate(R.layout.shopping_mall_filter_sort_group, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShoppingMallFilterSortGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.categoryTitleView;
            TextView categoryTitleView = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitleView == null) {
                break missingId;
            }

            id = R.id.optionContainer;
            // The generic lookup casts on assignment, so a view under this id that is not a
            // RadioGroup throws ClassCastException rather than breaking out.
            RadioGroup optionContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionContainer == null) {
                break missingId;
            }

            // Cast to LinearLayout; a root of another type throws ClassCastException.
            return new ShoppingMallFilterSortGroupBinding((LinearLayout) rootView, categoryTitleView, optionContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
