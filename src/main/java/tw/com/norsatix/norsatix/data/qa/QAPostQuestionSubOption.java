/*
 * Immutable pair of an id and a name, used as the element type of QAPostQuestionOption's
 * sub-option list; equals, hashCode and toString all use both fields.
 */
package tw.com.norsatix.norsatix.data.qa;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class QAPostQuestionSubOption {
    public final int id;
    public final String name;

    public QAPostQuestionSubOption(@Json(name = "id") int id, @Json(name = "name") String name) {
        Intrinsics.f("name", name);
        this.id = id;
        this.name = name;
    }

    /**
     * Builds a new pair only from the arguments.
     */
    public final QAPostQuestionSubOption copy(@Json(name = "id") int id, @Json(name = "name") String name) {
        Intrinsics.f("name", name);
        return new QAPostQuestionSubOption(id, name);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QAPostQuestionSubOption)) {
            return false;
        }
        QAPostQuestionSubOption option = (QAPostQuestionSubOption) o;
        return this.id == option.id && Intrinsics.areEqual(this.name, option.name);
    }

    @Override
    public final int hashCode() {
        // For example, an id of 2 and a name whose hash is h give h + 62.
        return this.name.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "QAPostQuestionSubOption(id=" + this.id + ", name=" + this.name + ")";
    }
}
