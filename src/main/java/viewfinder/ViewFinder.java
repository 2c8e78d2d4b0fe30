/*
 * Static forwarders to views.ViewFinder. The three look-ups each return findChildViewById's result
 * for the id under rootView, and hasValue returns isNotEmpty's, so they behave exactly like the
 * methods they call.
 */
package viewfinder;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Another name of {@link views.ViewFinder}: view look-ups of the view bindings and text checks.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findById(View rootView, @IdRes int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, @IdRes int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    /**
     * True only for non-null text longer than zero characters; both null and empty give false.
     */
    public static boolean hasValue(CharSequence value) {
        return views.ViewFinder.isNotEmpty(value);
    }
}
