package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyProductGroup

/** Hands the loaded product groups to the view model, which saves them on the device. */
internal fun setProductsFromList(viewModel: GroupBuyInfoTypeBViewModel, data: List<GroupBuyProductGroup>) {
    viewModel.saveProductList(data)
}
