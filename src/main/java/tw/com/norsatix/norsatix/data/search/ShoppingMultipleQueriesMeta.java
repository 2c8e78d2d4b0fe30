/*
 * Immutable value that holds the meta block of a multi-query search response: a hit flag, a list
 * of query strings and the paging info of each section. The @Json annotations on the constructor
 * parameters map them to the snake_case keys used by the generated adapter. copy builds a new
 * instance only from its arguments, not from this instance's fields.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import factory.BundleFactory;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ShoppingMultipleQueriesMeta {
	public final boolean isHit;
	public final List<String> parseQuery;

	public final ShoppingMultipleQueriesMetaIndexInfo indexInfo;

	public ShoppingMultipleQueriesMeta(@Json(name = "is_hit") boolean isHit, @Json(name = "parse_query") List<String> parseQuery, @Json(name = "index_info") ShoppingMultipleQueriesMetaIndexInfo indexInfo) {
		j_2.f("parseQuery", parseQuery);
		j_2.f("indexInfo", indexInfo);
		this.isHit = isHit;
		this.parseQuery = parseQuery;
		this.indexInfo = indexInfo;
	}

	public final ShoppingMultipleQueriesMeta copy(@Json(name = "is_hit") boolean isHit, @Json(name = "parse_query") List<String> parseQuery, @Json(name = "index_info") ShoppingMultipleQueriesMetaIndexInfo indexInfo) {
		j_2.f("parseQuery", parseQuery);
		j_2.f("indexInfo", indexInfo);
		return new ShoppingMultipleQueriesMeta(isHit, parseQuery, indexInfo);
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof ShoppingMultipleQueriesMeta)) {
			return false;
		}
		if(this.isHit != ((ShoppingMultipleQueriesMeta)other).isHit) {
			return false;
		}
		if(!j_2.a(this.parseQuery, ((ShoppingMultipleQueriesMeta)other).parseQuery)) {
			return false;
		}
		// Equality needs all three fields to match: isHit directly, then parseQuery and indexInfo.
		return j_2.a(this.indexInfo, ((ShoppingMultipleQueriesMeta)other).indexInfo) ? true : false;
	}

	@Override
	public final int hashCode() {
		// The hash of isHit times 31 goes into hashList together with parseQuery, and then the
		// hash of indexInfo.product is added. Instances that differ only in their group-buy paging
		// therefore get the same hash.
		return this.indexInfo.product.hashCode() + BundleFactory.hashList(Boolean.hashCode(this.isHit) * 0x1F, 0x1F, this.parseQuery);
	}

	@Override
	public final String toString() {
		return "ShoppingMultipleQueriesMeta(isHit=" + this.isHit + ", parseQuery=" + this.parseQuery + ", indexInfo=" + this.indexInfo + ")";
	}
}
