/*
 * Immutable product section of a search response: an optional list of filter categories, a header
 * string and the list of product cards. The @Json annotations on the parameters give the JSON keys
 * used by the generated adapter. filter may be null, so hashCode treats a null filter as 0. The
 * other two fields go through the same call in both the constructor and copy.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import factory.BundleFactory;

import java.util.List;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ShoppingSearchProduct {
	/**
	 * This is the only field not passed to j_2.f, and null here means the response had no filter
	 * list.
	 */
	public final List<ShoppingSearchResultFilterCategory> filter;
	public final String header;
	public final List<MarketProductCardV3Entity> data;

	public ShoppingSearchProduct(@Json(name = "filter") List<ShoppingSearchResultFilterCategory> filter, @Json(name = "header") String header, @Json(name = "data") List<MarketProductCardV3Entity> data) {
		j_2.f("header", header);
		j_2.f("data", data);
		this.filter = filter;
		this.header = header;
		this.data = data;
	}

	public final ShoppingSearchProduct copy(@Json(name = "filter") List<ShoppingSearchResultFilterCategory> filter, @Json(name = "header") String header, @Json(name = "data") List<MarketProductCardV3Entity> data) {
		j_2.f("header", header);
		j_2.f("data", data);
		return new ShoppingSearchProduct(filter, header, data);
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof ShoppingSearchProduct)) {
			return false;
		}
		if(!j_2.a(this.filter, ((ShoppingSearchProduct)other).filter)) {
			return false;
		}
		if(!j_2.a(this.header, ((ShoppingSearchProduct)other).header)) {
			return false;
		}
		return j_2.a(this.data, ((ShoppingSearchProduct)other).data) ? true : false;
	}

	@Override
	public final int hashCode() {
		// A null filter contributes 0, which is then multiplied by 31. The header is folded in
		// through hashString, and the data list hash is added last.
		return this.data.hashCode() + BundleFactory.hashString((this.filter == null ? 0 : this.filter.hashCode()) * 0x1F, 0x1F, this.header);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("ShoppingSearchProduct(filter=");
		builder.append(this.filter);
		builder.append(", header=");
		builder.append(this.header);
		builder.append(", data=");
		// The data list and the closing parenthesis are passed together to finish the text that
		// the builder has started.
		return BundleFactory.finishString(builder, this.data, ")");
	}
}
