/*
 * Drives BadgeView's repeating animation as a chain of callbacks. The kind of each StepAnimation
 * names the step that m starts, and m hands that step a new StepAnimation with the next kind.
 * Kinds 0 and 1 scale 0.5 to 1.5 and back to 1.0. Kinds 2 to 5 rotate to -30 and back twice. Any
 * other kind counts a round and, while fewer than eight have run, restarts with a scale from 1.0
 * to 0.5 whose callback has kind 0. l resets the view whatever the kind.
 */
package app.main;

import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;

import com.bumptech.glide.AnimationStepCallback;

import java.util.LinkedHashMap;

public final class StepAnimation extends AnimationStepCallback {
    /**
     * Values 0 to 5 pick a scale or rotate step. Every other value takes the round-end branch.
     */
    public final int kind;
    public final BadgeView view;

    public StepAnimation(BadgeView badgeView, int kind) {
        this.kind = kind;
        this.view = badgeView;
    }

    @Override
    public final void l() {
        switch (this.kind) {
            case 0:
                this.view.resetView();
                break;
            case 1:
                this.view.resetView();
                break;
            case 2:
                this.view.resetView();
                break;
            case 3:
                this.view.resetView();
                break;
            case 4:
                this.view.resetView();
                break;
            case 5:
                this.view.resetView();
                break;
            default:
                this.view.resetView();
                break;
        }
    }

    @Override
    public final void m() {
        // All steps run on this one view and start in its scope, so they share its stepCount and
        // the animations registered for its image view.
        BadgeView badgeView = this.view;
        switch (this.kind) {
            case 0: {
                // Scale 0.5 to 1.5 with a kind 1 callback; kind 1 then scales back to 1.0 and
                // passes on kind 2.
                ViewPropertyAnimation animation = badgeView.scaleAnimation(0.5f, 1.5f, new StepAnimation(badgeView, 1));
                LinkedHashMap jobs = AnimationRegistry.animationJobs;
                AnimationRegistry.startAnimation(badgeView.scope, animation, 0);
                break;
            }
            case 1: {
                ViewPropertyAnimation animation = badgeView.scaleAnimation(1.5f, 1.0f, new StepAnimation(badgeView, 2));
                LinkedHashMap jobs = AnimationRegistry.animationJobs;
                AnimationRegistry.startAnimation(badgeView.scope, animation, 0);
                break;
            }
            case 2: {
                // The only rotate step whose startAnimation gets 400 as its last argument; the
                // other rotate steps get 0.
                ViewPropertyAnimation animation = badgeView.rotateAnimation(0.0f, -30.0f, new StepAnimation(badgeView, 3));
                LinkedHashMap jobs = AnimationRegistry.animationJobs;
                AnimationRegistry.startAnimation(badgeView.scope, animation, 400);
                break;
            }
            case 3: {
                ViewPropertyAnimation animation = badgeView.rotateAnimation(-30.0f, 0.0f, new StepAnimation(badgeView, 4));
                LinkedHashMap jobs = AnimationRegistry.animationJobs;
                AnimationRegistry.startAnimation(badgeView.scope, animation, 0);
                break;
            }
            case 4: {
                // Kinds 4 and 5 repeat the rotate pair of kinds 2 and 3, ending with the callback
                // of kind 6, which goes to the default branch.
                ViewPropertyAnimation animation = badgeView.rotateAnimation(0.0f, -30.0f, new StepAnimation(badgeView, 5));
                LinkedHashMap jobs = AnimationRegistry.animationJobs;
                AnimationRegistry.startAnimation(badgeView.scope, animation, 0);
                break;
            }
            case 5: {
                ViewPropertyAnimation animation = badgeView.rotateAnimation(-30.0f, 0.0f, new StepAnimation(badgeView, 6));
                LinkedHashMap jobs = AnimationRegistry.animationJobs;
                AnimationRegistry.startAnimation(badgeView.scope, animation, 0);
                break;
            }
            default: {
                // restart the cycle after a pause, at most eight rounds
                int steps = badgeView.stepCount + 1;
                badgeView.stepCount = steps;
                if (steps < 8) {
                    ViewPropertyAnimation animation = badgeView.scaleAnimation(1.0f, 0.5f, new StepAnimation(badgeView, 0));
                    LinkedHashMap jobs = AnimationRegistry.animationJobs;
                    AnimationRegistry.startAnimation(badgeView.scope, animation, 1500);
                }
                break;
            }
        }
    }
}
