/*
 * Requests installment data for the view model's current subscription id and returns the use
 * case's result without unwrapping it.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.GetGroupBuyInstallmentCase

private suspend fun GroupBuyInfoTypeBViewModel.fetchInstallment() =
    installmentCase().executeForResult(
        GetGroupBuyInstallmentCase.Params(
            subscribeId()
        )
    )
