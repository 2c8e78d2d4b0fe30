/*
 * Immutable top-level result of a multi-query search. It holds the meta block, the section data
 * and a free-form page_meta map, each mapped from its snake_case JSON key. equals compares all
 * three fields; toString prints them in full.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ShoppingMultipleQueriesResult {
	public final ShoppingMultipleQueriesMeta meta;
	public final ShoppingMultipleQueries data;
	/**
	 * The map's contents come from the JSON as they are, and nothing here limits its keys or
	 * values.
	 */
	public final Map pageMeta;

	public ShoppingMultipleQueriesResult(@Json(name = "meta") ShoppingMultipleQueriesMeta meta, @Json(name = "data") ShoppingMultipleQueries data, @Json(name = "page_meta") Map<String, ?> pageMeta) {
		j_2.f("meta", meta);
		j_2.f("data", data);
		j_2.f("pageMeta", pageMeta);
		this.meta = meta;
		this.data = data;
		this.pageMeta = pageMeta;
	}

	public final ShoppingMultipleQueriesResult copy(@Json(name = "meta") ShoppingMultipleQueriesMeta meta, @Json(name = "data") ShoppingMultipleQueries data, @Json(name = "page_meta") Map<String, ?> pageMeta) {
		j_2.f("meta", meta);
		j_2.f("data", data);
		j_2.f("pageMeta", pageMeta);
		return new ShoppingMultipleQueriesResult(meta, data, pageMeta);
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof ShoppingMultipleQueriesResult)) {
			return false;
		}
		if(!j_2.a(this.meta, ((ShoppingMultipleQueriesResult)other).meta)) {
			return false;
		}
		if(!j_2.a(this.data, ((ShoppingMultipleQueriesResult)other).data)) {
			return false;
		}
		return j_2.a(this.pageMeta, ((ShoppingMultipleQueriesResult)other).pageMeta) ? true : false;
	}

	@Override
	public final int hashCode() {
		// The hash uses only data.product, not the whole data object, and the arithmetic wraps on
		// int overflow. For example, with meta hash 1, product hash 2 and pageMeta hash 3: (2 + 1
		// * 31) * 31 + 3 = 33 * 31 + 3 = 1026.
		return this.pageMeta.hashCode() + (this.data.product.hashCode() + this.meta.hashCode() * 0x1F) * 0x1F;
	}

	@Override
	public final String toString() {
		return "ShoppingMultipleQueriesResult(meta=" + this.meta + ", data=" + this.data + ", pageMeta=" + this.pageMeta + ")";
	}
}
