package viewutils;

import android.content.Context;
import android.view.LayoutInflater;

/** Another name of {@link app.layout.ColorStateUtil}: the layout inflater and the width of one item in a row across the screen. */
public final class ColorStateUtil {

    private ColorStateUtil() {
    }

    public static LayoutInflater getInflater(Context context) {
        return app.layout.ColorStateUtil.layoutInflater(context);
    }

    public static int getItemWidth(Context context, int paddingStart, int paddingEnd, int spacing, int columns) {
        return app.layout.ColorStateUtil.computeItemWidth(context, paddingStart, paddingEnd, spacing, columns);
    }
}
