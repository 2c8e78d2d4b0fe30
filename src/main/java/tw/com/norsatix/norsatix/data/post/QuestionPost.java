package tw.com.norsatix.norsatix.data.post;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import app.kotlin.Intrinsics;

/**
 * Contains the like information of a question.
 */
@JsonClass(generateAdapter = true)
public final class QuestionPost implements Serializable {

    /**
     * The item id of the question.
     */
    public final String itemId;

    /**
     * Whether the user likes the post.
     */
    public boolean liked;

    /**
     * The like count of the post.
     */
    public int likeCount;

    /**
     * liked and likeCount stay mutable because ColumnPost toggles and counts likes through this
     * object.
     */
    public QuestionPost(
            @Json(name = "item_id") String itemId,
            @Json(name = "is_liked") boolean liked,
            @Json(name = "like_count") int likeCount) {
        Intrinsics.f("itemId", itemId);

        this.itemId = itemId;
        this.liked = liked;
        this.likeCount = likeCount;
    }

    /**
     * Equality and hashCode use only itemId. liked and likeCount can change without altering
     * either, so an instance stays findable in hash-based collections.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        else if (obj != null && QuestionPost.class.equals(obj.getClass())) {
            final QuestionPost questionPost = (QuestionPost) obj;
            return Intrinsics.areEqual(this.itemId, questionPost.itemId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.itemId.hashCode();
    }
}
