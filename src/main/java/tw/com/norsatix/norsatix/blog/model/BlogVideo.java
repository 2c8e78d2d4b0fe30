/*
 * Gson model of a blog video that acts as a community content provider, like the article model. It
 * exposes its counts, liked flag and question id to like and comment code, and also holds a video
 * id, a share link and a description. Its like state changes through separate calls: toggleLike
 * flips the flag, and likeCountAdd or likeCountSubtract moves the count by one with no bounds.
 */
package tw.com.norsatix.norsatix.blog.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tw.com.norsatix.norsatix.blog.community.CommunityContract;

public class BlogVideo implements Serializable, CommunityContract.Provider {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("likes_count")
    private int likesCount;

    @SerializedName("comments_count")
    private int commentsCount;

    @SerializedName("user_liked")
    private boolean userLiked;

    @SerializedName("images")
    private Images images;

    @SerializedName("description")
    private String description;

    @SerializedName("share_link")
    private String shareLink;

    @SerializedName("youtube_id")
    private String youtubeId;

    /**
     * Takes one URL from images through getBestImage; images is read without a null check, so it
     * must be present.
     */
    public String getImageUrl() {
        return images.getBestImage();
    }

    public String getDescription() {
        return description;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    /**
     * Copies the like count, comment count and liked flag from another provider, and leaves the
     * id, title and other fields alone. Example: a source with 2 likes and 7 comments that is not
     * liked sets all three here.
     */
    public void copyCountsFrom(CommunityContract.Provider source) {
        likesCount = source.getLikesCount();
        commentsCount = source.getCommentsCount();
        userLiked = source.isUserLiked();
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
        this.userLiked = !this.userLiked;
    }

    //Important for CommunityContract.Provider
    @Override
    public String getType() {
        // Type tag video, which differs from the article model's article.
        return "video";
    }
}
