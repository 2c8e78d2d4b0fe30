/*
 * Drives a referral screen that lists invited friends page by page and shares a referral link,
 * publishing everything through LiveData and one-shot Event wrappers. onShareClicked is the entry
 * point: a logged-in user gets the Loading state, the first page and a referral-code prefetch,
 * while a guest gets a login event instead. loadData runs the friend use case on the IO
 * dispatcher, then updates the cursor, list, count and states back on the main thread. The
 * referral code lives in a field that only the success callback registered in init fills in, and
 * clickShareLink reads that field.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.user.MgmInviteFriend
import tw.com.norsatix.norsatix.mine.domain.GetUserMgmFriendCase
import tw.com.norsatix.norsatix.mine.domain.GetUserReferralCodeCase
import tw.com.norsatix.norsatix.util.ShareManager
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

class MgmViewModel(
    private val getUserMgmFriendCase: GetUserMgmFriendCase,
    private val getUserReferralCodeCase: GetUserReferralCodeCase,
    private val application: Application,
    private val norsaTixUser: NorsaTixUser,
    private val shareManager: ShareManager,
) : BaseViewModel() {

    val needLoginEvent by lazy { MutableLiveData<Event<LoginEntranceAction>>() }

    val pageState by lazy { MutableLiveData<ViewState>() }
    val loadMoreState by lazy { MutableLiveData<RecyclerViewLoadMoreState>() }
    val inviteFriendList by lazy { MutableLiveData<DiffResult<MgmInviteFriend>>() }
    val referralCount by lazy { MutableLiveData<Int>() }
    val openRulePageEvent by lazy { MutableLiveData<Event<String>>() }
    val shareReferralEvent by lazy { MutableLiveData<Event<String>>() }

    /**
     * Holds the cursor from the last successful page. It is null before any load and after the
     * last page, and loadMore passes it straight to loadData.
     */
    private var nextCursor: String? = null
    private var referralCode: String? = null

    /**
     * The callback is registered here so it is in place before any fetch runs, because
     * loadReferralCode discards the use case's return value and the field is the only way the code
     * reaches clickShareLink.
     */
    init {
        getUserReferralCodeCase.setOnSuccess {
            referralCode = it.code
        }
    }

    private fun loadData(cursor: String?) {
        viewModelScope.launch {

            // Only the use case call moves to IO. The fold branches resume in viewModelScope's
            // main context, so assigning .value directly is allowed.
            withContext(Dispatchers.IO) {
                getUserMgmFriendCase.executeForResult(GetUserMgmFriendCase.Params(cursor))
            }.fold(
                fnL = { appError ->

                    // Any failed page, the first one too, sets the error state
                    pageState.value = ViewState.Error(appError)
                },

                fnR = { success ->

                    nextCursor = success.nextCursor

                    referralCount.value = success.referralCount

                    val diffAction = if (cursor != null) DiffAction.ADD else DiffAction.SET
                    inviteFriendList.value = DiffResult(diffAction, success.inviteFriendList)

                    loadMoreState.value = if (success.nextCursor != null) {
                        // A non-null next cursor from the server means another page can be
                        // requested.
                        RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
                    } else {
                        RecyclerViewLoadMoreState.NO_MORE_DATA
                    }
                    pageState.value = ViewState.Content
                }
            )
        }
    }

    /**
     * Returns the Job so clickShareLink can wait for the callback to set referralCode.
     * onShareClicked ignores it and fires and forgets.
     */
    private fun loadReferralCode(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getUserReferralCodeCase.executeForResult(UseCase.NoParams)
        }
    }

    fun openRulePage() {
        openRulePageEvent.value = Event(application.getString(R.string.invite_friend_faq_url))
    }

    fun clickShareLink() {
        viewModelScope.launch {
            // A second fetch starts even if the prefetch from onShareClicked is still running, and
            // this waits for it to finish.
            if (referralCode == null) {
                loadReferralCode().join()
            }

            // If the fetch failed, referralCode stays null and no share event is sent. Otherwise
            // the content is the coupon text, a newline, then the link built from the code.
            referralCode?.let { code ->
                val content = application.getString(R.string.register_now_and_you_can_get_100_dollar_coupon) +
                        "\n" + shareManager.buildLink(ShareManager.Type.REFERRAL, code)

                shareReferralEvent.value = Event(content)
            }
        }
    }

    fun onShareClicked() {
        if (norsaTixUser.isLoggedIn) {

            // Stays Loading until the first page succeeds, when it becomes Content, or fails, when it becomes Error.
            pageState.value = ViewState.Loading
            // A null cursor makes loadData replace the list (SET) instead of appending.
            loadData(null)

            loadReferralCode()
        } else {
            needLoginEvent.value = Event(LoginEntranceAction.CLICK_SHARE_LINK_ON_MGM_PAGE)
        }
    }

    /**
     * When nextCursor is null, this reloads the first page and replaces the list.
     */
    fun loadMore() {
        loadData(nextCursor)
    }

    /**
     * The user and share manager default to shared instances, so callers usually pass only the two
     * use cases and the Application.
     */
    class Factory(
        private val getUserMgmFriendCase: GetUserMgmFriendCase,
        private val getUserReferralCodeCase: GetUserReferralCodeCase,
        private val application: Application,
        private val norsaTixUser: NorsaTixUser = NorsaTixUser,
        private val shareManager: ShareManager = ShareManager.instance,
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored, so every request returns an MgmViewModel cast to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MgmViewModel(
                getUserMgmFriendCase = getUserMgmFriendCase,
                getUserReferralCodeCase = getUserReferralCodeCase,
                application = application,
                norsaTixUser = norsaTixUser,
                shareManager = shareManager,
            ) as T
        }
    }
}
