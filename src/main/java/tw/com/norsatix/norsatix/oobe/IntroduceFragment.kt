/*
 * Runs the onboarding introduction screen. It shows one of three slide fragments in a container,
 * animates three columns of scrolling icons, and offers Facebook, Google and email login plus a
 * finish action. Login clicks go to LoginViewModel, and this fragment observes the one-shot events
 * it emits: it launches the SDK login flows, shows toasts and a loading dialog, and opens the
 * already-registered and merge-account dialogs. A successful login, or a result from the email
 * login screen, ends onboarding through the activity-scoped OnboardingViewModel's onSkip. Page
 * changes arrive from IntroduceViewModel's changePageEvent and are applied by showIntroduce.
 */
package tw.com.norsatix.norsatix.oobe

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.facebook.login.LoginManager
import de.greenrobot.event.EventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.extension.showAndAddTo
import tw.com.norsatix.norsatix.extension.showLoadingDialog
import tw.com.norsatix.norsatix.fcm.FcmManager
import app.feature.LoginInitState
import tw.com.norsatix.norsatix.login.data.LoginStatus
import tw.com.norsatix.norsatix.login.data.LoginType
import tw.com.norsatix.norsatix.login.usecase.PostSendMergeAccountVerifyEmailCase
import tw.com.norsatix.norsatix.login.usecase.PostSignUpVerifyEmailCase
import tw.com.norsatix.norsatix.login.usecase.PostUserLoginBy3PartyCase
import tw.com.norsatix.norsatix.login.usecase.PostUserLoginByEmailCase
import tw.com.norsatix.norsatix.login.viewmodel.LoginViewModel
import tw.com.norsatix.norsatix.result.launcher.LoginLauncherFactory
import app.groupbuy.ui.GroupbuyAdapter
import tw.com.norsatix.norsatix.oobe.scrolling.SmoothScrollLinearLayoutManager
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import app.dimension.DimensionUtils
import tw.com.norsatix.norsatix.oobe.viewmodel.IntroduceViewModel
import tw.com.norsatix.norsatix.oobe.viewmodel.OnboardingViewModel
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.util.login.FacebookManager
import tw.com.norsatix.norsatix.util.login.GoogleLoginManager
import tw.com.norsatix.norsatix.util.SharePreferenceManager
import tw.com.norsatix.norsatix.view.dialog.AlreadyRegisterByAppleDialog
import tw.com.norsatix.norsatix.view.dialog.AlreadyRegisterBy3PartyDialog
import tw.com.norsatix.norsatix.view.dialog.AlreadyRegisterByEmailDialog
import tw.com.norsatix.norsatix.view.dialog.AlreadyRegisterByFacebookDialog
import tw.com.norsatix.norsatix.view.dialog.VerifyEmailDialog

class IntroduceFragment : NewBaseFragment() {
    /**
     * Holds the loading dialog currently on screen, or null when none is shown, so the previous
     * one can be dismissed before another is created.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Kept so that a newer non-Apple already-registered dialog dismisses the older one instead of
     * stacking on top of it.
     */
    private var alreadyRegisterBy3PartyDialog: AlreadyRegisterBy3PartyDialog? = null
    /**
     * Tracks the open email or Facebook merge dialog. Each dialog's dismiss callback resets this
     * to null, which the resend-limit handler uses to tell whether a dialog is already open.
     */
    private var verifyEmailDialog: VerifyEmailDialog? = null

    /**
     * Scoped to this fragment and built with the email-login-on-onboarding entrance, so its login
     * events are tied to this screen.
     */
    private val loginViewModel by viewModels<LoginViewModel> {
        LoginViewModel.Factory(
            LoginEntranceAction.CLICK_EMAIL_LOGIN_ON_ON_BOARDING_PAGE.entrance,
            PostUserLoginBy3PartyCase(),
            PostUserLoginByEmailCase(),
            PostSendMergeAccountVerifyEmailCase(),
            PostSignUpVerifyEmailCase(),
            FacebookManager,
            GoogleLoginManager,
            NorsaTixUser,
            AnalyticsManager,
            SharePreferenceManager,
            EventBus.getDefault(),
            FcmManager
        )
    }
    private val viewModel by viewModels<IntroduceViewModel> {
        IntroduceViewModel.IntroduceViewModelFactory(ChannelBus)
    }
    /**
     * Shared with the host activity, which receives onSkip and onFinish from this screen.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()

    /**
     * Each slide is created once per fragment instance and reused whenever showIntroduce swaps
     * pages.
     */
    private val slide1Fragment = IntroduceSlide1Fragment()
    private val slide2Fragment = IntroduceSlide2Fragment()
    private val slide3Fragment = IntroduceSlide3Fragment()

