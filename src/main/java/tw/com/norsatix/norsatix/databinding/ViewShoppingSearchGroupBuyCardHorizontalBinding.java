package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of view_shopping_search_group_buy_card_horizontal. Every field is set once in the constructor.
 */
public final class ViewShoppingSearchGroupBuyCardHorizontalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subscribeButton;

    public ViewShoppingSearchGroupBuyCardHorizontalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView subscribeButton) {
        this.rootView = rootView;
        this.subscribeButton = subscribeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShoppingSearchGroupBuyCardHorizontalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.subscribeButton;
            TextView subscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }

            return new ViewShoppingSearchGroupBuyCardHorizontalBinding((ConstraintLayout) rootView, subscribeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
