package tw.com.norsatix.norsatix.baby.domain.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.user.BabyInfo

/**
 * Keeps the given babies for the user. The database has no baby table since schema 9, so the
 * list is stored in NorsaTixUser and replaces the one held there.
 */
class SaveBabyInfoListCase(
    private val norsaTixUser: NorsaTixUser = NorsaTixUser
) : UseCase<Unit, SaveBabyInfoListCase.Params>() {

    class Params(val babyInfoList: List<BabyInfo>)

    override suspend fun run(params: Params): Either<Throwable, Unit> {
        norsaTixUser.setBabies(params.babyInfoList)
        return Either.Success(Unit)
    }
}
