/*
 * Reads and writes QARecommendProductsInfo as a JSON object with two required keys, section_title
 * and products. It uses a String adapter and a List<QARecommendProduct> adapter, both resolved
 * from Moshi once in the constructor. Reading fails at once on an explicit null and fails on an
 * absent key after the object closes. Writing emits both keys in that same order.
 */
package tw.com.norsatix.norsatix.data.qa;

import java.io.IOException;

import kotlin.collections.SetsKt;
import java.util.Set;

import format.BundleFactory;

import app.kotlin.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

public final class QARecommendProductsInfoJsonAdapter extends JsonAdapter {
    /**
     * section_title is case 0 and products is case 1 in fromJson. Keep this order in step with the
     * switch.
     */
    public final Options options = Options.of("section_title", "products");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter listOfQARecommendProductAdapter;

    public QARecommendProductsInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameter("moshi", moshi);
        Set noAnnotations = SetsKt.emptySet();
        stringAdapter = moshi.adapter(String.class, noAnnotations, "sectionTitle");
        // The parameterized type keeps the element type, so each array item is parsed by the
        // QARecommendProduct adapter Moshi finds.
        listOfQARecommendProductAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, QARecommendProduct.class), noAnnotations, "products");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameter("reader", reader);
        reader.beginObject();
        String sectionTitle = null;
        List products = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    sectionTitle = (String) stringAdapter.fromJson(reader);
                    if (sectionTitle == null) {
                        throw Util.unexpectedNull("sectionTitle", "section_title", reader);
                    }
                    break;
                case 1:
                    // A JSON null for the whole array fails here. Null entries inside the array
                    // are left to the element adapter.
                    products = (List) listOfQARecommendProductAdapter.fromJson(reader);
                    if (products == null) {
                        throw Util.unexpectedNull("products", "products", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // sectionTitle is checked first, so an empty object {} reports section_title as the
        // missing property.
        if (sectionTitle == null) {
            throw Util.missingProperty("sectionTitle", "section_title", reader);
        }
        if (products == null) {
            throw Util.missingProperty("products", "products", reader);
        }
        return new QARecommendProductsInfo(sectionTitle, products);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        QARecommendProductsInfo info = (QARecommendProductsInfo) value;
        Intrinsics.checkParameter("writer", writer);
        // Null is refused rather than written as JSON null. Callers that need nulls must wrap this
        // adapter with nullSafe().
        if (info == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("section_title");
        stringAdapter.toJson(writer, info.sectionTitle);
        writer.name("products");
        listOfQARecommendProductAdapter.toJson(writer, info.products);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 45 equals the label's length: 21 for the prefix and opening parenthesis, 23 for
        // QARecommendProductsInfo and 1 for the closing parenthesis.
        return BundleFactory.buildString(45, "GeneratedJsonAdapter(QARecommendProductsInfo)", "toString(...)");
    }
}
