/*
 * Article record for blog listings, mapped from the JSON keys id, url, title, images, description,
 * tag_names, user_liked, likes_count and question_id. Most fields are final. The liked flag and
 * the like count can change through the ArticleProvider methods, so a like shows up locally
 * without building a new object.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import likes.ArticleProvider;

import tw.com.norsatix.norsatix.data.image.Image;

@JsonClass(generateAdapter = true)
public final class BlogArticle extends BaseArticleData implements ArticleProvider {
    public final int id;
    public final String url;
    public final String title;
    public final Image images;
    public final String description;
    public final String tagNames;
    /**
     * userLiked and likesCount are not final, so the toggle and count methods below can update
     * them in place.
     */
    public boolean userLiked;
    public int likesCount;
    public final String questionId;

    public BlogArticle(@Json(name = "id") int id,
                       @Json(name = "url") String url,
                       @Json(name = "title") String title,
                       @Json(name = "images") Image images,
                       @Json(name = "description") String description,
                       @Json(name = "tag_names") String tagNames,
                       @Json(name = "user_liked") boolean userLiked,
                       @Json(name = "likes_count") int likesCount,
                       @Json(name = "question_id") String questionId) {
        // Every BlogArticle reports "article" as its section type; no section_type value from the
        // JSON reaches this constructor.
        super("article");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tagNames, "tagNames");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        this.id = id;
        this.url = url;
        this.title = title;
        this.images = images;
        this.description = description;
        this.tagNames = tagNames;
        this.userLiked = userLiked;
        this.likesCount = likesCount;
        this.questionId = questionId;
    }

    @Override
    public final int getLikesCount() {
        return this.likesCount;
    }

    @Override
    public final void decreaseLikesCount() {
        // Changes the count by exactly one with no lower bound, so decreasing from 0 gives -1.
        // Neither count method touches userLiked, so keeping the flag and the count in step is up
        // to the caller.
        this.likesCount--;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getQuestionId() {
        return this.questionId;
    }

    @Override
    public final void increaseLikesCount() {
        this.likesCount++;
    }

    @Override
    public final void toggleUserLiked() {
        // Flips only the flag; likesCount stays as it is.
        this.userLiked = !this.userLiked;
    }

    @Override
    public final boolean isUserLiked() {
        return this.userLiked;
    }

}
