package app.snackbar

import android.view.View
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import app.account.WishListItemRequest
import app.account.WishListViewModel
import app.fetch.LoadedState
import app.history.UserSubscribeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import push.SubscribeInfoListParams
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.data.user.WishListItem

/**
 * Action of a snackbar. Kind 5, the only one created, is the wish list's "recovery" after a swipe
 * delete: the row kept in pendingRequest goes back to its position and is subscribed again.
 */
class SnackbarActionListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = (target as UserSubscribeFragment).viewModel
        // Nothing to restore once the row has been restored, e.g. after a second tap.
        val pending = viewModel.pendingRequest ?: return
        viewModel.pendingRequest = null
        val item = pending.item as WishListItem
        viewModel.wishListItems.add(pending.position, item)
        viewModel.wishListKeys.add(pending.position, WishListViewModel.toDisplayItems(listOf(item))[0])
        (viewModel.wishListState.value as i0_2<Any?>).k(ArrayList(viewModel.wishListKeys))
        viewModel.getWishListStatus().k(LoadedState)
        // A product comes back with every option it was subscribed with, a group buy by its id.
        val infos = if (pending is WishListItemRequest) {
            pending.items.map { ModifiedSubscribeInfo(it as String, "product", item.id.toString()) }
        } else {
            listOf(ModifiedSubscribeInfo(item.id.toString(), item.type))
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.addSubscribeCase.sendAsync(SubscribeInfoListParams(infos))
        }
    }
}
