/*
 * Shows or hides the intro fragment's three text views and logo as pager pages change, starting or
 * cancelling their animations.
 */
package onboarding

import androidx.viewpager2.widget.ViewPager2
import animation2.AnimationRegistry
import app.util2.makeInvisible
import app.util2.makeVisible

class IntroducePageChangeListener(
    fragment: IntroduceFragment,
    private val pager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {

    private val fragment = fragment

    override fun onPageSelected(position: Int) {
        // Page 0 replays the swipe prompt; any other page hides the texts and cancels animations
        // registered under each view's id.
        if (position == 0) {
            IntroduceFragment.animateSwipePrompt(fragment)

        } else {
            fragment.binding.textFirst.makeInvisible()
            fragment.binding.textThird.makeInvisible()
            fragment.binding.textSecond.makeInvisible()

            AnimationRegistry.cancelAnimations(fragment.binding.textThird.id)
            AnimationRegistry.cancelAnimations(fragment.binding.textSecond.id)
            AnimationRegistry.cancelAnimations(fragment.binding.textFirst.id)
        }

        val adapter = pager.adapter as IntroPagerAdapter
        // Only page 3 shows and animates the logo; any other page hides it and cancels its
        // animations, so returning restarts them.
        if (position == 3) {
            fragment.binding.logo.makeVisible()
            IntroduceFragment.animateLogo(fragment)

        } else {
            fragment.binding.logo.makeInvisible()
            AnimationRegistry.cancelAnimations(fragment.binding.logo.id)
        }
    }
}
