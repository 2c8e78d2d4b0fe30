/*
 * Models one product recommendation, built from JSON through Gson and shown as an entry in a post
 * list through the PostListUtil.PostItem interface. That interface gets the review id as the item
 * id and the product name as the title. Every item reports the RECOMMENDATION question type as its
 * post type. Identity is the review id alone, so two objects with the same reviewId count as the
 * same item in sets, maps and list lookups. The only mutable state is the isAppeared flag, which
 * is set from outside.
 */
package tw.com.norsatix.norsatix.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import tw.com.norsatix.norsatix.enumeration.QuestionType;
import tw.com.norsatix.norsatix.util.PostListUtil;

public class Recommendation implements Serializable, PostListUtil.PostItem {
    /**
     * Fields without an annotation, such as this one, are matched to JSON keys of the same name
     * under Gson's default naming.
     */
    private String  comment;
    @SerializedName("created_at")
    private String  createdAt;
    private String  endDate;
    @SerializedName("image")
    private List<String> imageList;
    private String  path;
    @SerializedName("item_description")
    private String  prodDescription;
    @SerializedName("item_id")
    private String  prodId;
    @SerializedName("item_name")
    private String  prodName;
    private String  rating;
    @SerializedName("review_amount")
    private String  reviewAmount;
    @SerializedName("review_id")
    private String  reviewId;
    @SerializedName("reviewer_id")
    private String  reviewerId;
    @SerializedName("reviewer_name")
    private String  reviewerName;
    @SerializedName("reviewer_portrait_url")
    private String  reviewerPortraitUrl;
    private String  reviewers;
    private String  url;

    /**
     * Starts false on each new object. It changes only through setAppeared and is what
     * isAppeared() reports to the post list.
     */
    private boolean isAppeared = false;

    /**
     * Compares reviewId only and ignores every other field. Two recommendations that both have a
     * null reviewId count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Recommendation that = (Recommendation) o;

        // Null-safe equality: both reviewIds null gives true, one null gives false, and otherwise
        // String.equals decides.
        return !(reviewId != null ? !reviewId.equals(that.reviewId) : that.reviewId != null);

    }

    /**
     * Uses the same single field as equals, so equal objects share a hash; a null reviewId hashes
     * to 0.
     */
    @Override
    public int hashCode() {
        return reviewId != null ? reviewId.hashCode() : 0;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getId() {
        return reviewId;
    }

    public List<String> getImage() {
        return imageList;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns a constant and not a stored field, so each recommendation reports the same post type
     * whatever its JSON held.
     */
    @Override
    public int getPostType() {
        return QuestionType.RECOMMENDATION.getId();
    }

    public String getProdDescription() {
        return prodDescription;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public String getRating() {
        return rating;
    }

    public String getReviewAmount() {
        return reviewAmount;
    }

    public String getReviewerId() {
        return reviewerId;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public String getReviewerPortraitUrl() {
        return reviewerPortraitUrl;
    }

    public String getReviewers() {
        return reviewers;
    }

    /**
     * The list title is the product name, so the list shows prodName as the title here.
     */
    @Override
    public String getTitle() {
        return prodName;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean isAppeared() {
        return isAppeared;
    }

    public void setAppeared(boolean isVisible) {
        this.isAppeared = isVisible;
    }
}
