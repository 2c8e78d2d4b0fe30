/*
 * Holds one column article as Gson maps it from JSON, and exposes it to community code through
 * CommunityContract.Provider. Its like count, comment count and liked flag are not stored here.
 * Each Provider accessor and mutator reads or writes the nested questionPost, so that field must
 * be set before any of them runs, and every change lands in that QuestionPost object. sync copies
 * those three values in from another provider. Identity rests on the integer id alone.
 */
package tw.com.norsatix.norsatix.data.post.column;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tw.com.norsatix.norsatix.blog.community.CommunityContract;
import tw.com.norsatix.norsatix.data.post.ImageSize;
import tw.com.norsatix.norsatix.data.post.question.QuestionPost;

public class ColumnPost implements Serializable,CommunityContract.Provider {
    public final static String TAG = "Column";

    @SerializedName("id") private int id;
    @SerializedName("content") private String htmlBody;
    @SerializedName("image_url") private String rawImageUrl;
    /**
     * May be absent from the JSON, in which case getQuestionId falls back to the nested post's
     * item_id.
     */
    @SerializedName("question_id") private String questionId;
    @SerializedName("question") private QuestionPost questionPost;

    @SerializedName("size") private ImageSize imageSize;

    @Expose(serialize = false) private String mediumImageUrl;
    @Expose(serialize = false) private boolean isForAllPosts;

    @SerializedName("title") private String title;
    @SerializedName("url") private String url;

    /**
     * Compares only id, so two posts with the same id are equal whatever their title or body;
     * hashCode returns that same id to match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ColumnPost that = (ColumnPost) o;
        return id == that.id;
    }


    @Override
    public int getCommentsCount() {
        return questionPost.comment_count;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    @Override
    public int getId() {
        return id;
    }

    public ImageSize getImageSize() {
        return imageSize;
    }

    @Override
    public int getLikesCount() {
        return questionPost.likeCount;
    }

    public String getMediumImageUrl() {
        return mediumImageUrl;
    }

    @Override
    public String getQuestionId() {
        // Example: a questionId of "88" returns "88", while a null questionId returns
        // questionPost.item_id, which needs questionPost to be non-null.
        return questionId == null ? questionPost.item_id : questionId;
    }

    public QuestionPost getQuestionPost() {
        return questionPost;
    }

    public String getRawImageUrl() {
        return rawImageUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public boolean isForAllPosts() {
        return isForAllPosts;
    }

    @Override
    public boolean isUserLiked() {
        return questionPost.liked;
    }

    @Override
    public void likeCountAdd() {
        questionPost.likeCount++;
    }

    /**
     * There is no lower bound: subtracting from a count of 0 leaves -1.
     */
    @Override
    public void likeCountSubtract() {
        questionPost.likeCount--;
    }

    @Override
    public void setCommentCount(final int count) {
        questionPost.comment_count = count;
    }

    public void setForAllPosts(boolean forAllPosts) {
        isForAllPosts = forAllPosts;
    }

    public void setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageSize(ImageSize imageSize) {
        this.imageSize = imageSize;
    }

    public void setMediumImageUrl(String mediumImageUrl) {
        this.mediumImageUrl = mediumImageUrl;
    }

    public void setQuestionPost(QuestionPost questionPost) {
        this.questionPost = questionPost;
    }

    public void setRawImageUrl(String rawImageUrl) {
        this.rawImageUrl = rawImageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Overwrites the three values rather than adding to them; id, title and body stay as they are.
     */
    public void sync(CommunityContract.Provider provider) {
        questionPost.likeCount = provider.getLikesCount();
        questionPost.comment_count = provider.getCommentsCount();
        questionPost.liked = provider.isUserLiked();

    }

    /**
     * Flips only the flag; the count changes separately through likeCountAdd or likeCountSubtract.
     */
    @Override
    public void toggleLike() {
        questionPost.liked = !questionPost.liked;
    }


    @Override
    public String getType() {
        return "article";
    }


}
