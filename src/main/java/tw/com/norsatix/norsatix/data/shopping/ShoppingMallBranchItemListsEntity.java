/*
 * Holds one titled product list from a shopping branch response, read from the JSON keys title,
 * path, url, show_more, show_more_url and data by the matching adapter class in this package.
 * Instances never change: copy builds a new object instead of altering fields. equals and hashCode
 * both draw on all six fields, so equal instances hash alike. title, path and url are passed to
 * Intrinsics.checkNotNullParameter in the constructor and in copy, while showMoreUrl and data may
 * be null.
 */
package tw.com.norsatix.norsatix.data.shopping;

import hashing.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

import java.util.List;

import app.kotlin.Intrinsics;

import text.ErrorHandler;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchItemListsEntity {
    public final String title;
    public final String path;
    public final String url;
    /**
     * Primitive, so it can never be null here; the adapter rejects a missing or null show_more
     * before the constructor is reached.
     */
    public final boolean showMore;
    public final String showMoreUrl;
    /**
     * Declared as a raw List, but the constructor types it as
     * ShoppingMallBranchSaleRankingProductCardEntity elements, and the adapter decodes it with a
     * list adapter for that element type; it is null when the key is absent or null.
     */
    public final List data;

    public ShoppingMallBranchItemListsEntity(@Json(name = "title") String title,
                                             @Json(name = "path") String path,
                                             @Json(name = "url") String url,
                                             @Json(name = "show_more") boolean showMore,
                                             @Json(name = "show_more_url") String showMoreUrl,
                                             @Json(name = "data") List<ShoppingMallBranchSaleRankingProductCardEntity> data) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("path", path);
        Intrinsics.checkNotNullParameter("url", url);
        this.title = title;
        this.path = path;
        this.url = url;
        this.showMore = showMore;
        this.showMoreUrl = showMoreUrl;
        this.data = data;
    }

    /**
     * Takes every field and returns a fresh instance, leaving the receiver untouched, so a caller
     * changing one field must pass the current values of the other five.
     */
    public final ShoppingMallBranchItemListsEntity copy(@Json(name = "title") String title,
                                                        @Json(name = "path") String path,
                                                        @Json(name = "url") String url,
                                                        @Json(name = "show_more") boolean showMore,
                                                        @Json(name = "show_more_url") String showMoreUrl,
                                                        @Json(name = "data") List<ShoppingMallBranchSaleRankingProductCardEntity> data) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("path", path);
        Intrinsics.checkNotNullParameter("url", url);
        return new ShoppingMallBranchItemListsEntity(title, path, url, showMore, showMoreUrl, data);
    }

    @Override
    public final String toString() {
        return ErrorHandler.newBuilder("ShoppingMallBranchItemListsEntity(title=", this.title, ", path=", this.path, ", url=").append(this.url)
                .append(", showMore=").append(this.showMore).append(", showMoreUrl=").append(this.showMoreUrl).append(", data=").append(this.data)
                .append(")").toString();
    }

    @Override
    public final int hashCode() {
        // title is dereferenced directly, so hashing relies on title being non-null; path, url and
        // showMore are fed in turn to the helper calls together with the multiplier 31.
        int result = HashUtils.mixBooleanHash(BundleFactory.mixStringHash(BundleFactory.mixStringHash(this.title.hashCode() * 31, 31, this.path), 31, this.url), 31, this.showMore);
        // The two nullable fields add 0 when null, so an instance whose showMoreUrl and data are
        // both null hashes only on its first four fields.
        result = (result + (this.showMoreUrl == null ? 0 : this.showMoreUrl.hashCode())) * 31;
        return result + (this.data == null ? 0 : this.data.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShoppingMallBranchItemListsEntity)) {
            return false;
        } else {
            ShoppingMallBranchItemListsEntity entity = (ShoppingMallBranchItemListsEntity) other;
            // Fields are compared in declaration order, and the first mismatch returns false;
            // showMore, being primitive, is compared with != rather than through the helper.
            if (!Intrinsics.areEqual(this.title, entity.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.path, entity.path)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, entity.url)) {
                return false;
            } else if (this.showMore != entity.showMore) {
                return false;
            } else if (!Intrinsics.areEqual(this.showMoreUrl, entity.showMoreUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, entity.data);
            }
        }
    }
}
