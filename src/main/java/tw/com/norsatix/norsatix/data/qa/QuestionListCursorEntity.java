/*
 * A pagination marker decoded from JSON: next_cursor gives the position for the next page request
 * and answer_count is a second int carried alongside it. Both are primitive ints and are required
 * by its adapter, so neither can be absent.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class QuestionListCursorEntity {

    public final int nextCursor;

    public final int answerCount;

    /**
     * The adapter passes nextCursor first, then answerCount.
     */
    public QuestionListCursorEntity(
            @Json(name = "next_cursor") int nextCursor,
            @Json(name = "answer_count") int answerCount
    ) {
        this.nextCursor = nextCursor;
        this.answerCount = answerCount;
    }

    public final QuestionListCursorEntity copy(
            @Json(name = "next_cursor") int nextCursor,
            @Json(name = "answer_count") int answerCount
    ) {
        return new QuestionListCursorEntity(nextCursor, answerCount);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionListCursorEntity)) {
            return false;
        }
        QuestionListCursorEntity that = (QuestionListCursorEntity) o;
        if (this.nextCursor != that.nextCursor) {
            return false;
        }
        return this.answerCount == that.answerCount;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as answerCount + 31 * nextCursor. For example, nextCursor 2 and
        // answerCount 5 give 5 + 62 = 67.
        return Integer.hashCode(answerCount) + Integer.hashCode(nextCursor) * 31;
    }

    @Override
    public final String toString() {
        return "QuestionListCursorEntity(nextCursor=" + this.nextCursor + ", answerCursor=" +
                this.answerCount + ")";
    }
}
