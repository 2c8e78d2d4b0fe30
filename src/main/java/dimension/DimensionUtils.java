package dimension;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * The app's dp/sp to pixel conversions, against the display metrics of the system resources, so
 * they need no Context. Whole-pixel results are rounded to the nearest pixel.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }

    public static int dpToPx(int dp) {
        return Math.round(dpToPx((float) dp));
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static float dp(float dp) {
        return dpToPx(dp);
    }

    public static float dpFloat(float dp) {
        return dpToPx(dp);
    }

    public static float dpToPxFloat(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(int dp) {
        return dpToPx(dp);
    }

    public static int spToPx(int sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()));
    }

    public static int sp(int sp) {
        return spToPx(sp);
    }
}
