/*
 * Converts between JSON and ReviewOrderProduct. fromJson reads id, name, an optional nested review
 * and item_image into locals, skipping other keys. It then requires id, name and item_image before
 * constructing the product. toJson reads the same four values back through the product's getters
 * and writes them under the same keys.
 */
package tw.com.norsatix.norsatix.data.revieworder;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class ReviewOrderProductJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter nameAdapter;
    public final JsonAdapter reviewAdapter;

    public ReviewOrderProductJsonAdapter(Moshi moshi) {
        super();
        // Indices are 0 id, 1 name, 2 review and 3 item_image; other keys give -1.
        this.options = JsonReader.Options.of("id", "name", "review", "item_image");
        Set<? extends Annotation> set = EmptySet.INSTANCE;
        // Primitive long adapter for the id.
        this.idAdapter = moshi.adapter(Long.TYPE, set, "id");
        // String adapter used for both "name" and "item_image".
        this.nameAdapter = moshi.adapter(String.class, set, "name");
        // Delegates the nested review object to the adapter Moshi supplies for
        // ReviewOrderProductReview.
        this.reviewAdapter = moshi.adapter(ReviewOrderProductReview.class, set, "review");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long l = null;
        String str = null;
        ReviewOrderProductReview reviewOrderProductReview = null;
        String str2 = null;
        while (reader.hasNext()) {
            int indexOfKeyUnsafe = reader.selectName(this.options);
            if (indexOfKeyUnsafe != -1) {
                JsonAdapter jsonAdapter = this.nameAdapter;
                if (indexOfKeyUnsafe != 0) {
                    if (indexOfKeyUnsafe != 1) {
                        if (indexOfKeyUnsafe != 2) {
                            if (indexOfKeyUnsafe == 3) {
                                str2 = (String) jsonAdapter.fromJson(reader);
                                if (str2 == null) {
                                    throw Util.unexpectedNull("itemImage", "item_image", reader);
                                }
                            }
                        } else {
                            // No null check here, so a missing or null "review" leaves the product
                            // without a review.
                            reviewOrderProductReview = (ReviewOrderProductReview) this.reviewAdapter.fromJson(reader);
                        }
                    } else {
                        str = (String) jsonAdapter.fromJson(reader);
                        if (str == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                    }
                } else {
                    // A later duplicate of any key replaces the earlier value.
                    l = (Long) this.idAdapter.fromJson(reader);
                    if (l == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing required keys are reported in the order id, name, item_image. For instance,
        // {"id":7,"name":"Tea","item_image":"a.png"} passes and yields a product with id 7 and a
        // null review. Dropping "name" from it fails before item_image is checked.
        if (l == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long longValue = l.longValue();
        if (str == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (str2 != null) {
            return new ReviewOrderProduct(longValue, str, reviewOrderProductReview, str2, "");
        } else {
            throw Util.missingProperty("itemImage", "item_image", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ReviewOrderProduct reviewOrderProduct = (ReviewOrderProduct) obj;
        if (reviewOrderProduct == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // The "id" key is filled from getProductId.
        this.idAdapter.toJson(writer, Long.valueOf(reviewOrderProduct.getProductId()));
        writer.name("name");
        JsonAdapter jsonAdapter = this.nameAdapter;
        jsonAdapter.toJson(writer, reviewOrderProduct.getName());
        writer.name("review");
        this.reviewAdapter.toJson(writer, reviewOrderProduct.getReview());
        writer.name("item_image");
        jsonAdapter.toJson(writer, reviewOrderProduct.getItemImage());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.generatedToString(40, "GeneratedJsonAdapter(ReviewOrderProduct)", "toString(...)");
    }
}
