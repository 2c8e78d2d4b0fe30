/*
 * Each method returns a Retrofit Call that has not run yet, and QaRepository builds the
 * implementation from ApiServices.moshiRetrofit. Braced path segments are filled from the @Path
 * arguments. Query arguments declared nullable, such as category_id and tag_id, are left out of
 * the URL when null. The two multipart methods send the text as a part named "content" next to an
 * image part.
 */
package app.repository

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.data.qa.AddPostEntity
import tw.com.norsatix.norsatix.data.qa.BlogCategory
import tw.com.norsatix.norsatix.data.qa.EditPostEntity
import tw.com.norsatix.norsatix.data.qa.PostQuestionOptionEntity
import tw.com.norsatix.norsatix.data.qa.QAAnswersResult
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.data.qa.QAMemberAnswer
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail
import tw.com.norsatix.norsatix.data.qa.QAQuestionSectionsInfo
import tw.com.norsatix.norsatix.data.qa.QuestionListEntity

/**
 * Q&A endpoints of the newer screens, called through QaRepository by QaPostSource. The method names
 * are the ones QaPostSource calls; the comment on each says what QuestionViewModel uses it for.
 */
interface QaApi {

    /** Creates an answer to question [id]. */
    @Multipart
    @POST("v2/qa/questions/{id}/answers")
    fun postQuestion(
        @Path("id") id: Int,
        @Part("content") content: RequestBody,
        @Part imageBody: MultipartBody.Part?
    ): Call<ApiSingleDataResult<QAMemberAnswer>>

    /** Deletes an answer. */
    @DELETE("v2/qa/questions/{question_id}/answers/{answer_id}")
    fun likeAnswer(@Path("question_id") questionId: Int, @Path("answer_id") answerId: Int): Call<Unit>

    /** Deletes a question. */
    @DELETE("v2/qa/questions/{id}")
    fun getDetail(@Path("id") id: Int): Call<Unit>

    /** Blog categories shown beside the Q&A categories. */
    @GET("v2/qa/blog-categories")
    fun getTags(): Call<List<BlogCategory>>

    /** Popular search keywords. */
    @GET("v2/qa/popular-keywords")
    fun getDrafts(): Call<List<String>>

    /**
     * QaRepository.getPostQuestionOptionsTransform keeps only the options list of this response.
     */
    @GET("v2/qa/post-options")
    fun getPostOptions(): Call<PostQuestionOptionEntity>

    /**
     * Answers are paged by page number and page size, not by cursor as the question lists are.
     */
    @GET("v2/qa/questions/{id}/answers")
    fun getAnswers(
        @Path("id") id: Int,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): Call<QAAnswersResult>

    /**
     * This takes the same cursor, limit, sort and filters as getPosts plus a keyword. The
     * QuestionListEntity it returns is the shape getAllPostTransform turns into a
     * QuestionListResult, with meta.cursor.nextCursor as the next cursor.
     */
    @GET("v2/qa/questions/search")
    fun searchPosts(
        @Query("cursor") cursor: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("category_id") categoryId: Int?,
        @Query("tag_id") tagId: Int?,
        @Query("keyword") keyword: String
    ): Call<QuestionListEntity>

    /**
     * This is the unfiltered list. A null category_id or tag_id drops that filter from the
     * request.
     */
    @GET("v2/qa/questions")
    fun getPosts(
        @Query("cursor") cursor: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("category_id") categoryId: Int?,
        @Query("tag_id") tagId: Int?
    ): Call<QuestionListEntity>

    /**
     * The category list comes back bare, without the ApiSingleDataResult wrapper used for the
     * question detail.
     */
    @GET("v2/qa/categories")
    fun getCategories(): Call<List<QACategory>>

    /**
     * The question detail comes wrapped in ApiSingleDataResult, so callers read it from data.
     */
    @GET("v2/qa/questions/{id}")
    fun getQuestion(@Path("id") id: Int): Call<ApiSingleDataResult<QAQuestionDetail>>

    /** Shopping guide, related questions and articles of question [id]. */
    @GET("v2/qa/questions/{id}/sections")
    fun lookupQuestion(@Path("id") id: Int): Call<ApiSingleDataResult<QAQuestionSectionsInfo>>

    /** Likes an answer. */
    @POST("v2/qa/answers/{answer_id}/like")
    fun getAnswer(@Path("answer_id") answerId: Int): Call<Unit>

    /** Likes a question. */
    @POST("v2/qa/questions/{id}/like")
    fun closeQuestion(@Path("id") id: Int): Call<Unit>

    /** Takes back the like of an answer. */
    @DELETE("v2/qa/answers/{answer_id}/like")
    fun acceptAnswer(@Path("answer_id") answerId: Int): Call<Unit>

    /** Takes back the like of a question. */
    @DELETE("v2/qa/questions/{question_id}/like")
    fun likeQuestion(@Path("question_id") questionId: Int): Call<Unit>

    /**
     * The created question's id comes back in a map. addPostTransform reads its "question_id"
     * entry and throws if that entry is absent.
     */
    @POST("v2/qa/questions")
    fun addPost(@Body addPostEntity: AddPostEntity): Call<Map<String, Int>>

    /**
     * The response has the same map shape as addPost.
     */
    @PUT("v2/qa/questions/{id}")
    fun editPost(@Path("id") id: Int, @Body addPostEntity: EditPostEntity): Call<Map<String, Int>>

    /**
     * Unlike postQuestion, the image part here is non-null, so every answer edit sends an image
     * part.
     */
    @Multipart
    @PUT("v2/qa/questions/{question_id}/answers/{answer_id}")
    fun editAnswer(
        @Path("question_id") questionId: Int,
        @Path("answer_id") answerId: Int,
        @Part("content") content: RequestBody,
        @Part imageBody: MultipartBody.Part
    ): Call<ApiSingleDataResult<QAMemberAnswer>>
}
