/*
 * Hosts the explore tab: a ViewPager2 of panels with a tab strip, a progress bar and a retry view,
 * all reached through a lazily bound ExploreTabBinding. onViewCreated sets up the pager adapter
 * with no panels, the page listener, the coupon overlay observer and a RefreshEvent subscription,
 * then calls loadHome to launch a coroutine task. ExploreResultHandler later fills the adapter's
 * panels or shows an error, and then calls restorePendingPanel. The root view is cached across
 * view recreations, and the initialized flag keeps the setup from running twice. When pendingTag
 * is non-empty, it names a panel path to select once panels are present.
 */
package app.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.CaseCoroutine;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.actions.CouponOverlayController;
import analytics2.Analytics;
import app.ui2.CommonUtils;
import kotlin.collections.EmptyList;
import jd.j_2;
import databinding.ExploreTabBinding;
import jb.ViewBindingProperty;
import dispatch.CoroutineLauncher;
import app.event.EventFlows;
import app.cart.events.FilePath;
import app.cart.events.RefreshEvent;
import app.fetch.LayoutFragment;
import app.flow.TypedFlow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import app.actions2.SuspendTaskRunner;
import kotlin.reflect.KProperty;
import app.kotlin.Intrinsics;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;
import app.search2.TabTrackingListener;
import app.util2.ViewUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.ExplorePanel;

public final class ExploreFragment extends LayoutFragment {
    /**
     * Holds the KProperty for the binding delegate; getBinding passes element 0 to the delegate's
     * getValue.
     */
    public static final KProperty[] properties;
    /**
     * Cached across onCreateView calls so the same view tree is reused when the fragment's view is
     * recreated.
     */
    public View rootView;
    /**
     * Set at the end of onViewCreated; later calls return at once, so the adapter and listeners
     * are set up once per fragment instance.
     */
    public boolean initialized;
    public ExplorePagerAdapter adapter;
    public final int layoutResId;
    public final ViewBindingProperty binding;
    /**
     * Panel path to select after panels load; an empty value means none, and restorePendingPanel
     * clears it after use.
     */
    public String pendingTag;
    /**
     * Lazily creates the CouponOverlayController through ExploreFragmentCallback mode 0;
     * ExplorePageListener reads the same instance.
     */
    public final j_2 viewModelLazy;
    public final ExplorePageListener pageChangeListener;

