/*
 * Cover media record: a required Image plus an optional caption and an optional YouTube id, read
 * by Moshi from images, caption and youtube_id and usable with Java serialization. Equality,
 * hashing and text cover all three fields and tolerate the two nullable strings.
 */
package tw.com.norsatix.norsatix.data.curation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hash.HashUtils;

import java.io.Serializable;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CoverImg implements Serializable {
    public final String caption;
    public final Image images;
    public final String youtubeId;

    /**
     * Only images is required; caption and youtubeId may be null, and equals and hashCode both
     * allow for that.
     */
    public CoverImg(
            @Json(name = "images") Image images,
            @Json(name = "caption") String caption,
            @Json(name = "youtube_id") String youtubeId
    ) {
        Intrinsics.f("images", images);
        this.images = images;
        this.caption = caption;
        this.youtubeId = youtubeId;
    }

    public final CoverImg copy(
            @Json(name = "images") Image images,
            @Json(name = "caption") String caption,
            @Json(name = "youtube_id") String youtubeId
    ) {
        Intrinsics.f("images", images);
        return new CoverImg(images, caption, youtubeId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoverImg)) {
            return false;
        }
        CoverImg other = (CoverImg) o;
        if (!Intrinsics.areEqual(this.images, other.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, other.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.youtubeId, other.youtubeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // images is never null, so it seeds the hash directly; each nullable string adds 0 when it
        // is null, e.g. images hash 1, caption null and youtubeId hash 4 give (1*31+0)*31+4 = 965.
        int hash = this.images.hashCode();
        String str = this.caption;
        int hash1 = (str == null ? 0 : str.hashCode());
        hash = hash * 31 + hash1;
        str = this.youtubeId;
        hash1 = (str == null ? 0 : str.hashCode());
        hash = hash * 31 + hash1;
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoverImg(images=");
        sb.append(this.images);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", youtubeId=");
        // The last field and the closing parenthesis are handed to HashUtils.appendTail, whose
        // String result is returned.
        return HashUtils.appendTail(sb, this.youtubeId, ")");
    }
}
