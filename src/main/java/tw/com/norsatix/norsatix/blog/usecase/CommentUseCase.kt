/*
 * Posts a reply as a multipart request to the blog service. The text is always sent; a photo part
 * is added only when a file is given. The reply the server returns is the Success value.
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
 * Posts a new reply to a blog question, with an optional photo.
 */
class CommentUseCase(
    private val service: BlogApiService = ApiClients.gsonBlogService()
) : UseCase<Comment, CommentUseCase.Params>(), BaseRepository {

    /**
     * A null photo sends no file part.
     */
    data class Params(val questionId: String, val content: String, val photo: File?)

    /**
     * The content goes as a plain body marked multipart/form-data. The photo is wrapped by
     * TextUtil.createPart under its file name, and the lambda keeps only the Comment from the
     * MetaResult.
     */
    override suspend fun run(params: Params): Either<Throwable, Comment> =
        request(service.postReply(
            params.questionId,
            params.content.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            params.photo?.let { TextUtil.createPart(it.name, it.asRequestBody("multipart/form-data".toMediaTypeOrNull())) }
        )) { result: MetaResult<Comment> -> result.data }
}
