/*
 * Six static dp-to-pixel conversions, in int and float forms under several names, all handing the
 * value to dimension.DimensionUtils.dpToPx.
 */
package t5;

/** Another name of {@link dimension.DimensionUtils}: the same dp/sp to pixel conversions. */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return dimension.DimensionUtils.dpToPx(dp);
    }

    public static float dpToPx(float dp) {
        return dimension.DimensionUtils.dpToPx(dp);
    }

    /**
     * dp and n give the same int result as dpToPx(int); m matches dpToPx(float).
     */
    public static int dp(int dp) {
        return dimension.DimensionUtils.dpToPx(dp);
    }

    public static float dp(float dp) {
        return dimension.DimensionUtils.dpToPx(dp);
    }

    public static int n(int dp) {
        return dimension.DimensionUtils.dpToPx(dp);
    }

    public static float m(float dp) {
        return dimension.DimensionUtils.dpToPx(dp);
    }
}
