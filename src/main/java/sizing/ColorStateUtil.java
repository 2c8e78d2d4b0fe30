package sizing;

import android.content.Context;

/** Another name of {@link app.layout.ColorStateUtil}: the width of one item in a row across the screen. */
public final class ColorStateUtil {

    private ColorStateUtil() {
    }

    public static int computeItemSize(Context context, int paddingStart, int paddingEnd, int spacing, float columns) {
        return app.layout.ColorStateUtil.computeItemWidth(context, paddingStart, paddingEnd, spacing, columns);
    }

    public static int calculateItemSize(Context context, int paddingStart, int paddingEnd, int spacing, float columns) {
        return app.layout.ColorStateUtil.computeItemWidth(context, paddingStart, paddingEnd, spacing, columns);
    }
}
