/*
 * Decides what the login screen shows first. A stored last-login type is published through
 * lastLoginType; when none is stored, a promotion text is fetched from remote config and published
 * through loginPromotionText instead. Each branch clears the other LiveData to null. Factory
 * supplies both managers, defaulting to the RemoteConfigManager and SharePreferenceManager objects
 * themselves.
 */
package tw.com.norsatix.norsatix.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.login.data.LoginType
import tw.com.norsatix.norsatix.util.RemoteConfigManager
import tw.com.norsatix.norsatix.util.SharePreferenceManager

class LoginActivityViewModel(
        private val remoteConfigManager: RemoteConfigManager,
        private val sharePreferenceManager: SharePreferenceManager
) : BaseViewModel() {

    val loginPromotionText: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val lastLoginType: MutableLiveData<LoginType> by lazy {
        MutableLiveData<LoginType>()
    }

    fun loadLastLoginType() {
        val lastLoginTypeName: String = sharePreferenceManager.logInUserType
        // An empty stored name means no previous login was saved. Both branches assign .value
        // directly, so this method must be called on the main thread.
        if (lastLoginTypeName.isEmpty()) {
            lastLoginType.value = null
            // The remote-config read runs on the IO dispatcher, so its result is delivered with
            // postValue rather than assigned.
            viewModelScope.launch(Dispatchers.IO) {
                val promotionText: String =
                        remoteConfigManager.getStringConfig(RemoteConfigManager.Key.LOGIN_PROMOTION)
                loginPromotionText.postValue(promotionText)
            }
        } else {
            // valueOf throws if the stored name matches no LoginType constant.
            lastLoginType.value = LoginType.valueOf(lastLoginTypeName)
            loginPromotionText.value = null
        }
    }

    class Factory(
            private val remoteConfigManager: RemoteConfigManager = RemoteConfigManager,
            private val sharePreferenceManager: SharePreferenceManager = SharePreferenceManager
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LoginActivityViewModel(
                    remoteConfigManager = remoteConfigManager,
                    sharePreferenceManager = sharePreferenceManager
            ) as T
        }
    }

}
