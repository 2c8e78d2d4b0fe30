/*
 * Immutable, Serializable review of one ordered product, holding three strings: rating, image and
 * comment. Its adapter requires none of them, so each may be null.
 */
package tw.com.norsatix.norsatix.data.revieworder;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

@JsonClass(generateAdapter = true)
public final class ReviewOrderProductReview implements Serializable {

    public final String rating;

    public final String image;

    public final String comment;

    public ReviewOrderProductReview(@Json(name = "rating") String rating,
                                    @Json(name = "image") String image,
                                    @Json(name = "comment") String comment) {
        this.rating = rating;
        this.image = image;
        this.comment = comment;
    }
}
