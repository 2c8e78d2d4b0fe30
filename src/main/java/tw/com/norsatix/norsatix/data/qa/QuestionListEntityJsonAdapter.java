/*
 * A Moshi adapter for QuestionListEntity. It delegates the meta object to the
 * QuestionListMetaEntity adapter and the data array to a List<QAQuestion> adapter. fromJson
 * accepts the two keys in either order and skips unknown keys. It builds the entity only when both
 * keys were present with non-null values, and toJson writes meta then data.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class QuestionListEntityJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter metaAdapter;

    public final JsonAdapter dataAdapter;

    public QuestionListEntityJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("meta", "data");
        Class cls = QuestionListMetaEntity.class;
        Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
        metaAdapter = moshi.adapter(cls, emptySet, "meta");
        // Moshi needs the parameterized List<QAQuestion> type so that it decodes each element with
        // the QAQuestion adapter rather than as generic maps.
        dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, QAQuestion.class), emptySet, "data");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        QuestionListMetaEntity questionListMetaEntity = null;
        List list = null;
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(options);
            if (iSelectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (iSelectName == 0) {
                questionListMetaEntity = (QuestionListMetaEntity) metaAdapter.fromJson(reader);
                if (questionListMetaEntity == null) {
                    throw Util.unexpectedNull("meta", "meta", reader);
                }
            } else if (iSelectName == 1 && (list = (List)dataAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("data_", "data", reader);
            }
        }
        reader.endObject();
        if (questionListMetaEntity == null) {
            throw Util.missingProperty("meta", "meta", reader);
        }
        // By this point meta is known to be non-null, so data alone decides whether the entity is
        // built or missingProperty is thrown for "data".
        if (list != null) {
            return new QuestionListEntity(questionListMetaEntity, list);
        }
        throw Util.missingProperty("data_", "data", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object ofDataEntity) throws IOException {
        if (ofDataEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("meta");
        metaAdapter.toJson(writer, ((QuestionListEntity) ofDataEntity).meta);
        writer.name("data");
        dataAdapter.toJson(writer, ((QuestionListEntity) ofDataEntity).data);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return new StringBuilder(40).append("GeneratedJsonAdapter(QuestionListEntity)").toString();
    }
}
