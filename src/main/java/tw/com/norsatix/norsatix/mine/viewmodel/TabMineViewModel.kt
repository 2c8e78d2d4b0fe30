/*
 * Drives the member tab's screen state: it turns login status, profile data, notification settings
 * and badge counts into LiveData for the view, and emits Event-wrapped signals for navigation,
 * login prompts and errors. Login changes arrive through norsaTixUser.loginStatusFlow. A true
 * value loads the profile and notification settings; a false value clears them. The ChannelBus
 * collectors in init add discount, promotion and update-check signals. onResume refetches only the
 * data that is still missing. The notification switches send changes only after the settings have
 * loaded once.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.baby.domain.usecase.DeleteAllBabyCase
import tw.com.norsatix.norsatix.baby.domain.usecase.SaveBabyInfoListCase
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.LifecycleHandler
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.core.usecase.user.LogoutUseCase
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.data.user.BabyInfo
import tw.com.norsatix.norsatix.data.user.UserInfo
import tw.com.norsatix.norsatix.data.user.UserSyllabus
import tw.com.norsatix.norsatix.ec.OrderListActivity
import tw.com.norsatix.norsatix.event.LogoutEvent
import tw.com.norsatix.norsatix.event.user.DiscountEvent
import tw.com.norsatix.norsatix.event.user.UserLoginEvent
import tw.com.norsatix.norsatix.extension.appVersionCode
import tw.com.norsatix.norsatix.extension.appVersionName
import tw.com.norsatix.norsatix.extension.blur
import tw.com.norsatix.norsatix.extension.liveDataDelegate
import tw.com.norsatix.norsatix.extension.onFailure
import tw.com.norsatix.norsatix.extension.onSuccess
import tw.com.norsatix.norsatix.image.ImageLoader2
import tw.com.norsatix.norsatix.mine.domain.GetUserNotificationSettingCase
import tw.com.norsatix.norsatix.mine.domain.GetUserSyllabusCase
import tw.com.norsatix.norsatix.mine.domain.ToggleNotificationSettingUseCase
import tw.com.norsatix.norsatix.util.AppInfo
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.SharePreferenceManager
import tw.com.norsatix.norsatix.util.UserBadge
import tw.com.norsatix.norsatix.util.Event

/**
 * The view model receives every collaborator through its constructor, so Factory is where the
 * shared objects are supplied by default.
 */
