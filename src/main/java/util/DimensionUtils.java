package util;

/** Another name of {@link dimension.DimensionUtils}: the same dp/sp to pixel conversions. */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return dimension.DimensionUtils.dpToPx(dp);
    }

    public static int dp(int dp) {
        return dimension.DimensionUtils.dpToPx(dp);
    }

    public static int toPx(int dp) {
        return dimension.DimensionUtils.dpToPx(dp);
    }
}
