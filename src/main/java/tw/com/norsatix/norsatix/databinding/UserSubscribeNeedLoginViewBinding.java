/*
 * Ties the subscription list's logged-out layout to typed fields. bind finds the login button
 * under the given root and wraps both, and getRoot hands back that root.
 * UserSubscribeFragmentBinding calls bind on its needLoginRootView include.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of user_subscribe_need_login_view, the logged-out state of the subscription list (a login button). Every field is set once in the constructor.
 */
public final class UserSubscribeNeedLoginViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnLogin;

    public UserSubscribeNeedLoginViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserSubscribeNeedLoginViewBinding bind(@NonNull View rootView) {
        // With one required child a direct throw does the work of the labelled block in the larger
        // bindings. The message names the missing id, and a root that isn't a LinearLayout fails
        // the cast below.
        int id = R.id.btnLogin;
        Button btnLogin = ViewBindings.findChildViewById(rootView, id);
        if (btnLogin == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new UserSubscribeNeedLoginViewBinding((LinearLayout) rootView, btnLogin);
    }
}
