package app.graphics;

import android.os.Bundle;
import android.os.Parcelable;

/** Reads a parcelable saved in a bundle under a key. */
public final class ColorStateUtil {

    private ColorStateUtil() {
    }

    @SuppressWarnings("deprecation")
    public static Parcelable getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key);
    }
}
