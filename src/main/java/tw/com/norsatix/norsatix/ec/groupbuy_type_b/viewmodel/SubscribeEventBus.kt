package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import kotlinx.coroutines.flow.Flow
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.event.user.SubscribeChangeEvent

/** Group-buy subscription changes; each event's data is the group-buy id. */
internal fun UserSubscribeManager.subscribeEvents(): Flow<SubscribeChangeEvent<String>> = getGroupBuyChangeFlow()
