/*
 * Callback handed as the last argument to each ViewPropertyAnimation that BubbleTipsDialog starts;
 * m branches on mode. Mode 2 slides the bubble back to zero translation and chains a mode-0
 * listener. Mode 0 replays the entry or schedules a DelayedRelease. Mode 1 only schedules the
 * DelayedRelease.
 */
package app.dialog2;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;
import app.measurement.DialogCompanion;
import dispatch.CoroutineLauncher;

import java.util.LinkedHashMap;

public final class BubbleTipsAnimationListener extends com.bumptech.glide.AnimationStepCallback {
    public final int mode;
    public final BubbleTipsDialog dialog;

    public BubbleTipsAnimationListener(BubbleTipsDialog bubbleTipsDialog, int i) {
        super();
        this.mode = i;
        this.dialog = bubbleTipsDialog;
    }

    @Override
    public final void m() {
        int i = this.mode;
        BubbleTipsDialog bubbleTipsDialog = this.dialog;
        switch (i) {
            case 0:
                // Replay the entry animation a limited number of times, then schedule the delayed step
                int i2 = bubbleTipsDialog.showCount;
                bubbleTipsDialog.showCount = i2 + 1;
                // showCount starts at 1, so the first mode-0 call replays the entry (1 < 2). The
                // second call sees 2 and goes on to the delay check, so on the slide path the
                // bubble moves up and back twice.
                if (i2 < 2) {
                    bubbleTipsDialog.animateEntry();
                    return;
                } else if (BubbleTipsDialog.getDismissDelay(bubbleTipsDialog) > 0) {
                    // Runs only with a positive delay; 0, which is the value when
                    // key_dismiss_delay is absent, schedules nothing.
                    CoroutineLauncher.launch(bubbleTipsDialog.getLifecycleScope(), null, null, new DelayedRelease(bubbleTipsDialog, null, 0), 3);
                    return;
                } else {
                    return;
                }
            case 1:
                // Mode 1 comes from the fade-in path, which has no replay step.
                if (BubbleTipsDialog.getDismissDelay(bubbleTipsDialog) > 0) {
                    CoroutineLauncher.launch(bubbleTipsDialog.getLifecycleScope(), null, null, new DelayedRelease(bubbleTipsDialog, null, 1), 3);
                    return;
                }
                return;
            default:
                DialogCompanion dialogCompanion = BubbleTipsDialog.COMPANION;
                ConstraintLayout constraintLayout = bubbleTipsDialog.getBinding().bubbleTarget;
                new LinearInterpolator();
                DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
                AnimatedProperty animatedProperty = AnimatedProperty.TRANSLATION_Y;
                // Starts from the current translationY, so the slide back begins wherever the
                // upward slide stopped and ends at 0.
                Float valueOf = Float.valueOf(bubbleTipsDialog.getBinding().bubbleTarget.getTranslationY());
                Float valueOf2 = Float.valueOf(0.0f);
                BubbleTipsAnimationListener notificationEntryPlayed = new BubbleTipsAnimationListener(bubbleTipsDialog, 0);
                ViewPropertyAnimation viewPropertyAnimation = new ViewPropertyAnimation(constraintLayout, animatedProperty, valueOf, valueOf2, 250, decelerateInterpolator, notificationEntryPlayed);
                LinkedHashMap linkedHashMap = AnimationRegistry.animationJobs;
                AnimationRegistry.startAnimation(bubbleTipsDialog.getLifecycleScope(), viewPropertyAnimation, 0);
                return;
        }
    }
}
