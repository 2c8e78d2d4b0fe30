/*
 * Plays a timed fade on the introduction message and then posts a page-change event. When the view
 * is created, the message container is shown and faded in from alpha 0 to 1 over a duration of
 * 1000. That animation's finish callback starts the fade-out, which AnimationManager holds back by
 * a delay of 3000 before taking alpha from 1 to 0. The fade-out's AnimationEndListener then posts
 * ChangePageEvent with position 0 on ChannelBus, giving the order show, fade in, wait, fade out,
 * event.
 */
package tw.com.norsatix.norsatix.oobe

import android.os.Bundle
import android.view.View
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.databinding.FragmentIntroducePage1Binding
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.util.Animation
import tw.com.norsatix.norsatix.util.AnimationManager
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.ViewAnimationBody

class IntroduceSlide1Fragment : NewBaseFragment()  {

    /**
     * This is the second step of the chain, called from fadeInMessage's finish callback. The 3000
     * delay passed to startAnimation is how long the message stays fully visible.
     */
    private fun fadeOutMessage() {

        val containerIntroduceMessage = binding.containerIntroduceMessage
        val animation =
            ViewAnimationBody
                .Builder(containerIntroduceMessage)
                .apply {
                    alphaRange(1f, 0f)
                    duration(1000)
                    listener(AnimationEndListener())
                }
                .build()
        AnimationManager.startAnimation(viewLifecycleScope, animation, delay = 3000)
    }

    private fun fadeInMessage() {

        val containerIntroduceMessage = binding.containerIntroduceMessage
        val animation =
            ViewAnimationBody
                .Builder(containerIntroduceMessage)
                .apply {
                    alphaRange(0f, 1f)
                    duration(1000)
                    // Chaining from the finish callback, instead of starting both animations
                    // together, keeps the fade-out from overlapping the fade-in.
                    listener(object : Animation.AnimationListener() {
                        override fun onAnimationFinish() {
                            super.onAnimationFinish()
                            fadeOutMessage()
                        }
                    })
                }
                .build()
        AnimationManager.startAnimation(viewLifecycleScope, animation)
    }

    /**
     * This is a nested class, not an inner one, so it holds no reference to the fragment. It only
     * posts the page-change event when the fade-out ends.
     */
    class AnimationEndListener : Animation.AnimationListener() {
        override fun onAnimationFinish() {
            super.onAnimationFinish()
            ChannelBus.post(ChangePageEvent(position = 0))
        }
    }

    override fun provideLayoutId(): Int? {
        return R.layout.fragment_introduce_page1
    }

    private val binding: FragmentIntroducePage1Binding by viewBinding(FragmentIntroducePage1Binding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the container before fadeInMessage starts, beginning the show, fade-in, wait,
        // fade-out chain.
        viewLifecycleScope.launchWhenCreated {
            binding.containerIntroduceMessage.show()

            fadeInMessage()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
