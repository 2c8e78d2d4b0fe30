/*
 * Reads and writes the top-level JSON object of a multi-query search, with the keys "meta", "data"
 * and "page_meta". fromJson hands each key to the nested adapter for its type and keeps the
 * results in locals. It fails at once on an explicit null and, after endObject, on any missing
 * key. Only when all three are present does it build ShoppingMultipleQueriesResult. toJson writes
 * the keys back in the same order through the same adapters.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import factory.BundleFactory;

import java.io.IOException;
import java.util.Map;

import kd.t_2;

import app.kotlin.j_2;

public final class ShoppingMultipleQueriesResultJsonAdapter extends JsonAdapter {
	public final JsonReader.Options options;

	public final JsonAdapter<ShoppingMultipleQueriesMeta> metaAdapter;
	public final JsonAdapter<ShoppingMultipleQueries> dataAdapter;
	public final JsonAdapter<Map<String, Object>> pageMetaAdapter;

	public ShoppingMultipleQueriesResultJsonAdapter(Moshi moshi) {
		j_2.f("moshi", moshi);
		// selectName returns 0 for meta, 1 for data and 2 for page_meta, according to this order.
		this.options = JsonReader.Options.of("meta", "data", "page_meta");
		this.metaAdapter = moshi.adapter(ShoppingMultipleQueriesMeta.class, t_2.p, "meta");
		this.dataAdapter = moshi.adapter(ShoppingMultipleQueries.class, t_2.p, "data");
		// page_meta is read as a generic String-to-Object map, so its values keep whatever types
		// Moshi's standard adapters produce for them.
		this.pageMetaAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), t_2.p, "pageMeta");
	}

	@Override
	public final Object fromJson(JsonReader reader) throws IOException {
		j_2.f("reader", reader);
		reader.beginObject();
		// A local that is still null after the loop means its key was absent. A repeated key
		// overwrites the earlier value.
		Map pageMeta = null;
		ShoppingMultipleQueries data = null;
		ShoppingMultipleQueriesMeta meta = null;
		while(reader.hasNext()) {
			int index = reader.selectName(this.options);
			if(index == -1) {
				reader.skipName();
				reader.skipValue();
			}
			else if(index == 0) {
				ShoppingMultipleQueriesMeta value = (ShoppingMultipleQueriesMeta)this.metaAdapter.fromJson(reader);
				if(value == null) {
					throw Util.unexpectedNull("meta", "meta", reader);
				}
				meta = value;
			}
			else if(index == 1) {
				ShoppingMultipleQueries value = (ShoppingMultipleQueries)this.dataAdapter.fromJson(reader);
				if(value == null) {
					// The error names the property "data_" together with the JSON key "data".
					throw Util.unexpectedNull("data_", "data", reader);
				}
				data = value;
			}
			else if(index == 2) {
				Map value = (Map)this.pageMetaAdapter.fromJson(reader);
				if(value == null) {
					throw Util.unexpectedNull("pageMeta", "page_meta", reader);
				}
				pageMeta = value;
			}
		}
		reader.endObject();
		// The missing-key checks run in the order meta, data, page_meta, so the first absent key
		// in this order is the one reported.
		if(meta == null) {
			throw Util.missingProperty("meta", "meta", reader);
		}
		if(data == null) {
			throw Util.missingProperty("data_", "data", reader);
		}
		if(pageMeta != null) {
			return new ShoppingMultipleQueriesResult(meta, data, pageMeta);
		}
		throw Util.missingProperty("pageMeta", "page_meta", reader);
	}

	@Override
	public final void toJson(JsonWriter writer, Object value) throws IOException {
		ShoppingMultipleQueriesResult result = (ShoppingMultipleQueriesResult)value;
		j_2.f("writer", writer);
		if(result == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		writer.beginObject();
		writer.name("meta");
		this.metaAdapter.toJson(writer, result.meta);
		writer.name("data");
		this.dataAdapter.toJson(writer, result.data);
		writer.name("page_meta");
		this.pageMetaAdapter.toJson(writer, result.pageMeta);
		writer.endObject();
	}

	@Override
	public final String toString() {
		return BundleFactory.sizedString(51, "GeneratedJsonAdapter(ShoppingMultipleQueriesResult)", "toString(...)");
	}
}
