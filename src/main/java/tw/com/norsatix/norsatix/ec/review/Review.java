/*
 * Carries a Gson-deserialized review with a rating string, an overall comment and a list of
 * per-item reviews. getComment falls back to HTML-style text built from the item reviews, and
 * getRatingValue turns the rating string into a number.
 */
package tw.com.norsatix.norsatix.ec.review;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class Review implements Serializable {

    @SerializedName("reviewer_portrait_url") private String reviewerPortraitUrl;
    @SerializedName("reviewer_name") private String reviewerName;
    @SerializedName("rating") private String rating;
    @SerializedName("review_url") private String reviewUrl;
    @SerializedName("comment") private String comment;
    @SerializedName("created_at") private String createdAt;
    @SerializedName("image") private String image;
    @SerializedName("reviews") private List<ProdItemReview> prodItemReviews;
    private boolean canGetcoupon;

    /**
     * Caches its result in comment, so the text is built only once unless the build yields an
     * empty string. Items with an empty user comment are skipped, and nothing separates entries:
     * items titled A and B give <b>A</b><br />a<b>B</b><br />b.
     */
    public String getComment() {
        // Without an overall comment, build one from the per-item reviews
        if (TextUtils.isEmpty(comment) && prodItemReviews != null) {
            StringBuilder buffer = new StringBuilder();

            for (ProdItemReview prodItemReview : prodItemReviews) {
                if (!TextUtils.isEmpty(prodItemReview.getUserComment())) {
                    buffer.append("<b>");
                    buffer.append(prodItemReview.getTitle());
                    buffer.append("</b>");
                    buffer.append("<br />");
                    buffer.append(prodItemReview.getUserComment());
                }
            }

            comment = buffer.toString();
        }

        // Reached only when there is no comment and no item list; callers then get an empty
        // string, never null.
        if (comment == null) {
            comment = "";
        }
        return comment;
    }

    public String getImage() {
        return image;
    }

    public long getRatingValue(){
        // isDigitsOnly rejects signs and decimal points, so "-1" or "4.5" give 0. A digit string
        // too long for a long makes Long.valueOf throw NumberFormatException.
        if(!TextUtils.isEmpty(rating) && TextUtils.isDigitsOnly(rating)){
            return Long.valueOf(rating);
        }else {
            return 0;
        }
    }
}
