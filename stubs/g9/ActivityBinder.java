// Stand-in for a renamed androidx.viewbinding helper: bind(activity, binding) shows the binding's
// root view as the activity's content.
package g9;

import android.app.Activity;

import androidx.viewbinding.ViewBinding;

public final class ActivityBinder {

    private ActivityBinder() {
    }

    public static void bind(Activity activity, ViewBinding binding) {
        activity.setContentView(binding.getRoot());
    }
}
