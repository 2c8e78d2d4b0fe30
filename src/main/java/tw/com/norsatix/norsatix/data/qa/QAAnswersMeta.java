/*
 * Immutable holder for the pagination block of an answers response, read from the JSON key
 * "pagination". Its equality and hash depend on that PaginationV3 value alone.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class QAAnswersMeta {
    public final PaginationV3 pagination;

    public QAAnswersMeta(@Json(name = "pagination") PaginationV3 paginationV3) {
        j_2.f("pagination", paginationV3);
        this.pagination = paginationV3;
    }

    public final QAAnswersMeta copy(@Json(name = "pagination") PaginationV3 paginationV3) {
        j_2.f("pagination", paginationV3);
        return new QAAnswersMeta(paginationV3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QAAnswersMeta)) {
            return false;
        }
        return j_2.a(this.pagination, ((QAAnswersMeta) obj).pagination);
    }

    @Override
    public final int hashCode() {
        // The hash is exactly pagination's hash. `QAAnswersResult.hashCode` relies on this when it
        // hashes `meta.pagination` in place of `meta`.
        return this.pagination.hashCode();
    }

    @Override
    public final String toString() {
        return "QAAnswersMeta(pagination=" + this.pagination + ")";
    }
}
