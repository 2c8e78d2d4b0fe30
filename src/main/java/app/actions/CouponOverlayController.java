/*
 * Controls a coupon popup view and an optional dialog, driven by the LifecycleOwner callbacks a
 * and d. The view comes from a ViewBindingFactory that receives this controller, and three
 * CouponNotificationHandler instances with indices 0 to 2 receive notification actions. On a, a
 * new coroutine scope is stored in job, and when dismissOnExit is set a SuspendBlock is launched
 * in it. On d, the stored scope is passed to b0_2.f, and then b removes the overlay from its
 * parent and calls Y on dialogHost.
 */
package app.actions;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.g_2;
import androidx.lifecycle.LifecycleOwner;

import analytics2.AnalyticsTracker;
import app.binding.ViewBindingFactory;
import app.callback.SuspendBlock;
import app.browsing.RepositoryFetch;
import app.dialog2.BaseDialogFragment;
import app.search.ui.CouponPopupView;
import dispatch.b0_2;
import push.PageType;
import s1.q_2;

public final class CouponOverlayController implements g_2 {

    public final jd.j_2 viewLazy;
    public final Activity activity;
    public final PageType viewModel;
    public final boolean dismissOnExit;
    public final RepositoryFetch scopeA;
    public final RepositoryFetch scopeB;
    public final RepositoryFetch scopeC;
    public final AnalyticsTracker emptyState;
    public final CouponNotificationHandler tabOne;
    public final CouponNotificationHandler tabTwo;
    public final CouponNotificationHandler tabThree;
    public String path;
    public BaseDialogFragment dialogHost;
    public kotlinx.coroutines.CoroutineScope job;

    public CouponOverlayController(Activity activity, PageType viewModel, int flags) {
        RepositoryFetch s0 = new RepositoryFetch(10);
        RepositoryFetch s1 = new RepositoryFetch(13);
        RepositoryFetch s2 = new RepositoryFetch(14);
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        xd.j_2.f("activity", activity);
        this.activity = activity;
        this.viewModel = viewModel;
        // Bit value 4 of flags sets dismissOnExit. For example, flags 6 (binary 110) sets it and
        // flags 3 does not.
        this.dismissOnExit = (flags & 4) != 0;
        this.scopeA = s0;
        this.scopeB = s1;
        this.scopeC = s2;
        this.emptyState = tracker;
        // The path stays empty until setPath is called.
        this.path = "";
        ViewBindingFactory ViewBindingFactory = new ViewBindingFactory(3, this);
        this.viewLazy = new jd.j_2(ViewBindingFactory);
        this.tabOne = new CouponNotificationHandler(this, 0);
        this.tabTwo = new CouponNotificationHandler(this, 1);
        this.tabThree = new CouponNotificationHandler(this, 2);
    }

    @Override
    public final void a(LifecycleOwner owner) {
        // A fresh scope is stored on every call, so d always hands over the latest one; the
        // SuspendBlock launch depends only on bit 4 of the constructor flags.
        kotlinx.coroutines.CoroutineScope launch = b0_2.b();
        this.job = launch;
        if (this.dismissOnExit) {
            b0_2.q(launch, null, null, new SuspendBlock(this, null, 1), 3);
        }
    }

    public final void b() {
        ViewParent parent = getOverlayView().getParent();
        ViewGroup viewGroup = null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            // If the parent has not been laid out yet or has a layout pending, removal is
            // deferred: LayoutRemovalListener removes the overlay after the next layout change and
            // unregisters itself.
            if (!viewGroup.isLaidOut() || viewGroup.isLayoutRequested()) {
                viewGroup.addOnLayoutChangeListener(new LayoutRemovalListener(viewGroup, this));
            } else {
                viewGroup.removeView(getOverlayView());
            }
        }
        // dialogHost stays null until it is assigned; in that case only the view removal runs.
        q_2 dialog = this.dialogHost;
        if (dialog != null) {
            dialog.Y(false, false);
        }
    }

    public final CouponPopupView getOverlayView() {
        return (CouponPopupView) this.viewLazy.getValue();
    }

    public final void setPath(String str) {
        xd.j_2.f("path", str);
        this.path = str;
    }

    @Override
    public final void d(LifecycleOwner owner) {
        kotlinx.coroutines.CoroutineScope scope = this.job;
        if (scope != null) {
            b0_2.f(scope);
        }
        // The scope is handed off before the overlay is torn down; b still runs when a never ran
        // and job is null.
        b();
    }
}
