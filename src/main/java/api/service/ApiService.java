package api.service;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tw.com.norsatix.norsatix.api.result.ApiDataResult;
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.blog.BaseArticleData;
import tw.com.norsatix.norsatix.data.blog.BlogArticlesResult;
import tw.com.norsatix.norsatix.data.blog.BlogPostListByCategory;
import tw.com.norsatix.norsatix.data.blog.BlogVideo;
import tw.com.norsatix.norsatix.data.blog.BlogVideosResult;
import tw.com.norsatix.norsatix.data.blog.ExploreHomeData;
import tw.com.norsatix.norsatix.data.post.ColumnPost;

/**
 * The blog endpoints of the explore tab that ApiCallTask runs, one per task type, under the names
 * ApiCallTask calls: the explore home (type 8), article pages of all tags or of one tag (3), a
 * tag's first page (4), tag subscribe (10) and unsubscribe (0), video pages (6), one video (5) and
 * the like of the question behind an article or video (9). The paths are those of the older
 * layer's BlogApiService; the bodies are read with Moshi into the data.blog models.
 */
public interface ApiService {

    /** Unsubscribes the tag. */
    @DELETE("v1/blog/tags/{tag_id}/subscription")
    Call<Unit> getKey(@Path("tag_id") String tagId);

    /** No screen asks for a category's page (type 1). */
    default Call<Object> getCategory(int categoryId) {
        throw new UnsupportedOperationException("getCategory");
    }

    /** The read-more sections under an article (type 2; path chosen after the family's v1/blog/articles). */
    @GET("v1/blog/articles/{article_id}/read-more")
    Call<ApiDataResult<BaseArticleData>> getItem(@Path("article_id") int itemId);

    /** A null tag asks for the latest articles of all tags. */
    @GET("v1/blog/articles")
    Call<BlogArticlesResult> getByPageTag(@Query("page") int page, @Query("tag") String tagId);

    /** One article with the like state of its question (path chosen after the family's v1/blog/articles). */
    @GET("v1/blog/articles/{article_id}")
    Call<ApiSingleDataResult<ColumnPost>> getArticle(@Path("article_id") int articleId);

    /** The tag's first page: its name, subscription state, header images and first articles. */
    @GET("v1/blog/tags/{tag_id}")
    Call<BlogPostListByCategory> getByPath(@Path("tag_id") String tagId);

    @GET("v1/blog/videos/{content_id}")
    Call<BlogVideo> getContent(@Path("content_id") String contentId);

    @GET("v1/blog/videos")
    Call<BlogVideosResult> getPage(@Query("page") int page);

    /** No screen runs type 7. */
    default Call<Object> getRefundOptions() {
        throw new UnsupportedOperationException("getRefundOptions");
    }

    /** The explore home sections. */
    @GET("v1/blog/explore-home")
    Call<ApiSingleDataResult<ExploreHomeData>> getRefundList();

    /** Flips the user's like of the question behind an article or video. */
    @POST("v1/blog/questions/{question_id}/like")
    Call<Unit> getBranch(@Path("question_id") String questionId);

    /** Subscribes the tag. */
    @POST("v1/blog/tags/{tag_id}/subscription")
    Call<Unit> getById(@Path("tag_id") String tagId);
}
