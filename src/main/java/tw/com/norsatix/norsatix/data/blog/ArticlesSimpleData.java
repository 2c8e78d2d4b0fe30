/*
 * Holds a short article summary (numeric id, type, title, url and image set) that Moshi maps from
 * a JSON object with the keys id, type, title, url and images. The constructor rejects null for
 * every reference field, so each instance built through it has all four non-null. equals, hashCode
 * and toString all cover the same five fields, and copy builds a fresh instance from whatever
 * values it is given.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import formatting.HashUtils;

import helpers.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.image.Image;

/**
 * Tells Moshi to use the companion ArticlesSimpleDataJsonAdapter class for this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
public final class ArticlesSimpleData {
    public final int articleId;
    public final String type;
    public final String title;
    public final String url;
    public final Image images;

    public ArticlesSimpleData(@Json(name = "id") int articleId,
                              @Json(name = "type") String type,
                              @Json(name = "title") String title,
                              @Json(name = "url") String url,
                              @Json(name = "images") Image images) {
        super();
        // The null checks run before any field is assigned, so a null argument fails construction
        // and leaves no partly filled object.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(images, "images");
        this.articleId = articleId;
        this.type = type;
        this.title = title;
        this.url = url;
        this.images = images;
    }

    /**
     * Every field must be passed explicitly; nothing defaults to this instance's values, so
     * callers repeat the ones they keep.
     */
    public final ArticlesSimpleData copy(@Json(name = "id") int articleId,
                                         @Json(name = "type") String type,
                                         @Json(name = "title") String title,
                                         @Json(name = "url") String url,
                                         @Json(name = "images") Image images) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(images, "images");
        return new ArticlesSimpleData(articleId, type, title, url, images);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticlesSimpleData)) {
            return false;
        }
        ArticlesSimpleData data = (ArticlesSimpleData) other;
        // The cheap int comparison runs first; the string and Image comparisons only run once the
        // ids match.
        if (articleId != data.articleId) {
            return false;
        }
        if (!Intrinsics.areEqual(type, data.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, data.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, data.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(images, data.images)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id, multiplies it by 31, passes it with type, title and url to
        // BundleFactory.h, then adds the image hash. The inputs are the fields equals compares, so
        // equal objects hash the same.
        int hashCode = Integer.hashCode(articleId);
        int h = BundleFactory.h(BundleFactory.h(BundleFactory.h(hashCode * 31, 31, type), 31, title), 31, url);
        return images.hashCode() + h;
    }

    @Override
    public final String toString() {
        // The text uses the JSON name "id" for articleId, so the output reads
        // ArticlesSimpleData(id=..., type=..., title=..., url=..., images=...).
        StringBuilder r = BundleFactory.r("ArticlesSimpleData(id=", ", type=", type, articleId, ", title=");
        HashUtils.t(r, title, ", url=", url, ", images=");
        r.append(images);
        r.append(")");
        return r.toString();
    }

}
