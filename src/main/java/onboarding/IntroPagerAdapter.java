/*
 * Supplies the four intro pages to a ViewPager2. Position 0 gets IntroduceCoreFragment, and
 * positions 1, 2 and 3 get feature fragments for OPENBOX, REVIEW and DISCUSSION.
 */
package onboarding;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.factory.FragmentFactory;

import androidx.fragment.app.FragmentManager;
import s1.y_2;

public final class IntroPagerAdapter extends FragmentStateAdapter {
    public IntroPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        // FragmentStateAdapter keeps the page fragments in this manager and ties their state to
        // the given Lifecycle.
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
        // Any position other than 0 to 3 throws IndexOutOfBoundsException, so getItemCount must
        // stay at 4 and match these branches.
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
