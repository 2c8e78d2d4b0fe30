/*
 * Runs the heartbeat use case for the current group buy on the IO dispatcher. Then, back on the
 * caller's context, a successful result with non-null data is set on heartbeatInfo.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.HeartbeatRequests
import tw.com.norsatix.norsatix.extension.onRight

internal suspend fun GroupBuyInfoTypeBViewModel.getHeartbeatData() {
    withContext(Dispatchers.IO) {
        getHeartbeatUseCase
            .executeForResult(HeartbeatRequests.HeartbeatRequest(getGroupBuyId()))
    }.onRight {
        it.data?.let { heartbeatData ->
            heartbeatInfo.value = heartbeatData
        }
    }
}
