package tw.com.norsatix.norsatix.api.service

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tw.com.norsatix.norsatix.base.MetaResult
import tw.com.norsatix.norsatix.blog.model.BlogArticle
import tw.com.norsatix.norsatix.blog.model.BlogVideo
import tw.com.norsatix.norsatix.blog.model.ExploreHomeData
import tw.com.norsatix.norsatix.blog.model.ExplorePanel

/**
 * Blog endpoints of the explore tab: the home sections, article and video pages and tag
 * subscriptions. Bodies are read with Gson, like the blog models.
 */
interface BlogApiService {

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
}
