/*
 * Hosts a blog article list for one tag under a see-through toolbar laid over a cover area.
 * onCreate sets up the window and insets, hands the path to the presenter and registers it as a
 * lifecycle observer, sizes the cover from the screen width, styles the toolbar, then attaches or
 * restores the list fragment. The fragment reference is shared between onCreate and
 * onSaveInstanceState through the "content" key. Because of that key, a recreated activity picks
 * up the instance the FragmentManager restored instead of adding a second one.
 */
package tw.com.norsatix.norsatix.blog.article.list;

import app.actions.CouponOverlayController;
import app.actions.WebViewAndDateUtils;

import analytics2.AnalyticsTracker;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import app.fetch.LoggingActivity;

import g9.ActivityBinder;

import bloglist.ArticleListListener;
import app.blog.list.BlogArticleListFragment;
import app.blog.list.BlogArticleListInflater;
import app.blog.list.LazyProvider;

import app.ui2.CommonUtils;

import databinding.ActivityBlogArticleListBinding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import insets.ApplyInsetsListener;

import java.util.WeakHashMap;

import jd.j_2;

import errors.ErrorReporter;

import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;

import kotlin.reflect.KProperty;

import app.kotlin.PropertyReferenceAdapter;

import app.layout.ColorStateUtil;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import jb.ViewBindingProperty;

import viewcompat.ViewCompat;

import androidx.core.view.WindowInsetsControllerCompat;

public final class BlogArticleListActivity extends LoggingActivity implements ArticleListListener {
    /**
     * Single property reference that getBinding hands to binding$delegate.getValue; index 0 is its
     * only entry.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReferenceAdapter(BlogArticleListActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityBlogArticleListBinding;")};
    public float coverHeight;

    /**
     * Null until onCreate fills it with either the restored or a new fragment; onSaveInstanceState
     * saves it only when it is non-null.
     */
    public BlogArticleListFragment contentFragment;
    public boolean showHeader = true;
    public final int requestCode = -1;

    /**
     * Read only when a new fragment has to be built, to fill its key_blog_tag_id argument.
     */
    public final j_2 tagIdLazy = new j_2(new LazyProvider(this, 0));

    /**
     * Read once in onCreate and passed to the presenter's setPath.
     */
    public final j_2 pathLazy = new j_2(new LazyProvider(this, 1));

    public final ViewBindingProperty binding$delegate = CommonUtils.bindViewBinding(this, BlogArticleListInflater.INSTANCE);

    public final j_2 presenter$delegate = new j_2(new LazyProvider(this, 3));

    public final j_2 headerLazy = new j_2(new LazyProvider(this, 2));

    /**
     * Whether the toolbar is in its see-through state over the cover. onCreate starts it there,
     * and the list's scroll listener switches it when the cover scrolls away or back.
     */
    public boolean toolbarTransparent = true;

    // The solid toolbar background once the cover has scrolled away; -1 is opaque white.
    public final int toolbarColor = -1;

    public final ActivityBlogArticleListBinding getBinding() {
        return (ActivityBlogArticleListBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // Integer.MIN_VALUE sets the top-bit window flag that lets the window draw the system bar
        // backgrounds, which the transparent status bar color set next relies on.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
        // Light status bar appearance is turned off, so the status bar icons stay light over the
        // cover.
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(false);
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        ApplyInsetsListener contentInsetsListener = new ApplyInsetsListener(16);
        WeakHashMap viewMap = ViewCompat.viewMap;
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(viewGroup, contentInsetsListener);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(getBinding().toolbar, new ApplyInsetsListener(17));
        ActivityBinder.bind(this, getBinding());
        RelativeLayout root = getBinding().root;
        WebViewAndDateUtils.applyInsetsListener(root);
        ((CouponOverlayController) this.presenter$delegate.getValue()).setPath((String) this.pathLazy.getValue());
        // The presenter gets its path first and is only then registered as a lifecycle observer,
        // so the path is in place before it receives lifecycle events.
        getLifecycle().addObserver((CouponOverlayController) this.presenter$delegate.getValue());
        // Keeps a 360:195 width-to-height ratio; a width of 1080 gives 1080 * 195 / 360 = 585.0.
        this.coverHeight = (ColorStateUtil.screenWidth(this) * 195) / 360.0f;
        NorsaTixNewToolbar norsaTixNewToolbar = getBinding().toolbar;
        // Starts with color 0, fully transparent, and a white title, matching toolbarTransparent's
        // initial true.
        norsaTixNewToolbar.setBackgroundColor(0);
        norsaTixNewToolbar.setNavigationState(new NavigationState(this, NavigationIcon.BACK_SHADOW, null, 4));
        norsaTixNewToolbar.setTitleTextColor(-1);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // On a new activity instance contentFragment is still null here, so this block runs once
        // per instance.
        if (this.contentFragment == null) {
            // Reuse the fragment saved with the instance state, otherwise create a new one for the tag
            BlogArticleListFragment newInstance = null;
            if (bundle != null) {
                Fragment fragment = getSupportFragmentManager().getFragment(bundle, "content");
                if (fragment != null) {
                    newInstance = (BlogArticleListFragment) fragment;
                }
            }
            if (newInstance == null) {
                String tagId = (String) this.tagIdLazy.getValue();
                newInstance = new BlogArticleListFragment();
                Bundle arguments = new Bundle();
                arguments.putString("key_blog_tag_id", tagId);
                arguments.putBoolean("key_is_show_head", true);
                newInstance.setArguments(arguments);
            }
            this.contentFragment = newInstance;
            // A fragment restored from the bundle is already added by the FragmentManager, and
            // adding it again would throw, so only a newly created fragment is committed into
            // context_fragment under the "content" tag.
            if (!newInstance.isAdded()) {
                transaction.add(tw.com.norsatix.norsatix.R.id.context_fragment, newInstance, "content");
                transaction.setReorderingAllowed(true);
                transaction.commit();
            }
        }
        // executePendingTransactions runs the commit right away instead of on a later main-loop
        // pass; any exception it throws goes to ErrorReporter and onCreate still completes.
        try {
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            supportFragmentManager2.executePendingTransactions();
        } catch (Exception e) {
            ErrorReporter.report(e, null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen view on every resume, so coming back to this activity from another screen
        // counts again.
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        AnalyticsTracker.logScreenViewed("BlogArticleListActivity", null);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores the fragment under the same "content" key that onCreate reads back; nothing is
        // saved when contentFragment is still null.
        super.onSaveInstanceState(outState);
        BlogArticleListFragment blogArticleListFragment = this.contentFragment;
        if (blogArticleListFragment != null) {
            getSupportFragmentManager().putFragment(outState, "content", blogArticleListFragment);
        }
    }
}
