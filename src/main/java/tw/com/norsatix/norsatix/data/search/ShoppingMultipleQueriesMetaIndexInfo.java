/*
 * Holds the paging metadata of each section of a multi-query search: a required product paging and
 * up to three group-buy pagings. The one-argument constructor leaves every group-buy paging null.
 * copy replaces only the product paging and keeps the other three from this instance. equals
 * compares all four fields, while hashCode and toString use only the product paging.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ShoppingMultipleQueriesMetaIndexInfo {
	public final ShoppingSearchIndexMeta product;

	/** The paging of the group-buy sections; null when the response leaves one out. */
	public final ShoppingSearchIndexMeta groupBuy;
	public final ShoppingSearchIndexMeta upcomingGroupBuy;
	public final ShoppingSearchIndexMeta closedGroupBuy;

	public ShoppingMultipleQueriesMetaIndexInfo(@Json(name = "product") ShoppingSearchIndexMeta product) {
		// Passes three nulls, so an instance built from product alone has no group-buy paging.
		this(product, null, null, null);
	}

	public ShoppingMultipleQueriesMetaIndexInfo(@Json(name = "product") ShoppingSearchIndexMeta product,
			@Json(name = "groupbuy") ShoppingSearchIndexMeta groupBuy,
			@Json(name = "upcoming_groupbuy") ShoppingSearchIndexMeta upcomingGroupBuy,
			@Json(name = "closed_groupbuy") ShoppingSearchIndexMeta closedGroupBuy) {
		j_2.f("product", product);
		this.product = product;
		this.groupBuy = groupBuy;
		this.upcomingGroupBuy = upcomingGroupBuy;
		this.closedGroupBuy = closedGroupBuy;
	}

	public final ShoppingMultipleQueriesMetaIndexInfo copy(@Json(name = "product") ShoppingSearchIndexMeta product) {
		j_2.f("product", product);
		// Unlike the one-argument constructor, this keeps the receiver's group-buy pagings, so
		// copying never clears them.
		return new ShoppingMultipleQueriesMetaIndexInfo(product, this.groupBuy, this.upcomingGroupBuy, this.closedGroupBuy);
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof ShoppingMultipleQueriesMetaIndexInfo)) {
			return false;
		}
		ShoppingMultipleQueriesMetaIndexInfo that = (ShoppingMultipleQueriesMetaIndexInfo)other;
		// The checks short-circuit in field order, so a product mismatch ends the comparison
		// before any group-buy paging is looked at.
		return j_2.a(this.product, that.product) && j_2.a(this.groupBuy, that.groupBuy)
				&& j_2.a(this.upcomingGroupBuy, that.upcomingGroupBuy) && j_2.a(this.closedGroupBuy, that.closedGroupBuy);
	}

	@Override
	public final int hashCode() {
		// Only product feeds the hash, so instances that differ only in group-buy paging share a
		// hash value.
		return this.product.hashCode();
	}

	@Override
	public final String toString() {
		// Group-buy pagings are left out of this text, so unequal instances can print the same.
		return "ShoppingMultipleQueriesMetaIndexInfo(product=" + this.product + ")";
	}
}
