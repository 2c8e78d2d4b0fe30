/*
 * Full-screen coupon dialog. Its button posts a DiscountEvent to ChannelBus, carrying the mode
 * given to newInstance, and then closes. Once the fragment is resumed, the window fades in over
 * one second and then the card appears.
 */
package tw.com.norsatix.norsatix.dialogfragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.databinding.DialogGetADiscountNewbornsBinding
import tw.com.norsatix.norsatix.event.user.DiscountEvent
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.util.ChannelBus

class GetDiscountsDF : BaseDFV2() {

    override val style: Int = STYLE_NO_FRAME
    override val layoutResId: Int get() = R.layout.dialog_get_a_discount_newborns
    private val binding by viewBinding(DialogGetADiscountNewbornsBinding::bind)

    /**
     * Read lazily on first use. requireArguments throws if the fragment was created without
     * arguments, so build it through newInstance. A missing key gives 0.
     */
    private val mode by lazy { requireArguments().getInt("key_mode", 0) }

    companion object {
        fun newInstance(mode: Int) = GetDiscountsDF().apply {
            arguments = Bundle().also {
                it.putInt("key_mode", mode)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fills the screen on each resume.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tvTitle.setText(R.string.title_get_coupon)
            tvDesc.setText(R.string.desc_get_coupon)
            tvButton.setText(R.string.go_shopping_now)
            tvButton.setOnClickListener {
                ChannelBus.post(DiscountEvent(mode))
                dismiss()
            }
            // A tap outside the card closes the dialog; the empty listener makes the card take its
            // own taps without doing anything.
            layoutRoot.setOnClickListener { dismiss() }
            layoutDialogContainer.setOnClickListener { }
        }

        // Runs once the view lifecycle is resumed, when the dialog window exists.
        viewLifecycleScope.launchWhenResumed {
            val decorView = dialog?.window?.decorView
            val animator = ObjectAnimator.ofPropertyValuesHolder(decorView, PropertyValuesHolder.ofFloat("alpha", 0f, 1f))
            val dialogView = decorView?.findViewById<View>(R.id.layout_pop_up_dialog)
            // The card is hidden before the sequence starts, so it stays invisible while the
            // backdrop fades in.
            dialogView?.alpha = 0f
            val animator2 = ObjectAnimator.ofPropertyValuesHolder(dialogView, PropertyValuesHolder.ofFloat("alpha", 0f, 1f))
            animator.duration = 1000
            animator2.duration = 20
            AnimatorSet().apply {
                // animator2 starts only after the 1000 ms decor fade ends. It then fades the card
                // in over 20 ms, so the card appears almost at once.
                play(animator2).after(animator)
                start()
            }
        }
    }
}
