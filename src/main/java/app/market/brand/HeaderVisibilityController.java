/*
 * Slides the breadcrumb view vertically between its resting place (translationY 0) and one
 * view-height above it, running each animation in the given coroutine scope. The visible flag
 * makes repeated show or hide calls no-ops. Each call first cancels any animation registered under
 * the view's id, then starts from the view's current translation, so reversing mid-slide continues
 * from where the view stands. hide runs 200 ms and show 250 ms, each with a linear interpolator
 * and an ImageRequestTask callback in mode 0 or 3.
 */
package app.market.brand;

import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.LinkedHashMap;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;
import kotlinx.coroutines.CoroutineScope;
import tw.com.norsatix.norsatix.ui.BreadcrumbView;
import tw.com.norsatix.norsatix.ui.MarketFilterView;
import tw.com.norsatix.norsatix.ui.SectionTabView;

/**
 * Slides the breadcrumb header in and out.
 */
public final class HeaderVisibilityController {
    /**
     * Starts false, so hide() does nothing until show() has run once.
     */
    public boolean visible;
    public boolean hiding;
    public boolean keepVisible;
    public final CoroutineScope scope;
    public final BreadcrumbView breadcrumbView;
    public final MarketFilterView filterView;
    public final SectionTabView sectionTabView;

    public HeaderVisibilityController(CoroutineScope coroutineScope, BreadcrumbView breadcrumbView, MarketFilterView filterView, SectionTabView sectionTabView) {
        this.scope = coroutineScope;
        this.breadcrumbView = breadcrumbView;
        this.filterView = filterView;
        this.sectionTabView = sectionTabView;
    }

    public final void hide() {
        if (!this.visible) {
            return;
        }
        this.visible = false;
        LinkedHashMap runningAnimations = AnimationRegistry.animationJobs;
        View breadcrumb = this.breadcrumbView;
        AnimationRegistry.cancelAnimations(breadcrumb.getId());
        LinearInterpolator interpolator = new LinearInterpolator();
        float translationY = breadcrumb.getTranslationY();
        // The height is read at call time. Example: a 48 px tall view at rest animates from 0 to
        // -48; a view not yet laid out has height 0 and does not move.
        float hiddenY = -breadcrumb.getHeight();
        Float from = translationY;
        Float to = hiddenY;
        ImageRequestTask callback = new ImageRequestTask(this, 0);
        ViewPropertyAnimation animation = new ViewPropertyAnimation(breadcrumb, AnimatedProperty.TRANSLATION_Y, from, to, 200, interpolator, callback);
        AnimationRegistry.startAnimation(this.scope, animation, 0);
    }

    public final void show() {
        if (this.visible) {
            return;
        }
        this.visible = true;
        LinkedHashMap runningAnimations = AnimationRegistry.animationJobs;
        View breadcrumb = this.breadcrumbView;
        AnimationRegistry.cancelAnimations(breadcrumb.getId());
        LinearInterpolator interpolator = new LinearInterpolator();
        Float from = breadcrumb.getTranslationY();
        Float to = 0.0F;
        ImageRequestTask callback = new ImageRequestTask(this, 3);
        ViewPropertyAnimation animation = new ViewPropertyAnimation(breadcrumb, AnimatedProperty.TRANSLATION_Y, from, to, 250, interpolator, callback);
        // visible has just been set to true above, so the condition is false and every call that
        // reaches here waits 200 ms before starting.
        int delay = !this.keepVisible && !this.visible ? 0 : 200;
        AnimationRegistry.startAnimation(this.scope, animation, delay);
    }
}
