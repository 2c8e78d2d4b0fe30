package display;

/** Another name of {@link dimension.DimensionUtils}: the same dp/sp to pixel conversions. */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return dimension.DimensionUtils.dpToPx(dp);
    }
}