    /**
     * Whenever this launcher's callback fires, onboarding is skipped, which is the same outcome as
     * a successful social login.
     */
    private val loginLauncher = LoginLauncherFactory.createLoginLauncher(this) {
        onboardingViewModel.onSkip()
    }

    /**
     * Passes the returned intent data to the view model, which finishes the Google sign-in.
     */
    private val googleLoginLauncher = LoginLauncherFactory.createGoogleLoginLauncher(this) {
        loginViewModel.onGoogleResult(it.data)
    }


    override fun provideLayoutId(): Int? {
        return R.layout.introduce_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the first-launch flag as soon as the screen is created, before the user picks
        // login or finish.
        SharedPrefWrapper.setIsAppFirstLaunch(false)
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logPrefixedScreen("OOBE", "IntroduceFragment")
    }

    /**
     * The walls must have adapters before showIntroduce(0) runs, because its delayed scroll reads
     * each adapter with a non-null assertion. Observers are registered after the first page is
     * shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScrollingWalls()
        setupClickListeners()
        showIntroduce(0)

        observeViewModel()
    }

    /**
     * Each column gets an adapter over drawable ids from an array resource, a smooth-scroll layout
     * manager, a fixed size and a 5 dp gap decoration.
     */
    private fun setupScrollingWalls() {
        val iconLeft = requireView().findViewById<RecyclerView>(ViewIds.recyclerViewLeft)!!
        val iconLeftList = loadArrayResourceIds(R.array.scrolling_wall_left)

        with(iconLeft) {
            adapter = GroupbuyAdapter(iconLeftList)
            layoutManager = SmoothScrollLinearLayoutManager(context, 10000f)
            setHasFixedSize(true)
            addItemDecoration(GapItemDecorationV2(this, 0, DimensionUtils.dpToPx(5), R.color.transparent))
        }

        val iconCenter = requireView().findViewById<RecyclerView>(ViewIds.recyclerViewCenter)
        val iconCenterList = loadArrayResourceIds(R.array.scrolling_wall_center)

        with(iconCenter) {
            adapter = GroupbuyAdapter(iconCenterList)
            layoutManager = SmoothScrollLinearLayoutManager(context, 10000f)
            setHasFixedSize(true)
            addItemDecoration(GapItemDecorationV2(this, 0, DimensionUtils.dpToPx(5), R.color.transparent))
            // The center column starts at its last item, so the later smoothScrollToPosition(0)
            // moves it the opposite way from the side columns, which scroll toward their last
            // item.
            scrollToPosition(iconCenterList.size - 1)
        }

        val iconRight = requireView().findViewById<RecyclerView>(ViewIds.recyclerViewRight)!!
        val iconRightList = loadArrayResourceIds(R.array.scrolling_wall_right)

        with(iconRight) {
            adapter = GroupbuyAdapter(iconRightList)
            layoutManager = SmoothScrollLinearLayoutManager(context, 10000f)
            setHasFixedSize(true)
            addItemDecoration(GapItemDecorationV2(this, 0, DimensionUtils.dpToPx(5), R.color.transparent))
        }
    }

    private fun setupClickListeners() {
        requireView().findViewById<ImageView>(ViewIds.imageViewFacebookLogin).setOnClickListener {
            loginViewModel.clickFacebookLogin()
        }

        requireView().findViewById<ImageView>(ViewIds.imageViewGoogleLogin).setOnClickListener {
            loginViewModel.clickGoogleLogin()
        }

        requireView().findViewById<TextView>(ViewIds.textViewEmailLogin).setOnClickListener {
            Navigator.openLogin(
                requireContext(),
                loginLauncher,
                LoginEntranceAction.CLICK_EMAIL_LOGIN_ON_ON_BOARDING_PAGE,
                LoginInitState.EMAIL_LOGIN
            )
        }

        requireView().findViewById<TextView>(ViewIds.textViewFinish).setOnClickListener {
            onboardingViewModel.onFinish()
        }
    }

