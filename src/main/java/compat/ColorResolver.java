package compat;

import android.content.Context;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

/**
 * Another name of {@link colors.ColorResolver}: a colour resource resolved against the context's theme.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    @ColorInt
    public static int getColor(Context context, @ColorRes int colorRes) {
        return colors.ColorResolver.getColor(context, colorRes);
    }

    @ColorInt
    public static int resolveColor(Context context, @ColorRes int colorRes) {
        return colors.ColorResolver.getColor(context, colorRes);
    }
}
