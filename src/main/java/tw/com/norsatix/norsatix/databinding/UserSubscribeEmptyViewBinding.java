package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of user_subscribe_empty_view, the empty state of the subscription list (a button back to the home page). Every field is set once in the constructor.
 */
public final class UserSubscribeEmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnGoHome;

    public UserSubscribeEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoHome) {
        this.rootView = rootView;
        this.btnGoHome = btnGoHome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserSubscribeEmptyViewBinding bind(@NonNull View rootView) {
        int id = R.id.btnGoHome;
        Button btnGoHome = ViewBindings.findChildViewById(rootView, id);
        if (btnGoHome == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new UserSubscribeEmptyViewBinding((LinearLayout) rootView, btnGoHome);
    }
}
