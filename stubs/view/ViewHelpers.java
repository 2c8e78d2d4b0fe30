// Stand-in for the static view map of androidx.core's ViewCompat (renamed view.ViewHelpers): a map
// keyed weakly by view, so an entry goes away with its view.
package view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static final WeakHashMap<View, Object> weakViews = new WeakHashMap<>();

    private ViewHelpers() {
    }
}
