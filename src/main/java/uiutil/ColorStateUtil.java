package uiutil;

import android.content.Context;
import android.view.LayoutInflater;

/** Another name of {@link app.layout.ColorStateUtil}: the layout inflater. */
public final class ColorStateUtil {

    private ColorStateUtil() {
    }

    public static LayoutInflater inflaterOf(Context context) {
        return app.layout.ColorStateUtil.layoutInflater(context);
    }
}
