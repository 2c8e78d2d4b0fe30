/*
 * Immutable wrapper around one list of QAPostQuestionOption, read from the JSON key "options".
 * Equality and hash depend on the list alone, and `copy` builds a new wrapper around the list it
 * is given.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class PostQuestionOptionEntity {
    /**
     * The list reference passed in is stored without copying. `hashCode` delegates to this list,
     * so later changes to the list also change the hash.
     */
    public final List options;

    public PostQuestionOptionEntity(@Json(name = "options") List<QAPostQuestionOption> list) {
        j_2.f("options", list);
        this.options = list;
    }

    public final PostQuestionOptionEntity copy(@Json(name = "options") List<QAPostQuestionOption> list) {
        j_2.f("options", list);
        return new PostQuestionOptionEntity(list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostQuestionOptionEntity)) {
            return false;
        }
        return j_2.a(this.options, ((PostQuestionOptionEntity) obj).options);
    }

    @Override
    public final int hashCode() {
        return this.options.hashCode();
    }

    @Override
    public final String toString() {
        return "PostQuestionOptionEntity(options=" + this.options + ")";
    }
}
