/*
 * Plays a timed intro once the view exists: a text fades in, three sub-message containers pop in
 * one after another with an overshooting scale, then the whole page fades out and ChannelBus gets
 * ChangePageEvent(1). Each step is started from the finish listener or delay of the step before
 * it, so the order is fixed. Every animation runs in viewLifecycleScope through AnimationManager,
 * and easeOutBack supplies the scale for each sub-message frame.
 */
package tw.com.norsatix.norsatix.oobe

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.databinding.FragmentIntroducePage2Binding
import tw.com.norsatix.norsatix.extension.fragmentViewBinding
import tw.com.norsatix.norsatix.util.Animation
import tw.com.norsatix.norsatix.util.AnimationConfig
import tw.com.norsatix.norsatix.util.AnimationManager
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.ViewAnimationBody

class IntroduceSlide2Fragment : NewBaseFragment() {

    // Layout ID
    override fun provideLayoutId(): Int? = R.layout.fragment_introduce_page2

    // ViewBinding
    private val binding by fragmentViewBinding(FragmentIntroducePage2Binding::bind)

    /**
     * Used only as the listener of the root fade-out, so the page-change event is posted once the
     * page has faded away.
     */
    class ChannelSignalListener : Animation.AnimationListener() {
        override fun onAnimationFinish() {
            super.onAnimationFinish()
            ChannelBus.post(ChangePageEvent(1))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleScope.launchWhenCreated {
            // textIntro
            ViewAnimationBody.Builder(binding.textIntro)
                .alphaRange(0f, 1f)
                .duration(400)
                .listener(object : Animation.AnimationListener() {
                    override fun onAnimationStart() {
                        super.onAnimationStart()
                        // Set at the start of the fade rather than before it, so the text appears
                        // only as its alpha begins rising from 0.
                        binding.textIntro.visibility = View.VISIBLE
                    }

                    override fun onAnimationFinish() {
                        super.onAnimationFinish()

                        // The sub-messages start 400, 600 and 800 ms after the text finishes; the
                        // 200 ms gaps are shorter than the 300 ms each scale takes, so the pop-ins
                        // overlap.
                        viewLifecycleScope.launch {
                            delay(400)
                            showSubMessage0()

                            delay(200)
                            showSubMessage1()

                            delay(200)
                            showSubMessage2()
                        }
                    }
                })
                .build()
                .let { AnimationManager.startAnimation(viewLifecycleScope, it) }
        }
    }

    /**
     * Scales container 0 from 0 to 1 in 300 ms; easeOutBack makes it briefly grow past full size
     * before settling at 1.
     */
    private fun showSubMessage0() {
        AnimationConfig(
            from = 0f,
            to = 1f,
            duration = 300,
            animationFrameListener = {
                val fraction = easeOutBack(it)
                binding.containerSubMessage0.scaleX =  fraction
                binding.containerSubMessage0.scaleY = fraction
            }
        ).let {
            AnimationManager.startAnimation(viewLifecycleScope, it)
        }
    }

    private fun showSubMessage1() {
        AnimationConfig(
            from = 0f,
            to = 1f,
            duration = 300,
            animationFrameListener = {
                val fraction = easeOutBack(it)
                binding.containerSubMessage1.scaleX =  fraction
                binding.containerSubMessage1.scaleY = fraction
            }
        ).let {
            AnimationManager.startAnimation(viewLifecycleScope, it)
        }
    }

    /**
     * The only sub-message with a finish listener, so the fade-out waits for the last pop-in to
     * end.
     */
    private fun showSubMessage2() {
        AnimationConfig(
            from = 0f,
            to = 1f,
            duration = 300,
            animationListener = object : Animation.AnimationListener() {

                override fun onAnimationFinish() {
                    super.onAnimationFinish()
                    fadeOutRoot()
                }
            },
            animationFrameListener = {
                val fraction = easeOutBack(it)
                binding.containerSubMessage2.scaleX =  fraction
                binding.containerSubMessage2.scaleY = fraction
            }
        ).let {
            AnimationManager.startAnimation(viewLifecycleScope, it)
        }
    }

    /**
     * Fades the root, not just one container, so the text and all three sub-messages vanish
     * together.
     */
    private fun fadeOutRoot() {
        ViewAnimationBody.Builder(binding.root)
            .alphaRange(1f, 0f)
            .duration(400)
            .listener(ChannelSignalListener())
            .build()
            .let { AnimationManager.startAnimation(viewLifecycleScope, it, 4000) }
    }

    /**
     * With f = value − 1 and s = 1.70158 it returns f²((s+1)f + s) + 1. That gives 0 at value 0,
     * about 1.088 at 0.5 and 1 at value 1, so the scale overshoots in between.
     */
    private fun easeOutBack(value: Float): Float{

        val fraction = (value * 300f / 300) - 1

        val overshoot = 1.70158f

        val v = fraction * fraction * ((overshoot + 1) * fraction + overshoot) + 1

        return 0f + v * ((1f - 0f))
    }
}
