/*
 * Holds one blog video read from JSON: id, title, YouTube id, image, question id, like state, like
 * count, description and share link. The identity and text fields are final. userLiked and
 * likesCount stay mutable so the ArticleProvider methods can change the like state of an instance
 * in place. The @Json names on the constructor parameters map each snake_case key to its field.
 * The constructor passes each reference argument to j_2.f with its name before any field is
 * assigned.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import sg.ArticleProvider;

import tw.com.norsatix.norsatix.data.image.SimpleImage;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class BlogVideo implements Serializable, ArticleProvider {
    public final int id;
    public final String title;
    public final String youtubeId;
    public final SimpleImage images;
    public final String questionId;
    /**
     * Mutable so toggleLike can flip it in place; flipping it leaves likesCount alone.
     */
    public boolean userLiked;
    /**
     * Changed only by incrementLikes and decrementLikes, one step per call, with no bound checked:
     * decrementing at 0 gives -1.
     */
    public int likesCount;
    public final String description;
    public final String shareLink;

    public BlogVideo(@Json(name = "id") int id, @Json(name = "title") String title,
            @Json(name = "youtube_id") String youtubeId, @Json(name = "images") SimpleImage images,
            @Json(name = "question_id") String questionId, @Json(name = "user_liked") boolean userLiked,
            @Json(name = "likes_count") int likesCount, @Json(name = "description") String description,
            @Json(name = "share_link") String shareLink) {
        j_2.f("title", title);
        j_2.f("youtubeId", youtubeId);
        j_2.f("images", images);
        j_2.f("questionId", questionId);
        j_2.f("description", description);
        j_2.f("shareLink", shareLink);
        this.id = id;
        this.title = title;
        this.youtubeId = youtubeId;
        this.images = images;
        this.questionId = questionId;
        this.userLiked = userLiked;
        this.likesCount = likesCount;
        this.description = description;
        this.shareLink = shareLink;
    }

    @Override
    public final int getLikesCount() {
        return likesCount;
    }

    @Override
    public final void decrementLikes() {
        likesCount--;
    }

    @Override
    public final String getMediaType() {
        // A fixed tag returned for every instance of this type, whatever its fields hold.
        return "video";
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getQuestionId() {
        return questionId;
    }

    @Override
    public final void incrementLikes() {
        likesCount++;
    }

    @Override
    public final void toggleLike() {
        // XOR with true flips the flag, so false becomes true and true becomes false. The count is
        // not touched, so a like action also needs a matching incrementLikes or decrementLikes
        // call.
        userLiked ^= true;
    }

    @Override
    public final boolean isUserLiked() {
        return userLiked;
    }
}
