/*
 * Fetches the user's referral code from UserRepository with no input, so callers pass
 * UseCase.NoParams.
 */
package tw.com.norsatix.norsatix.mine.domain

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.data.user.MgmReferralCode

/**
 * The user's own referral code, shared in invite links.
 */
class GetUserReferralCodeCase(
    private val repository: UserRepository = UserRepository()
) : UseCase<MgmReferralCode, UseCase.NoParams>() {

    /**
     * The repository's Left or Right comes back as it is, with no mapping or retry.
     */
    override suspend fun run(params: NoParams): Either<Throwable, MgmReferralCode> =
        repository.getMgmReferralCode()
}
