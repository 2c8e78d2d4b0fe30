/*
 * Fetches personalized type B group-buy data keyed by the current subscription id and returns the
 * result as is.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.GetGroupBuyPersonalizeBCase

private suspend fun GroupBuyInfoTypeBViewModel.fetchPersonalize() =
    personalizeCase().executeForResult(GetGroupBuyPersonalizeBCase.Params(subscribeId()))
