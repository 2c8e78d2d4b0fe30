/*
 * Slides the breadcrumb out of and back into view. hide animates its translationY from the current
 * value to minus its height over 200 ms, and show animates it back to 0 over 250 ms. Each call
 * builds a ViewPropertyAnimation with a linear interpolator and starts it in the stored scope
 * through AnimationRegistry. The visible flag decides whether a call does anything.
 */
package app.ui.selection;

import android.view.animation.LinearInterpolator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import app.marketcategory.ViewVisibilityHandler;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;

import tw.com.norsatix.norsatix.ui.BreadcrumbView;
import tw.com.norsatix.norsatix.ui.MarketFilterView;

import java.util.LinkedHashMap;

/**
 * Slides the market category breadcrumb in and out: store holds the coroutine scope, selection
 * the breadcrumb view and extra the filter panel (kind 2).
 */
public final class ChipSelection {
    public final int kind;
    public final Object store;
    public final Object selection;
    public Object extra;
    public boolean visible;
    /**
     * When set, show passes 200 instead of 0 as the last argument to startAnimation.
     */
    public boolean delayed;

    public ChipSelection(CoroutineScope coroutineContext, BreadcrumbView breadcrumbView, MarketFilterView marketFiltersPanel) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineScope");
        this.store = coroutineContext;
        this.selection = breadcrumbView;
        this.extra  = marketFiltersPanel;
    }

    public void hide() {
        BreadcrumbView view = (BreadcrumbView) selection;
        // The flag flips before the animation starts, so a repeated hide does nothing, while a
        // show called in the middle of a hide is accepted and reverses it.
        if (!visible) return;
        visible = false;

        LinkedHashMap js = AnimationRegistry.animationJobs;
        // Cancels any animation still running on this view's id so that the new one starts from
        // the current translation. For example, a show stopped at -30 on a view 120 px tall hides
        // from -30 to -120.
        AnimationRegistry.cancelAnimations(view.getId());

        LinearInterpolator linearInterpolator = new LinearInterpolator();
        float translation = view.getTranslationY();
        // Moving up by the full height places the view just above its resting position.
        float s1 = -view.getHeight();
        Float f1 = translation;
        Float f2 = s1;
        ViewVisibilityHandler visibilityHandler = new ViewVisibilityHandler(this, 0);
        ViewPropertyAnimation animation = new ViewPropertyAnimation(
                view,
                AnimatedProperty.TRANSLATION_Y,
                f1,
                f2,
                200,
                linearInterpolator,
                visibilityHandler
        );
        AnimationRegistry.startAnimation((CoroutineScope) (this.store), animation, 0);
    }

    public void show() {
        BreadcrumbView view = (BreadcrumbView) selection;
        if (visible) return;
        visible = true;

        LinkedHashMap js = AnimationRegistry.animationJobs;
        AnimationRegistry.cancelAnimations(view.getId());

        LinearInterpolator linearInterpolator = new LinearInterpolator();
        Float f1 = view.getTranslationY();
        // Zero is the resting position, so the slide ends wherever an interrupted hide left off.
        Float f2 = 0.0f;
        ViewVisibilityHandler visibilityHandler = new ViewVisibilityHandler(this, 2);
        ViewPropertyAnimation animation = new ViewPropertyAnimation(
                view,
                AnimatedProperty.TRANSLATION_Y,
                f1,
                f2,
                250,
                linearInterpolator,
                visibilityHandler
        );
        int start_el = this.delayed ? 200 : 0;
        AnimationRegistry.startAnimation((CoroutineScope) (this.store), animation, start_el);
    }
}
