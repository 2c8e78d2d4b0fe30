/*
 * Reads and writes one paging object with the keys "current_page", "last_page" and "query_id". A
 * single int adapter serves both page numbers, and a String adapter serves the query id. fromJson
 * checks each value for null as it reads it and, after endObject, requires all three keys before
 * it builds ShoppingSearchIndexMeta. toJson writes them back in the same order.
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

public final class ShoppingSearchIndexMetaJsonAdapter extends JsonAdapter {
	public final JsonReader.Options options;
	/**
	 * This int adapter also reads and writes last_page, because both page fields have the same
	 * type.
	 */
	public final JsonAdapter<Integer> currentPageAdapter;
	public final JsonAdapter<String> queryIdAdapter;

	public ShoppingSearchIndexMetaJsonAdapter(Moshi moshi) {
		j_2.f("moshi", moshi);
		this.options = JsonReader.Options.of("current_page", "last_page", "query_id");
		this.currentPageAdapter = moshi.adapter(int.class, t_2.p, "currentPage");
		this.queryIdAdapter = moshi.adapter(String.class, t_2.p, "queryId");
	}

	@Override
	public final Object fromJson(JsonReader reader) throws IOException {
		j_2.f("reader", reader);
		reader.beginObject();
		// Boxed locals let a null after the loop mean the key was absent, as opposed to a real
		// page number 0. A repeated key keeps its last value.
		Integer currentPage = null;
		String queryId = null;
		Integer lastPage = null;
		while(reader.hasNext()) {
			int index = reader.selectName(this.options);
			if(index == -1) {
				reader.skipName();
				reader.skipValue();
			}
			else if(index == 0) {
				Integer value = (Integer)this.currentPageAdapter.fromJson(reader);
				if(value == null) {
					throw Util.unexpectedNull("currentPage", "current_page", reader);
				}
				currentPage = value;
			}
			else if(index == 1) {
				// The lastPage value is read with the currentPage adapter; the separate name in
				// the error message keeps failures traceable to last_page.
				Integer value = (Integer)this.currentPageAdapter.fromJson(reader);
				if(value == null) {
					throw Util.unexpectedNull("lastPage", "last_page", reader);
				}
				lastPage = value;
			}
			else if(index == 2) {
				String value = (String)this.queryIdAdapter.fromJson(reader);
				if(value == null) {
					throw Util.unexpectedNull("queryId", "query_id", reader);
				}
				queryId = value;
			}
		}
		reader.endObject();
		// The checks run in the order current_page, last_page, query_id, so the first missing key
		// in that order is the one reported.
		if(currentPage == null) {
			throw Util.missingProperty("currentPage", "current_page", reader);
		}
		int currentPageValue = currentPage.intValue();
		if(lastPage == null) {
			throw Util.missingProperty("lastPage", "last_page", reader);
		}
		int lastPageValue = lastPage.intValue();
		if(queryId != null) {
			return new ShoppingSearchIndexMeta(currentPageValue, lastPageValue, queryId);
		}
		throw Util.missingProperty("queryId", "query_id", reader);
	}

	@Override
	public final void toJson(JsonWriter writer, Object value) throws IOException {
		ShoppingSearchIndexMeta meta = (ShoppingSearchIndexMeta)value;
		j_2.f("writer", writer);
		if(meta == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		writer.beginObject();
		writer.name("current_page");
		// No name call follows for last_page or query_id; each is passed as the last argument of a
		// call, and the line after it writes the matching value.
		BundleFactory.writeIntAndName(meta.currentPage, this.currentPageAdapter, writer, "last_page");
		BundleFactory.writeIntAndName(meta.lastPage, this.currentPageAdapter, writer, "query_id");
		this.queryIdAdapter.toJson(writer, meta.queryId);
		writer.endObject();
	}

	@Override
	public final String toString() {
		return BundleFactory.sizedString(45, "GeneratedJsonAdapter(ShoppingSearchIndexMeta)", "toString(...)");
	}
}
