/*
 * Holds one per-item review that Gson fills from the JSON keys named in the SerializedName
 * annotations. Only the user comment and the title have getters, and Review reads them when it
 * builds a combined comment.
 */
package tw.com.norsatix.norsatix.ec.review;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProdItemReview implements Serializable {
    @SerializedName("item_detail") private String itemDetail;
    @SerializedName("rating") private String rating;
    @SerializedName("created_at") private String createdAt;
    @SerializedName("reply") private String reply;
    @SerializedName("title") private String title;
    @SerializedName("user_comment") private String userComment;

    public String getUserComment() {
        return userComment;
    }

    public String getTitle() {
        return title;
    }
}
