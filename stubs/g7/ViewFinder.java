// Stand-in for a renamed androidx.viewbinding helper (ViewBindings.findChildViewById under several
// names, plus the not-empty text check); shares its implementation with g7.f_2.
package g7;

import android.view.View;

public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findView(View rootView, int id) {
        return f_2.f(rootView, id);
    }

    public static View findChildViewById(View rootView, int id) {
        return f_2.f(rootView, id);
    }

    public static View find(View rootView, int id) {
        return f_2.f(rootView, id);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return f_2.m(text);
    }

    public static boolean isNonEmpty(CharSequence text) {
        return f_2.m(text);
    }
}
