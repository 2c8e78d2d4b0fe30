/*
 * Slides a branding view into place with an elastic overshoot, then announces that the branding
 * step is over. After layout, an AnimationManager run drives progress from 0 to 1 over a duration
 * of 1000. Each frame maps that progress through elasticEase onto target's translationY. When the
 * run finishes, a second coroutine waits 800 ms and posts OnboardingEvent.BrandingFinishedEvent on
 * ChannelBus. Each resume logs the screen to Analytics.
 */
package tw.com.norsatix.norsatix.oobe

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.databinding.AnimatedBrandingFragmentBinding
import tw.com.norsatix.norsatix.extension.dpToPx
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.util.Animation
import tw.com.norsatix.norsatix.util.AnimationConfig
import tw.com.norsatix.norsatix.util.AnimationManager
import tw.com.norsatix.norsatix.util.ChannelBus
import kotlin.math.pow
import kotlin.math.sin

class AnimatedBrandingFragment : NewBaseFragment() {

    // Elastic ease-out from start to end, time being the progress in 0..1.
    private fun elasticEase(start: Float, end: Float, time: Float): Float {
        // newDuration works out to time again, since time is scaled by totalTime and divided back;
        // progress of exactly 0 returns start and exactly 1 returns end without using the formula.
        val totalTime = 1000.toFloat()
        val newTime = time * totalTime
        val change = end - start
        val newDuration = newTime / totalTime

        return when {
            newTime == 0f -> start
            newDuration == 1f -> end
            else -> {
                // Otherwise the result is start + change * (1 + 2^(-10t) * sin((1000t - 75) * 2π /
                // 300)), a decaying wave around end. For t = 0.5 the factor is 2^-5 = 1/32 and the
                // sine is sin(150°) = 0.5, giving start + 1.0156 * change, just past end.
                val period = totalTime * 0.3f
                start + (2f.pow(-10 * newDuration) * change *
                          sin((newDuration * totalTime - period / 4) * (2 * Math.PI).toFloat() / period) + change)
            }
        }
    }

    override fun provideLayoutId(): Int? {
        return R.layout.animated_branding_fragment
    }

    private val binding: AnimatedBrandingFragmentBinding by viewBinding(AnimatedBrandingFragmentBinding::bind)

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logScreen("AnimatedBrandingFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup runs through target's message queue so that imgOobeG1 can be measured before
        // its height is read.
        binding.target.post {
            viewLifecycleScope.launch {
                // Starts three quarters of imgOobeG1's height above rest, so a 400 px image gives
                // -300 px; the ease then settles at -30 dp.
                val startValue = -binding.imgOobeG1.measuredHeight.toFloat() * (3f / 4)
                val endValue = dpToPx(-30).toFloat()
                val anim = AnimationConfig(
                    from = 0f,
                    to = 1f,
                    duration = 1000,
                    animationListener = object : Animation.AnimationListener() {
                        // Holds the final pose for 800 ms before posting the event.
                        override fun onAnimationFinish() {
                            super.onAnimationFinish()
                            viewLifecycleScope.launch {
                                delay(800)
                                ChannelBus.post(OnboardingEvent.BrandingFinishedEvent())
                            }
                        }
                    },
                    animationFrameListener = { time: Float ->
                        binding.target.translationY = this@AnimatedBrandingFragment.elasticEase(
                            startValue,
                            endValue,
                            time
                        )
                    }
                )
                AnimationManager.startAnimation(viewLifecycleScope, anim)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
