package onboarding;

import androidx.lifecycle.r_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.factory.FragmentFactory;

import s1.p0_2;
import s1.y_2;

/**
 * There are four fixed pages: the core intro first, then one feature page per IntroPageType.
 */
public final class IntroPagerAdapter extends FragmentStateAdapter {
    public IntroPagerAdapter(p0_2 fragmentManager, r_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final y_2 createFragment(int position) {
        if (position == 0) {
            return new IntroduceCoreFragment();
        }
        if (position == 1) {
            IntroduceFeatureFragment.pageFactory.getClass();
            return FragmentFactory.newIntroduceFeatureFragment(IntroPageType.OPENBOX);
        }
        if (position == 2) {
            IntroduceFeatureFragment.pageFactory.getClass();
            return FragmentFactory.newIntroduceFeatureFragment(IntroPageType.REVIEW);
        }
        // Positions outside 0 to 3 throw, so getItemCount must stay in step with these branches.
        if (position != 3) {
            throw new IndexOutOfBoundsException();
        }
        IntroduceFeatureFragment.pageFactory.getClass();
        return FragmentFactory.newIntroduceFeatureFragment(IntroPageType.DISCUSSION);
    }

    @Override
    public final int getItemCount() {
        return 4;
    }
}
