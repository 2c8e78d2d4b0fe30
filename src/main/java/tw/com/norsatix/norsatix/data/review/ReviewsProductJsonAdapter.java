/*
 * Converts between a JSON object with a single name key and ReviewsProduct. fromJson skips every
 * other key and refuses a null or absent name; toJson writes back an object holding only name.
 */
package tw.com.norsatix.norsatix.data.review;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class ReviewsProductJsonAdapter extends JsonAdapter {
    /**
     * Index 0 here is case 0 in fromJson's switch.
     */
    public final Options options = Options.of("name");

    public final JsonAdapter nameAdapter;

    public ReviewsProductJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();

        String name = null;

        // If name appears more than once, the last value wins.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = (String) this.nameAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Reached when the object closed without any name key; an explicit null was already
        // rejected inside the loop.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else

            return new ReviewsProduct(name);
    }

    @Override
    public final void toJson(JsonWriter writer, Object valueObj) throws IOException {
        ReviewsProduct value = (ReviewsProduct) valueObj;
        Intrinsics.checkNotNullParameter("writer", writer);
        // A null product is refused instead of being written as JSON null; the message points
        // callers to nullSafe for that case.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            this.nameAdapter.toJson(writer, value.name);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(36, "GeneratedJsonAdapter(ReviewsProduct)", "toString(...)");
    }
}
