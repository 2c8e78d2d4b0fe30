/*
 * A wrapper object for the list metadata whose single required field is the pagination cursor. It
 * exists to mirror the nested JSON shape meta → cursor.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuestionListMetaEntity {

    public final QuestionListCursorEntity cursor;

    public QuestionListMetaEntity(
            @Json(name = "cursor") QuestionListCursorEntity cursor
    ) {
        this.cursor = cursor;
    }

    public final QuestionListMetaEntity copy(
            @Json(name = "cursor") QuestionListCursorEntity cursor
    ) {
        return new QuestionListMetaEntity(cursor);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionListMetaEntity)) {
            return false;
        }
        QuestionListMetaEntity that = (QuestionListMetaEntity) o;
        return Intrinsics.areEqual(cursor, that.cursor);
    }

    @Override
    public final int hashCode() {
        // Returns the cursor's hash directly, so equal cursors give equal hashes, in line with
        // equals.
        return cursor.hashCode();
    }

    @Override
    public final String toString() {
        return "QuestionListMetaEntity(cursor=" + cursor + ")";
    }
}
