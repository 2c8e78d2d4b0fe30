/*
 * Loads the member summary from UserRepository with no input; success or error reaches the caller
 * unchanged.
 */
package tw.com.norsatix.norsatix.mine.domain

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.data.user.UserSyllabus

/**
 * The signed-in user's summary for the member page.
 */
class GetUserSyllabusCase(
    private val repository: UserRepository = UserRepository()
) : UseCase<UserSyllabus, UseCase.NoParams>() {

    /**
     * NoParams carries nothing, so params goes unused.
     */
    override suspend fun run(params: NoParams): Either<Throwable, UserSyllabus> =
        repository.getUserSyllabus()
}
