/*
 * Shows a review reminder dialog for one order and loads that order in the background when the
 * view is created. The order id comes from the arguments set by create. The review button opens
 * ReviewViewPagerDialogActivity with the loaded order, or shows a toast if the load has not
 * succeeded. Both buttons dismiss the dialog.
 */
package tw.com.norsatix.norsatix.ec.review

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrder
import tw.com.norsatix.norsatix.databinding.DialogReviewMessageBinding
import tw.com.norsatix.norsatix.dialogfragment.BaseDFV2
import tw.com.norsatix.norsatix.ec.review.usecase.GetOrderUseCase
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.util.ConnectionUtils
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.util.Navigator

class ReviewProductReminderDF : BaseDFV2() {

    override val style: Int = 2

    override val layoutResId: Int = R.layout.dialog_review_message

    /**
     * This is read from the arguments on first use, so the fragment must be built through create,
     * or requireArguments throws.
     */
    private val orderId: Long by lazy { requireArguments().getLong(KEY_ORDER_ID) }

    /**
     * This stays null until the fetch succeeds, and it remains null if the fetch fails.
     */
    private var order: ReviewOrder? = null

    private val binding by viewBinding(DialogReviewMessageBinding::bind)

    override fun onResume() {
        super.onResume()
        // The window is resized to fill the screen on every resume.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnExit.setOnClickListener { dismiss() }
        binding.btnReview.setOnClickListener {
            // A tap before the fetch finishes finds order null and shows the failure toast instead
            // of opening the review screen.
            if (order != null) {
                startActivity(Intent(requireContext(), ReviewViewPagerDialogActivity::class.java).putExtra("key.extra.order", order!!).putExtra("key.extra.order.id", orderId))
            } else {
                ToastUtil.show(NorsaTixApp.instance, R.string.get_order_fail)
            }
            // The dialog is dismissed in both branches.
            dismiss()
        }
        viewLifecycleScope.launch {
            // The use case runs on the IO dispatcher, and its result is handled back in the
            // launching scope.
            val result = withContext(Dispatchers.IO) {
                GetOrderUseCase().executeForResult(GetOrderUseCase.OrderIdParams(orderId))
            }
            result.fold(
                    {
                        // The toast is shown here only when isNetworkError returns false for this
                        // error.
                        if (!ConnectionUtils.instance.isNetworkError(it, R.string.get_order_fail)) {
                            ToastUtil.show(requireContext(), R.string.get_order_fail)
                        }
                    },
                    { o ->
                        order = o
                    })
        }
    }

    companion object Factory {

        private const val KEY_ORDER_ID = "key_order_id"

        /**
         * This stores orderId under KEY_ORDER_ID, the key that the lazy orderId reads.
         */
        fun create(orderId: Long): ReviewProductReminderDF {
            return ReviewProductReminderDF().apply {
                arguments = Bundle().apply {
                    putLong(KEY_ORDER_ID, orderId)
                }
            }
        }
    }
}
