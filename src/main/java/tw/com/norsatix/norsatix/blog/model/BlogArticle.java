/*
 * Gson model of a blog article that also acts as a community content provider, so like and comment
 * code can read and change its counts and liked flag. Liking takes separate calls: toggleLike
 * flips the flag, while likeCountAdd and likeCountSubtract move the count by one, so callers must
 * keep the two in step. copyCountsFrom copies the counts and the flag from another provider.
 */
package tw.com.norsatix.norsatix.blog.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tw.com.norsatix.norsatix.blog.community.CommunityContract;

public class BlogArticle extends BaseArticleData implements CommunityContract.Provider, Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("images")
    private Images images;

    @SerializedName("likes_count")
    private int likesCount;

    @SerializedName("comments_count")
    private int commentsCount;

    @SerializedName("user_liked")
    private boolean userLiked;

    @SerializedName("description")
    private String description;

    @SerializedName("content")
    private String htmlBody;

    @SerializedName("tag_names")
    private String tagNames;

    public BlogArticle() {
        // Passes the fixed label BaseArticle to the base class, while getType below reports
        // article.
        super("BaseArticle");
    }

    public String getDescription() {
        return description;
    }

    public Images getImages() {
        return images;
    }

    /**
     * Takes one URL from the images object through getBestImage; images must be set, because it is
     * read without a null check.
     */
    public String getImageUrl() {
        return images.getBestImage();
    }

    public String getTagNames() {
        return tagNames;
    }

    public String getUrl() {
        return url;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    //Important for CommunityContract.Provider
    @Override
    public int getCommentsCount() {
        return commentsCount;
    }

    //Important for CommunityContract.Provider
    @Override
    public int getId() {
        return id;
    }

    //Important for CommunityContract.Provider
    @Override
    public int getLikesCount() {
        return likesCount;
    }

    //Important for CommunityContract.Provider
    @Override
    public String getQuestionId() {
        return questionId;
    }

    //Important for CommunityContract.Provider
    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Copies the comment count, like count and liked flag, and leaves the id, title and question
     * id unchanged. Example: a source with 5 likes that is liked gives this article 5 likes and
     * liked.
     */
    public void copyCountsFrom(CommunityContract.Provider source) {
        setCommentsCount(source.getCommentsCount());
        setLikesCount(source.getLikesCount());
        userLiked = source.isUserLiked();
    }

    //Important for CommunityContract.Provider
    @Override
    public boolean isUserLiked() {
        return userLiked;
    }

    //Important for CommunityContract.Provider
    @Override
    public void likeCountAdd() {
        likesCount++;
    }

    //Important for CommunityContract.Provider
    @Override
    public void likeCountSubtract() {
        // The count has no lower bound, so a subtract at 0 gives -1.
        likesCount--;
    }

    //Important for CommunityContract.Provider
    @Override
    public void setCommentCount(int count) {
        this.commentsCount = count;
    }

    //Important for CommunityContract.Provider
    @Override
    public void toggleLike() {
        userLiked = !userLiked;
    }

    //Important for CommunityContract.Provider
    @Override
    public String getType() {
        // Type tag that community code gets for articles; videos report video.
        return "article";
    }
}
