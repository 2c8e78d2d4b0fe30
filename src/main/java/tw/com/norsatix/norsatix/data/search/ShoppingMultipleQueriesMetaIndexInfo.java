package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ShoppingMultipleQueriesMetaIndexInfo {
	public final ShoppingSearchIndexMeta product;

	public ShoppingMultipleQueriesMetaIndexInfo(@Json(name = "product") ShoppingSearchIndexMeta product) {
		j_2.f("product", product);
		this.product = product;
	}

	public final ShoppingMultipleQueriesMetaIndexInfo copy(@Json(name = "product") ShoppingSearchIndexMeta product) {
		j_2.f("product", product);
		return new ShoppingMultipleQueriesMetaIndexInfo(product);
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof ShoppingMultipleQueriesMetaIndexInfo)) {
			return false;
		}
		return j_2.a(this.product, ((ShoppingMultipleQueriesMetaIndexInfo)other).product) ? true : false;
	}

	@Override
	public final int hashCode() {
		return this.product.hashCode();
	}

	@Override
	public final String toString() {
		return "ShoppingMultipleQueriesMetaIndexInfo(product=" + this.product + ")";
	}
}
