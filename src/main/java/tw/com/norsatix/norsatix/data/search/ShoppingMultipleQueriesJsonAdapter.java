/*
 * Reads and writes the JSON object behind ShoppingMultipleQueries, which has a required "product"
 * section and three optional group-buy sections. The constructor gets a product adapter and a
 * null-safe group-buy adapter from the Moshi instance. fromJson matches each key against the
 * options table, sends "product" to the first adapter and every other known key to the second, and
 * builds the result only after the whole object has been read. toJson writes all four keys in a
 * fixed order, and the null-safe adapter covers absent group-buy sections.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import factory.BundleFactory;

import java.io.IOException;

import kd.t_2;

import app.kotlin.j_2;

public final class ShoppingMultipleQueriesJsonAdapter extends JsonAdapter {
    /**
     * The order of these keys matters: selectName returns the position in this list, so 0 is
     * product and 1 to 3 are the group-buy sections in the order groupbuy, upcoming, closed.
     */
    public final JsonReader.Options options = JsonReader.Options.of("product", "groupbuy", "upcoming_groupbuy", "closed_groupbuy");

    public final JsonAdapter<ShoppingSearchProduct> productAdapter;

    /** The group-buy sections are optional, so a null or missing one stays null. */
    public final JsonAdapter<ShoppingSearchGroupBuy> groupBuyAdapter;

    public ShoppingMultipleQueriesJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        JsonAdapter<ShoppingSearchProduct> adapter = moshi.adapter(ShoppingSearchProduct.class, t_2.p, "product");
        this.productAdapter = adapter;
        this.groupBuyAdapter = moshi.adapter(ShoppingSearchGroupBuy.class).nullSafe();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        ShoppingSearchProduct product = null;
        // Slot i holds the section whose option index is i + 1. For example, "closed_groupbuy"
        // gives index 3 and lands in groupBuys[2]. A slot whose key never appears stays null, and
        // a repeated key overwrites the earlier value.
        ShoppingSearchGroupBuy[] groupBuys = new ShoppingSearchGroupBuy[3];
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    groupBuys[index - 1] = this.groupBuyAdapter.fromJson(reader);
                } else {
                    ShoppingSearchProduct value = this.productAdapter.fromJson(reader);
                    if (value == null) {
                        String name = "product";
                        // An explicit JSON null for product fails here at once, while an absent
                        // product is only detected after the loop.
                        throw Util.unexpectedNull(name, name, reader);
                    }
                    product = value;
                }
            } else {
                // Unknown keys are skipped together with their values, so the reader is left at
                // the next name.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (product != null) {
            // Array positions 0, 1 and 2 become groupBuy, upComingGroupBuy and closedGroupBuy, in
            // the same order as the options.
            return new ShoppingMultipleQueries(product, groupBuys[0], groupBuys[1], groupBuys[2]);
        }
        String name = "product";
        throw Util.missingProperty(name, name, reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMultipleQueries queries = (ShoppingMultipleQueries)value;
        j_2.f("writer", writer);
        if (queries == null) {
        }
        else {
            writer.beginObject();
            writer.name("product");
            this.productAdapter.toJson(writer, queries.product);
            writer.name("groupbuy");
            this.groupBuyAdapter.toJson(writer, queries.groupBuy);
            writer.name("upcoming_groupbuy");
            this.groupBuyAdapter.toJson(writer, queries.upComingGroupBuy);
            writer.name("closed_groupbuy");
            this.groupBuyAdapter.toJson(writer, queries.closedGroupBuy);
            writer.endObject();
            return;
        }
        // A null value ends up here because the branch above is empty, so writing is refused
        // instead of producing no output.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.sizedString(45, "GeneratedJsonAdapter(ShoppingMultipleQueries)", "toString(...)");
    }
}
