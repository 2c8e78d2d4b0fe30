package app.review4;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import s1.p0_2;
import s1.q0_2;
import s1.x0_2;
import s1.y_2;

import tw.com.norsatix.norsatix.ec.review.ReviewViewPagerDialogActivity;

/**
 * Pager adapter whose pages come from activity.fragments. Add and detach operations are batched
 * into one transaction that is committed in b.
 */
public final class ReviewPagerAdapter extends x2.a_2 {
    public final ReviewViewPagerDialogActivity activity;
    public final p0_2 fragmentManager;
    public s1.a_2 currentTransaction = null;
    public y_2 currentPrimary = null;
    public boolean inTransaction;

    public ReviewPagerAdapter(ReviewViewPagerDialogActivity activity, q0_2 fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void a(ViewPager viewPager, Object obj) {
        y_2 fragment = (y_2) obj;
        // The transaction is created lazily and shared by a and e calls until b commits it.
        if (this.currentTransaction == null) {
            p0_2 manager = this.fragmentManager;
            manager.getClass();
            this.currentTransaction = new s1.a_2(manager);
        }
        s1.a_2 transaction = this.currentTransaction;
        transaction.getClass();
        p0_2 attachedManager = fragment.I;
        // A page attached to another FragmentManager cannot be detached here.
        if (attachedManager != null && attachedManager != transaction.r) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.b(new x0_2(6, fragment));
        // The primary page is forgotten when it is destroyed, so g marks the next primary page
        // again.
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public final void b() {
        s1.a_2 transaction = this.currentTransaction;
        if (transaction != null) {
            // inTransaction stops a nested b from committing again. A nested call still drops
            // currentTransaction. The flag is reset on success and on exception.
            if (!this.inTransaction) {
                try {
                    this.inTransaction = true;
                    // A transaction already added to the back stack cannot be committed here.
                    if (!transaction.g) {
                        transaction.h = false;
                        transaction.r.A(transaction, true);
                        this.inTransaction = false;
                    } else {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                } catch (Throwable throwable) {
                    this.inTransaction = false;
                    throw throwable;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override
    public final int c() {
        // The page count follows the activity's list, so changes to that list must be reported to
        // the pager.
        return this.activity.fragments.size();
    }

    @Override
    public final CharSequence d() {
        return "";
    }

    // Reuses the fragment already added under this pager's tag, otherwise adds the activity's page
    @Override
    public final Object e(ViewPager viewPager, int position) {
        // The position is used as the item ID, so a tag looks like "android:switcher:7:2" for
        // pager ID 7 and position 2.
        long itemId = (long) position;
        if (this.currentTransaction == null) {
            p0_2 manager = this.fragmentManager;
            manager.getClass();
            this.currentTransaction = new s1.a_2(manager);
        }
        y_2 fragment = this.fragmentManager.D("android:switcher:" + viewPager.getId() + ":" + itemId);
        // A page already added under this tag is reused even if activity.fragments now holds a
        // different page at this position.
        if (fragment != null) {
            s1.a_2 transaction = this.currentTransaction;
            transaction.getClass();
            transaction.b(new x0_2(7, fragment));
        } else {
            fragment = (y_2) this.activity.fragments.get(position);
            this.currentTransaction.g(viewPager.getId(), fragment, "android:switcher:" + viewPager.getId() + ":" + itemId, 1);
        }
        // Only currentPrimary keeps T set and W(true); every other page returned from here is set
        // to false.
        if (fragment != this.currentPrimary) {
            if (fragment.T) {
                fragment.T = false;
            }
            fragment.W(false);
        }
        return fragment;
    }

    @Override
    public final boolean f(View view, Object obj) {
        // A page owns a view only when its W field is that view.
        return ((y_2) obj).W == view;
    }

    @Override
    public final void g(Object obj) {
        y_2 fragment = (y_2) obj;
        y_2 previous = this.currentPrimary;
        if (fragment != previous) {
            if (previous != null) {
                if (previous.T) {
                    previous.T = false;
                }
                previous.W(false);
            }
            if (!fragment.T) {
                fragment.T = true;
            }
            fragment.W(true);
            this.currentPrimary = fragment;
        }
    }

    @Override
    public final void h(ViewPager viewPager) {
        // The pager needs a real ID (not -1, View.NO_ID) because the ID is part of every page tag.
        if (viewPager.getId() != -1) {
            return;
        }
        throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }
}
