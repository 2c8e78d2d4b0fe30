/*
 * Moshi adapter that reads and writes ShoppingMallProductEntity as a flat JSON object with ten
 * keys. fromJson maps each key through options to a switch case and decodes the value with one of
 * four adapters fetched once in the constructor: string for the seven text fields, then int, float
 * and boolean. Values wait in nullable locals until the object ends, and then every field must
 * have been seen. toJson emits the keys in options order, with two helper calls writing the final
 * values.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import mh.ErrorHandler;

import app.kotlin.Intrinsics;

public final class ShoppingMallProductEntityJsonAdapter extends JsonAdapter {
    /**
     * The index order defines the switch cases in fromJson: id 0, desc 1, image 2, url 3,
     * original_price 4, price 5, title 6, total_sold_count 7, review_rating 8, hide_price 9.
     * Reordering this list means renumbering the cases.
     */
    public final Options options = Options.of("id", "desc", "image", "url", "original_price", "price", "title", "total_sold_count", "review_rating", "hide_price");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter floatAdapter;
    public final JsonAdapter booleanAdapter;

    public ShoppingMallProductEntityJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // No qualifier annotations are requested, so Moshi returns its plain adapter for each
        // type.
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // It is named after id for error reporting, but all seven string fields share it.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        // Primitive types are requested for the count, rating and flag. fromJson boxes their
        // results so that null can mean the key has not been read yet.
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "totalSoldCount");
        this.floatAdapter = moshi.adapter(Float.TYPE, noAnnotations, "rating");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isHidePrice");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        // All ten slots start null; a slot still null when the object ends means its key never
        // appeared.
        Integer totalSoldCount = null;
        Float rating = null;
        String id = null;
        String description = null;
        String image = null;
        String url = null;
        String originalPrice = null;
        String price = null;
        String title = null;
        Boolean isHidePrice = null;
        // The loop exits only through the return or a throw in the else branch, after endObject
        // has run.
        while (true) {
            JsonAdapter stringAdapter = this.stringAdapter;
            if (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unrecognised key, such as a "stock" field, is skipped with its whole
                    // value so parsing resumes at the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A repeated key overwrites the earlier value here and in every other
                        // case, so the last occurrence wins.
                        id = (String) stringAdapter.fromJson(reader);
                        if (id == null) {
                            // An explicit JSON null for a required key fails immediately, naming
                            // both the property and the JSON key, before later keys are read.
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        description = (String) stringAdapter.fromJson(reader);
                        if (description == null) {
                            // The error names the property description but the JSON key desc,
                            // since the two differ.
                            throw Util.unexpectedNull("description", "desc", reader);
                        }
                        break;
                    case 2:
                        image = (String) stringAdapter.fromJson(reader);
                        if (image == null) {
                            throw Util.unexpectedNull("image", "image", reader);
                        }
                        break;
                    case 3:
                        url = (String) stringAdapter.fromJson(reader);
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", reader);
                        }
                        break;
                    case 4:
                        originalPrice = (String) stringAdapter.fromJson(reader);
                        if (originalPrice == null) {
                            throw Util.unexpectedNull("originalPrice", "original_price", reader);
                        }
                        break;
                    case 5:
                        price = (String) stringAdapter.fromJson(reader);
                        if (price == null) {
                            throw Util.unexpectedNull("price", "price", reader);
                        }
                        break;
                    case 6:
                        title = (String) stringAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        break;
                    case 7:
                        totalSoldCount = (Integer) this.intAdapter.fromJson(reader);
                        if (totalSoldCount == null) {
                            throw Util.unexpectedNull("totalSoldCount", "total_sold_count", reader);
                        }
                        break;
                    case 8:
                        rating = (Float) this.floatAdapter.fromJson(reader);
                        if (rating == null) {
                            throw Util.unexpectedNull("rating", "review_rating", reader);
                        }
                        break;
                    case 9:
                        isHidePrice = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isHidePrice == null) {
                            throw Util.unexpectedNull("isHidePrice", "hide_price", reader);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // The object is closed first, so errors for absent keys are raised only after the
                // whole object has been consumed.
                reader.endObject();
                // Checks run in field order, so when id and price are both absent, only id is
                // reported.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                } else if (description == null) {
                    throw Util.missingProperty("description", "desc", reader);
                } else if (image == null) {
                    throw Util.missingProperty("image", "image", reader);
                } else if (url == null) {
                    throw Util.missingProperty("url", "url", reader);
                } else if (originalPrice == null) {
                    throw Util.missingProperty("originalPrice", "original_price", reader);
                } else if (price == null) {
                    throw Util.missingProperty("price", "price", reader);
                } else if (title == null) {
                    throw Util.missingProperty("title", "title", reader);
                } else if (totalSoldCount == null) {
                    throw Util.missingProperty("totalSoldCount", "total_sold_count", reader);
                } else {
                    // Each boxed value is unboxed only after its own null check has passed.
                    int intValue = totalSoldCount.intValue();
                    if (rating == null) {
                        throw Util.missingProperty("rating", "review_rating", reader);
                    } else {
                        float floatValue = rating.floatValue();
                        if (isHidePrice != null) {
                            // All ten values are non-null at this point, so the constructor gets
                            // the unboxed primitives and the strings as read.
                            return new ShoppingMallProductEntity(id, description, image, url, originalPrice, price, title, intValue, floatValue, isHidePrice.booleanValue());
                        }
                        throw Util.missingProperty("isHidePrice", "hide_price", reader);
                    }
                }
            }
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallProductEntity shoppingMallProductEntity = (ShoppingMallProductEntity) value;
        Intrinsics.f("writer", writer);
        // A null entity is refused; the adapter must be wrapped with nullSafe() to write JSON
        // null.
        if (shoppingMallProductEntity != null) {
            writer.beginObject();
            writer.name("id");
            JsonAdapter stringAdapter = this.stringAdapter;
            stringAdapter.toJson(writer, shoppingMallProductEntity.id);
            // Writes the JSON key desc, matching options, not the property name description.
            writer.name("desc");
            stringAdapter.toJson(writer, shoppingMallProductEntity.description);
            writer.name("image");
            stringAdapter.toJson(writer, shoppingMallProductEntity.image);
            writer.name("url");
            stringAdapter.toJson(writer, shoppingMallProductEntity.url);
            writer.name("original_price");
            stringAdapter.toJson(writer, shoppingMallProductEntity.originalPrice);
            writer.name("price");
            stringAdapter.toJson(writer, shoppingMallProductEntity.price);
            writer.name("title");
            stringAdapter.toJson(writer, shoppingMallProductEntity.title);
            writer.name("total_sold_count");
            // writes total_sold_count, then the "review_rating" name
            BundleFactory.writeInt(shoppingMallProductEntity.totalSoldCount, this.intAdapter, writer, "review_rating");
            // rating is boxed here because the adapter's toJson takes an Object.
            this.floatAdapter.toJson(writer, Float.valueOf(shoppingMallProductEntity.rating));
            writer.name("hide_price");
            // writes hide_price and closes the object
            ErrorHandler.writeBoolean(shoppingMallProductEntity.isHidePrice, this.booleanAdapter, writer);
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildToString(47, "GeneratedJsonAdapter(ShoppingMallProductEntity)", "toString(...)");
    }
}
