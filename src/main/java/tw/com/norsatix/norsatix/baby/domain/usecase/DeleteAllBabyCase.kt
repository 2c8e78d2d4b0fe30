package tw.com.norsatix.norsatix.baby.domain.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser

/**
 * Drops every baby kept for the user. The database has no baby table since schema 9, so the
 * babies live only in NorsaTixUser; a save after this starts from an empty list.
 */
class DeleteAllBabyCase(
    private val norsaTixUser: NorsaTixUser = NorsaTixUser
) : UseCase<Unit, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, Unit> {
        norsaTixUser.setBabies(emptyList())
        return Either.Success(Unit)
    }
}
