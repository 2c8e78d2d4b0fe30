/*
 * Describes the product a review comment refers to: a required title and image, plus an optional
 * link read from the "link" key into linkInfo. The constructor and copy pass title and image to
 * j_2.f, and equality, hashing and toString cover all three fields, treating a null link as a
 * valid value.
 */
package tw.com.norsatix.norsatix.data.review;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import mh.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ReviewCommentProduct {
    public final Image image;
    /**
     * May be null, and its JSON key is "link", not "linkInfo".
     */
    public final LinkV2 linkInfo;
    public final String title;

    /**
     * Only title and image go through j_2.f, so linkV2 may be null.
     */
    public ReviewCommentProduct(@Json(name = "title") String title, @Json(name = "image") Image image, @Json(name = "link") LinkV2 linkV2) {
        j_2.f("title", title);
        j_2.f("image", image);
        this.title = title;
        this.image = image;
        this.linkInfo = linkV2;
    }

    /**
     * Returns a new instance, and every field stays final.
     */
    public final ReviewCommentProduct copy(@Json(name = "title") String title, @Json(name = "image") Image image, @Json(name = "link") LinkV2 linkV2) {
        j_2.f("title", title);
        j_2.f("image", image);
        return new ReviewCommentProduct(title, image, linkV2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewCommentProduct)) {
            return false;
        }
        ReviewCommentProduct reviewCommentProduct = (ReviewCommentProduct) obj;
        // Fields are compared in the order title, image, link, and the first mismatch returns
        // false.
        if (!j_2.a(this.title, reviewCommentProduct.title)) {
            return false;
        }
        if (!j_2.a(this.image, reviewCommentProduct.image)) {
            return false;
        }
        if (!j_2.a(this.linkInfo, reviewCommentProduct.linkInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title's hash times 31 is combined with the image through ErrorHandler.mixObject
        // using factor 31, and a null link adds 0 to the result.
        int mixObject = ErrorHandler.mixObject(this.image, this.title.hashCode() * 31, 31);
        LinkV2 linkV2 = this.linkInfo;
        return (linkV2 == null ? 0 : linkV2.hashCode()) + mixObject;
    }

    @Override
    public final String toString() {
        String title = this.title;
        Image image = this.image;
        LinkV2 linkV2 = this.linkInfo;
        StringBuilder sb = new StringBuilder("ReviewCommentProduct(title=");
        sb.append(title);
        sb.append(", image=");
        sb.append(image);
        sb.append(", linkInfo=");
        // Text ends like ", linkInfo=null)" when there is no link.
        return sb.append(linkV2).append(")").toString();
    }
}
