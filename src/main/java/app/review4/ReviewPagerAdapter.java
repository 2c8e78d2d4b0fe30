package app.review4;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import tw.com.norsatix.norsatix.ec.review.ReviewViewPagerDialogActivity;

/**
 * Pager adapter whose pages come from activity.fragments. Add and detach operations are batched
 * into one transaction that is committed in finishUpdate.
 */
public final class ReviewPagerAdapter extends PagerAdapter {
    public final ReviewViewPagerDialogActivity activity;
    public final FragmentManager fragmentManager;
    public FragmentTransaction currentTransaction = null;
    public Fragment currentPrimary = null;
    public boolean inTransaction;

    public ReviewPagerAdapter(ReviewViewPagerDialogActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        // The transaction is created lazily and shared by destroyItem and instantiateItem calls
        // until finishUpdate commits it.
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        // A page attached to another FragmentManager cannot be detached here: detach throws.
        this.currentTransaction.detach(fragment);
        // The primary page is forgotten when it is destroyed, so setPrimaryItem marks the next primary page
        // again.
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            // inTransaction stops a nested finishUpdate from committing again. A nested call still drops
            // currentTransaction. The flag is reset on success and on exception.
            if (!this.inTransaction) {
                try {
                    this.inTransaction = true;
                    // A transaction already added to the back stack cannot be committed here:
                    // commitNowAllowingStateLoss throws for it.
                    transaction.commitNowAllowingStateLoss();
                    this.inTransaction = false;
                } catch (Throwable throwable) {
                    this.inTransaction = false;
                    throw throwable;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        // The page count follows the activity's list, so changes to that list must be reported to
        // the pager.
        return this.activity.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return "";
    }

    // Reuses the fragment already added under this pager's tag, otherwise adds the activity's page
    @Override
    public final Object instantiateItem(ViewGroup viewPager, int position) {
        // The position is used as the item ID, so a tag looks like "android:switcher:7:2" for
        // pager ID 7 and position 2.
        long itemId = (long) position;
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        Fragment fragment = this.fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + itemId);
        // A page already added under this tag is reused even if activity.fragments now holds a
        // different page at this position.
        if (fragment != null) {
            this.currentTransaction.attach(fragment);
        } else {
            fragment = (Fragment) this.activity.fragments.get(position);
            this.currentTransaction.add(viewPager.getId(), fragment, "android:switcher:" + viewPager.getId() + ":" + itemId);
        }
        // Only currentPrimary keeps its menu and user-visible hint on; every other page returned
        // from here is set to false.
        if (fragment != this.currentPrimary) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // A page owns a view only when its root view is that view.
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment previous = this.currentPrimary;
        if (fragment != previous) {
            if (previous != null) {
                previous.setMenuVisibility(false);
                previous.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimary = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup viewPager) {
        // The pager needs a real ID (not -1, View.NO_ID) because the ID is part of every page tag.
        if (viewPager.getId() != -1) {
            return;
        }
        throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }
}
