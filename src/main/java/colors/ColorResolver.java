/*
 * Resolves a colour resource to a packed ARGB int through ContextCompat.getColor. resolve and
 * resolveColor only forward to getColor, so all three give the same value for the same context and
 * resource.
 */
package colors;

import android.content.Context;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * A colour resource resolved against the context's theme.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    @ColorInt
    public static int getColor(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    @ColorInt
    public static int resolve(Context context, @ColorRes int colorRes) {
        return getColor(context, colorRes);
    }

    @ColorInt
    public static int resolveColor(Context context, @ColorRes int colorRes) {
        return getColor(context, colorRes);
    }
}
