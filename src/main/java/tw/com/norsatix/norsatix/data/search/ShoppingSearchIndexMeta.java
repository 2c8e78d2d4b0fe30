/*
 * Immutable paging record for one search section: the current page, the last page and a query id.
 * It exposes currentPage and lastPage as the minimum and maximum of the Bounds interface. Nothing
 * here checks that currentPage is at most lastPage, or that either value is positive.
 */
package tw.com.norsatix.norsatix.data.search;

import app.link.Bounds;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashUtils;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ShoppingSearchIndexMeta implements Bounds {
	public final int currentPage;
	public final int lastPage;
	public final String queryId;

	public ShoppingSearchIndexMeta(@Json(name = "current_page") int currentPage, @Json(name = "last_page") int lastPage, @Json(name = "query_id") String queryId) {
		// queryId goes through the same call as the other non-null references; the two int fields
		// have no such step.
		j_2.f("queryId", queryId);
		this.currentPage = currentPage;
		this.lastPage = lastPage;
		this.queryId = queryId;
	}

	@Override
	public final int getMin() {
		// The current page is reported as the lower bound.
		return this.currentPage;
	}

	@Override
	public final int getMax() {
		// The last page is reported as the upper bound.
		return this.lastPage;
	}

	public final ShoppingSearchIndexMeta copy(@Json(name = "current_page") int currentPage, @Json(name = "last_page") int lastPage, @Json(name = "query_id") String queryId) {
		j_2.f("queryId", queryId);
		return new ShoppingSearchIndexMeta(currentPage, lastPage, queryId);
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof ShoppingSearchIndexMeta)) {
			return false;
		}
		if(this.currentPage != ((ShoppingSearchIndexMeta)other).currentPage) {
			return false;
		}
		if(this.lastPage != ((ShoppingSearchIndexMeta)other).lastPage) {
			return false;
		}
		return j_2.a(this.queryId, ((ShoppingSearchIndexMeta)other).queryId) ? true : false;
	}

	@Override
	public final int hashCode() {
		// The currentPage hash times 31 and lastPage go through hashInt, and the queryId hash is
		// added, so all three fields affect the result, as they do in equals.
		return this.queryId.hashCode() + HashUtils.hashInt(this.lastPage, Integer.hashCode(this.currentPage) * 0x1F, 0x1F);
	}

	@Override
	public final String toString() {
		return HashUtils.appendAndClose(HashUtils.appendTwoInts(this.currentPage, this.lastPage, "ShoppingSearchIndexMeta(currentPage=", ", lastPage=", ", queryId="), this.queryId, ")");
	}
}
