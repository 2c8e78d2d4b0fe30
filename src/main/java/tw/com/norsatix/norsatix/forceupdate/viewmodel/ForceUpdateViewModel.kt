/*
 * Decides once, at construction, whether this device can install the forced update. It compares
 * the SDK level with the minimum OS version in the exception's data and publishes the result and a
 * user-facing message through LiveData.
 */
package tw.com.norsatix.norsatix.forceupdate.viewmodel

import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.connection.error.NorsaTixException
import tw.com.norsatix.norsatix.util.Logger

class ForceUpdateViewModel(
    application: Application,
    exception: NorsaTixException
) : BaseViewModel() {

    /**
     * Needed because the view model's constructor takes arguments.
     */
    class ForceUpdateFactory(
        private val application: Application,
        private val exception: NorsaTixException
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a ForceUpdateViewModel cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            ForceUpdateViewModel(application, exception) as T
    }

    val isNewVersionAvailable: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val message: MutableLiveData<String> by lazy { MutableLiveData() }

    private val exception = exception

    init {
        exception.data
        // A missing map, a missing key or a non-Double value falls back to 0.0, so every device
        // qualifies.
        val minOSVersion = exception.data?.get("os_min_version") as? Double ?: 0.0
        val currentVersion = Build.VERSION.SDK_INT
        Logger.log("ForceUpdateViewModel current version = $currentVersion")
        Logger.log("ForceUpdateViewModel minOSVersion = ${minOSVersion.toInt()}")
        // For example, 21.0 on SDK 26 gives true; toInt truncates, so 21.9 compares as 21.
        isNewVersionAvailable.value = currentVersion >= minOSVersion.toInt()
        if(isNewVersionAvailable.value == true) {
            // The exception's own message wins unless it is empty.
            message.value = if (exception.message.isEmpty()) application.getString(R.string.forced_update_des) else exception.message
        } else {
            message.value = application.getString(R.string.forced_update_not_available)
        }
    }
}
