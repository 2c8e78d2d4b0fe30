/*
 * An immutable top-level record for one curation result. It holds four strings (id, style, title,
 * url), a nested MarketCurationResultData section, a nested MarketCurationResultMeta section, and
 * a page_meta map from string keys to arbitrary JSON values. MarketCurationResultJsonAdapter
 * creates it only once all seven keys have arrived with non-null values. equals, hashCode and
 * toString each cover all seven fields and delegate to the nested types for data and meta.
 */
package tw.com.norsatix.norsatix.data.curation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import java.util.Map;

import errors.ErrorHandler;

import hash.HashUtils;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketCurationResult {
    public final String id;
    public final String style;
    public final String title;
    public final String url;
    public final MarketCurationResultData data;
    public final MarketCurationResultMeta meta;
    /**
     * A raw Map kept exactly as passed in, with no copy. Its values are whatever Moshi's
     * Map<String, Object> adapter produced, such as nested maps, lists, strings, doubles or
     * booleans.
     */
    public final Map pageMeta;

    /**
     * The adapter calls this constructor positionally in the order id, style, title, url, data,
     * meta, pageMeta. Changing the parameter order means changing that call as well.
     */
    public MarketCurationResult(@Json(name = "id") String id,
                                @Json(name = "style") String style,
                                @Json(name = "title") String title,
                                @Json(name = "url") String url,
                                @Json(name = "data") MarketCurationResultData data,
                                @Json(name = "meta") MarketCurationResultMeta meta,
                                @Json(name = "page_meta") Map<String, ? extends Object> pageMeta) {
        Intrinsics.f("id", id);
        Intrinsics.f("style", style);
        Intrinsics.f("title", title);
        Intrinsics.f("url", url);
        Intrinsics.f("data", data);
        Intrinsics.f("meta", meta);
        Intrinsics.f("pageMeta", pageMeta);
        this.id = id;
        this.style = style;
        this.title = title;
        this.url = url;
        this.data = data;
        this.meta = meta;
        this.pageMeta = pageMeta;
    }

    /**
     * Returns a new instance made only from the seven arguments. No field is inherited from this
     * object, so unchanged values must be passed explicitly.
     */
    public final MarketCurationResult copy(@Json(name = "id") String id,
                                           @Json(name = "style") String style,
                                           @Json(name = "title") String title,
                                           @Json(name = "url") String url,
                                           @Json(name = "data") MarketCurationResultData data,
                                           @Json(name = "meta") MarketCurationResultMeta meta,
                                           @Json(name = "page_meta") Map<String, ? extends Object> pageMeta) {
        Intrinsics.f("id", id);
        Intrinsics.f("style", style);
        Intrinsics.f("title", title);
        Intrinsics.f("url", url);
        Intrinsics.f("data", data);
        Intrinsics.f("meta", meta);
        Intrinsics.f("pageMeta", pageMeta);
        return new MarketCurationResult(id, style, title, url, data, meta, pageMeta);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketCurationResult)) {
            return false;
        }
        MarketCurationResult marketCurationResult = (MarketCurationResult) obj;
        // data and meta are compared through their own equals, and pageMeta through Map equality.
        // Two results match only when both nested sections and every map entry match.
        return Intrinsics.areEqual(this.id, marketCurationResult.id) && Intrinsics.areEqual(this.style, marketCurationResult.style) && Intrinsics.areEqual(this.title, marketCurationResult.title) && Intrinsics.areEqual(this.url, marketCurationResult.url) && Intrinsics.areEqual(this.data, marketCurationResult.data) && Intrinsics.areEqual(this.meta, marketCurationResult.meta) && Intrinsics.areEqual(this.pageMeta, marketCurationResult.pageMeta);
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in style, title and url in that order. It then
        // adds the hashes of data, meta and pageMeta, multiplying the running total by 31 before
        // each addition. Any change to how the nested classes hash therefore changes this value
        // too.
        return this.pageMeta.hashCode() + ((this.meta.hashCode() + ((this.data.hashCode() + BundleFactory.combineString(BundleFactory.combineString(BundleFactory.combineString(this.id.hashCode() * 31, 31, this.style), 31, this.title), 31, this.url)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // data and meta are printed through their own toString, so their full contents appear
        // inline, for example meta=MarketCurationResultMeta(...).
        StringBuilder builder = ErrorHandler.buildString("MarketCurationResult(id=", this.id, ", style=", this.style, ", title=");
        HashUtils.appendAll(builder, this.title, ", url=", this.url, ", data=");
        builder.append(this.data);
        builder.append(", meta=");
        builder.append(this.meta);
        builder.append(", pageMeta=");
        builder.append(this.pageMeta);
        builder.append(")");
        return builder.toString();
    }
}
