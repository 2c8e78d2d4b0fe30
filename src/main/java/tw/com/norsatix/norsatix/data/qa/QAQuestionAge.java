package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * One baby-age tag of a question. QAQuestionAgeJsonAdapter reads and writes id; the question
 * screens read the same value as ageId.
 */
@JsonClass(generateAdapter = true)
public final class QAQuestionAge {
    public final int id;
    public final int ageId;

    public QAQuestionAge(@Json(name = "id") int id) {
        this.id = id;
        this.ageId = id;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof QAQuestionAge && this.id == ((QAQuestionAge) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final String toString() {
        return "QAQuestionAge(id=" + this.id + ")";
    }
}
