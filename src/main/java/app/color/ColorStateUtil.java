/*
 * Static forwards to app.layout.ColorStateUtil that pass each argument through unchanged and
 * return its result, so results, nulls and errors are those of that class.
 */
package app.color;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Another name of {@link app.layout.ColorStateUtil}: the screen width, inflation, colours and item widths, under the names these callers use. */
public final class ColorStateUtil {

    private ColorStateUtil() {
    }

    public static int screenWidth(Context context) {
        return app.layout.ColorStateUtil.screenWidth(context);
    }

    /**
     * Despite the name, returns a ColorStateList, not a colour int.
     */
    public static ColorStateList getColor(Context context, int colorId) {
        return app.layout.ColorStateUtil.getColorStateList(context, colorId);
    }

    public static View inflateLayout(Context context, int layoutId, ViewGroup root, boolean attachToRoot) {
        return app.layout.ColorStateUtil.inflate(context, layoutId, root, attachToRoot);
    }

    public static LayoutInflater layoutInflaterFor(Context context) {
        return app.layout.ColorStateUtil.layoutInflater(context);
    }

    /**
     * Same call as layoutInflaterFor under another name.
     */
    public static LayoutInflater inflaterFor(Context context) {
        return app.layout.ColorStateUtil.layoutInflater(context);
    }

    /**
     * Forwards to computeItemWidth with the arguments in the same order: start padding, end
     * padding, spacing, then column count.
     */
    public static int create(Context context, int paddingStart, int paddingEnd, int spacing, int columns) {
        return app.layout.ColorStateUtil.computeItemWidth(context, paddingStart, paddingEnd, spacing, columns);
    }
}
