/*
 * Runs an email-verification or account-merge request with a once token and reports the outcome,
 * without a layout of its own. newInstance packs the type, token and optional entrance action into
 * arguments, and the viewModels factory reads them back lazily when viewModel.start() first
 * touches the view model in onActivityCreated. The fragment then observes three streams. On
 * success it shows a toast chosen by type and removes itself; on failure it shows the error
 * message and removes itself. The loading state shows or clears the dialog held in loadingDialog.
 */
package tw.com.norsatix.norsatix.login

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.greenrobot.event.EventBus
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.showLoadingDialog
import tw.com.norsatix.norsatix.fcm.FcmManager
import tw.com.norsatix.norsatix.login.usecase.PostMergeAccountCase
import tw.com.norsatix.norsatix.login.usecase.PostVerifyEmailCase
import tw.com.norsatix.norsatix.login.viewmodel.AuthVerifyViewModel
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.util.SharePreferenceManager

class AuthVerifyFragment : NewBaseFragment() {

    enum class Type {
        VERIFY_EMAIL, MERGE_ACCOUNT
    }

    companion object FragmentFactory {
        //get instance of fragment
        fun newInstance(type: Type, onceToken: String, entranceAction: String? = null) =
            AuthVerifyFragment()
                .apply {
                    arguments = with(Bundle()) {
                        // The type travels as its ordinal, so reordering Type's entries changes
                        // which type a stored bundle decodes to.
                        putInt("key_type", type.ordinal)
                        putString("once_token", onceToken)
                        putString("entrance_action", entranceAction)
                        this
                    }
                }
    }

    private val viewModel: AuthVerifyViewModel by viewModels {
        // A missing key_type falls back to ordinal 0, which is VERIFY_EMAIL.
        val type = Type.values()[requireArguments().getInt("key_type", 0)]
        val onceToken = requireArguments().getString("once_token", String.empty())
        // Bundle.getString with a default returns String.empty() both when the key is absent and
        // when newInstance stored a null entranceAction.
        val entranceAction =
            requireArguments().getString("entrance_action", String.empty())

        AuthVerifyViewModel
            .ViewModelFactory(
                type = type,
                onceToken = onceToken,
                base64Action = entranceAction,
                postVerifyEmailCase = PostVerifyEmailCase(),
                postMergeAccountCase = PostMergeAccountCase(),
                norsaTixUser = NorsaTixUser,
                analytics = AnalyticsManager,
                sharePreferenceManager = SharePreferenceManager,
                eventBus = EventBus.getDefault(),
                fcmManager = FcmManager
            )
    }

    private var loadingDialog: Dialog? = null

    override fun provideLayoutId(): Int? = null

    /**
     * The removal is committed, not executed at once, so the fragment stays attached until the
     * manager runs the transaction.
     */
    private fun removeSelf() {
        requireActivity().supportFragmentManager
            .also {
                val transaction = it.beginTransaction()
                transaction.remove(this)
                transaction.commit()
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.start()

        viewModel.verifySuccessEvent.observe(this) { event ->
            event?.content?.let {
                // The when must cover every Type, so a new entry will not compile until it is
                // given a message.
                val messageId = when (it) {
                    Type.VERIFY_EMAIL -> R.string.auth_verify_email_success
                    Type.MERGE_ACCOUNT -> R.string.auth_merge_account_success
                }
                ToastUtil.show(requireContext(), messageId)
                removeSelf()
            }
        }
        viewModel.verifyFailedEvent.observe(this) { event ->
            event?.content?.let {
                ToastUtil.show(requireContext(), it.message!!)
                removeSelf()
            }
        }

        viewModel.loadingViewState.observe(this) {
            // Any earlier dialog is dismissed first, so a repeated LoadingState replaces a dialog
            // rather than stacking one, and every other state leaves none.
            loadingDialog?.dismiss()
            if (it == ViewState.LoadingState) {
                loadingDialog = lifecycleScope.showLoadingDialog(requireContext())
            } else {
                loadingDialog = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
