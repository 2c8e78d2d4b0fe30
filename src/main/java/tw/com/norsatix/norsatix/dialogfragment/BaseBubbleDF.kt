/*
 * Shows a full-screen tip bubble built from the BubbleInfo in the fragment arguments. It sets the
 * message, shows the pointer triangle only when a link URL exists, and opens that link on a tap
 * before dismissing. It then plays an entrance animation chosen by screen density. Dense screens
 * get two bounces, each animateTo followed by animationDown, counted by animationStep. Other
 * screens get a fade-in. Both paths dismiss the dialog four seconds after the last animation ends,
 * using coroutines in viewLifecycleScope.
 */
package tw.com.norsatix.norsatix.dialogfragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.user.BubbleInfo
import tw.com.norsatix.norsatix.databinding.DialogBubbleTipsBinding
import tw.com.norsatix.norsatix.extension.dpToPx
import tw.com.norsatix.norsatix.extension.screenDensity
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.util.Animation
import tw.com.norsatix.norsatix.util.AnimationManager
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.util.ViewAnimationBody

class BaseBubbleDF : BaseDFV2() {

    companion object Factory {
        fun newInstance(taskInfo: BubbleInfo): BaseBubbleDF {
            return BaseBubbleDF().apply {
                val args = Bundle().apply {
                    // This key must match the one the info property reads back.
                    putSerializable("key_infoTask", taskInfo)
                }
                arguments = args
            }
        }
    }

    private val binding by viewBinding(DialogBubbleTipsBinding::bind)

    /**
     * Lazy, so the arguments are read on first use. requireArguments throws if the fragment was
     * not built with arguments.
     */
    private val info: BubbleInfo by lazy {
        requireArguments().getSerializable("key_infoTask") as BubbleInfo
    }
    /**
     * Starts at 1 and is raised after each bounce. Only the bounce path reads it.
     */
    private var animationStep = 1

    override val layoutResId: Int get() = R.layout.dialog_bubble_tips

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        info.let {
            binding.tvBubbleText.text = it.msg
            // isEmpty treats a null URL as empty, so a missing link and a blank URL both hide the
            // triangle.
            binding.ivTriangle.visibility = if (TextUtils.isEmpty(it.link?.url)) View.GONE else View.VISIBLE
        }
        binding.layoutBubbleContent.setOnClickListener {
            info.link?.let { link ->
                Navigator.openLink(context as FragmentActivity, link)
            }
            // Dismisses whether or not a link was opened.
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        showBubble()
    }

    override fun onResume() {
        super.onResume()
        // Done on every resume so the dialog window fills the screen.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    override val style: Int = STYLE_NO_FRAME

    private fun animationDown() {
        val target = binding.layoutBubbleTarget
        val builder = ViewAnimationBody.Builder(target)
        builder.translationYRange(target.translationY, 0f)
        builder.duration(250)
        builder.interpolator(DecelerateInterpolator())
        builder.listener(object : Animation.AnimationListener() {
            override fun onAnimationFinish() {
                // Worked trace: the first finish compares 1<2, sets the step to 2 and bounces
                // again. The second compares 2<2, sets it to 3 and schedules the dismiss, giving
                // exactly two bounces.
                if (animationStep++ < 2) {
                    // 拍動效果做兩次
                    showBubble()
                } else {
                    // If the view is destroyed during the delay, the coroutine is cancelled and
                    // dismissSafely never runs.
                    viewLifecycleScope.launch {
                        delay(4000)
                        dismissSafely()
                    }
                }
            }
        })
        AnimationManager.startAnimation(viewLifecycleScope, builder.build())
    }

    /**
     * Moves from the current offset to y, then animationDown returns the view to 0, which makes
     * one bounce.
     */
    private fun animateTo(y: Float) {
        val target = binding.layoutBubbleTarget
        val builder = ViewAnimationBody.Builder(target)
        builder.translationYRange(target.translationY, y)
        builder.duration(250)
        builder.interpolator(DecelerateInterpolator())
        builder.listener(object : Animation.AnimationListener() {
            override fun onAnimationFinish() {
                animationDown()
            }
        })
        AnimationManager.startAnimation(viewLifecycleScope, builder.build())
    }

    private fun animationFadeIn() {
        val target = binding.layoutBubbleTarget
        val builder = ViewAnimationBody.Builder(target)
        builder.alphaRange(0f, 1f)
        builder.duration(250)
        builder.interpolator(DecelerateInterpolator())
        builder.listener(object : Animation.AnimationListener() {
            override fun onAnimationFinish() {
                viewLifecycleScope.launch {
                    delay(4000)
                    dismissSafely()
                }
            }
        })
        AnimationManager.startAnimation(viewLifecycleScope, builder.build())
    }

    // High-density screens get a bounce from above, others a fade-in
    private fun showBubble() {
        val screenDensity = requireContext().screenDensity()
        // For example, density 3.0 takes the bounce, whose -24dp target moves the bubble upward
        // first. Density 2.0 takes the fade.
        if (screenDensity >= 2.5f) {
            animateTo((-24f).dpToPx())
        } else {
            animationFadeIn()
        }
    }
}
