/*
 * Moshi adapter that reads and writes CurationCatalogSubject as a JSON object with id, title,
 * short_title and products. One String adapter serves all three text fields, and a
 * List<MarketProductCardV3Entity> adapter serves products. fromJson scans keys in any order and
 * throws unexpectedNull as soon as a known key holds JSON null. After the object closes it throws
 * missingProperty for the first absent field, checked in the order id, title, short_title,
 * products. toJson needs a non-null subject and writes the four keys in that fixed order.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.Intrinsics;

public final class CurationCatalogSubjectJsonAdapter extends JsonAdapter {
    /**
     * selectName indexes: 0 id, 1 title, 2 short_title, 3 products; the nested branches in
     * fromJson depend on this order.
     */
    public final Options options = Options.of("id", "title", "short_title", "products");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter productsAdapter;

    public CurationCatalogSubjectJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        // Although it is labelled id, this adapter is reused for title and short_title as well.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        ParameterizedType listOfProducts = Types.newParameterizedType(List.class, MarketProductCardV3Entity.class);
        this.productsAdapter = moshi.adapter(listOfProducts, emptySet, "products");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String id = null;
        String title = null;
        String shortTitle = null;
        List products = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                products = (List) this.productsAdapter.fromJson(reader);
                                if (products == null) {
                                    throw Util.unexpectedNull("products", "products", reader);
                                }
                            }
                        } else {
                            shortTitle = (String) this.stringAdapter.fromJson(reader);
                            if (shortTitle == null) {
                                // short_title maps to shortTitle, so the error gives the property
                                // name first and the JSON key second.
                                throw Util.unexpectedNull("shortTitle", "short_title", reader);
                            }
                        }
                    } else {
                        title = (String) this.stringAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                    }
                } else {
                    id = (String) this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"title":"a","short_title":"b","products":[]} has no id, so this first check
        // throws for id; if id and title were both absent, only id would be reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (shortTitle == null) {
            throw Util.missingProperty("shortTitle", "short_title", reader);
        }
        // An empty products array passes; only a missing key fails here.
        if (products != null) {
            return new CurationCatalogSubject(id, title, shortTitle, products);
        }
        throw Util.missingProperty("products", "products", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CurationCatalogSubject curationCatalogSubject = (CurationCatalogSubject) value;
        Intrinsics.f("writer", writer);
        if (curationCatalogSubject != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, curationCatalogSubject.id);
            writer.name("title");
            this.stringAdapter.toJson(writer, curationCatalogSubject.title);
            writer.name("short_title");
            this.stringAdapter.toJson(writer, curationCatalogSubject.shortTitle);
            writer.name("products");
            this.productsAdapter.toJson(writer, curationCatalogSubject.products);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 44 equals the length of the name literal.
        return BundleFactory.generatedName(44, "GeneratedJsonAdapter(CurationCatalogSubject)", "toString(...)");
    }
}
