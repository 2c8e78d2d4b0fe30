/*
 * Converts ShoppingMallBranchItemListsEntity to and from JSON with Moshi's streaming reader and
 * writer. The constructor looks up one delegate adapter per value type from the Moshi instance.
 * fromJson reads the object key by key into locals, then checks that title, path, url and
 * show_more were all seen before building the entity. toJson writes the six keys in a fixed order
 * with the same delegates. An explicit JSON null in a required key fails at once, while a missing
 * key fails only after the whole object has been read.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.SetsKt;

import app.kotlin.Intrinsics;

public final class ShoppingMallBranchItemListsEntityJsonAdapter extends JsonAdapter {
    /**
     * Key names in the order selectName reports as indexes 0 to 5; the switch cases in fromJson
     * depend on this exact order.
     */
    public final Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;
    /**
     * Looked up for String.class like stringAdapter, but its result is stored without a null
     * check, which is what lets show_more_url be null.
     */
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter listAdapter;

    public ShoppingMallBranchItemListsEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.options = Options.of("title", "path", "url", "show_more", "show_more_url", "data");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "showMore");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "showMoreUrl");
        // Builds the List<ShoppingMallBranchSaleRankingProductCardEntity> type so Moshi decodes
        // each element with that class's adapter instead of as generic maps.
        Type listType = Types.newParameterizedType(List.class, ShoppingMallBranchSaleRankingProductCardEntity.class);
        this.listAdapter = moshi.adapter(listType, SetsKt.emptySet(), "data");
    }

    @Override
    public final String toString() {
        // 55 is the character count of the label: 21 for the prefix with its opening parenthesis,
        // 33 for the class name and 1 for the closing parenthesis.
        return BundleFactory.buildString(55, "GeneratedJsonAdapter(ShoppingMallBranchItemListsEntity)", "toString(...)");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String title = null;
        String path = null;
        String url = null;
        Boolean showMore = null;
        String showMoreUrl = null;
        List data = null;

        while (reader.hasNext()) {
            String value;
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped together with their values, so extra fields in the
                // input do not stop decoding.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // If a key appears twice, each case overwrites its local, so the last occurrence
                // wins.
                case 0:
                    value = (String) this.stringAdapter.fromJson(reader);
                    // A title that is present but null fails here with Moshi's unexpected-null
                    // error, not at the missing-property check below.
                    if (value == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }

                    title = value;
                    break;
                case 1:
                    value = (String) this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("path", "path", reader);
                    }

                    path = value;
                    break;
                case 2:
                    value = (String) this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }

                    url = value;
                    break;
                case 3:
                    // Held in a boxed Boolean so that null can mean "not seen yet" until the final
                    // check.
                    showMore = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (showMore == null) {
                        throw Util.unexpectedNull("showMore", "show_more", reader);
                    }
                    break;
                // No null check: a null or absent show_more_url simply leaves the local null.
                case 4:
                    showMoreUrl = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    // data is neither checked for null nor required, so the entity may receive a
                    // null list.
                    data = (List) this.listAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        // Required keys are checked in field order after endObject, so only the first missing one
        // is reported; an object holding only url and show_more reports title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (path == null) {
            throw Util.missingProperty("path", "path", reader);
        } else if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        } else if (showMore == null) {
            throw Util.missingProperty("showMore", "show_more", reader);
        } else {
            // showMore is unboxed into the constructor's boolean parameter, which is safe because
            // the check above ruled out null.
            return new ShoppingMallBranchItemListsEntity(title, path, url, showMore, showMoreUrl, data);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ShoppingMallBranchItemListsEntity entity = (ShoppingMallBranchItemListsEntity) value_;
        Intrinsics.checkNotNullParameter("writer", writer);
        // A null entity is refused instead of being written as JSON null, so nullable values need
        // the adapter wrapped with nullSafe().
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, entity.title);
            writer.name("path");
            this.stringAdapter.toJson(writer, entity.path);
            writer.name("url");
            this.stringAdapter.toJson(writer, entity.url);
            writer.name("show_more");
            // writes the show_more value, then the name of the next field
            BundleFactory.writeBooleanThenName(entity.showMore, this.booleanAdapter, writer, "show_more_url");
            // No writer.name call precedes this, because the helper call above already emitted the
            // show_more_url name.
            this.nullableStringAdapter.toJson(writer, entity.showMoreUrl);
            writer.name("data");
            this.listAdapter.toJson(writer, entity.data);
            writer.endObject();
        }
    }
}
