package tw.com.norsatix.norsatix.data.post;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import provider.ArticleProvider;

import app.kotlin.Intrinsics;

/**
 * The like state lives in the wrapped QuestionPost, and the like methods change that shared
 * object.
 */
@JsonClass(generateAdapter = true)
public final class ColumnPost implements Serializable, ArticleProvider {

    /**
     * The id of the column post.
     */
    public final int id;

    /**
     * The title of the column post.
     */
    public final String title;

    /**
     * The HTML content of the post.
     */
    public final String htmlBody;

    /**
     * The question post information.
     */
    public final QuestionPost questionPost;

    /**
     * The item id of the associated question post.
     */
    public final String itemId;

    /**
     * The article's image as the server sends it ("image_url"); null when the post has none.
     */
    @Json(name = "image_url")
    public String rawImageUrl;

    /**
     * The medium-size copy of rawImageUrl that the article screen sets before showing the post. It
     * is not part of the JSON.
     */
    public String mediumImageUrl;

    public ColumnPost(
            @Json(name = "id") int id,
            @Json(name = "title") String title,
            @Json(name = "content") String htmlBody,
            @Json(name = "question") QuestionPost questionPost) {
        Intrinsics.f("title", title);
        Intrinsics.f("htmlBody", htmlBody);
        Intrinsics.f("questionPost", questionPost);

        this.id = id;
        this.title = title;
        this.htmlBody = htmlBody;
        this.questionPost = questionPost;
        // Copied once at construction. questionPost.itemId is final, so the two stay equal.
        this.itemId = questionPost.itemId;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getItemId() {
        return this.itemId;
    }

    @Override
    public int getLikeCount() {
        return this.questionPost.likeCount;
    }

    @Override
    public boolean isLiked() {
        return this.questionPost.liked;
    }

    /**
     * Flips only the liked flag. The count is changed separately by incrementLikeCount and
     * decrementLikeCount.
     */
    @Override
    public void toggleLike() {
        this.questionPost.liked = !this.questionPost.liked;
    }

    @Override
    public void incrementLikeCount() {
        this.questionPost.likeCount++;
    }

    @Override
    public void decrementLikeCount() {
        // The count has no lower bound here.
        this.questionPost.likeCount--;
    }

    @Override
    public String getType() {
        return "article";
    }

    /**
     * Identity is the id alone, so title, body and like state affect neither equality nor
     * hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        else if (obj != null && ColumnPost.class.equals(obj.getClass())) {
            final ColumnPost columnPost = (ColumnPost) obj;
            return this.id == columnPost.id;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
