package app.actions2

import account.deletion.AccountDeletionNoticesViewModel
import android.view.View
import androidx.lifecycle.i0_2
import app.actions.UpgradeSettingKey
import app.dialog2.BaseDialogFragment
import app.dialog2.CouponNotificationDialog
import app.di.DependencyHolder
import app.explore.ExploreFragment
import app.explore.ExploreResultHandler
import app.fetch.ErrorResult
import app.fetch.LoadedState
import app.fetch.ResultBase
import app.groupbuy5.GroupBuyActionSheet
import app.webbridge.WebViewActivity
import com.squareup.moshi.Types
import featuredproducts.FeaturedProductsTabsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.api.result.ApiDataResult
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.blog.domain.ExplorePanelUseCase
import tw.com.norsatix.norsatix.data.user.DeleteAccountInfo
import tw.com.norsatix.norsatix.ec.branch.featuredproducts.FeaturedProductsTab

/**
 * Suspend bodies launched from several screens; [kind] picks the body and [captured] is the
 * object it works on. Launched as a block it gets the scope as input; kind 10 is a flow action
 * and gets each value instead. Every body returns Unit.
 */
class SuspendTaskRunner(
    private val captured: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(input: Any?) {
        when (kind) {
            1 -> {
                // Waits until the sold-out time, then redraws the sheet in its sold-out state.
                val sheet = captured as GroupBuyActionSheet
                delay(sheet.product.amount - System.currentTimeMillis())
                sheet.soldOut = true
                sheet.bindProductState()
            }

            5 -> (captured as BaseDialogFragment).Y(false, false)

            6 -> {
                // Closes the coupon dialog once its dismiss delay has passed.
                val dialog = captured as CouponNotificationDialog
                delay((dialog.dismissDelay.value as Number).toLong())
                dialog.Y(false, false)
            }

            8 -> {
                val fragment = captured as ExploreFragment
                withContext(Dispatchers.IO) {
                    ExplorePanelUseCase().executeForResult(UseCase.NoParams)
                }.fold(ExploreResultHandler(fragment, 0), ExploreResultHandler(fragment, 1))
            }

            10 -> {
                // Page progress from the chrome client; the bar is shown only while loading.
                val progressBar = (captured as WebViewActivity).getBinding().progressBar
                val progress = (input as Number).toInt()
                progressBar.progress = progress
                progressBar.visibility = if (progress < 100) View.VISIBLE else View.GONE
            }

            13 -> {
                // The account deletion notices: the list goes to actionState, the outcome to
                // noticesState (seeded with EmptyPayload while loading).
                val viewModel = captured as AccountDeletionNoticesViewModel
                val state = viewModel.noticesState.value as i0_2<Any?>
                val result = withContext(Dispatchers.IO) {
                    viewModel.repository.execute<UseCase.NoParams, ApiDataResult<DeleteAccountInfo>>(UseCase.NoParams)
                }
                if (result is Either.Success<*>) {
                    (viewModel.actionState.value as i0_2<Any?>).k((result.data as ApiDataResult<*>).data)
                    state.k(LoadedState)
                } else {
                    state.k(ErrorResult(result.left as Throwable))
                }
            }

            14 -> {
                // The tab list is the remote setting featured_products_tabs, a JSON list of tabs.
                val viewModel = captured as FeaturedProductsTabsViewModel
                val state = viewModel.errorState.value as i0_2<ResultBase>
                try {
                    val json = viewModel.remoteConfigManager.fetchTitle(UpgradeSettingKey.FEATURED_PRODUCTS_TABS)
                    val type = Types.newParameterizedType(List::class.java, FeaturedProductsTab::class.java)
                    val tabs = DependencyHolder.getMoshi().adapter<List<FeaturedProductsTab>>(type).fromJson(json)
                        ?: emptyList()
                    val properties = FeaturedProductsTabsViewModel.`$$delegatedProperties`
                    viewModel.tabsObserver.setValue(properties[0], tabs)
                    // A tab asked for before the list arrived is selected now.
                    val index = tabs.indexOfFirst { it.key == viewModel.selectedTab }
                    if (index >= 0) {
                        viewModel.tabIndexObserver.setValue(properties[1], index)
                    }
                    state.k(LoadedState)
                } catch (e: Exception) {
                    viewModel.errorLogger.log(e, null)
                    state.k(ErrorResult(e))
                }
            }

            // Kinds 4, 11, 12, 15 and 16 (review result dialog, account deletion check and
            // confirmation, shopping menus, VeldeNor page) are not written yet: their
            // screens' view models and use cases are still missing.
            else -> throw UnsupportedOperationException("SuspendTaskRunner kind $kind")
        }
    }
}
