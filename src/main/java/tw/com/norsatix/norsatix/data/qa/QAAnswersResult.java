/*
 * Immutable page of answers: `meta` carries the pagination, and `data` holds QAAnswer elements in
 * the order they were decoded. `equals` compares meta, then data. `hashCode` mixes the same two
 * values, and `copy` builds a new instance from both arguments.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class QAAnswersResult {
    public final QAAnswersMeta meta;
    /**
     * Holds whatever list is passed, without copying. The parameter type is `List<? extends
     * QAAnswer>`, so lists of subclasses are accepted.
     */
    public final List data;

    public QAAnswersResult(@Json(name = "meta") QAAnswersMeta meta, @Json(name = "data") List<? extends QAAnswer> list) {
        j_2.f("meta", meta);
        j_2.f("data", list);
        this.meta = meta;
        this.data = list;
    }

    public final QAAnswersResult copy(@Json(name = "meta") QAAnswersMeta meta, @Json(name = "data") List<? extends QAAnswer> list) {
        j_2.f("meta", meta);
        j_2.f("data", list);
        return new QAAnswersResult(meta, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QAAnswersResult)) {
            return false;
        }
        QAAnswersResult answersResult = (QAAnswersResult) obj;
        if (!j_2.a(this.meta, answersResult.meta)) {
            return false;
        }
        return j_2.a(this.data, answersResult.data);
    }

    @Override
    public final int hashCode() {
        // `QAAnswersMeta.hashCode` returns pagination's hash, so hashing `meta.pagination` gives
        // the same value as hashing `meta`. Example: a pagination hash of 7 and a data hash of 3
        // give 7*31+3 = 220.
        return this.data.hashCode() + ((this.meta.pagination.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        return "QAAnswersResult(meta=" + this.meta + ", data=" + this.data + ")";
    }
}
