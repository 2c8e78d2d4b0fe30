/*
 * Moshi adapter for CurationCatalog that maps the keys subjects, filter, products and meta to list
 * and object adapters built once in the constructor. The three list element types reach Moshi as
 * parameterized List types, so each element is parsed by the adapter for its class. Parsing never
 * rejects a null or missing field: any of the four that is left unset stays null in the result,
 * and unknown keys are skipped. Writing needs a non-null catalog and emits the four keys in a
 * fixed order.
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

import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.Intrinsics;

public final class CurationCatalogJsonAdapter extends JsonAdapter {
    /**
     * The position in this table is the index that selectName returns: 0 subjects, 1 filter, 2
     * products, 3 meta.
     */
    public final Options options = Options.of("subjects", "filter", "products", "meta");
    public final JsonAdapter subjectsAdapter;
    public final JsonAdapter filterAdapter;
    public final JsonAdapter productsAdapter;
    public final JsonAdapter metaAdapter;

    public CurationCatalogJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        // Types.newParameterizedType builds List<CurationCatalogSubject> at runtime; with a plain
        // List.class Moshi would have no element type and would not parse the elements as
        // subjects.
        ParameterizedType listOfSubjects = Types.newParameterizedType(List.class, CurationCatalogSubject.class);
        this.subjectsAdapter = moshi.adapter(listOfSubjects, emptySet, "subjects");
        ParameterizedType listOfFilters = Types.newParameterizedType(List.class, CurationFilterCategory.class);
        this.filterAdapter = moshi.adapter(listOfFilters, emptySet, "filter");
        ParameterizedType listOfProducts = Types.newParameterizedType(List.class, MarketProductCardV3Entity.class);
        this.productsAdapter = moshi.adapter(listOfProducts, emptySet, "products");
        this.metaAdapter = moshi.adapter(CurationCatalogMeta.class, emptySet, "meta");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        List subjects = null;
        List filter = null;
        List products = null;
        CurationCatalogMeta meta = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                meta = (CurationCatalogMeta) this.metaAdapter.fromJson(reader);
                            }
                        } else {
                            products = (List) this.productsAdapter.fromJson(reader);
                        }
                    } else {
                        filter = (List) this.filterAdapter.fromJson(reader);
                    }
                } else {
                    subjects = (List) this.subjectsAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // There are no required-field checks, so {} gives a catalog with all four fields null; a
        // repeated key keeps only its last value.
        return new CurationCatalog(subjects, filter, products, meta);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CurationCatalog curationCatalog = (CurationCatalog) value;
        Intrinsics.f("writer", writer);
        if (curationCatalog != null) {
            writer.beginObject();
            writer.name("subjects");
            this.subjectsAdapter.toJson(writer, curationCatalog.subjects);
            writer.name("filter");
            this.filterAdapter.toJson(writer, curationCatalog.filter);
            writer.name("products");
            this.productsAdapter.toJson(writer, curationCatalog.products);
            writer.name("meta");
            this.metaAdapter.toJson(writer, curationCatalog.meta);
            writer.endObject();
            return;
        }
        // A null catalog is rejected here; the message points to nullSafe() as the way to allow
        // null values.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 37 equals the length of the name literal.
        return BundleFactory.generatedName(37, "GeneratedJsonAdapter(CurationCatalog)", "toString(...)");
    }
}
