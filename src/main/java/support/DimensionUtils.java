package support;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Cursor column look-ups of the Room queries: the index of a named column, failing when it is absent. */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
