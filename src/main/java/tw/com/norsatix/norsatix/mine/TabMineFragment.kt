package tw.com.norsatix.norsatix.mine

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.greenrobot.event.EventBus
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.baby.domain.usecase.DeleteAllBabyCase
import tw.com.norsatix.norsatix.baby.domain.usecase.SaveBabyInfoListCase
import tw.com.norsatix.norsatix.result.launcher.LoginLauncherFactory.createLoginLauncher
import tw.com.norsatix.norsatix.validation.DefaultValues
import tw.com.norsatix.norsatix.core.usecase.user.LogoutUseCase
import tw.com.norsatix.norsatix.data.user.BabyInfo
import tw.com.norsatix.norsatix.databinding.FragmentTabMineBinding
import tw.com.norsatix.norsatix.dialogfragment.GetDiscountsDF
import tw.com.norsatix.norsatix.ec.OrderListActivity
import tw.com.norsatix.norsatix.ec.user_terms.UserTermsActivity
import tw.com.norsatix.norsatix.event.PaymentFinishedEvent
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.fallbackText
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.extension.showLoadingDialog
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.mine.adapter.MineBabyAdapter
import tw.com.norsatix.norsatix.mine.domain.GetUserNotificationSettingCase
import tw.com.norsatix.norsatix.mine.domain.GetUserSyllabusCase
import tw.com.norsatix.norsatix.mine.domain.ToggleNotificationSettingUseCase
import tw.com.norsatix.norsatix.mine.viewmodel.TabMineViewModel
import tw.com.norsatix.norsatix.user.UserUtils
import tw.com.norsatix.norsatix.util.AppInfo
import tw.com.norsatix.norsatix.util.ErrorHandler
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.ErrorRetryView
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2

/**
 * Serves as the single View.OnClickListener for every menu row registered in initView; onClick
 * forwards the clicked view's id to handleMenuClick, which does all the dispatching.
 */
class TabMineFragment : NewBaseFragment(), View.OnClickListener {

    /**
     * Holds at most one blocking dialog at a time; only the loadingDialogViewState observer sets
     * or clears it, and it dismisses any previous dialog before storing a new one.
     */
    private var loadingDialog: Dialog? = null

    /**
     * The factory only matters when the fragment-scoped view model is first created; if a
     * TabMineViewModel already exists for this fragment, it is reused and the use case instances
     * built here are not passed to it.
     */
    private val viewModel by viewModels<TabMineViewModel> {
        TabMineViewModel.Factory(
            NorsaTixApp.getInstance(),
            GetUserSyllabusCase(), GetUserNotificationSettingCase(), ToggleNotificationSettingUseCase(),
            LogoutUseCase(), DeleteAllBabyCase(), SaveBabyInfoListCase()
        )
    }

    /**
     * Used only for subscribeCouponView; every other view is reached through the id getters below.
     */
    private val binding by viewBinding(FragmentTabMineBinding::bind)

