package viewlookup;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Another name of {@link views.ViewFinder}: view look-ups of the view bindings and text checks.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T find(View rootView, @IdRes int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }
}
