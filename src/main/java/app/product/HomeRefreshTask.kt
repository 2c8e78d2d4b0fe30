package app.product

import androidx.lifecycle.MutableLiveData
import app.actions.UpgradeSettingKey
import app.data.DatabaseProvider
import app.profile.CdpUnitViewModel
import app.queue.OneShotValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on a start with an unchanged version code: reads the newest version from the remote
 * settings and, when it is higher than the running one and the dialog is switched on, hands the
 * update message to cdpUnitTypeState, which shows UpgradeAvailableDialog. Otherwise the
 * version-check event is posted, as after a reinstall.
 */
class HomeRefreshTask(
    private val viewModel: CdpUnitViewModel,
    private val currentVersion: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = viewModel.couponRepository
        val newestVersionCode = settings.fetchDeadline(UpgradeSettingKey.LATEST_VERSION)
        val isShowUpdateDialog = settings.fetchTitle(UpgradeSettingKey.IS_SHOW_UPGRADE_DIALOG).toBoolean()
        val updateMessage = settings.fetchDescription(UpgradeSettingKey.UPDATE_MSG)
        // The state holder is set on the main thread only.
        withContext(Dispatchers.Main) {
            if (newestVersionCode > currentVersion && isShowUpdateDialog) {
                (viewModel.cdpUnitTypeState.value as MutableLiveData<OneShotValue<String>>).value =
                    OneShotValue(updateMessage)
            } else {
                viewModel.channelBus.post(DatabaseProvider(0))
            }
        }
    }
}
