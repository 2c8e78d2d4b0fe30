package inflate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Another name of {@link app.layout.ColorStateUtil}: inflation of a layout. */
public final class ColorStateUtil {

    private ColorStateUtil() {
    }

    public static View inflateInto(Context context, int layoutId, ViewGroup root, boolean attachToRoot) {
        return app.layout.ColorStateUtil.inflate(context, layoutId, root, attachToRoot);
    }
}
