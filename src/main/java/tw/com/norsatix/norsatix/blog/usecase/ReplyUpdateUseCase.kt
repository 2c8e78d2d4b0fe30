/*
 * Turns the reply's fields into a multipart update request to the blog service and, through
 * BaseRepository's request, yields only the Comment inside the server's MetaResult answer.
 */
package tw.com.norsatix.norsatix.blog.usecase

import app.text.TextUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.BlogApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.MetaResult
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.post.Comment

/**
 * Revises one of the user's replies; the server answers with the revised reply.
 */
class ReplyUpdateUseCase(
    private val service: BlogApiService = ApiClients.gsonBlogService()
) : UseCase<Comment, ReplyUpdateUseCase.Params>(), BaseRepository {

    /**
     * photo is the new image file or null; hasPhoto feeds the flag sent with it.
     */
    data class Params(val questionId: String, val replyId: String, val content: String, val photo: File?, val hasPhoto: Boolean)

    /**
     * The text and any photo go as multipart/form-data bodies, the photo as a part named after its
     * file; the flag is true when hasPhoto is set or a photo is given, so a null photo with
     * hasPhoto true sends no part but true.
     */
    override suspend fun run(params: Params): Either<Throwable, Comment> =
        request(service.updateReply(
            params.questionId,
            params.replyId,
            params.content.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            params.photo?.let { TextUtil.createPart(it.name, it.asRequestBody("multipart/form-data".toMediaTypeOrNull())) },
            params.hasPhoto || params.photo != null
        )) { result: MetaResult<Comment> -> result.data }
}
