package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Cursor column look-ups of the Room queries: the index of a named column, failing when it is absent. */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int columnIndexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int requireColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
