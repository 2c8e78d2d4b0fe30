package h5;

import android.content.Context;
import android.view.LayoutInflater;

/** Another name of {@link app.layout.ColorStateUtil}: the layout inflater and the screen width, under the names these callers use. */
public final class ColorStateUtil {

    private ColorStateUtil() {
    }

    public static LayoutInflater C(Context context) {
        return app.layout.ColorStateUtil.layoutInflater(context);
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        return app.layout.ColorStateUtil.layoutInflater(context);
    }

    public static int I(Context context) {
        return app.layout.ColorStateUtil.screenWidth(context);
    }

    /** The popup spans the screen, so its width is the screen width. */
    public static int getPopupBackground(Context context) {
        return app.layout.ColorStateUtil.screenWidth(context);
    }
}
