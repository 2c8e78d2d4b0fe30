/*
 * Reads and writes GroupRecommendsTypeB as a JSON object with the keys "title" and "item_cards".
 * The constructor asks the supplied Moshi for one delegate adapter per field type. fromJson walks
 * the object's keys, dispatches on each key's position in options, and builds the model only after
 * both values have been seen; toJson writes the two keys in a fixed order. Unknown keys are
 * skipped, and a JSON null or an absent key for either field stops parsing with an exception.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.SetsKt;
import java.util.Set;

import app.kotlin.Intrinsics;

public final class GroupRecommendsTypeBJsonAdapter extends JsonAdapter {

    /**
     * The order in this key table sets the indexes that selectName returns: 0 for "title" and 1
     * for "item_cards".
     */
    public final Options options;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter listOfGroupBuyRecommendItemAdapter;

    public GroupRecommendsTypeBJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNull("moshi", moshi);
        this.options = Options.of("title", "item_cards");
        Set annotations = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, annotations, "title");
        // The List<GroupBuyRecommendItem> type is built at runtime because generic arguments are
        // erased. The last argument is the property name that Moshi puts in its error messages.
        this.listOfGroupBuyRecommendItemAdapter = moshi.adapter(Types.newParameterizedType(List.class, GroupBuyRecommendItem.class), annotations, "itemCards");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNull("reader", jsonReader);
        jsonReader.beginObject();
        String title = null;
        List itemCards = null;
        while (jsonReader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed; for
            // example, "item_cards" gives 1. A repeated key overwrites the value read earlier.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (itemCards = (List) this.listOfGroupBuyRecommendItemAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("itemCards", "item_cards", jsonReader);
                    }
                } else if ((title = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("title", "title", jsonReader);
                }
            } else {
                // For an unlisted key, both the name and its value must be consumed so that the
                // reader lands on the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A null local at this point means the key never appeared, because an explicit JSON null
        // was already rejected inside the loop. title is checked first, so when both keys are
        // absent the error names title.
        if (title == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        } else if (itemCards != null) {
            return new GroupRecommendsTypeB(title, itemCards);
        } else {
            throw Util.missingProperty("itemCards", "item_cards", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        GroupRecommendsTypeB groupRecommendsTypeB = (GroupRecommendsTypeB) value;
        Intrinsics.checkNotNull("writer", jsonWriter);
        if (groupRecommendsTypeB != null) {
            jsonWriter.beginObject();
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, groupRecommendsTypeB.title);
            jsonWriter.name("item_cards");
            this.listOfGroupBuyRecommendItemAdapter.toJson(jsonWriter, groupRecommendsTypeB.itemCards);
            jsonWriter.endObject();
            return;
        }
        // A null model is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe() is the way to allow it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(42, "GeneratedJsonAdapter(GroupRecommendsTypeB)", "toString(...)");
    }
}
