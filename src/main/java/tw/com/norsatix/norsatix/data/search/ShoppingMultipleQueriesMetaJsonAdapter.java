/*
 * Reads and writes the meta object of a multi-query search, with the keys "is_hit", "parse_query"
 * and "index_info". The constructor gets a boolean adapter, a List<String> adapter and an
 * index-info adapter from Moshi. fromJson fills one local per key while it walks the object,
 * rejects an explicit null for any key, and after endObject requires all three keys before it
 * builds ShoppingMultipleQueriesMeta. toJson writes the three keys in the same order.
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
import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

public final class ShoppingMultipleQueriesMetaJsonAdapter extends JsonAdapter {
	public final JsonReader.Options options;

	public final JsonAdapter<Boolean> isHitAdapter;
	public final JsonAdapter<List<String>> parseQueryAdapter;
	public final JsonAdapter<ShoppingMultipleQueriesMetaIndexInfo> indexInfoAdapter;
	public ShoppingMultipleQueriesMetaJsonAdapter(Moshi moshi) {
		j_2.f("moshi", moshi);
		// selectName returns 0, 1 or 2 according to this order, and -1 for any other key.
		this.options = JsonReader.Options.of("is_hit", "parse_query", "index_info");
		this.isHitAdapter = moshi.adapter(boolean.class, t_2.p, "isHit");
		// The list type is built at runtime with Types because List<String>.class cannot be
		// written in Java.
		this.parseQueryAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), t_2.p, "parseQuery");
		this.indexInfoAdapter = moshi.adapter(ShoppingMultipleQueriesMetaIndexInfo.class, t_2.p, "indexInfo");
	}

	@Override
	public final Object fromJson(JsonReader reader) throws IOException {
		j_2.f("reader", reader);
		reader.beginObject();
		// The three locals start as null so that, after the loop, null means the key never
		// appeared. isHit is boxed for the same reason. A repeated key keeps its last value.
		List parseQuery = null;
		Boolean isHit = null;
		ShoppingMultipleQueriesMetaIndexInfo indexInfo = null;
		while(true) {
			if(!reader.hasNext()) {
				break;
			}
			int index = reader.selectName(this.options);
			if(index == -1) {
				reader.skipName();
				// Skipping both the name and the value keeps the reader in step for the next key.
				reader.skipValue();
			}
			else if(index == 0) {
				Boolean value = (Boolean)this.isHitAdapter.fromJson(reader);
				if(value == null) {
					throw Util.unexpectedNull("isHit", "is_hit", reader);
				}
				isHit = value;
			}
			else if(index == 1) {
				List value = (List)this.parseQueryAdapter.fromJson(reader);
				if(value == null) {
					throw Util.unexpectedNull("parseQuery", "parse_query", reader);
				}
				parseQuery = value;
			}
			else if(index == 2) {
				ShoppingMultipleQueriesMetaIndexInfo value = (ShoppingMultipleQueriesMetaIndexInfo)this.indexInfoAdapter.fromJson(reader);
				if(value == null) {
					throw Util.unexpectedNull("indexInfo", "index_info", reader);
				}
				indexInfo = value;
			}
		}
		reader.endObject();
		// The missing-key checks run in the order is_hit, parse_query, index_info, so if several
		// keys are absent the error names the first of these.
		if(isHit == null) {
			throw Util.missingProperty("isHit", "is_hit", reader);
		}
		// Unboxing is safe here only because the null check above has already thrown for a missing
		// is_hit.
		boolean isHitValue = isHit.booleanValue();
		if(parseQuery == null) {
			throw Util.missingProperty("parseQuery", "parse_query", reader);
		}
		if(indexInfo != null) {
			return new ShoppingMultipleQueriesMeta(isHitValue, parseQuery, indexInfo);
		}
		throw Util.missingProperty("indexInfo", "index_info", reader);
	}

	@Override
	public final void toJson(JsonWriter writer, Object value) throws IOException {
		ShoppingMultipleQueriesMeta meta = (ShoppingMultipleQueriesMeta)value;
		j_2.f("writer", writer);
		if(meta == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		writer.beginObject();
		writer.name("is_hit");
		// No separate name call follows for parse_query; that key is passed to this call, and the
		// next line writes its value directly.
		BundleFactory.writeBooleanAndName(meta.isHit, this.isHitAdapter, writer, "parse_query");
		this.parseQueryAdapter.toJson(writer, meta.parseQuery);
		writer.name("index_info");
		this.indexInfoAdapter.toJson(writer, meta.indexInfo);
		writer.endObject();
	}

	@Override
	public final String toString() {
		return BundleFactory.sizedString(49, "GeneratedJsonAdapter(ShoppingMultipleQueriesMeta)", "toString(...)");
	}
}
