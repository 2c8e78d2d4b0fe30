/*
 * Shows the intro message container and fades it in over 1000 ms. When the fade-in ends, a 1000 ms
 * fade-out starts, with 3000 passed along to AnimationManager. When that ends, ChannelBus gets
 * ChangePageEvent(2). The fade-out is started from the fade-in's finish listener, so it never
 * begins before the fade-in completes.
 */
package tw.com.norsatix.norsatix.oobe

import android.os.Bundle
import android.view.View
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.databinding.FragmentIntroducePage3Binding
import tw.com.norsatix.norsatix.extension.fragmentViewBinding
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.util.Animation
import tw.com.norsatix.norsatix.util.AnimationManager
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.ViewAnimationBody

class IntroduceSlide3Fragment : NewBaseFragment() {

    // Layout ID
    override fun provideLayoutId(): Int? = R.layout.fragment_introduce_page3

    // ViewBinding
    private val binding by fragmentViewBinding(FragmentIntroducePage3Binding::bind)

    /**
     * Used only for the fade-out, so the page change follows the message disappearing.
     */
    class ChannelSignalListener : Animation.AnimationListener() {
        override fun onAnimationFinish() {
            super.onAnimationFinish()
            ChannelBus.post(ChangePageEvent(2))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleScope.launchWhenCreated {
            // container
            binding.containerIntroduceMessage.show()

            ViewAnimationBody.Builder(binding.containerIntroduceMessage)
                .alphaRange(0f, 1f)
                .duration(1000)
                .listener(object : Animation.AnimationListener() {

                    override fun onAnimationFinish() {
                        super.onAnimationFinish()

                        ViewAnimationBody.Builder(binding.containerIntroduceMessage)
                            .alphaRange(1f, 0f)
                            .duration(1000)
                            .listener(ChannelSignalListener())
                            .build()
                            .let { AnimationManager.startAnimation(viewLifecycleScope, it, 3000) }
                    }
                })
                .build()
                .let { AnimationManager.startAnimation(viewLifecycleScope, it) }
        }
    }
}
