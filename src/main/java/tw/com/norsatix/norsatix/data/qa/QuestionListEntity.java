/*
 * A single page of questions: a list of QAQuestion items plus metadata whose cursor locates the
 * next page. Its adapter requires both parts to be present and non-null.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuestionListEntity {

    public final QuestionListMetaEntity meta;

    /**
     * Declared as a raw List, but the constructor and the adapter fill it only with QAQuestion
     * elements.
     */
    public final List data;

    public QuestionListEntity(
            @Json(name = "meta") QuestionListMetaEntity meta,
            @Json(name = "data") List<QAQuestion> data
    ) {
        this.meta = meta;
        this.data = data;
    }

    public final QuestionListEntity copy(
            @Json(name = "meta") QuestionListMetaEntity meta,
            @Json(name = "data") List<QAQuestion> data
    ) {
        return new QuestionListEntity(meta, data);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionListEntity)) {
            return false;
        }
        QuestionListEntity that = (QuestionListEntity) o;
        if (!Intrinsics.areEqual(this.meta, that.meta)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, that.data);
    }

    @Override
    public final int hashCode() {
        // Because QuestionListMetaEntity.hashCode returns its cursor's hash, this equals
        // data.hashCode() + 31 * meta.hashCode(). For example, a data hash of 10 and a cursor hash
        // of 67 give 10 + 2077 = 2087.
        return data.hashCode() + meta.cursor.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "QuestionListEntity(meta=" + this.meta + ", data=" + this.data + ")";
    }
}
