/*
 * Static forwarders under the names different call sites use. The three view look-ups all pass
 * rootView and id unchanged to views.ViewFinder.findChildViewById. The two text checks both call
 * isNotEmpty, and stripChar calls removeChar. So each result is whatever that one call returns.
 */
package app.view;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Another name of {@link views.ViewFinder}: view look-ups of the view bindings and text checks.
 */
public final class ViewFinder {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ViewFinder() {
    }

    public static <T extends View> T findChildById(View rootView, @IdRes int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, @IdRes int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static boolean hasText(CharSequence value) {
        return views.ViewFinder.isNotEmpty(value);
    }

    public static boolean isNotNullOrEmpty(CharSequence value) {
        return views.ViewFinder.isNotEmpty(value);
    }

    public static String stripChar(String value, char removed) {
        return views.ViewFinder.removeChar(value, removed);
    }
}
