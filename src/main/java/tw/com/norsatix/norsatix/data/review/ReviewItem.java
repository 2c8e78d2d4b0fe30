/*
 * Holds one review entry parsed from JSON: when it was created, its title, the user's comment, the
 * reply and when it was replied to, a float rating and an optional link. The constructor and copy
 * both check the five strings for null and leave link unchecked, so every instance carries
 * non-null strings while link may be null. equals, hashCode and toString all cover the same seven
 * fields. Two items with equal values therefore compare equal and hash alike, so they behave
 * predictably in sets, maps and list comparisons.
 */
package tw.com.norsatix.norsatix.data.review;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import mh.ErrorHandler;

import c2.HashUtils;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ReviewItem {
    public final String createTime;
    public final String title;
    public final String comment;
    public final String reply;
    public final String replyTime;
    public final float rating;
    /**
     * The only field that may be null, since neither the constructor nor copy checks it.
     */
    public final LinkV2 link;

    public ReviewItem(@Json(name = "created_at") String createTime,
                      @Json(name = "title") String title,
                      @Json(name = "user_comment") String comment,
                      @Json(name = "reply") String reply,
                      @Json(name = "replied_at") String replyTime,
                      @Json(name = "rating") float rating,
                      @Json(name = "link") LinkV2 link) {
        Intrinsics.checkNotNullParameter("createTime", createTime);
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("comment", comment);
        Intrinsics.checkNotNullParameter("reply", reply);
        Intrinsics.checkNotNullParameter("replyTime", replyTime);
        this.createTime = createTime;
        this.title = title;
        this.comment = comment;
        this.reply = reply;
        this.replyTime = replyTime;
        this.rating = rating;
        this.link = link;
    }

    /**
     * Builds a fresh item from all seven values instead of changing this one, and repeats the
     * constructor's null checks; the fields are final, so an edited review is always a new object.
     */
    public final ReviewItem copy(@Json(name = "created_at") String createTime,
                                 @Json(name = "title") String title,
                                 @Json(name = "user_comment") String comment,
                                 @Json(name = "reply") String reply,
                                 @Json(name = "replied_at") String replyTime,
                                 @Json(name = "rating") float rating,
                                 @Json(name = "link") LinkV2 link) {
        Intrinsics.checkNotNullParameter("createTime", createTime);
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("comment", comment);
        Intrinsics.checkNotNullParameter("reply", reply);
        Intrinsics.checkNotNullParameter("replyTime", replyTime);
        return new ReviewItem(createTime, title, comment, reply, replyTime, rating, link);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReviewItem)) {
            return false;
        }
        ReviewItem item = (ReviewItem) o;
        if (!Intrinsics.areEqual(this.createTime, item.createTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, item.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reply, item.reply)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyTime, item.replyTime)) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN ratings count as equal while 0.0 and
        // -0.0 do not, which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.rating, item.rating) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.link, item.link);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are folded in declaration order: createTime's hash times 31 is threaded through
        // four mixHash steps for title, comment, reply and replyTime, then the rating hash is
        // added and the sum multiplied by 31 before the link term.
        int hashCode = (Float.hashCode(this.rating) + BundleFactory.mixHash(BundleFactory.mixHash(BundleFactory.mixHash(BundleFactory.mixHash(this.createTime.hashCode() * 31, 31, this.title), 31, this.comment), 31, this.reply), 31, this.replyTime)) * 31;
        LinkV2 link = this.link;
        // A null link adds 0, matching equals, where two null links compare equal.
        return hashCode + (link == null ? 0 : link.hashCode());
    }

    public final String toString() {
        // The text reads ReviewItem(createTime=..., title=..., comment=..., reply=...,
        // replyTime=..., rating=..., link=...), with the pieces appended in this order across the
        // two helpers and the append calls below.
        StringBuilder o = ErrorHandler.builderOf("ReviewItem(createTime=", this.createTime, ", title=", this.title, ", comment=");
        HashUtils.appendParts(o, this.comment, ", reply=", this.reply, ", replyTime=");
        o.append(this.replyTime);
        o.append(", rating=");
        o.append(this.rating);
        o.append(", link=");
        o.append(this.link);
        o.append(")");
        return o.toString();
    }
}
