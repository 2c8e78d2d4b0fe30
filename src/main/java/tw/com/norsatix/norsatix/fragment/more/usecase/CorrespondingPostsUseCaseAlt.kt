package tw.com.norsatix.norsatix.fragment.more.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.post.Post
import tw.com.norsatix.norsatix.data.post.PostList

/**
 * One page of the posts the signed-in user wants to know (liked), starting after the cursor
 * currentLast (a creation timestamp in seconds).
 */
class CorrespondingPostsUseCaseAlt(
    private val repository: UserRepository = UserRepository()
) : UseCase<PostList<Post>, CorrespondingPostsUseCaseAlt.CorrespondingPostsRequestAlt>() {

    class CorrespondingPostsRequestAlt(val currentLast: Long, val limit: Int)

    override suspend fun run(params: CorrespondingPostsRequestAlt): Either<Throwable, PostList<Post>> =
        repository.getUserLikedPosts(NorsaTixUser.userId.toLong(), params.currentLast.toInt())
}