    static {
        PropertyReferenceAdapter bindingProperty = new PropertyReferenceAdapter(ExploreFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/FragmentTabExploreBinding;");
        Reflection.factory.getClass();
        properties = new KProperty[]{bindingProperty};
    }

    public ExploreFragment() {
        this.layoutResId = R.layout.explore_tab;
        this.binding = CommonUtils.bindViewBindingFragment(this, ExploreBindingFactory.BINDER);
        this.pendingTag = "";
        this.viewModelLazy = new j_2(new ExploreFragmentCallback(this, 0));
        this.pageChangeListener = new ExplorePageListener(this);
    }

    /**
     * Returns the path of the panel shown in the pager, or an empty string while no panels are
     * loaded; it throws if called before onViewCreated sets the adapter.
     */
    public final String getCurrentTagId() {
        ExplorePagerAdapter explorePagerAdapter = this.adapter;
        if (explorePagerAdapter != null) {
            Object panels = explorePagerAdapter.panels;
            if (((Collection) panels).isEmpty()) {
                return "";
            }
            // With three panels and item 2 selected, the third panel's path is returned.
            return ((ExplorePanel) ((List) panels).get(getBinding().viewPager.getCurrentItem())).path;
        }
        Intrinsics.throwUninitialized("adapter");
        throw null;
    }

    /**
     * Shows the progress bar and hides the error view before launching the load, so a retry from
     * the error view resets what is on screen.
     */
    public final void loadHome() {
        ViewUtils.makeVisible(getBinding().rainbowProgressBar);
        ViewUtils.makeGone(getBinding().errorRetryView);
        CoroutineLauncher.launch(getLifecycleOwner(), null, null, new SuspendTaskRunner(this, null, 8), 3);
    }

    /**
     * Selects the panel whose path equals pendingTag, without animation, then clears pendingTag.
     * It does nothing if there are no panels or pendingTag is empty.
     */
    public final void restorePendingPanel() {
        ExplorePagerAdapter explorePagerAdapter = this.adapter;
        if (explorePagerAdapter == null) {
            Intrinsics.throwUninitialized("adapter");
            throw null;
        }
        Object panels = explorePagerAdapter.panels;
        boolean z = !((Collection) panels).isEmpty();
        String str = this.pendingTag;
        if (!z || str.length() <= 0) {
            return;
        }
        Iterator it = ((List) panels).iterator();
        int i2 = 0;
        // Linear search for the first matching path; i2 ends as that index, or -1 if no path
        // matches.
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            } else if (((ExplorePanel) it.next()).path.equals(str)) {
                break;
            } else {
                i2++;
            }
        }
        // pendingTag is cleared even when no panel matched, so each pending jump is attempted only
        // once.
        getBinding().viewPager.setCurrentItem(i2, false);
        this.pendingTag = "";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameter("inflater", layoutInflater);
        // Inflate only the first time; later calls reuse the cached root.
        if (this.rootView == null) {
            this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        }
        View view = this.rootView;
        // A reused root may still be attached to its previous parent; detaching it lets the
        // container add it again, since Android throws IllegalStateException when adding a view
        // that already has a parent.
        ViewParent parent = view != null ? view.getParent() : null;
        if (parent != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(this.rootView);
        }
        return this.rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.instance.trackScreen("QA Explore Page");
        String currentTagId = getCurrentTagId();
        // No event is posted while there are no panels, because getCurrentTagId then returns an
        // empty string.
        if (currentTagId.length() == 0) {
            return;
        }
        EventFlows eventFlows = EventFlows.INSTANCE;
        EventFlows.post(new FilePath(currentTagId));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkParameter("view", view);
        // The view is reused, so this guard stops a second call from registering listeners again
        // and starting another load.
        if (this.initialized) {
            return;
        }
        ViewPager2 viewPager2 = getBinding().viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkExpression("getChildFragmentManager(...)", childFragmentManager);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        Intrinsics.checkParameter("lifecycle", lifecycle);
        ExplorePagerAdapter explorePagerAdapter = new ExplorePagerAdapter(childFragmentManager, lifecycle);
        // Starts with an empty list so getItemCount and getCurrentTagId work before the panels
        // arrive.
        explorePagerAdapter.panels = EmptyList.INSTANCE;
        this.adapter = explorePagerAdapter;
        viewPager2.setAdapter(explorePagerAdapter);
        viewPager2.registerOnPageChangeCallback(this.pageChangeListener);
        getBinding().slidingTabs.addOnTabSelectedListener(new TabTrackingListener(1));
        ViewUtils.makeGone(getBinding().rainbowProgressBar);
        loadHome();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // Ties the coupon overlay controller to the view lifecycle; reading getValue here also
        // forces its lazy creation.
        viewLifecycleOwner2.getLifecycle().addObserver((CouponOverlayController) this.viewModelLazy.getValue());
        // Retry on the error view runs ExploreFragmentCallback mode 1, which calls loadHome.
        getBinding().errorRetryView.setOnActionClickListener(new ExploreFragmentCallback(this, 1));
        EventFlows eventFlows = EventFlows.INSTANCE;
        // Collects RefreshEvent posts in the scope from getLifecycleOwner and passes each one to
        // the CaseCoroutine.
        TypedFlow flow = EventFlows.flowOf(RefreshEvent.class);
        CaseCoroutine caseCoroutine = new CaseCoroutine(this, null, 18);
        FlowKt.launchIn(FlowKt.onEach(flow, caseCoroutine), getLifecycleOwner());
        this.initialized = true;
    }

    @Override
    public final Integer getLayoutId() {
        return this.layoutResId;
    }

    /**
     * Resolves the binding through the delegate created with ExploreBindingFactory.BINDER.
     */
    public final ExploreTabBinding getBinding() {
        KProperty property = properties[0];
        return (ExploreTabBinding) this.binding.getValue(this, property);
    }
}
