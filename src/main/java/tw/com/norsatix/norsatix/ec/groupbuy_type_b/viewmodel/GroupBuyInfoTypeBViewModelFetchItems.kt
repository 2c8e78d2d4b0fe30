/*
 * Fetches the type B group-buy items for the current subscription id and returns the raw result.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.GetGroupBuyItemsTypeBCase

private suspend fun GroupBuyInfoTypeBViewModel.fetchItems() =
    itemsCase().executeForResult(GetGroupBuyItemsTypeBCase.Params(subscribeId()))
