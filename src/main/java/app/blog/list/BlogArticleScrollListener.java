/*
 * Reacts to RecyclerView scrolling by adding each vertical step to scrollDistance and adjusting
 * the host screen's chrome, with kind choosing one of two behaviours. For the blog list it
 * compares the offset with the activity's cover height to set the toolbar's alpha. It also
 * switches the toolbar between a transparent style with a white title and a coloured style, and
 * the activity's toolbarTransparent flag makes each style apply once per switch. For
 * VeldeNorActivity it slides the top button to translation 0 once the list has scrolled one screen
 * height down, and back to bottomOffset on upward scrolls, guarded the same way by the activity's
 * scrolled flag.
 */
package app.blog.list;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.RecyclerView;
import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;
import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;
import colors.ColorResolver;
import androidx.core.view.WindowInsetsControllerCompat;
import java.util.LinkedHashMap;
import jd.j_2;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.veldenor.VeldeNorActivity;
import tw.com.norsatix.norsatix.blog.article.list.BlogArticleListActivity;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import utils.HashUtils;
import bloglist.ArticleListListener;

public final class BlogArticleScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;
    /**
     * Sum of every dy seen by this listener; it is never reset.
     */
    public int scrollDistance;

    public BlogArticleScrollListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // kind 0 fades the blog list toolbar; any other kind slides the all-site event image
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        boolean z;
        switch (this.kind) {
            case 0:
                int i3 = this.scrollDistance + i2;
                this.scrollDistance = i3;
                BlogArticleListFragment blogArticleListFragment = (BlogArticleListFragment) this.target;
                // Fading only happens when the header is shown and a host is attached.
                if (blogArticleListFragment.showHead) {
                    ArticleListListener imagePagerAdapter = blogArticleListFragment.host;
                    if (imagePagerAdapter != null) {
                        BlogArticleListActivity blogArticleListActivity = (BlogArticleListActivity) imagePagerAdapter;
                        j_2 lazyValue = blogArticleListActivity.headerLazy;
                        // Ratio of scrolled pixels to cover height, capped at 1; for example, 450
                        // pixels scrolled over a 300-pixel cover caps to 1.
                        float f = i3 / blogArticleListActivity.coverHeight;
                        if (f > 1.0f) {
                            f = 1.0f;
                        }
                        float lerp = HashUtils.lerp(1.0f, f, 0.1f, f);
                        // The transparent style is applied once on entering the low range; the
                        // flag stops it being reapplied on every scroll event.
                        if (lerp <= 0.1f && !blogArticleListActivity.toolbarTransparent) {
                            blogArticleListActivity.toolbarTransparent = true;
                            ((WindowInsetsControllerCompat) lazyValue.getValue()).setAppearanceLightStatusBars(false);
                            NorsaTixNewToolbar norsaTixNewToolbar = blogArticleListActivity.getBinding().toolbar;
                            norsaTixNewToolbar.setAlpha(1.0f);
                            // Background colour 0 is fully transparent, and title colour -1 is
                            // white.
                            norsaTixNewToolbar.setBackgroundColor(0);
                            norsaTixNewToolbar.setNavigationState(new NavigationState(blogArticleListActivity, NavigationIcon.BACK_SHADOW, null, 4));
                            norsaTixNewToolbar.setTitleTextColor(-1);
                            return;
                        }
                        if (lerp > 0.1f) {
                            // Above the threshold the toolbar alpha follows the computed value on
                            // every scroll event.
                            blogArticleListActivity.getBinding().toolbar.setAlpha(lerp);
                            if (blogArticleListActivity.toolbarTransparent) {
                                // Leaving the transparent style restores the coloured background,
                                // the plain back icon, the grey title and the light status bar
                                // appearance, once per switch.
                                blogArticleListActivity.toolbarTransparent = false;
                                ((WindowInsetsControllerCompat) lazyValue.getValue()).setAppearanceLightStatusBars(true);
                                NorsaTixNewToolbar norsaTixNewToolbar2 = blogArticleListActivity.getBinding().toolbar;
                                norsaTixNewToolbar2.setBackgroundColor(blogArticleListActivity.toolbarColor);
                                norsaTixNewToolbar2.setNavigationState(new NavigationState(blogArticleListActivity, NavigationIcon.BACK, null, 4));
                                Context context = norsaTixNewToolbar2.getContext();
                                xd.j_2.e("getContext(...)", context);
                                norsaTixNewToolbar2.setTitleTextColor(ColorResolver.resolveColor(context, R.color.grey_4a4a4a));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                VeldeNorActivity veldeNorActivity = (VeldeNorActivity) this.target;
                t_2 lifecycle = new t_2(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(veldeNorActivity));
                j_2 lazyValue2 = veldeNorActivity.headerLazy;
                int i4 = this.scrollDistance + i2;
                this.scrollDistance = i4;
                // A negative dy means the list moved back toward its top.
                if (i2 < 0) {
                    z = true;
                } else {
                    z = false;
                }
                // Once the button has slid in, any upward scroll or a total below one screen
                // height slides it to bottomOffset over 250 ms.
                if (veldeNorActivity.scrolled && (z || i4 < veldeNorActivity.getResources().getDisplayMetrics().heightPixels)) {
                    if (veldeNorActivity.scrolled) {
                        veldeNorActivity.scrolled = false;
                        ImageView imageView = veldeNorActivity.getBinding().topButton;
                        new LinearInterpolator();
                        float translationY = veldeNorActivity.getBinding().topButton.getTranslationY();
                        float f2 = veldeNorActivity.bottomOffset;
                        AnimatedProperty animatedProperty = AnimatedProperty.TRANSLATION_Y;
                        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = (AccelerateDecelerateInterpolator) lazyValue2.getValue();
                        xd.j_2.f("interpolator", accelerateDecelerateInterpolator);
                        ViewPropertyAnimation viewPropertyAnimation = new ViewPropertyAnimation(imageView, animatedProperty, translationY, f2, 250, accelerateDecelerateInterpolator, null);
                        LinkedHashMap linkedHashMap = AnimationRegistry.animationJobs;
                        AnimationRegistry.startAnimation(lifecycle, viewPropertyAnimation, 0);
                        return;
                    }
                    return;
                }
                // Before that, a downward scroll that brings the total to at least one screen
                // height slides it to translation 0; on a 2000-pixel tall display that happens
                // once 2000 pixels have been scrolled down.
                if (!veldeNorActivity.scrolled && !z && this.scrollDistance >= veldeNorActivity.getResources().getDisplayMetrics().heightPixels && !veldeNorActivity.scrolled) {
                    veldeNorActivity.scrolled = true;
                    ImageView imageView2 = veldeNorActivity.getBinding().topButton;
                    new LinearInterpolator();
                    float translationY2 = veldeNorActivity.getBinding().topButton.getTranslationY();
                    Float valueOf = Float.valueOf(0.0f);
                    AccelerateDecelerateInterpolator accelerateDecelerateInterpolator2 = (AccelerateDecelerateInterpolator) lazyValue2.getValue();
                    xd.j_2.f("interpolator", accelerateDecelerateInterpolator2);
                    ViewPropertyAnimation viewPropertyAnimation2 = new ViewPropertyAnimation(imageView2, AnimatedProperty.TRANSLATION_Y, translationY2, valueOf, 250, accelerateDecelerateInterpolator2, null);
                    LinkedHashMap linkedHashMap2 = AnimationRegistry.animationJobs;
                    AnimationRegistry.startAnimation(lifecycle, viewPropertyAnimation2, 0);
                    return;
                }
                return;
        }
    }
}
