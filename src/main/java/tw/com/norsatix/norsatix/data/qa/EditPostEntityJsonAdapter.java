/*
 * Moshi adapter that turns a JSON object into an EditPostEntity and writes one back. The
 * constructor prepares a key table and one delegate adapter per field type. `fromJson` walks the
 * object's keys, matches each against the table and keeps the latest value per field in local
 * variables. It builds the entity only after `endObject`, once every required field has been seen.
 * `toJson` emits the keys in the order subject, content, category_id, age_id, img, edit_img.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import helpers.ErrorHandler;

import java.io.IOException;

import kotlin.collections.EmptySet;

import support.BundleFactory;

import app.kotlin.j_2;

public final class EditPostEntityJsonAdapter extends JsonAdapter {
    /**
     * The index that `selectName` returns is the key's position in this table (subject=0 through
     * edit_img=5), and the switch cases in `fromJson` rely on that order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter nullableStringAdapter;
    /**
     * One String delegate is used for both title and content. Both are plain strings with no
     * qualifiers, so a single adapter serves both.
     */
    public final JsonAdapter titleAdapter;

    public EditPostEntityJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // Reordering these keys shifts every index and breaks the switch in `fromJson`.
        this.options = JsonReader.Options.of("subject", "content", "category_id", "age_id", "img", "edit_img");
        this.titleAdapter = jsonCodec.adapter(String.class, EmptySet.INSTANCE, "title");
        this.intAdapter = jsonCodec.adapter(Integer.TYPE, EmptySet.INSTANCE, "categoryId");
        // A second String delegate is kept for img, because `fromJson` accepts a null result for
        // img but rejects null for title and content.
        this.nullableStringAdapter = jsonCodec.adapter(String.class, EmptySet.INSTANCE, "img");
        this.booleanAdapter = jsonCodec.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isEditImg");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        // Boxed locals that start as null mark a key as not seen yet. After the loop, an absent
        // key can then be told apart from a real 0 or false.
        String title = null;
        String content = null;
        Integer categoryId = null;
        Integer ageId = null;
        String img = null;
        Boolean isEditImg = null;
        while (jsonReader.hasNext()) {
            // `selectName` returns -1 for any key that is not in the table.
            int selectName = jsonReader.selectName(this.options);
            JsonAdapter numberAdapter = this.intAdapter;
            JsonAdapter textAdapter = this.titleAdapter;
            switch (selectName) {
                // Unknown keys are skipped together with their whole value, nested content
                // included, so extra fields in the payload are ignored.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;

                // An explicit JSON null for a required key throws `unexpectedNull` at once. If a
                // key is repeated, the later value overwrites the earlier one.
                case 0:
                    String readTitle = (String) textAdapter.fromJson(jsonReader);
                    if (readTitle != null) {
                        title = readTitle;
                        break;
                    } else {
                        throw Util.unexpectedNull("title", "subject", jsonReader);
                    }
                case 1:
                    content = (String) textAdapter.fromJson(jsonReader);
                    if (content != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("content", "content", jsonReader);
                    }
                case 2:
                    Integer readCategoryId = (Integer) numberAdapter.fromJson(jsonReader);
                    if (readCategoryId != null) {
                        categoryId = readCategoryId;
                        break;
                    } else {
                        throw Util.unexpectedNull("categoryId", "category_id", jsonReader);
                    }
                case 3:
                    Integer readAgeId = (Integer) numberAdapter.fromJson(jsonReader);
                    if (readAgeId != null) {
                        ageId = readAgeId;
                        break;
                    } else {
                        throw Util.unexpectedNull("ageId", "age_id", jsonReader);
                    }
                case 4:
                    // `img` takes whatever the delegate returns, null included. A later "img" key
                    // replaces an earlier one, even with null.
                    img = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;

                case 5:
                    Boolean readEditImg = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (readEditImg != null) {
                        isEditImg = readEditImg;
                        break;
                    } else {
                        throw Util.unexpectedNull("isEditImg", "edit_img", jsonReader);
                    }
                default:
                    break;
            }
        }
        // The checks after the object closes run in a fixed order: title, content, categoryId,
        // ageId, isEditImg. Only the first missing field is reported. Example:
        // `{"subject":"Hi","content":"x","category_id":3,"age_id":2,"edit_img":false}` gives an
        // entity with img null. Dropping "age_id" as well throws `missingProperty` for
        // ageId/age_id.
        jsonReader.endObject();
        if (title == null) {
            throw Util.missingProperty("title", "subject", jsonReader);
        } else if (content == null) {
            throw Util.missingProperty("content", "content", jsonReader);
        } else if (categoryId != null) {
            int intValue = categoryId.intValue();
            if (ageId != null) {
                int intValue2 = ageId.intValue();
                if (isEditImg != null) {
                    return new EditPostEntity(title, content, intValue, intValue2, img, isEditImg.booleanValue());
                } else {
                    throw Util.missingProperty("isEditImg", "edit_img", jsonReader);
                }
            } else {
                throw Util.missingProperty("ageId", "age_id", jsonReader);
            }
        } else {
            throw Util.missingProperty("categoryId", "category_id", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast happens before the null check. A null `obj` passes the cast and reaches the
        // NullPointerException below, while an object of another type throws ClassCastException
        // here.
        EditPostEntity editPostEntity = (EditPostEntity) obj;
        j_2.f("writer", jsonWriter);
        if (editPostEntity != null) {
            jsonWriter.beginObject();
            jsonWriter.name("subject");
            this.titleAdapter.toJson(jsonWriter, editPostEntity.title);
            jsonWriter.name("content");
            this.titleAdapter.toJson(jsonWriter, editPostEntity.content);
            jsonWriter.name("category_id");
            // No `name` call comes before the age_id and img values. Instead, these helper calls
            // receive those keys as their last argument.
            BundleFactory.writeIntThenName(editPostEntity.categoryId, this.intAdapter, jsonWriter, "age_id");
            BundleFactory.writeIntThenName(editPostEntity.ageId, this.intAdapter, jsonWriter, "img");
            this.nullableStringAdapter.toJson(jsonWriter, editPostEntity.img);
            jsonWriter.name("edit_img");
            ErrorHandler.writeBoolean(editPostEntity.isEditImg, this.booleanAdapter, jsonWriter);
            return;
        }
        // Null input is rejected here, so a caller that must write null has to wrap this adapter
        // with `nullSafe()`.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.stringOf(36, "GeneratedJsonAdapter(EditPostEntity)", "toString(...)");
    }
}
