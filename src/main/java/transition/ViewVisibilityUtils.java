/*
 * Static wrapper that forwards a visibility value to View.setTransitionVisibility.
 */
package transition;

import android.view.View;

public abstract class ViewVisibilityUtils {

    public static void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
