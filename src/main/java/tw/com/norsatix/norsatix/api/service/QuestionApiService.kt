/*
 * Declares the Q&A REST calls as a Retrofit interface; each method returns an unexecuted Call, so
 * nothing is sent until the caller runs execute or enqueue. ApiClients builds it over both a Gson
 * and a Moshi Retrofit, so the entity types here must parse with whichever converter the caller's
 * proxy uses. Questions and answers are addressed by Int ids in the path. A like is added by POST
 * and removed by DELETE on the same path.
 */
package tw.com.norsatix.norsatix.api.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import tw.com.norsatix.norsatix.data.qa.BlogCategory
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.data.qa.QAAnswerPersonalize
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetailL2
import tw.com.norsatix.norsatix.entity.qa.AddPostEntity
import tw.com.norsatix.norsatix.entity.qa.PostAnswerEntity
import tw.com.norsatix.norsatix.entity.qa.PostQuestionOptionEntity
import tw.com.norsatix.norsatix.entity.qa.QuestionAnswerListEntity
import tw.com.norsatix.norsatix.entity.qa.QuestionDetailEntity
import tw.com.norsatix.norsatix.entity.qa.QuestionDetailL3Entity
import tw.com.norsatix.norsatix.entity.qa.QuestionListEntity

/**
 * Q&A endpoints: questions, answers, categories and the options of the post form.
 */
interface QuestionApiService {

    @GET("v1/qa/questions/{question_id}/answers/personalize")
    fun answerPersonalize(
        @Path("question_id") questionId: Int,
        @Query("category") category: String?
    ): Call<List<QAAnswerPersonalize>>

    @GET("v1/qa/questions/{question_id}")
    fun questionDetail(@Path("question_id") questionId: Int): Call<QuestionDetailEntity>

    @GET("v1/qa/questions/{question_id}/l2")
    fun questionDetailL2(@Path("question_id") questionId: Int): Call<QAQuestionDetailL2>

    @GET("v1/qa/questions/{question_id}/l3")
    fun questionDetailL3(@Path("question_id") questionId: Int): Call<QuestionDetailL3Entity>

    @GET("v1/qa/questions/{question_id}/personalize")
    fun questionDetailPersonalize(@Path("question_id") questionId: Int): Call<List<Map<String, Any>>>

    @DELETE("v1/qa/questions/{question_id}")
    fun deleteQuestion(@Path("question_id") questionId: Int): Call<Unit>

    @DELETE("v1/qa/answers/{answer_id}")
    fun deleteAnswer(@Path("answer_id") answerId: Int): Call<Unit>

    /**
     * postAnswer and editAnswer send the same PostAnswerEntity body and both read the saved answer
     * back as QAAnswer. The edit call also needs the question id in its path.
     */
    @POST("v1/qa/questions/{question_id}/answers")
    fun postAnswer(@Path("question_id") questionId: Int, @Body body: PostAnswerEntity): Call<QAAnswer>

    @POST("v1/qa/answers/{answer_id}/like")
    fun likeAnswer(@Path("answer_id") answerId: Int): Call<Unit>

    @DELETE("v1/qa/answers/{answer_id}/like")
    fun dislikeAnswer(@Path("answer_id") answerId: Int): Call<Unit>

    /**
     * addPost and editPost share the AddPostEntity body and read the reply as a map from names to
     * Int values.
     */
    @POST("v1/qa/questions")
    fun addPost(@Body body: AddPostEntity): Call<Map<String, Int>>

    /**
     * The vote goes in the query string, not a body. For example, vote 1 on answer 7 requests
     * v1/qa/answers/7/vote?vote=1.
     */
    @POST("v1/qa/answers/{answer_id}/vote")
    fun voteAnswer(@Path("answer_id") answerId: Int, @Query("vote") vote: Int): Call<Unit>

    @POST("v1/qa/questions/{question_id}/like")
    fun likeQuestion(@Path("question_id") questionId: Int): Call<Unit>

    @DELETE("v1/qa/questions/{question_id}/like")
    fun unlikeQuestion(@Path("question_id") questionId: Int): Call<Unit>

    @PUT("v1/qa/questions/{question_id}/answers/{answer_id}")
    fun editAnswer(
        @Path("question_id") questionId: Int,
        @Path("answer_id") answerId: Int,
        @Body body: PostAnswerEntity
    ): Call<QAAnswer>

    @PUT("v1/qa/questions/{question_id}")
    fun editPost(@Path("question_id") questionId: Int, @Body body: AddPostEntity): Call<Map<String, Int>>

    @GET("v1/qa/blog-categories")
    fun blogCategories(): Call<List<BlogCategory>>

    @GET("v1/qa/search-tags")
    fun searchTags(): Call<List<String>>

    /**
     * Every filter is nullable and each null argument is left out of the URL. For example,
     * postByCursor(null, 20, null, null, 5) requests v1/qa/questions?limit=20&main_category=5.
     */
    @GET("v1/qa/questions")
    fun postByCursor(
        @Query("cursor") cursor: Int?,
        @Query("limit") limit: Int?,
        @Query("sort") sort: String?,
        @Query("sub_category") subCategory: Int?,
        @Query("main_category") mainCategory: Int?
    ): Call<QuestionListEntity>

    /**
     * Takes the same parameters as postByCursor plus query, on the search path. A null query is
     * dropped like the other nulls.
     */
    @GET("v1/qa/questions/search")
    fun postByQuery(
        @Query("cursor") cursor: Int?,
        @Query("limit") limit: Int?,
        @Query("sort") sort: String?,
        @Query("sub_category") subCategory: Int?,
        @Query("main_category") mainCategory: Int?,
        @Query("query") query: String?
    ): Call<QuestionListEntity>

    @GET("v1/qa/categories")
    fun categories(): Call<List<QACategory>>

    @GET("v1/qa/post-options")
    fun postQuestionOptions(): Call<PostQuestionOptionEntity>

    /**
     * Answers page through cursor and limit, and both are omitted when null.
     */
    @GET("v1/qa/questions/{question_id}/answers")
    fun questionAnswer(
        @Path("question_id") questionId: Int,
        @Query("cursor") cursor: Int?,
        @Query("limit") limit: Int?
    ): Call<QuestionAnswerListEntity>
}