    // Views of fragment_tab_mine, looked up by id.
    private val layout_bg_login: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_bg_login)
    /**
     * Each getter calls requireView() and requireViewById on every access and caches nothing, so
     * it throws if read before onViewCreated, after the view is destroyed, or if the id is absent
     * from the inflated layout.
     */
    private val tv_new_add_baby: View get() = ViewCompat.requireViewById(requireView(), R.id.tv_new_add_baby)
    private val tv_write_birthday: View get() = ViewCompat.requireViewById(requireView(), R.id.tv_write_birthday)
    private val layout_unpaid: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_unpaid)
    private val layout_waiting_for_shipment: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_waiting_for_shipment)
    private val layout_shipmented: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_shipmented)
    private val layout_waiting_for_evaluation: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_waiting_for_evaluation)
    private val layout_canceled: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_canceled)
    private val layout_my_discount_coupon: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_my_discount_coupon)
    private val layout_my_shopping_money: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_my_shopping_money)
    private val layout_my_collection: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_my_collection)
    private val layout_recently_viewed: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_recently_viewed)
    private val layout_my_discuss: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_my_discuss)
    private val layout_mgm_invite: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_mgm_invite)
    private val layout_line: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_line)
    private val layout_service_email: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_service_email)
    private val layout_fb_fan_group: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_fb_fan_group)
    private val layout_private_policy: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_private_policy)
    private val layout_score_for_app: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_score_for_app)
    private val layout_frequently_questions: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_frequently_questions)
    private val layout_refund_issues: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_refund_issues)
    private val layout_payment_method: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_payment_method)
    private val layout_overseas_shopping: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_overseas_shopping)
    private val layout_login: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_login)
    /**
     * Typed getters take their type from requireViewById's generic return. rv_baby_list is set up
     * once in initView, and the babyList observer later relies on that setup for its adapter cast.
     */
    private val rv_baby_list: RecyclerView get() = ViewCompat.requireViewById(requireView(), R.id.rv_baby_list)
    /**
     * Both switches are handled as plain CompoundButtons; initView gives them click listeners and
     * observeViewModel writes their checked state.
     */
    private val sw_new_group_notice: CompoundButton get() = ViewCompat.requireViewById(requireView(), R.id.sw_new_group_notice)
    private val sw_discuss_notice: CompoundButton get() = ViewCompat.requireViewById(requireView(), R.id.sw_discuss_notice)
    private val errorRetryView: ErrorRetryView get() = ViewCompat.requireViewById(requireView(), R.id.errorRetryView)
    private val tv_version_code: TextView get() = ViewCompat.requireViewById(requireView(), R.id.tv_version_code)
    private val tvMsg: View get() = ViewCompat.requireViewById(requireView(), R.id.tvMsg)
    private val copyrightText: TextView get() = ViewCompat.requireViewById(requireView(), R.id.copyrightText)
    private val layout_write_baby_birthday: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_write_baby_birthday)
    private val layout_baby_list: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_baby_list)
    private val tv_self_name: TextView get() = ViewCompat.requireViewById(requireView(), R.id.tv_self_name)
    private val img_panel: View get() = ViewCompat.requireViewById(requireView(), R.id.img_panel)
    private val tv_self_state: TextView get() = ViewCompat.requireViewById(requireView(), R.id.tv_self_state)
    private val tv_write_birthday_desc: TextView get() = ViewCompat.requireViewById(requireView(), R.id.tv_write_birthday_desc)
    private val tv_my_discount_coupon: TextView get() = ViewCompat.requireViewById(requireView(), R.id.tv_my_discount_coupon)
    private val layout_push_setting: View get() = ViewCompat.requireViewById(requireView(), R.id.layout_push_setting)
    private val imgAvatar: ImageView get() = ViewCompat.requireViewById(requireView(), R.id.imgAvatar)
    private val ivBackgroundPhoto: ImageView get() = ViewCompat.requireViewById(requireView(), R.id.ivBackgroundPhoto)
    private val unpaidNumGroup: View get() = ViewCompat.requireViewById(requireView(), R.id.unpaidNumGroup)
    private val tv_unpaid_num: TextView get() = ViewCompat.requireViewById(requireView(), R.id.tv_unpaid_num)
    private val tvDeliveryNum: TextView get() = ViewCompat.requireViewById(requireView(), R.id.tvDeliveryNum)
    private val tvOverNum: TextView get() = ViewCompat.requireViewById(requireView(), R.id.tvOverNum)
    private val tvEvaluationNum: TextView get() = ViewCompat.requireViewById(requireView(), R.id.tvEvaluationNum)
    private val loadingView: View get() = ViewCompat.requireViewById(requireView(), R.id.loadingView)
    private val view_indicator_discount_coupon: View get() = ViewCompat.requireViewById(requireView(), R.id.view_indicator_discount_coupon)
    private val tv_my_shopping_money: TextView get() = ViewCompat.requireViewById(requireView(), R.id.tv_my_shopping_money)
    private val view_indicator_shopping_money: View get() = ViewCompat.requireViewById(requireView(), R.id.view_indicator_shopping_money)
    private val tvLogin: TextView get() = ViewCompat.requireViewById(requireView(), R.id.tvLogin)

    /**
     * Created as a field initializer, so it exists from fragment construction onward. Its callback
     * posts a PaymentFinishedEvent on the default EventBus. The login row, needLoginEvent and
     * needLoginEventByCustomAction all open login through this one launcher.
     */
    private val loginLauncher = createLoginLauncher(this) {
        EventBus.getDefault().post(PaymentFinishedEvent())
    }
    override fun provideLayoutId(): Int? {
        return R.layout.fragment_tab_mine
    }

    /**
     * Opens the tapped baby's page with false and that BabyInfo; the add-baby path in the
     * openAddBabyPageEvent observer calls the same Navigator method with true and no baby.
     */
    private val onBabyClickListener: (BabyInfo) -> Unit = {
        Navigator.navigateToBabyInfo(requireContext(), false, it)
    }

    /**
     * A null view is ignored. Every UI click arrives with isTrack = true, so the branches guarded
     * by isTrack always log their analytics event on this path.
     */
    override fun onClick(v: View?) {
        v?.run { handleMenuClick(v.id, true) }
    }

    override fun onResume() {
        super.onResume()
        // Logs the "FTabMine" screen on every resume, including when returning from the pages this
        // tab opens.
        Analytics.getInstance().logScreen("FTabMine")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's lifecycleHandler observes the view's lifecycle, not the fragment's, so
        // it follows each creation and destruction of the view.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.lifecycleHandler)
        initView()
        // onResume on the view model runs before any observer is attached. LiveData still hands
        // each observer its latest value once the observer is active, so values set during this
        // call still reach the views.
        viewModel.onResume()
        observeViewModel()
    }

    /**
     * Must run after the view exists, because every listener target is fetched through
     * requireView(); it only attaches listeners and list setup and draws no data.
     */
    private fun initView() {
        layout_bg_login.setOnClickListener(this)
        tv_new_add_baby.setOnClickListener(this)
        tv_write_birthday.setOnClickListener(this)
        layout_unpaid.setOnClickListener(this)
        layout_waiting_for_shipment.setOnClickListener(this)
        layout_shipmented.setOnClickListener(this)
        layout_waiting_for_evaluation.setOnClickListener(this)
        layout_canceled.setOnClickListener(this)
        layout_my_discount_coupon.setOnClickListener(this)
        layout_my_shopping_money.setOnClickListener(this)
        layout_my_collection.setOnClickListener(this)
        layout_recently_viewed.setOnClickListener(this)
        layout_my_discuss.setOnClickListener(this)
        layout_mgm_invite.setOnClickListener(this)
        layout_line.setOnClickListener(this)
        layout_service_email.setOnClickListener(this)
        layout_fb_fan_group.setOnClickListener(this)
        layout_private_policy.setOnClickListener(this)
        layout_score_for_app.setOnClickListener(this)
        layout_frequently_questions.setOnClickListener(this)
        layout_refund_issues.setOnClickListener(this)
        layout_payment_method.setOnClickListener(this)
        layout_overseas_shopping.setOnClickListener(this)
        layout_login.setOnClickListener(this)

        // Babies scroll horizontally in normal order; the adapter keeps onBabyClickListener, so a
        // tap on an item opens that baby's page.
        rv_baby_list.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = MineBabyAdapter(onBabyClickListener)
            addItemDecoration(GapItemDecorationV2(this, dp(10), 0, R.color.white))
        }

        // A click listener is used here instead of a checked-change listener, so the isChecked
        // assignments in observeViewModel don't call back into the view model. By the time this
        // listener runs, CompoundButton has already toggled, so isChecked is the new state.
        sw_new_group_notice.setOnClickListener {
            viewModel.clickNewGroupNoticeButton(sw_new_group_notice.isChecked)
        }

        sw_discuss_notice.setOnClickListener {
            viewModel.clickDiscussNoticeButton(sw_discuss_notice.isChecked)
        }

        // Retry asks for a fresh user load; the viewState observer then hides errorRetryView when
        // the next state arrives.
        errorRetryView.setOnRetryClickListener {
            viewModel.refreshUserData()
        }

    }

    /**
     * Each when branch reads a getter, so matching walks the branches in order and looks up each
     * view until one id matches; an id that matches no branch does nothing. isTrack only gates the
     * calls wrapped in `if (isTrack)`; the order rows and the score row track anyway, and the
     * support-URL rows send no analytics.
     */
    private fun handleMenuClick(viewId: Int, isTrack: Boolean) {
        when (viewId) {
            layout_bg_login.id -> {
                if (isTrack) {
                    Analytics.getInstance().trackEvent("Clicked EditProfile Button")
                }
                viewModel.openProfilePage()
            }
            // Both the add-baby text and the write-birthday prompt lead to the same view model
            // request.
            tv_new_add_baby.id, tv_write_birthday.id -> {
                viewModel.openAddBabyPage()
            }
            // The five order rows differ only in OrderType and in the string label sent to
            // analytics; openOrderList does the tracking and the request.
            layout_unpaid.id -> {
                openOrderList(OrderListActivity.OrderType.UNPAID, getString(R.string.unpaid))
            }
            layout_waiting_for_shipment.id -> {
                openOrderList( OrderListActivity.OrderType.PREPARING, getString(R.string.waiting_for_shipment))
            }
            layout_shipmented.id -> {
                openOrderList( OrderListActivity.OrderType.DELIVERED, getString(R.string.shipmented))
            }
            layout_waiting_for_evaluation.id -> {
                openOrderList( OrderListActivity.OrderType.UNREVIEWED, getString(R.string.waiting_for_evaluation))
            }
            layout_canceled.id -> {
                openOrderList( OrderListActivity.OrderType.CANCELED, getString(R.string.canceled))
            }
            layout_my_discount_coupon.id -> {
                if (isTrack) {
                    Analytics.getInstance().trackEvent("Clicked MyCoupon")
                }
                viewModel.openCouponPage()
            }
            layout_my_shopping_money.id -> {
                if (isTrack) {
                    Analytics.getInstance().trackEvent("Clicked MyCash")
                }
                viewModel.openCashPage()
            }
            layout_my_collection.id -> {
                if (isTrack) {
                    Analytics.getInstance().trackEvent("Clicked MyCollection")
                }
                viewModel.openSubscribePage()
            }
            layout_recently_viewed.id -> {
                if (isTrack) {
                    Analytics.getInstance().trackEvent("Clicked BrowseHistory")
                }
                viewModel.openBrowsingHistoryPage()
            }
            layout_my_discuss.id -> {
                if (isTrack) {
                    Analytics.getInstance().trackEvent("Clicked MyDiscussion")
                }
                viewModel.openMyDiscussPage()
            }
            layout_mgm_invite.id -> {
                if (isTrack) {
                    Analytics.getInstance().trackEvent("Clicked InviteFriends")
                }
                viewModel.openMgmInvitePage()
            }
            layout_line.id -> {
                if (isTrack) {
                    Analytics.getInstance().trackEventWithProperties("Clicked ContactUs", mapOf("contact_method" to "Line"))
                }
                // Opens a fixed link with ACTION_VIEW in a new task, without going through the
                // view model.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://line.me/ti/p/@example")
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            layout_service_email.id -> {
                if (isTrack) {
                    Analytics.getInstance().trackEventWithProperties("Clicked ContactUs", mapOf("contact_method" to getString(R.string.mail_report)))
                }
                // The view model prepares the mail data; the message itself is started by the
                // openSendEmailPageEvent observer at the end of observeViewModel.
                viewModel.prepareServiceMail()
            }
            layout_fb_fan_group.id -> {
                if (isTrack) {
                    Analytics.getInstance().trackEventWithProperties("Clicked AboutUs", mapOf("option" to "Fb"))
                }
                // When no activity can handle the intent, the exception is only logged and the
                // click has no other effect.
                try {
                    startActivity(AppInfo.getFbPageIntent(requireContext()))
                }catch (e: ActivityNotFoundException){
                    Logger.logError(e)
                }
            }
            layout_private_policy.id -> {
                if (isTrack) {
                    Analytics.getInstance().trackEvent("Clicking Showing Privacy Policy Cell")
                }
                startActivity(Intent(activity, UserTermsActivity::class.java))
            }
            layout_score_for_app.id -> {
                // Logged without consulting isTrack.
                Analytics.getInstance().trackEvent("Clicked ReviewUs")
                AppInfo.goGooglePlay(requireContext())
            }
            layout_frequently_questions.id -> {
                // The help-center rows pass fixed URLs to Navigator.openUrl with true and log no
                // analytics.
                Navigator.openUrl(requireActivity(), "https://support.shop.example/hc/zh-tw",true)
            }
            layout_refund_issues.id -> {
                Navigator.openUrl(requireActivity(), "https://support.shop.example/hc/zh-tw/categories/115000393830-%E9%80%80%E6%8F%9B%E8%B2%A8-%E9%80%80%E6%AC%BE%E5%95%8F%E9%A1%8C",true)
            }
            layout_payment_method.id -> {
                Navigator.openUrl(
                    requireActivity(),
                    "https://support.shop.example/hc/zh-tw/categories/115000394144-%E4%BB%98%E6%AC%BE%E6%96%B9%E5%BC%8F-%E5%87%BA%E8%B2%A8%E9%85%8D%E9%80%81",true
                )
            }
            layout_overseas_shopping.id -> {
                Navigator.openUrl(
                    requireActivity(),
                    "https://support.shop.example/hc/zh-tw/categories/115000354610-%E6%B5%B7%E5%A4%96%E8%A8%82%E8%B3%BC-%E6%B5%B7%E5%A4%96%E9%81%8B%E8%B2%BB",true
                )
            }
            layout_login.id -> {
                // Decides from UserUtils.isLoggedIn() at click time, not from the isUserLogin
                // value that sets tvLogin's text. A logged-in user is logged out; anyone else
                // opens login with CLICK_LOGIN_ON_MEMBER_PAGE through loginLauncher.
                if (UserUtils.isLoggedIn())
                    logout()
                else
                    Navigator.openLogin(requireContext(), loginLauncher, LoginEntranceAction.CLICK_LOGIN_ON_MEMBER_PAGE)
            }
        }
    }

    /**
     * The order_status property is the localized label, so the tracked value follows the app's
     * language; for example the unpaid row sends the text of R.string.unpaid. The order list
     * activity itself is started by the openOrderPageEvent observer, with the same OrderType.
     */
    private fun openOrderList(orderType: OrderListActivity.OrderType, description:String){
        Analytics.getInstance().trackEventWithProperties(
            "Clicked MyOrder Status",
            mapOf("order_status" to description)
        )
        viewModel.openOrderPage(orderType)
    }

    /**
     * A success toast comes from the onLogoutSuccessEvent observer, and thrown errors can surface
     * through onErrorEvent; nothing is returned here.
     */
    private fun logout() {
        viewModel.logout()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so observers stop at onDestroyView and are
     * registered again for each new view. Event-style LiveData carry wrappers read with
     * pollContent; those observers return early when the event or its content is null.
     */
    private fun observeViewModel() {

        viewModel.versionName.observe(viewLifecycleOwner) { versionName ->
            tv_version_code.text = versionName
        }

        // Each true value shows the message and sets its click listener again, replacing the
        // previous one; false only hides it and leaves the listener in place.
        viewModel.isUpdateAvailable.observe(viewLifecycleOwner) { isVisible ->
            tvMsg.run {
                when (isVisible) {
                    true -> {
                        show()
                        setOnClickListener {
                            AppInfo.goGooglePlay(
                                requireContext()
                            )
                            Analytics.getInstance().trackEvent("Click Update btn")
                        }
                    }
                    false -> hide()
                }
            }
        }

        viewModel.copyrightText.observe(viewLifecycleOwner) { copyright ->
            copyrightText.text = copyright
        }

        // An empty list shows the write-birthday prompt and hides both list containers; otherwise
        // the prompt is hidden and the new data goes to the adapter. The cast depends on initView
        // having installed MineBabyAdapter.
        viewModel.babyList.observe(viewLifecycleOwner) { babyList ->
            if (babyList.isEmpty()) {
                layout_write_baby_birthday.show()
                rv_baby_list.hide()
                layout_baby_list.hide()
            } else {
                layout_write_baby_birthday.hide()
                rv_baby_list.show()
                (rv_baby_list.adapter as MineBabyAdapter).setNewData(babyList)
                layout_baby_list.show()
            }
        }

        // Null matches neither branch, so tvLogin keeps whatever text it last had; only true or
        // false change it.
        viewModel.isUserLogin.observe(viewLifecycleOwner, Observer { isLoggedIn ->
            if (isLoggedIn == true) {
                showLogoutText()
            } else if (isLoggedIn == false) {
                showLoginText()
            }
        })

        // A null name means the not-logged-in view: placeholder text and img_panel hidden; any
        // name, even an empty one, shows the panel.
        viewModel.userName.observe(viewLifecycleOwner) { userName ->
            when (userName) {
                null -> {
                    tv_self_name.setText(R.string.not_login)
                    img_panel.hide()
                }
                else -> {
                    tv_self_name.text = userName
                    img_panel.show()
                }
            }
        }

        viewModel.genderAndBabyState.observe(viewLifecycleOwner) { genderAndBabyState ->
            tv_self_state.text = genderAndBabyState ?: getString(R.string.not_login_description)
        }

        viewModel.writeBirthdayDescription.observe(viewLifecycleOwner) { writeBirthdayDescription ->
            tv_write_birthday_desc.text = writeBirthdayDescription
        }

        viewModel.couponAmount.observe(viewLifecycleOwner) { couponAmount ->
            tv_my_discount_coupon.text = when {
                couponAmount > 0 -> getString(R.string.coupon_amount, couponAmount)
                else -> String.fallbackText()
            }
        }

        viewModel.isNewGroupBuyNotifyEnable.observe(viewLifecycleOwner) { availableAmount ->
            sw_new_group_notice.isChecked = availableAmount
        }

        viewModel.isDiscussNotifyEnable.observe(viewLifecycleOwner){ value ->
            sw_discuss_notice.isChecked = value
        }

        viewModel.isNotificationSettingVisible.observe(viewLifecycleOwner){ visible ->
            layout_push_setting.visibility = if(visible) View.VISIBLE else View.GONE
        }

        // Both login event streams reuse loginLauncher, passing the LoginEntranceAction carried by
        // the event.
        viewModel.needLoginEvent.observe(viewLifecycleOwner) { event ->
            val loginAction = event?.pollContent() ?: return@observe
            Navigator.openLogin(requireContext(), loginLauncher, loginAction)
        }

        viewModel.needLoginEventByCustomAction.observe(viewLifecycleOwner) { event ->
            val loginAction = event?.pollContent() ?: return@observe
            Navigator.openLogin(requireContext(), loginLauncher, loginAction)
        }

        viewModel.avatarBitmap.observe(viewLifecycleOwner) { avatarBitmap ->
            imgAvatar.run {
                when (avatarBitmap) {
                    // Null bitmaps fall back to bundled drawables, both for the avatar and for the
                    // blurred background below.
                    null -> setImageResource(R.drawable.img_default)
                    else -> setImageBitmap(avatarBitmap)
                }
            }
        }

        viewModel.avatarBlurBitmap.observe(viewLifecycleOwner) { avatarBlurBitmap ->
            ivBackgroundPhoto.run {
                when (avatarBlurBitmap) {
                    null -> setImageResource(R.drawable.backage_mine_self_default)
                    else -> setImageBitmap(avatarBlurBitmap)
                }
            }
        }

        viewModel.unpaidOrderCount.observe(viewLifecycleOwner) { unpaidOrderCount ->
            if (unpaidOrderCount > 0) {
                unpaidNumGroup.show()
                tv_unpaid_num.text = formatBadgeCount(unpaidOrderCount)
            } else {
                unpaidNumGroup.hide()
            }
        }

        viewModel.preparingOrderCount.observe(viewLifecycleOwner) { preparingOrderCount ->
            tvDeliveryNum.run {
                if (preparingOrderCount > 0) {
                    show()
                    text = formatBadgeCount(preparingOrderCount)
                } else {
                    hide()
                }
            }
        }

        viewModel.deliveredOrderCount.observe(viewLifecycleOwner) { deliveredOrderCount ->
            tvOverNum.run {
                if (deliveredOrderCount > 0) {
                    show()
                    text = formatBadgeCount(deliveredOrderCount)
                } else {
                    hide()
                }
            }
        }

        viewModel.unreviewedOrderCount.observe(viewLifecycleOwner) { unreviewedOrderCount ->
            tvEvaluationNum.run {
                if (unreviewedOrderCount > 0) {
                    show()
                    text = formatBadgeCount(unreviewedOrderCount)
                } else {
                    hide()
                }
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                ViewState.Loading -> {
                    loadingView.show()
                    errorRetryView.hide()
                }
                is ViewState.Error -> {
                    loadingView.hide()
                    errorRetryView.show()
                }
                else -> {
                    loadingView.hide()
                    errorRetryView.hide()
                }
            }
        }

        viewModel.loadingDialogViewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState == ViewState.LoadingState) {
                loadingDialog?.dismiss()
                loadingDialog = viewLifecycleOwner.lifecycleScope.showLoadingDialog(requireContext(), false)
            } else {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }


        viewModel.onErrorEvent.observe(viewLifecycleOwner) { event ->
            val throwable = event?.pollContent() ?: return@observe
            // ErrorHandler decides how each throwable is presented to the user.
            ErrorHandler.showError(requireContext(), throwable)
        }

        viewModel.onLogoutSuccessEvent.observe(viewLifecycleOwner) { event ->
            event?.pollContent() ?: return@observe
            ToastUtil.show(requireContext(), R.string.logout_success)
        }

        viewModel.isCouponBadgeDisplay.observe(viewLifecycleOwner) { couponBadgeDisplay ->
            view_indicator_discount_coupon.visibility = if (couponBadgeDisplay) View.VISIBLE else View.INVISIBLE
        }

        viewModel.isSubscribeBadgeDisplay.observe(viewLifecycleOwner) { subscribeBadgeDisplay ->
            binding.subscribeCouponView.visibility = if (subscribeBadgeDisplay) View.VISIBLE else View.INVISIBLE
        }

        // The value is destructured into the displayed money text and a flag for the badge
        // indicator.
        viewModel.shoppingMoneyBadge.observe(viewLifecycleOwner) { (shoppingMoney, showBadge) ->
            tv_my_shopping_money.text = shoppingMoney
            view_indicator_shopping_money.visibility = if (showBadge) View.VISIBLE else View.INVISIBLE
        }

        viewModel.getDiscountEvent.observe(viewLifecycleOwner) { event ->
            event?.pollContent() ?: return@observe
            // The dialog is always created with 0; its outcome comes back through
            // getDiscountsConfirmEvent.
            val newInstance =  GetDiscountsDF.newInstance(0)
            newInstance.showSafely(requireActivity())
        }

        viewModel.getDiscountsConfirmEvent.observe(viewLifecycleOwner) { event ->
            val result = event?.pollContent()?:return@observe
            // Only result 0 opens DefaultValues.SHOP_CONTEXT_URL; every other result does nothing.
            if (result == 0) {
                Navigator.openUrl(requireActivity(), DefaultValues.SHOP_CONTEXT_URL,true)
            }
        }

        viewModel.openProfileEvent.observe(viewLifecycleOwner) { event ->
            val userInfo = event?.pollContent() ?: return@observe
            // The event carries the user info that the edit-profile screen receives.
            Navigator.toEditProfileActivity(requireContext(), userInfo)
        }

        viewModel.openAddBabyPageEvent.observe(viewLifecycleOwner) { event ->
            event?.pollContent() ?: return@observe
            // Opens the baby page with true and no BabyInfo, the counterpart of
            // onBabyClickListener.
            Navigator.navigateToBabyInfo(requireContext(), true)
        }

        viewModel.openOrderPageEvent.observe(viewLifecycleOwner) { event ->
            val orderType = event?.pollContent() ?: return@observe
            // Receives the OrderType that openOrderList passed to openOrderPage.
            Navigator.toOrderListActivity(requireContext(), orderType)
        }

        viewModel.openCouponPageEvent.observe(viewLifecycleOwner) { event ->
            event?.pollContent() ?: return@observe
            Navigator.toCouponActivity(requireContext())
        }

        viewModel.openShoppingCashPageEvent.observe(viewLifecycleOwner) { event ->
            event?.pollContent() ?: return@observe
            Navigator.toShoppingMoneyActivity(requireContext())
        }

        viewModel.openSubscribePageEvent.observe(viewLifecycleOwner) { event ->
            event?.pollContent() ?: return@observe
            Navigator.toSubscribeActivity(requireContext())
        }

        viewModel.openBrowsingHistoryPageEvent.observe(viewLifecycleOwner) { event ->
            event?.pollContent() ?: return@observe
            Navigator.toBrowsingHistoryActivity(requireContext())
        }

        viewModel.openMyDiscussPageEvent.observe(viewLifecycleOwner) { event ->
            event?.pollContent() ?: return@observe
            Navigator.toMyDiscussActivity(requireContext())
        }

        viewModel.openMgmInvitePageEvent.observe(viewLifecycleOwner) { event ->
            event?.pollContent() ?: return@observe
            Navigator.toMgmInviteActivity(requireContext())
        }

        // The pair is the mail's subject then body (destructured as userId then userName), and
        // sendEmail takes the body before the subject.
        viewModel.openSendEmailPageEvent.observe(viewLifecycleOwner) { event ->
            val (userId, userName) = event?.pollContent() ?: return@observe
            // The service address is fixed; only the subject and body come from the event.
            AppInfo.ShareLauncher.sendEmail(
                requireContext(), "service@shop.example", userName, userId
            )
        }
    }


    private fun showLogoutText() {
        // Only tvLogin's text changes; the login row's click behavior is decided separately in
        // handleMenuClick.
        tvLogin.setText(R.string.logout)
    }

    private fun showLoginText() {
        tvLogin.setText(R.string.login)
    }

    /**
     * Callers only pass positive counts. Anything above 99 becomes "99+", so 100 gives "99+",
     * while 99 gives "99" and 1 gives "1".
     */
    private fun formatBadgeCount(count: Int): String {
        return when {
            count > 99 -> "99+"
            else -> count.toString()
        }
    }

}
