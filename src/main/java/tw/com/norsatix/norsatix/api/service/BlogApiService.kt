package tw.com.norsatix.norsatix.api.service

import retrofit2.Call
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import tw.com.norsatix.norsatix.base.MetaResult
import tw.com.norsatix.norsatix.data.post.Comment
import tw.com.norsatix.norsatix.blog.model.BlogArticle
import tw.com.norsatix.norsatix.blog.model.BlogPostListByCategory
import tw.com.norsatix.norsatix.blog.model.BlogVideo
import tw.com.norsatix.norsatix.blog.model.ExploreHomeData
import tw.com.norsatix.norsatix.blog.model.ExplorePanel

/**
 * Blog endpoints of the explore tab: the home sections, article and video pages and tag
 * subscriptions. Bodies are read with Gson, like the blog models.
 */
interface BlogApiService {

    /** A tag's first page: its name, subscription state, header images and first articles. */
    @GET("v1/blog/tags/{tag_id}")
    fun tagInfo(@Path("tag_id") tagId: String): Call<BlogPostListByCategory>

    @GET("v1/blog/explore-home")
    fun exploreHome(): Call<MetaResult<ExploreHomeData>>

    @GET("v1/blog/explore-panels")
    fun explorePanels(): Call<MetaResult<List<ExplorePanel>>>

    /**
     * A null tag path asks for the latest articles of all tags.
     */
    @GET("v1/blog/articles")
    fun articles(@Query("page") page: Int, @Query("tag") tagPath: String?): Call<MetaResult<List<BlogArticle>>>

    @GET("v1/blog/videos")
    fun videos(@Query("page") page: Int): Call<MetaResult<List<BlogVideo>>>

    @GET("v1/blog/videos/{content_id}")
    fun video(@Path("content_id") contentId: String): Call<MetaResult<BlogVideo>>

    @POST("v1/blog/tags/{tag_id}/subscription")
    fun subscribeTag(@Path("tag_id") tagId: String): Call<Unit>

    @DELETE("v1/blog/tags/{tag_id}/subscription")
    fun deleteSubscribedTag(@Path("tag_id") tagId: String): Call<Unit>

    /**
     * Flips the user's like of the question behind an article, video or post.
     */
    @POST("v1/blog/questions/{question_id}/like")
    fun likeQuestion(@Path("question_id") questionId: String): Call<Unit>

    @GET("v1/blog/questions/{question_id}/replies")
    fun replies(@Path("question_id") questionId: String): Call<MetaResult<ArrayList<Comment>>>

    /**
     * The image part is left out when the reply has no photo.
     */
    @Multipart
    @POST("v1/blog/questions/{question_id}/replies")
    fun postReply(
        @Path("question_id") questionId: String,
        @Part("content") content: RequestBody,
        @Part image: MultipartBody.Part?
    ): Call<MetaResult<Comment>>

    /**
     * has_image false tells the server to drop the reply's current photo when no new one is sent.
     */
    @Multipart
    @PUT("v1/blog/questions/{question_id}/replies/{reply_id}")
    fun updateReply(
        @Path("question_id") questionId: String,
        @Path("reply_id") replyId: String,
        @Part("content") content: RequestBody,
        @Part image: MultipartBody.Part?,
        @Query("has_image") hasImage: Boolean
    ): Call<MetaResult<Comment>>

    @DELETE("v1/blog/replies/{reply_id}")
    fun deleteReply(@Path("reply_id") replyId: String): Call<Unit>
}
