package views;

import android.util.Patterns;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.viewbinding.ViewBindings;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * View look-ups of the view bindings: a child view by id, or null when the layout has none; and the
 * text checks of the screens.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, @IdRes int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, @IdRes int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T findOrNull(View rootView, @IdRes int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, @IdRes int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean isUrl(CharSequence text) {
        return isNotEmpty(text) && Patterns.WEB_URL.matcher(text).matches();
    }

    public static String removeChar(String text, char removed) {
        return text.replace(String.valueOf(removed), "");
    }

    /** A copy that keeps the entries in their order and can be changed apart from the source. */
    public static <K, V> LinkedHashMap<K, V> toLinkedMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