class TabMineViewModel(
    internal val application: Application,
    private val getUserSyllabusCase: GetUserSyllabusCase,
    private val getUserNotificationSettingCase: GetUserNotificationSettingCase,
    private val sendUserNotificationSettingCase: ToggleNotificationSettingUseCase,
    internal val sendUserLogoutCase: LogoutUseCase,
    private val deleteAllBabyCase: DeleteAllBabyCase,
    private val saveBabyInfoListCase: SaveBabyInfoListCase,
    private val norsaTixUser: NorsaTixUser,
    private val imageLoaderUtilDelegate: ImageLoader2,
    internal val userBadge: UserBadge,
    private val channelBus: ChannelBus,
    internal val sharePreferenceManager: SharePreferenceManager
) : BaseViewModel() {

    /**
     * This holds the last profile fetched successfully. It is null before the first load and after
     * logout; openProfilePage and onResume both check it.
     */
    internal var userSyllabus: UserSyllabus? = null
    /**
     * This becomes true only after getNotificationSetting succeeds, and resetViewState sets it
     * back to false. While it is false, the switch handlers force their switch off and send
     * nothing.
     */
    private var notificationSettingLoaded = false
    /**
     * This is the in-flight guard for updateUserData, so that the login flow, lifecycle callbacks
     * and onResume don't start overlapping profile fetches.
     */
    internal var userDataUpdating = false

    /**
     * All of these LiveData fields are lazy, so each is created with its initial value the first
     * time the view or the code reads it.
     */
    val versionName: MutableLiveData<String> by lazy {
        MutableLiveData(application.appVersionName())
    }

    val isUpdateAvailable: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * The year is read once, when the field is first accessed. It is not refreshed after that.
     */
    val copyrightText: MutableLiveData<String> by lazy {
        MutableLiveData<String>().also {
            it.value = application.getString(
                R.string.copyright,
                Calendar.getInstance().get(Calendar.YEAR)
            )
        }
    }

    val viewState: MutableLiveData<ViewState> by lazy { MutableLiveData<ViewState>() }
    val loadingDialogViewState: MutableLiveData<ViewState> by lazy { MutableLiveData<ViewState>() }
    val babyList: MutableLiveData<List<BabyInfo>> by lazy { MutableLiveData<List<BabyInfo>>() }
    val isUserLogin: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val userName: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val genderAndBabyState: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val writeBirthdayDescription: MutableLiveData<String> by lazy {
        MutableLiveData(application.getString(R.string.write_baby_birthday))
    }
    val couponAmount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val isDiscussNotifyEnable: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isNewGroupBuyNotifyEnable: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isNotificationSettingVisible: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * The login-entrance action tells the login screen which member-page control triggered the
     * prompt.
     */
    val needLoginEvent: MutableLiveData<Event<LoginEntranceAction>> by lazy {
        MutableLiveData<Event<LoginEntranceAction>>()
    }
    val needLoginEventByCustomAction: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }
    val avatarBitmap: MutableLiveData<Bitmap?> by lazy { MutableLiveData<Bitmap?>() }
    val avatarBlurBitmap: MutableLiveData<Bitmap?> by lazy { MutableLiveData<Bitmap?>() }
    val unpaidOrderCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val preparingOrderCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val deliveredOrderCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val unreviewedOrderCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val onErrorEvent: MutableLiveData<Event<Throwable>> by lazy { MutableLiveData<Event<Throwable>>() }
    val onLogoutSuccessEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }

    /**
     * The badge shows when the user is logged out, or when logged in with a coupon count above
     * zero. The count is read only when isUserLogin changes value, so later count changes alone do
     * not update this.
     */
    val isCouponBadgeDisplay: LiveData<Boolean> by lazy {
        isUserLogin.distinctUntilChanged()
            .map { isLogin -> !isLogin || (userBadge.couponBadgeCount.value ?: 0) > 0 }
    }

    /**
     * This follows the same rule as the coupon badge, but uses the shopping cart badge count.
     */
    val isSubscribeBadgeDisplay: LiveData<Boolean> by lazy {
        isUserLogin.distinctUntilChanged()
            .map { isLogin -> !isLogin || (userBadge.shoppingCartBadgeCount.value ?: 0) > 0 }
    }

    /**
     * switchMap subscribes again to shoppingCashAmount on each login emission, so a new amount
     * also updates the text. For example, an amount of 0 gives the zero-amount string and an
     * amount of 250 gives "250".
     */
    val shoppingMoneyBadge: LiveData<Pair<String, Boolean>> by lazy {
        isUserLogin.switchMap { isLogin ->
            userBadge.shoppingCashAmount.map { amount ->
                val text =
                    if (amount == 0) application.getString(R.string.mamishop_shopping_cash_amount_zero)
                    else amount.toString()
                // The second value is the login flag, so the view can show or hide the badge with
                // one observer.
                Pair(text, isLogin)
            }
        }
    }

    val getDiscountEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val getDiscountsConfirmEvent: MutableLiveData<Event<Int>> by lazy { MutableLiveData<Event<Int>>() }
    val openProfileEvent: MutableLiveData<Event<UserInfo>> by lazy { MutableLiveData<Event<UserInfo>>() }
    val openAddBabyPageEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val openOrderPageEvent: MutableLiveData<Event<OrderListActivity.OrderType>> by lazy {
        MutableLiveData<Event<OrderListActivity.OrderType>>()
    }
    val openCouponPageEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val openShoppingCashPageEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val openSubscribePageEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val openBrowsingHistoryPageEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val openMyDiscussPageEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val openMgmInvitePageEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val openSendEmailPageEvent: MutableLiveData<Event<Pair<String, String>>> by lazy {
        MutableLiveData<Event<Pair<String, String>>>()
    }

    /**
     * When the callback receives true and the user is logged in, the profile is refreshed. The
     * updateUserData guard keeps this from doubling up a fetch that is already running.
     */
    val lifecycleHandler: LifecycleHandler =
        LifecycleHandler { `is` -> if (`is` && norsaTixUser.isLoggedIn) updateUserData() }

    // Read and written through the matching LiveData
    private var _isNewGroupBuyNotifyEnable: Boolean by liveDataDelegate(
        isNewGroupBuyNotifyEnable, false
    )

    private var _isDiscussNotifyEnable: Boolean by liveDataDelegate(
        isDiscussNotifyEnable, false
    )

    /**
     * Each collector runs in viewModelScope and stops when the view model is cleared.
     */
    init {
        // isUserLogin is set before any branch runs, so the badge LiveData react even when the
        // fetch that follows fails.
        norsaTixUser.loginStatusFlow
            .onEach {
                isUserLogin.value = it
                if (it) {
                    updateUserData()
                    getNotificationSetting()
                } else {
                    // Clearing userSyllabus means the next login and onResume fetch the profile
                    // again, and openProfilePage emits nothing until then.
                    userSyllabus = null
                    userBadge.setDefaultValue()
                    resetViewState()
                }
            }
            .launchIn(viewModelScope)

        channelBus.observe(UserLoginEvent::class.java)
            .onEach {
                // The discount prompt is emitted only when the login response reports a successful
                // age promotion.
                if (it.responseData.eventResponse.agePromotionSuccess) {
                    getDiscountEvent.setValue(Event(Unit))
                }
            }.launchIn(viewModelScope)

        channelBus.observe(DiscountEvent::class.java)
            .onEach {
                // The discount count is passed on as it is, for the view's confirmation message.
                getDiscountsConfirmEvent.setValue(Event(it.getDiscountCount()))
            }
            .launchIn(viewModelScope)

        // After a logout event, only the update banner is checked again. Screen state is reset by
        // the loginStatusFlow branch.
        channelBus.observe(LogoutEvent::class.java)
            .onEach { checkUpdateAvailable() }
            .launchIn(viewModelScope)
    }

    /**
     * Gender 1 maps to male, 2 to female, and any other value to unknown. For example, gender 2
     * with three babies gives the female text and baby_state_have_baby formatted with 3, both
     * placed into gender_and_baby_state.
     */
    private fun buildGenderAndBabyState(userSyllabus: UserSyllabus): String {
        val genderRes = when (userSyllabus.user.gender) {
            1 -> R.string.gender_state_male
            2 -> R.string.gender_state_female
            else -> R.string.gender_state_unknown
        }
        val genderText = application.getString(genderRes)

        val babyStateText = when (val count = userSyllabus.babies.size) {
            0 -> application.getString(R.string.baby_state_no_baby)
            else -> application.getString(R.string.baby_state_have_baby, count)
        }
        return application.getString(R.string.gender_and_baby_state, genderText, babyStateText)
    }

    /**
     * The delete and the save run one after the other in the same IO coroutine, so the saved list
     * replaces whatever was stored. The caller returns without waiting for either step.
     */
    private fun saveBaby(babyInfoList: List<BabyInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteAllBabyCase.executeForResult(UseCase.NoParams)
            saveBabyInfoListCase.execute(SaveBabyInfoListCase.Params(babyInfoList))
        }
    }

    /**
     * This brings every profile, switch, avatar and order-count field back to its logged-out
     * value. It also clears notificationSettingLoaded, so the switches stay inert until the
     * settings are fetched again.
     */
    private fun resetViewState() {
        notificationSettingLoaded = false
        babyList.value = listOf()
        userName.value = null
        genderAndBabyState.value = null
        writeBirthdayDescription.value =
            application.getString(R.string.write_baby_birthday)
        couponAmount.value = 0
        _isNewGroupBuyNotifyEnable = false
        _isDiscussNotifyEnable = false
        isNotificationSettingVisible.value = true
        avatarBitmap.value = null
        avatarBlurBitmap.value = null
        unpaidOrderCount.value = 0
        preparingOrderCount.value = 0
        deliveredOrderCount.value = 0
        unreviewedOrderCount.value = 0
    }

    private fun checkUpdateAvailable() {
        val currentVersionCode = application.appVersionCode()
        val newestVersionCode = SharedPrefWrapper.getNewestVersionCode()
        // Both conditions must hold. For example, newest 120 against current 118 shows the banner
        // only if the stored flag is also true; newest 118 against current 118 never shows it.
        isUpdateAvailable.value =
            newestVersionCode > currentVersionCode && SharedPrefWrapper.isUpdateAvailable()
    }

    /**
     * The profile, baby list, summary text and avatar update together, and only on success. On
     * failure they keep their previous values and an error event is emitted.
     */
    private fun updateUserData() {
        // The check and the flag set happen on the main thread, because viewModelScope starts on
        // the main dispatcher. This keeps them from racing each other.
        if (!userDataUpdating && !norsaTixUser.isLoggedOut)
            viewModelScope.launch {
                userDataUpdating = true
                getUserSyllabusCase.executeForResult(UseCase.NoParams)
                    .onSuccess { syllabus ->
                        userSyllabus = syllabus
                        babyList.value = syllabus.babies
                        genderAndBabyState.value = buildGenderAndBabyState(syllabus)
                        initUserAvatar(syllabus.user)
                        saveBaby(syllabus.babies)
                    }
                    .onFailure { onErrorEvent.value = Event(it) }
                // This clears the guard after either outcome, because executeForResult suspends
                // until the result is handled.
                userDataUpdating = false
            }
    }

    /**
     * This runs each time it is called. onResume calls it only while notificationSettingLoaded is
     * false.
     */
    private fun getNotificationSetting() {
        viewModelScope.launch {
            getUserNotificationSettingCase.executeForResult(UseCase.NoParams)
                .onSuccess { setting ->
                    _isDiscussNotifyEnable = setting.isDiscussNotifyEnable
                    _isNewGroupBuyNotifyEnable = setting.isShoppingNotifyEnable
                    // Setting the flag last means the switch handlers see loaded only once both
                    // values are in place.
                    notificationSettingLoaded = true
                }
                .onFailure { onErrorEvent.value = Event(it) }
        }
    }

    // Falls back to a gender-based default avatar when the user has no photo
    private fun initUserAvatar(userInfo: UserInfo) {
        // With no photo URL, a bundled image is used. Gender 1 gets img_dad, and any other value,
        // including unknown, gets img_mom.
        if (userInfo.photoUrl.isEmpty()) {
            val avatarRes = if (userInfo.gender == 1) R.drawable.img_dad else R.drawable.img_mom
            val bitmap = BitmapFactory.decodeResource(application.resources, avatarRes)
            avatarBitmap.value = bitmap
            // The bitmap is decoded on the calling thread and set right away, while the blur runs
            // on Default and is posted back.
            viewModelScope.launch(Dispatchers.Default) {
                avatarBlurBitmap.postValue(bitmap.blur(10))
            }
        } else {
            // Both bitmaps are posted from the IO coroutine. A null load leaves the previous
            // avatar in place.
            viewModelScope.launch(Dispatchers.IO) {
                val bitmap = imageLoaderUtilDelegate.loadBitmap(userInfo.photoUrl)
                if (bitmap != null) {
                    avatarBitmap.postValue(bitmap)
                    avatarBlurBitmap.postValue(bitmap.blur(10))
                }
            }
        }
    }

    fun openBrowsingHistoryPage() {
        openBrowsingHistoryPageEvent.value = Event(Unit)
    }

    /**
     * The login check here and in the other open methods reads NorsaTixUser directly, not the
     * injected norsaTixUser.
     */
    fun openAddBabyPage() {
        if (NorsaTixUser.isLoggedIn) {
            openAddBabyPageEvent.value = Event(Unit)
        } else {
            needLoginEvent.value =
                Event(LoginEntranceAction.CLICK_FILL_BABY_DATA_ON_MEMBER_PAGE)
        }
    }

    fun openCouponPage() {
        if (NorsaTixUser.isLoggedIn) {
            openCouponPageEvent.value = Event(Unit)
        } else {
            needLoginEvent.value =
                Event(LoginEntranceAction.CLICK_OPEN_COUPON_ON_MEMBER_PAGE)
        }
    }

    /**
     * Before the settings have loaded, the switch is forced back off and nothing is sent.
     * Afterwards the local state changes at once, and both flags are sent together, with the other
     * flag taken from its current state. A failed send emits an error but does not roll back the
     * switch.
     */
    fun clickDiscussNoticeButton(newState: Boolean) {
        if (NorsaTixUser.isLoggedIn) {
            if (!notificationSettingLoaded) {
                _isDiscussNotifyEnable = false
            } else {
                _isDiscussNotifyEnable = newState
                viewModelScope.launch(Dispatchers.IO) {
                    sendUserNotificationSettingCase.executeForResult(
                        ToggleNotificationSettingUseCase.Params(
                            discussNotify = newState,
                            newGroupBuyNotify = _isNewGroupBuyNotifyEnable
                        )
                    ).onFailure { onErrorEvent.postValue(Event(it)) }
                }
            }
        } else {
            // A logged-out tap turns the switch back off and asks for login instead.
            _isDiscussNotifyEnable = false
            needLoginEvent.value =
                Event(LoginEntranceAction.CLICK_DISCUSS_NOTICE_ON_MEMBER_PAGE)
        }
    }

    fun openMgmInvitePage() {
        if (NorsaTixUser.isLoggedIn) {
            openMgmInvitePageEvent.value = Event(Unit)
        } else {
            needLoginEvent.value =
                Event(LoginEntranceAction.CLICK_MGM_INVITE_ON_MEMBER_PAGE)
        }
    }

    /**
     * This mirrors clickDiscussNoticeButton for the group-buy switch, sending the current discuss
     * flag alongside the new value.
     */
    fun clickNewGroupNoticeButton(newState: Boolean) {
        if (NorsaTixUser.isLoggedIn) {
            if (!notificationSettingLoaded) {
                _isNewGroupBuyNotifyEnable = false
            } else {
                _isNewGroupBuyNotifyEnable = newState
                viewModelScope.launch(Dispatchers.IO) {
                    sendUserNotificationSettingCase.executeForResult(
                        ToggleNotificationSettingUseCase.Params(
                            discussNotify = _isDiscussNotifyEnable,
                            newGroupBuyNotify = newState
                        )
                    ).onFailure { onErrorEvent.postValue(Event(it)) }
                }
            }
        } else {
            _isNewGroupBuyNotifyEnable = false
            needLoginEvent.value =
                Event(LoginEntranceAction.CLICK_NEW_GROUP_NOTICE_ON_MEMBER_PAGE)
        }
    }

    fun openMyDiscussPage() {
        if (NorsaTixUser.isLoggedIn) {
            openMyDiscussPageEvent.value = Event(Unit)
        } else {
            needLoginEvent.value =
                Event(LoginEntranceAction.CLICK_MY_DISCUSS_ON_MEMBER_PAGE)
        }
    }

    /**
     * Both templates take device name, Android version, app version name and app version code in
     * that order. The logged-in one also takes norsaTixUser.userId as a fifth argument.
     */
    fun prepareServiceMail() {
        val title = application.getString(R.string.service_mail_title)
        val content = if (NorsaTixUser.isLoggedIn) {
            val format = application.getString(R.string.service_mail_info)
            val args =
                arrayOf<Any?>(
                    AppInfo.deviceName,
                    AppInfo.androidVersionName,
                    application.appVersionName(),
                    application.appVersionCode(),
                    norsaTixUser.userId
                )
            // String.format uses the default locale here.
            String.format(format, *args)
        } else {
            val format = application.getString(R.string.service_mail_info_no_login)
            val args =
                arrayOf<Any?>(
                    AppInfo.deviceName,
                    AppInfo.androidVersionName,
                    application.appVersionName(),
                    application.appVersionCode()
                )
            String.format(format, *args)
        }
        openSendEmailPageEvent.value = Event(Pair(title, content))
    }

    /**
     * The profile opens only after a successful load.
     */
    fun openProfilePage() {
        if (NorsaTixUser.isLoggedIn) {
            // When logged in but userSyllabus is still null, this does nothing.
            userSyllabus?.let { openProfileEvent.value = Event(it.user) }
        } else {
            needLoginEvent.value =
                Event(LoginEntranceAction.CLICK_LOGIN_ON_MEMBER_PAGE)
        }
    }

    fun openOrderPage(orderType: OrderListActivity.OrderType) {
        if (NorsaTixUser.isLoggedIn) {
            openOrderPageEvent.value = Event(orderType)
        } else {
            needLoginEvent.value =
                Event(LoginEntranceAction.CLICK_OPEN_ORDER_ON_MEMBER_PAGE)
        }
    }

    fun openCashPage() {
        if (NorsaTixUser.isLoggedIn) {
            openShoppingCashPageEvent.value = Event(Unit)
        } else {
            needLoginEvent.value =
                Event(LoginEntranceAction.CLICK_OPEN_CASH_ON_MEMBER_PAGE)
        }
    }

    fun openSubscribePage() {
        openSubscribePageEvent.value =
            Event(Unit)
    }

    /**
     * This is subject to the same in-flight and logged-out guard as the other callers.
     */
    fun refreshUserData() {
        updateUserData()
    }

    /**
     * The update check always runs, but the login-dependent loads run only for data that is still
     * missing. So returning to the tab doesn't refetch a profile or settings that are already
     * loaded.
     */
    fun onResume() {
        checkUpdateAvailable()

        isUserLogin.value = NorsaTixUser.isLoggedIn
        if (NorsaTixUser.isLoggedIn) {
            // The profile is fetched only if none is cached, so a failed earlier load is retried
            // on the next resume.
            if (userSyllabus == null) updateUserData()

            if (!notificationSettingLoaded) getNotificationSetting()
        }
    }

    /* The notification switches' state and use cases, for the switch and setting handlers. */
    internal fun checkDiscussNotifyEnabled(): Boolean = _isDiscussNotifyEnable

    /**
     * This reads the LiveData-backed state that the click handlers also read when building a send.
     */
    internal fun checkNewGroupBuyNotifyEnabled(): Boolean = _isNewGroupBuyNotifyEnable

    /**
     * This changes only the local switch state and sends nothing to the server.
     */
    internal fun applyDiscussNotifyEnabled(enabled: Boolean) {
        _isDiscussNotifyEnable = enabled
    }

    internal fun applyNewGroupBuyNotifyEnabled(enabled: Boolean) {
        _isNewGroupBuyNotifyEnable = enabled
    }

    /**
     * Setting this to true lets the click handlers send updates even if getNotificationSetting has
     * not succeeded.
     */
    internal fun setNotificationSettingLoaded(loaded: Boolean) {
        notificationSettingLoaded = loaded
    }

    /**
     * This exposes the same use case instance that the click handlers send through.
     */
    internal fun getSendUserNotificationSettingCase(): ToggleNotificationSettingUseCase = sendUserNotificationSettingCase

    /* The profile load's use case and steps, for the user data handler. */
    internal val userSyllabusCaseOf: GetUserSyllabusCase
        get() = getUserSyllabusCase

    /**
     * This starts its own IO coroutine and returns before the delete and save finish.
     */
    internal fun saveBabyInfoListOf(babyInfoList: List<BabyInfo>) = saveBaby(babyInfoList)

    /**
     * The result depends only on the given syllabus and string resources. No LiveData is changed.
     */
    internal fun buildGenderAndBabyStateOf(userSyllabus: UserSyllabus): String = buildGenderAndBabyState(userSyllabus)

    /**
     * In the default-image path avatarBitmap is set synchronously, and the blurred bitmap arrives
     * later. In the photo path both arrive later.
     */
    internal fun updateUserAvatar(userInfo: UserInfo) = initUserAvatar(userInfo)

    /**
     * The returned use case is the same instance getNotificationSetting uses.
     */
    internal fun getUserNotificationSettingCaseOf(): GetUserNotificationSettingCase = getUserNotificationSettingCase

    /**
     * This method sends the current userId and reports the outcome, but it changes no local state.
     * The reset in init runs only when loginStatusFlow emits false.
     */
    fun logout() {
        viewModelScope.launch {
            sendUserLogoutCase.executeForResult(LogoutUseCase.LogoutParams(norsaTixUser.userId))
                .onSuccess { onLogoutSuccessEvent.value = Event(Unit) }
                .onFailure { onErrorEvent.value = Event(it) }
        }
    }

    /**
     * The last five dependencies default to the shared objects, so callers need to supply only the
     * application and the use cases.
     */
    class Factory(
        private val application: Application,
        private val getUserSyllabusCase: GetUserSyllabusCase,
        private val getUserNotificationSettingCase: GetUserNotificationSettingCase,
        private val sendUserNotificationSettingCase: ToggleNotificationSettingUseCase,
        private val sendUserLogoutCase: LogoutUseCase,
        private val deleteAllBabyCase: DeleteAllBabyCase,
        private val saveBabyInfoListCase: SaveBabyInfoListCase,
        private val norsaTixUser: NorsaTixUser = NorsaTixUser,
        private val imageLoaderUtilDelegate: ImageLoader2 = ImageLoader2,
        private val userBadge: UserBadge = UserBadge,
        private val channelBus: ChannelBus = ChannelBus,
        private val sharePreferenceManager: SharePreferenceManager = SharePreferenceManager
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is not inspected. A TabMineViewModel is always built and cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TabMineViewModel(
                application,
                getUserSyllabusCase,
                getUserNotificationSettingCase,
                sendUserNotificationSettingCase,
                sendUserLogoutCase,
                deleteAllBabyCase,
                saveBabyInfoListCase,
                norsaTixUser,
                imageLoaderUtilDelegate,
                userBadge,
                channelBus,
                sharePreferenceManager
            ) as T
        }
    }
}
