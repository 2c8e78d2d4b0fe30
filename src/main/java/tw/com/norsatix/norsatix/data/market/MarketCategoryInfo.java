/*
 * Immutable value for a market category with a required id, title and breadcrumb list, plus an
 * optional group-buy block and an optional list of top-sale categories. It is annotated for a
 * generated Moshi adapter. The constructor and copy take the five values under the JSON names id,
 * title, breadcrumbs, groupbuy and top_sale_categories. Equality, hashing and the printed form all
 * use these five fields in that order.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import common.BundleFactory;

import java.util.List;

import support.ErrorHandler;

import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketCategoryInfo {

    public final String id;
    public final String title;
    public final List<NamedNullableLink> breadcrumbs;
    public final MarketCategoryInfoGroupBuy groupBuy;
    public final List<MarketCategoryInfoTopSaleCategory> topSaleCategories;

    /**
     * Only id, title and breadcrumbs go through Intrinsics.f. groupBuy and topSaleCategories may
     * be null, and both lists are stored by reference.
     */
    public MarketCategoryInfo(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "breadcrumbs") List<NamedNullableLink> breadcrumbs, @Json(name = "groupbuy") MarketCategoryInfoGroupBuy marketCategoryInfoGroupBuy, @Json(name = "top_sale_categories") List<MarketCategoryInfoTopSaleCategory> topSaleCategories) {
        Intrinsics.f("id", id);
        Intrinsics.f("title", title);
        Intrinsics.f("breadcrumbs", breadcrumbs);
        this.id = id;
        this.title = title;
        this.breadcrumbs = breadcrumbs;
        this.groupBuy = marketCategoryInfoGroupBuy;
        this.topSaleCategories = topSaleCategories;
    }

    public final MarketCategoryInfo copy(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "breadcrumbs") List<NamedNullableLink> breadcrumbs, @Json(name = "groupbuy") MarketCategoryInfoGroupBuy marketCategoryInfoGroupBuy, @Json(name = "top_sale_categories") List<MarketCategoryInfoTopSaleCategory> topSaleCategories) {
        Intrinsics.f("id", id);
        Intrinsics.f("title", title);
        Intrinsics.f("breadcrumbs", breadcrumbs);
        return new MarketCategoryInfo(id, title, breadcrumbs, marketCategoryInfoGroupBuy, topSaleCategories);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketCategoryInfo)) {
            return false;
        }
        MarketCategoryInfo marketCategoryInfo = (MarketCategoryInfo) other;
        return Intrinsics.areEqual(this.id, marketCategoryInfo.id) && Intrinsics.areEqual(this.title, marketCategoryInfo.title) && Intrinsics.areEqual(this.breadcrumbs, marketCategoryInfo.breadcrumbs) && Intrinsics.areEqual(this.groupBuy, marketCategoryInfo.groupBuy) && Intrinsics.areEqual(this.topSaleCategories, marketCategoryInfo.topSaleCategories);
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31 is folded with title and then breadcrumbs by the two helpers,
        // each called with multiplier 31. The nullable groupBuy and topSaleCategories then add 0
        // when null, with one more multiply by 31 between them.
        int hashList = BundleFactory.combineHashList(BundleFactory.combineHashString(this.id.hashCode() * 31, 31, this.title), 31, this.breadcrumbs);
        MarketCategoryInfoGroupBuy marketCategoryInfoGroupBuy = this.groupBuy;
        int hashCode = (hashList + (marketCategoryInfoGroupBuy == null ? 0 : marketCategoryInfoGroupBuy.hashCode())) * 31;
        List<MarketCategoryInfoTopSaleCategory> list = this.topSaleCategories;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder startString = ErrorHandler.startString("MarketCategoryInfo(id=", this.id, ", title=", this.title, ", breadcrumbs=");
        startString.append(this.breadcrumbs);
        // The groupBuy field is printed under the label groupBuyInfo, so log output shows that
        // name rather than the field's.
        startString.append(", groupBuyInfo=");
        startString.append(this.groupBuy);
        startString.append(", topSaleCategories=");
        return BundleFactory.finishToString(startString, this.topSaleCategories, ")");
    }
}