    /**
     * Copies each entry's resource id into a plain array. An entry that is not a resource
     * reference becomes 0. For example, an array of three drawables gives an IntArray of size 3.
     * The TypedArray is recycled only after every index has been read.
     */
    private fun loadArrayResourceIds(arrayId: Int): IntArray {
        val array = resources.obtainTypedArray(arrayId)
        val ids = IntArray(array.length())
        for (i in 0 until array.length()) {
            ids[i] = array.getResourceId(i, 0)
        }
        array.recycle()
        return ids
    }

    private fun observeViewModel() {
        // Each observer unwraps its event with getContentIfNotHandled and skips it when that
        // returns null. The Facebook result returns through onActivityResult below.
        loginViewModel.facebookLoginEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { permissions ->
                LoginManager.getInstance().logInWithReadPermissions(this, permissions)
            }
        }

        loginViewModel.googleLoginEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { intent ->
                googleLoginLauncher.launch(intent)
            }
        }

        loginViewModel.loginInputErrorType.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { errorType ->
                ToastUtil.show(requireContext(), errorType.errorMessage)
            }
        }

        // Any existing dialog is dismissed before a new one is created, so repeated LoadingState
        // emissions do not stack dialogs. Every other state closes the dialog and clears the
        // field.
        loginViewModel.loadingViewState.observe(viewLifecycleOwner) {
            if (it == ViewState.LoadingState) {
                loadingDialog?.dismiss()
                loadingDialog = lifecycleScope.showLoadingDialog(requireContext())
            } else {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }

        loginViewModel.loginStatus.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                when (it) {

                    LoginStatus.Success -> {
                        onboardingViewModel.onSkip()
                    }
                    is LoginStatus.Failure -> {
                        // Falls back to the throwable's toString when it has no message, so the
                        // toast is never empty.
                        ToastUtil.show(
                            requireContext(),
                            it.throwable.message ?: it.throwable.toString()
                        )
                    }
                }
            }
        }

        loginViewModel.needMergeNewFacebookEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                showAlreadyRegisterByOldFacebook(it)
            }
        }

        loginViewModel.needMergeAccountEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { pair ->
                showAlreadyRegisterByEmail(pair.first, pair.second)
            }
        }

        // If no merge dialog is open, one is opened first. A FACEBOOK type with the third flag
        // true opens the old-Facebook dialog; any other combination opens the email dialog. For
        // example, (FACEBOOK, email, false) opens the email dialog. The limit message is then
        // shown on whichever dialog the field now holds.
        loginViewModel.verifyEmailReachLimitEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { triple ->
                if (verifyEmailDialog == null) {
                    if (triple.first == LoginType.FACEBOOK && triple.third) {
                        showAlreadyRegisterByOldFacebook(triple.second)
                    } else {
                        showAlreadyRegisterByEmail(triple.first, triple.second)
                    }
                }

                verifyEmailDialog?.showResendLimitReached()
            }
        }

        loginViewModel.alreadyRegisterByLoginTypeEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { pair ->
                showAlreadyRegisterBy3Party(pair.first, pair.second)
            }
        }

        // The page index comes from IntroduceViewModel. Only 0, 1 and 2 change the slide.
        viewModel.changePageEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                showIntroduce(it)
            }
        }
    }

    private fun showAlreadyRegisterBy3Party(loginType: LoginType, email: String) {
        when (loginType) {
            // The Apple dialog is shown without being stored, so it is not dismissed by later
            // already-registered events.
            LoginType.APPLE -> {
                AlreadyRegisterByAppleDialog(requireActivity(), email).showAndAddTo(lifecycleScope)
            }

            else -> {
                alreadyRegisterBy3PartyDialog?.dismiss()
                alreadyRegisterBy3PartyDialog =
                    AlreadyRegisterBy3PartyDialog(requireContext(), email, loginType) {
                        // The dialog's callback value goes straight to clickLogin.
                        loginViewModel.clickLogin(it)
                    }.also { it.showAndAddTo(lifecycleScope) }
            }
        }
    }

    /**
     * Stores the new dialog in verifyEmailDialog so the resend-limit handler can reach it. Its
     * first callback clears that field and its second asks the view model to send the merge
     * verification email.
     */
    private fun showAlreadyRegisterByEmail(loginType: LoginType, email: String) {
        verifyEmailDialog = AlreadyRegisterByEmailDialog(
            requireContext(),
            lifecycleScope,
            email,
            loginType,
            {
                verifyEmailDialog = null
            },
            {
                loginViewModel.sendMergeAccountVerifyEmail()
            }
        ).also { it.showAndAddTo(lifecycleScope) }
    }

    private fun showAlreadyRegisterByOldFacebook(email: String) {
        // Any open merge dialog is dismissed before this one replaces it in the shared field.
        verifyEmailDialog?.dismiss()
        verifyEmailDialog = AlreadyRegisterByFacebookDialog(
            requireContext(),
            lifecycleScope,
            email,
            {
                verifyEmailDialog = null
            },
            {
                loginViewModel.sendMergeAccountVerifyEmail()
            }
        ).also { it.showAndAddTo(lifecycleScope) }
    }

    /**
     * Replaces the container's content with the chosen slide in one transaction, committed at the
     * end. Index 0 also restarts the wall animation, while indexes 1 and 2 stop all three walls.
     * Any other index commits an empty transaction and leaves the walls as they are.
     */
    private fun showIntroduce(index: Int) {
        val fragmentTransaction = childFragmentManager.beginTransaction()

        when (index) {
            0 -> {
                fragmentTransaction.replace(
                    requireView().findViewById<FrameLayout>(
                        ViewIds.container
                    ).id,
                    slide1Fragment
                )

                // Launched in the view lifecycle scope, so the 1100 ms delayed scroll is cancelled
                // if the view is destroyed first. The left and right walls scroll to their last
                // item and the center scrolls back to 0.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1100)
                    val iconLeft =
                        requireView().findViewById<RecyclerView>(ViewIds.recyclerViewLeft)
                    iconLeft.adapter!!.apply {
                        requireView().findViewById<RecyclerView>(
                            ViewIds.recyclerViewLeft
                        )
                            .smoothScrollToPosition(itemCount - 1)
                    }

                    requireView().findViewById<RecyclerView>(ViewIds.recyclerViewCenter)
                        .smoothScrollToPosition(0)

                    val iconRight =
                        requireView().findViewById<RecyclerView>(ViewIds.recyclerViewRight)
                    iconRight.adapter!!.apply {
                        requireView().findViewById<RecyclerView>(
                            ViewIds.recyclerViewRight
                        )
                            .smoothScrollToPosition(itemCount - 1)
                    }
                }
            }

            1 -> {
                fragmentTransaction.replace(
                    requireView().findViewById<FrameLayout>(
                        ViewIds.container
                    ).id,
                    slide2Fragment
                )
                // stopScroll halts any smooth scroll started for page 0 that is still running.
                requireView().findViewById<RecyclerView>(ViewIds.recyclerViewRight).stopScroll()
                requireView().findViewById<RecyclerView>(ViewIds.recyclerViewCenter).stopScroll()
                requireView().findViewById<RecyclerView>(ViewIds.recyclerViewLeft).stopScroll()
            }

            2 -> {
                fragmentTransaction.replace(
                    requireView().findViewById<FrameLayout>(
                        ViewIds.container
                    ).id,
                    slide3Fragment
                )

                requireView().findViewById<RecyclerView>(ViewIds.recyclerViewRight).stopScroll()
                requireView().findViewById<RecyclerView>(ViewIds.recyclerViewCenter).stopScroll()
                requireView().findViewById<RecyclerView>(ViewIds.recyclerViewLeft).stopScroll()
            }
        }

        // FragmentTransaction.commit schedules the replacement rather than applying it at once.
        fragmentTransaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Forwards activity results, such as the Facebook login started by logInWithReadPermissions,
     * to the view model, which handles them.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginViewModel.onActivityResult(requestCode, resultCode, data)
    }
}
