/*
 * Animates the image of a tab view through scale and rotate steps. scaleAnimation and
 * rotateAnimation build ViewPropertyAnimation objects on the binding's image view, and both use
 * the one interpolator held by interpolatorLazy. StepAnimation callbacks start each next step in
 * this view's scope, and they read and bump stepCount. resetView zeroes stepCount, cancels the
 * animations registered for the image view's id, and restores rotation 0 and scale 1. On detach,
 * the scope is passed to b0_2.f after the superclass call.
 */
package app.main;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;

import app.search2.MainTabView;

import dispatch.b0_2;

import java.util.LinkedHashMap;

public final class BadgeView extends MainTabView {
    /**
     * Counts rounds of the cycle since the last resetView. StepAnimation starts no new round once
     * this reaches 8.
     */
    public int stepCount;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holder over FactorySupplier kind 0. getAnimationInterpolator reads it through getValue and
     * casts the result, so every animation of this view uses the object it holds.
     */
    public final jd.j_2 interpolatorLazy;

    public BadgeView(Context context) {
        super(context, 4);
        this.scope = b0_2.b();
        this.interpolatorLazy = new jd.j_2(new FactorySupplier(0));
    }

    private final AccelerateDecelerateInterpolator getAnimationInterpolator() {
        return (AccelerateDecelerateInterpolator) this.interpolatorLazy.getValue();
    }

    /**
     * Rotates from f to f2 degrees over 250, compared with 200 for scaling. The callback passed in
     * is handed to the animation unchanged.
     */
    public final ViewPropertyAnimation rotateAnimation(float f, float f2, com.bumptech.glide.AnimationStepCallback callback) {
        ImageView imageView = getBinding().imageView;
        new LinearInterpolator();
        Float from = f;
        Float to = f2;
        AccelerateDecelerateInterpolator animationInterpolator = getAnimationInterpolator();
        xd.j_2.f("interpolator", animationInterpolator);
        return new ViewPropertyAnimation(imageView, AnimatedProperty.ROTATION, from, to, 250, animationInterpolator, callback);
    }

    /**
     * Scales from f to f2 over 200, on the same image view and with the same interpolator as the
     * rotation.
     */
    public final ViewPropertyAnimation scaleAnimation(float f, float f2, com.bumptech.glide.AnimationStepCallback callback) {
        ImageView imageView = getBinding().imageView;
        new LinearInterpolator();
        Float from = f;
        Float to = f2;
        AccelerateDecelerateInterpolator animationInterpolator = getAnimationInterpolator();
        xd.j_2.f("interpolator", animationInterpolator);
        return new ViewPropertyAnimation(imageView, AnimatedProperty.SCALE, from, to, 200, animationInterpolator, callback);
    }

    /**
     * Every StepAnimation.l lands here. It puts the image back at rest and zeroes the round count,
     * so the next chain gets its full eight rounds.
     */
    public final void resetView() {
        this.stepCount = 0;
        LinkedHashMap jobs = AnimationRegistry.animationJobs;
        AnimationRegistry.cancelAnimations(getBinding().imageView.getId());
        View imageView = getBinding().imageView;
        imageView.setRotation(0.0f);
        imageView.setScaleX(1.0f);
        imageView.setScaleY(1.0f);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        b0_2.f(this.scope);
    }
}
