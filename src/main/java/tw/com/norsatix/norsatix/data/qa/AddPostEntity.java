/*
 * Immutable value holding a title, a content string, two int ids and an optional image string,
 * with equality, hashing and text form over all five fields. The @Json annotations on the
 * constructor parameters tie each field to its JSON key, notably title to "subject".
 */
package tw.com.norsatix.norsatix.data.qa;

import dataclass.DataClassOutlines;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import codegen.CodegenOutlines;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddPostEntity {
    public final String title;
    public final String content;
    public final int categoryId;
    public final int ageId;
    /**
     * img is the one field not passed to the checks applied to title and content, and the adapter
     * accepts it as null or absent.
     */
    public final String img;

    public AddPostEntity(@Json(name = "subject") String title, @Json(name = "content") String content, @Json(name = "category_id") int categoryId, @Json(name = "age_id") int ageId, @Json(name = "img") String img) {
        Intrinsics.f("title", title);
        Intrinsics.f("content", content);
        this.title = title;
        this.content = content;
        this.categoryId = categoryId;
        this.ageId = ageId;
        this.img = img;
    }

    /**
     * Returns a new instance built only from the arguments; nothing is carried over from this, so
     * every value must be supplied.
     */
    public final AddPostEntity copy(@Json(name = "subject") String title, @Json(name = "content") String content, @Json(name = "category_id") int categoryId, @Json(name = "age_id") int ageId, @Json(name = "img") String img) {
        Intrinsics.f("title", title);
        Intrinsics.f("content", content);
        return new AddPostEntity(title, content, categoryId, ageId, img);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddPostEntity)) {
            return false;
        }
        AddPostEntity addPostEntity = (AddPostEntity) other;
        // Two instances are equal only if all five fields match, img included.
        if (!Intrinsics.areEqual(this.title, addPostEntity.title) || !Intrinsics.areEqual(this.content, addPostEntity.content) || this.categoryId != addPostEntity.categoryId || this.ageId != addPostEntity.ageId || !Intrinsics.areEqual(this.img, addPostEntity.img)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order from title onward, using 31 at each step, and adds
        // img last. A null img contributes 0, so an instance without an image still hashes without
        // a call on null.
        int hash = DataClassOutlines.mixIntHash(this.ageId, DataClassOutlines.mixIntHash(this.categoryId, CodegenOutlines.mixStringHash(this.title.hashCode() * 31, 31, this.content), 31), 31);
        String img = this.img;
        return hash + (img == null ? 0 : img.hashCode());
    }

    @Override
    public final String toString() {
        String title = this.title;
        String content = this.content;
        int categoryId = this.categoryId;
        int ageId = this.ageId;
        String img = this.img;
        return "AddPostEntity(title=" + title + ", content=" + content + ", categoryId=" + categoryId + ", ageId=" + ageId + ", img=" + img + ")";
    }
}
