/*
 * Empties the group-buy item groups stored on the device through the database's group-buy DAO,
 * then reports success.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.database.NorsaTixDatabase

/**
 * Clears the group-buy item groups stored on the device.
 */
class ClearGroupBuyItemCase : UseCase<Unit, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, Unit> {
        NorsaTixDatabase.getInstance().groupBuyDao().deleteGroupBuyList()
        // No try wraps the delete, so run returns Success only once the delete has finished; an
        // exception from it leaves run unchanged.
        return Either.Success(Unit)
    }
}
