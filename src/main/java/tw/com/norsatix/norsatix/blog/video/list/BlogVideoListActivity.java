/*
 * Hosts a BlogVideoListFragment in the context_fragment container, under the tag and saved-state
 * key "content". onCreate sets up the binding, insets, a lifecycle observer and the toolbar. It
 * then reuses the fragment saved by onSaveInstanceState, or creates one, and adds it only if it is
 * not already added. onSaveInstanceState stores the fragment reference through the
 * FragmentManager, so a recreated activity gets the same instance back instead of adding a second
 * copy.
 */
package tw.com.norsatix.norsatix.blog.video.list;

import g9.ActivityBinder;

import android.os.Bundle;
import android.widget.RelativeLayout;

import app.fetch.BaseActivity;

import app.databinding.ActivityBlogVideoListBinding;

import jb.ViewBindingProperty;

import errors.ErrorReporter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jd.j_2;

import app.search.ui.NavigationState;

import kotlin.reflect.KProperty;

import app.kotlin.Intrinsics;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;

import app.actions.CouponOverlayController;
import app.actions.WebViewAndDateUtils;

import app.binding.BlogVideoListFragment;
import app.binding.BlogVideoListInflater;
import app.binding.ViewBindingFactory;

import app.ui2.ViewBindingDelegatesKt;

public final class BlogVideoListActivity extends BaseActivity {
    /**
     * Property reference for getBinding, passed as the key to each bindingDelegate.getValue call
     * below.
     */
    public static final KProperty[] bindingDelegates;
    public final ViewBindingProperty bindingDelegate;
    public BlogVideoListFragment fragment;
    public final j_2 windowInsetsLazy;

    static {
        PropertyReferenceAdapter property = new PropertyReferenceAdapter(BlogVideoListActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityBlogVideoListBinding;");
        Reflection.factory.getClass();
        bindingDelegates = new KProperty[]{property};
    }

    public BlogVideoListActivity() {
        this.bindingDelegate = ViewBindingDelegatesKt.bindViewBinding(this, BlogVideoListInflater.INSTANCE);
        ViewBindingFactory factory = new ViewBindingFactory(0, this);
        this.windowInsetsLazy = new j_2(factory);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        KProperty[] kPropertyArr = bindingDelegates;
        ActivityBinder.bind(this, (ActivityBlogVideoListBinding) this.bindingDelegate.getValue(this, kPropertyArr[0]));
        RelativeLayout relativeLayout = ((ActivityBlogVideoListBinding) this.bindingDelegate.getValue(this, kPropertyArr[0])).rootView;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", relativeLayout);
        WebViewAndDateUtils.applyInsetsListener(relativeLayout);
        // Reading windowInsetsLazy obtains the observer, which then follows the activity
        // lifecycle.
        CouponOverlayController value = (CouponOverlayController) this.windowInsetsLazy.getValue();
        getLifecycle().addObserver(value);
        ((ActivityBlogVideoListBinding) this.bindingDelegate.getValue(this, kPropertyArr[0])).toolbar.setNavigationState(new NavigationState(this, null, null, 6));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (this.fragment == null) {
            // Reuse the fragment saved under "content" if there is one
            if (bundle != null) {
                // After recreation the FragmentManager has already re-added the saved fragment.
                // getFragment returns that instance, isAdded is true, and no second add happens.
                Fragment restored = fragmentManager.getFragment(bundle, "content");
                if (restored != null) {
                    this.fragment = (BlogVideoListFragment) restored;
                } else {
                    this.fragment = new BlogVideoListFragment();
                }
            } else {
                this.fragment = new BlogVideoListFragment();
            }
            BlogVideoListFragment blogVideoListFragment = this.fragment;
            // The isAdded check keeps the same fragment from being added twice, which
            // FragmentManager rejects.
            if (!blogVideoListFragment.isAdded()) {
                transaction.add(tw.com.norsatix.norsatix.R.id.context_fragment, blogVideoListFragment, "content");
                // commitAllowingStateLoss does not throw if state has already been saved; in that
                // case the commit may be lost.
                transaction.commitAllowingStateLoss();
            }
        }
        try {
            // Runs the pending add now, so the fragment is attached when onCreate returns. A
            // failure is reported instead of ending the screen.
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception exception) {
            ErrorReporter.report(exception, null);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter("outState", outState);
        super.onSaveInstanceState(outState);
        BlogVideoListFragment blogVideoListFragment = this.fragment;
        if (blogVideoListFragment != null) {
            // Skipped when there is no fragment. The "content" key is then absent, and the next
            // onCreate builds a new fragment.
            getSupportFragmentManager().putFragment(outState, "content", blogVideoListFragment);
        }
    }
}
