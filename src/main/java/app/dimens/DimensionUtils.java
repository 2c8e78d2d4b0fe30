package app.dimens;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Another name of {@link dimension.DimensionUtils} for dp to pixel conversions, also holding the
 * cursor column look-ups of the Room queries.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return dimension.DimensionUtils.dpToPx(dp);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
