/*
 * Holds one explore post: a numeric id, type, title, url, an Image, a like count and a user-liked
 * flag, bound to JSON keys that include "likes_count" and "user_liked". The first five fields are
 * final, while likesCount and userLiked can be reassigned after construction. equals, hashCode and
 * toString read all seven fields, including the two mutable ones.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import codegen.BundleFactory;

import hashing.HashUtils;

import common.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ExplorePost {
    public final int id;
    public final String type;
    public final String title;
    public final String url;
    public final Image images;
    /**
     * Because equals and hashCode include this field and userLiked, reassigning either one changes
     * the post's hash. A post held as a key in a hash-based collection has to be removed before
     * such a change and added again afterwards.
     */
    public int likesCount;
    public boolean userLiked;

    /**
     * Only the four reference parameters go through checkNotNullParameter; id, likesCount and
     * userLiked are primitives and cannot be null. Zero or negative numbers are stored as given.
     */
    public ExplorePost(@Json(name = "id") int id, @Json(name = "type") String type, @Json(name = "title") String title, @Json(name = "url") String url, @Json(name = "images") Image images, @Json(name = "likes_count") int likesCount, @Json(name = "user_liked") boolean userLiked) {
        Intrinsics.checkNotNullParameter("type", type);
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("url", url);
        Intrinsics.checkNotNullParameter("images", images);
        this.id = id;
        this.type = type;
        this.title = title;
        this.url = url;
        this.images = images;
        this.likesCount = likesCount;
        this.userLiked = userLiked;
    }

    /**
     * Returns a separate instance, so reassigning likesCount or userLiked on the copy leaves this
     * post untouched.
     */
    public final ExplorePost copy(@Json(name = "id") int id, @Json(name = "type") String type, @Json(name = "title") String title, @Json(name = "url") String url, @Json(name = "images") Image images, @Json(name = "likes_count") int likesCount, @Json(name = "user_liked") boolean userLiked) {
        Intrinsics.checkNotNullParameter("type", type);
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("url", url);
        Intrinsics.checkNotNullParameter("images", images);
        return new ExplorePost(id, type, title, url, images, likesCount, userLiked);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExplorePost)) {
            return false;
        }
        ExplorePost explorePost = (ExplorePost) obj;
        // Primitive fields are compared with == and reference fields through areEqual, with false
        // returned at the first difference. The userLiked comparison is the final result.
        if (this.id != explorePost.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, explorePost.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, explorePost.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, explorePost.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, explorePost.images)) {
            return false;
        }
        if (this.likesCount != explorePost.likesCount) {
            return false;
        }
        return this.userLiked == explorePost.userLiked;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 seeds the value, and combineHash folds in type, title and url. images
        // is added through combineObjectHash and likesCount through combineIntHash, then
        // userLiked's Boolean hash is added last.
        int h = BundleFactory.combineHash(BundleFactory.combineHash(BundleFactory.combineHash(Integer.hashCode(this.id) * 31, 31, this.type), 31, this.title), 31, this.url);
        int hashCodeImage = ErrorHandler.combineObjectHash(this.images, h, 31);
        return Boolean.hashCode(this.userLiked) + HashUtils.combineIntHash(this.likesCount, hashCodeImage, 31);
    }

    @Override
    public final String toString() {
        int likesCount = this.likesCount;
        boolean userLiked = this.userLiked;
        StringBuilder builder = BundleFactory.beginToString("ExplorePost(id=", ", type=", this.type, this.id, ", title=");
        HashUtils.appendFields(builder, this.title, ", url=", this.url, ", images=");
        return BundleFactory.endToStringWithBoolean(builder.append(this.images).append(", likesCount=").append(likesCount).append(", userLiked="), userLiked, ")");
    }
}
