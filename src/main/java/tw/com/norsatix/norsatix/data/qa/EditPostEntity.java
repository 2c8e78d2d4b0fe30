/*
 * Immutable value holding the fields of one post edit. The `@Json` names on the constructor map
 * its parameters to the JSON keys subject, content, category_id, age_id, img and edit_img. Because
 * `@JsonClass(generateAdapter = true)` is set, Moshi builds it through EditPostEntityJsonAdapter.
 * `copy` returns a new instance built from all six arguments and leaves this one unchanged.
 * `equals`, `hashCode` and `toString` all cover the same six fields.
 */
package tw.com.norsatix.norsatix.data.qa;

import common.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.ErrorHandler;

import support.BundleFactory;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class EditPostEntity {
    /**
     * The JSON key for this field is "subject", taken from the constructor annotation, so renaming
     * the field does not change the wire name.
     */
    public final String title;
    public final String content;
    public final int categoryId;
    public final int ageId;
    /**
     * `img` is the one reference field that the adapter lets be null. `hashCode` maps a null `img`
     * to 0.
     */
    public final String img;
    public final boolean isEditImg;

    public EditPostEntity(@Json(name = "subject") String title, @Json(name = "content") String content, @Json(name = "category_id") int categoryId, @Json(name = "age_id") int ageId, @Json(name = "img") String img, @Json(name = "edit_img") boolean isEditImg) {
        j_2.f("title", title);
        j_2.f("content", content);
        this.title = title;
        this.content = content;
        this.categoryId = categoryId;
        this.ageId = ageId;
        this.img = img;
        this.isEditImg = isEditImg;
    }

    /**
     * Every field must be passed and none has a default, so a caller changing one field passes the
     * other five from this instance.
     */
    public final EditPostEntity copy(@Json(name = "subject") String title, @Json(name = "content") String content, @Json(name = "category_id") int categoryId, @Json(name = "age_id") int ageId, @Json(name = "img") String img, @Json(name = "edit_img") boolean isEditImg) {
        j_2.f("title", title);
        j_2.f("content", content);
        return new EditPostEntity(title, content, categoryId, ageId, img, isEditImg);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditPostEntity)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        EditPostEntity editPostEntity = (EditPostEntity) obj;
        if (!j_2.a(this.title, editPostEntity.title)) {
            return false;
        }
        if (!j_2.a(this.content, editPostEntity.content)) {
            return false;
        }
        if (this.categoryId != editPostEntity.categoryId) {
            return false;
        }
        if (this.ageId != editPostEntity.ageId) {
            return false;
        }
        if (!j_2.a(this.img, editPostEntity.img)) {
            return false;
        }
        return this.isEditImg == editPostEntity.isEditImg;
    }

    @Override
    public final int hashCode() {
        // The hash starts from title's hash times 31 and is folded with content, categoryId and
        // ageId through helper calls that are each given 31. Next, img's hash (0 when null) is
        // added and the sum is multiplied by 31. Last, isEditImg's hash is added. Any field added
        // to `equals` must also be added here.
        int hash = HashUtils.mixInt(this.ageId, HashUtils.mixInt(this.categoryId, BundleFactory.mixHash(this.title.hashCode() * 31, 31, this.content), 31), 31);
        String image = this.img;
        return Boolean.hashCode(this.isEditImg) + ((hash + (image == null ? 0 : image.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The appends that follow add the remaining fields in declaration order. The text
        // therefore ends like ", ageId=2, img=null, isEditImg=false)", since appending a null
        // String writes "null".
        StringBuilder builder = ErrorHandler.beginBuilder("EditPostEntity(title=", this.title, ", content=", this.content, ", categoryId=");
        builder.append(this.categoryId);
        builder.append(", ageId=");
        builder.append(this.ageId);
        builder.append(", img=");
        builder.append(this.img);
        builder.append(", isEditImg=");
        builder.append(this.isEditImg);
        builder.append(")");
        return builder.toString();
    }
}
