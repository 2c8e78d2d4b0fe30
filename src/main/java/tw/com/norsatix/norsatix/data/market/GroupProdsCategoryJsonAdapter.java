/*
 * Converts GroupProdsCategory to and from a JSON object of five string-list keys. All five share a
 * single List<String> adapter, stored in the field named subCategoryList, because the value types
 * are identical. fromJson collects each key in any order, skips unknown names, and fails if any
 * list is explicitly null or absent. toJson writes the five keys in declaration order.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GroupProdsCategoryJsonAdapter extends JsonAdapter {

    /**
     * Index order used below: 0 sub_categories, 1 main_categories, 2 branches, 3 group_event, 4
     * age.
     */
    public final JsonReader.Options options;

    public final JsonAdapter subCategoryListAdapter;

    public GroupProdsCategoryJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("sub_categories", "main_categories", "branches", "group_event", "age");

        // A parameterized List<String> type makes Moshi check that each element is a string
        // instead of accepting arbitrary JSON values.
        ParameterizedType type = Types.newParameterizedType(List.class, String.class);
        // Despite its name, this one adapter reads and writes all five lists.
        subCategoryListAdapter = moshi.adapter(type, SetsKt.emptySet(), "subCategoryList");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Each local stays null until its key is read, which marks a key as missing after the
        // loop.
        List subCategoryList = null;
        List mainCategoryList = null;
        List branches = null;
        List groupEvent = null;
        List age = null;

        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            // A name outside options gives -1; both name and value are skipped so unknown keys are
            // ignored.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // With five names in options, selectName returns only -1 or 0 through
                            // 4, so no other index reaches this point.
                            if (selectName == 4) {
                                age = (List) subCategoryListAdapter.fromJson(reader);
                                // unexpectedNull receives both the Java field name and the JSON
                                // key, so the error reads as age/age here but
                                // groupEvent/group_event below.
                                if (age == null) {
                                    throw Util.unexpectedNull("age", "age", reader);
                                }
                            }
                        } else {
                            groupEvent = (List) subCategoryListAdapter.fromJson(reader);
                            if (groupEvent == null) {
                                throw Util.unexpectedNull("groupEvent", "group_event", reader);
                            }
                        }
                    } else {
                        branches = (List) subCategoryListAdapter.fromJson(reader);
                        if (branches == null) {
                            throw Util.unexpectedNull("branches", "branches", reader);
                        }
                    }
                } else {
                    mainCategoryList = (List) subCategoryListAdapter.fromJson(reader);
                    if (mainCategoryList == null) {
                        throw Util.unexpectedNull("mainCategoryList", "main_categories", reader);
                    }
                }
            } else {
                subCategoryList = (List) subCategoryListAdapter.fromJson(reader);
                if (subCategoryList == null) {
                    throw Util.unexpectedNull("subCategoryList", "sub_categories", reader);
                }
            }
        }
        // endObject is called before the presence checks, so a missing-key error is raised only
        // after the whole object was consumed.
        reader.endObject();

        // The else-if chain reports only the first missing key in field order; if main_categories
        // and age are both absent, the error names mainCategoryList.
        if (subCategoryList == null) {
            throw Util.missingProperty("subCategoryList", "sub_categories", reader);
        } else if (mainCategoryList == null) {
            throw Util.missingProperty("mainCategoryList", "main_categories", reader);
        } else if (branches == null) {
            throw Util.missingProperty("branches", "branches", reader);
        } else if (groupEvent == null) {
            throw Util.missingProperty("groupEvent", "group_event", reader);
        } else if (age == null) {
            throw Util.missingProperty("age", "age", reader);
        } else {
            return new GroupProdsCategory(subCategoryList, mainCategoryList, branches, groupEvent, age);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GroupProdsCategory groupProdsCategory = (GroupProdsCategory) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is rejected instead of being written as JSON null.
        if (groupProdsCategory == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();

        // All five keys are always written, empty lists included, so output always has the full
        // shape the reader requires.
        writer.name("sub_categories");
        subCategoryListAdapter.toJson(writer, groupProdsCategory.subCategoryList);

        writer.name("main_categories");
        subCategoryListAdapter.toJson(writer, groupProdsCategory.mainCategoryList);

        writer.name("branches");
        subCategoryListAdapter.toJson(writer, groupProdsCategory.branches);

        writer.name("group_event");
        subCategoryListAdapter.toJson(writer, groupProdsCategory.groupEvent);

        writer.name("age");
        subCategoryListAdapter.toJson(writer, groupProdsCategory.age);

        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GroupProdsCategory)";
    }

}
