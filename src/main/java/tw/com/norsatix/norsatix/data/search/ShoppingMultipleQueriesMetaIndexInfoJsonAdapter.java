/*
 * Reads and writes the per-section paging object of a multi-query search. One adapter for
 * ShoppingSearchIndexMeta is obtained from Moshi and used directly for the required "product" key,
 * and a null-safe wrapper of it is used for the three group-buy keys. fromJson collects the values
 * while it walks the object and checks for product only after endObject. toJson always writes all
 * four keys.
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

public final class ShoppingMultipleQueriesMetaIndexInfoJsonAdapter extends JsonAdapter {
	public final JsonReader.Options options;

	public final JsonAdapter<ShoppingSearchIndexMeta> productAdapter;

	/** The group-buy sections' paging is optional, so a null or missing one stays null. */
	public final JsonAdapter<ShoppingSearchIndexMeta> groupBuyAdapter;

	public ShoppingMultipleQueriesMetaIndexInfoJsonAdapter(Moshi moshi) {
		j_2.f("moshi", moshi);
		// selectName returns the position in this list: 0 is product, and 1 to 3 go to the
		// group-buy slots in the listed order.
		this.options = JsonReader.Options.of("product", "groupbuy", "upcoming_groupbuy", "closed_groupbuy");
		JsonAdapter<ShoppingSearchIndexMeta> adapter = moshi.adapter(ShoppingSearchIndexMeta.class, t_2.p, "product");
		this.productAdapter = adapter;
		// Both adapters read the same shape, but only the wrapped one accepts a JSON null and
		// returns null for it.
		this.groupBuyAdapter = adapter.nullSafe();
	}

	@Override
	public final Object fromJson(JsonReader reader) throws IOException {
		j_2.f("reader", reader);
		reader.beginObject();
		ShoppingSearchIndexMeta product = null;
		// Key index i goes into slot i - 1. For example, "upcoming_groupbuy" is index 2 and fills
		// groupBuys[1]. Keys that never appear leave their slot null, and a repeated key keeps the
		// last value read.
		ShoppingSearchIndexMeta[] groupBuys = new ShoppingSearchIndexMeta[3];
		while(reader.hasNext()) {
			int index = reader.selectName(this.options);
			if(index == -1) {
				// An unknown key's name and value are both consumed so the loop can continue at
				// the next key.
				reader.skipName();
				reader.skipValue();
			}
			else if(index == 0) {
				ShoppingSearchIndexMeta value = this.productAdapter.fromJson(reader);
				if(value == null) {
					// A present but null product is rejected immediately, separately from the
					// missing-key check after the loop.
					throw Util.unexpectedNull("product", "product", reader);
				}
				product = value;
			}
			else {
				groupBuys[index - 1] = this.groupBuyAdapter.fromJson(reader);
			}
		}
		reader.endObject();
		if(product == null) {
			// This runs after endObject, so the whole object has been consumed before a missing
			// product is reported.
			throw Util.missingProperty("product", "product", reader);
		}
		return new ShoppingMultipleQueriesMetaIndexInfo(product, groupBuys[0], groupBuys[1], groupBuys[2]);
	}

	@Override
	public final void toJson(JsonWriter writer, Object value) throws IOException {
		ShoppingMultipleQueriesMetaIndexInfo info = (ShoppingMultipleQueriesMetaIndexInfo)value;
		j_2.f("writer", writer);
		if(info == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		writer.beginObject();
		writer.name("product");
		this.productAdapter.toJson(writer, info.product);
		writer.name("groupbuy");
		this.groupBuyAdapter.toJson(writer, info.groupBuy);
		writer.name("upcoming_groupbuy");
		this.groupBuyAdapter.toJson(writer, info.upcomingGroupBuy);
		writer.name("closed_groupbuy");
		this.groupBuyAdapter.toJson(writer, info.closedGroupBuy);
		writer.endObject();
	}

	@Override
	public final String toString() {
		return BundleFactory.sizedString(58, "GeneratedJsonAdapter(ShoppingMultipleQueriesMetaIndexInfo)", "toString(...)");
	}
}
