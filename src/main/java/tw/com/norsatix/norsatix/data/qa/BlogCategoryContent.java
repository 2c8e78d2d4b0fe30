/*
 * Immutable value for one entry of a BlogCategory: a name, an id, a single Image and a
 * subscription flag. Several JSON keys differ from the property names: image is read from "images"
 * and isSubscribed from "subscribed". Equality, hashing and text form cover all four fields.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import codegen.CodegenOutlines;

import common.CommonOutlines;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BlogCategoryContent {
    public final String name;
    public final String id;
    /**
     * A single Image, even though its JSON key is the plural images.
     */
    public final Image image;
    public final boolean isSubscribed;

    public BlogCategoryContent(@Json(name = "name") String name, @Json(name = "id") String id, @Json(name = "images") Image image, @Json(name = "subscribed") boolean isSubscribed) {
        Intrinsics.f("name", name);
        Intrinsics.f("id", id);
        Intrinsics.f("image", image);
        this.name = name;
        this.id = id;
        this.image = image;
        this.isSubscribed = isSubscribed;
    }

    public final BlogCategoryContent copy(@Json(name = "name") String name, @Json(name = "id") String id, @Json(name = "images") Image image, @Json(name = "subscribed") boolean isSubscribed) {
        Intrinsics.f("name", name);
        Intrinsics.f("id", id);
        Intrinsics.f("image", image);
        return new BlogCategoryContent(name, id, image, isSubscribed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlogCategoryContent)) {
            return false;
        }
        BlogCategoryContent blogCategoryContent = (BlogCategoryContent) other;
        // The subscription flag takes part in equality, so the same entry with a changed flag
        // compares unequal.
        if (!Intrinsics.areEqual(this.name, blogCategoryContent.name) || !Intrinsics.areEqual(this.id, blogCategoryContent.id) || !Intrinsics.areEqual(this.image, blogCategoryContent.image) || this.isSubscribed != blogCategoryContent.isSubscribed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag's hash is added to the mix of name, id and image. Boolean.hashCode gives
        // different values for true and false, so two entries that differ only in the flag hash
        // differently.
        return Boolean.hashCode(this.isSubscribed) + CommonOutlines.mixObjectHash(this.image, CodegenOutlines.mixStringHash(this.name.hashCode() * 31, 31, this.id), 31);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String id = this.id;
        Image image = this.image;
        boolean isSubscribed = this.isSubscribed;
        return "BlogCategoryContent(name=" + name + ", id=" + id + ", image=" + image + ", isSubscribed=" + isSubscribed + ")";
    }
}
