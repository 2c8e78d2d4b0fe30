/*
 * Steps of the tab icon animation that FeaturedProductsTabView.onAttachedToWindow starts. In state
 * 0, m starts a 0.75-to-1.0 animation whose step is state 1. In state 1, m adds one to the view's
 * pulseCount and, while the count stays below 10, starts another 1.0-to-0.75 animation whose step
 * is state 0. l resets the view's animation in either state. Every animation runs in the view's
 * animationJob scope.
 */
package featuredproducts;

import java.util.LinkedHashMap;

import app.actions2.ActionDispatcher;
import animation2.AnimationRegistry;
import animation2.CallbackAnimation;

public final class TabBounceAnimation extends com.bumptech.glide.AnimationStepCallback {
        public final int $state;
        public final FeaturedProductsTabView this$0;

        public TabBounceAnimation(FeaturedProductsTabView featuredProductsTabView, int state) {
            super();
            this.$state = state;
            this.this$0 = featuredProductsTabView;
        }

        @Override
        public final void l() {
            // Both states do the same reset: pulseCount back to 0, the icon's animations cancelled
            // and its scale restored to 1.0.
            switch (this.$state) {
                case 0:
                    this.this$0.resetAnimation();
                    return;
                default:
                    this.this$0.resetAnimation();
                    return;
            }
        }

        @Override
        public final void m() {
            FeaturedProductsTabView featuredProductsTabView = this.this$0;
            switch (this.$state) {
                case 0:
                    {
                        TabBounceAnimation next = new TabBounceAnimation(featuredProductsTabView, 1);
                        CallbackAnimation callbackAnimation = new CallbackAnimation(0.75F, 1.0F, 500, null, next, new ActionDispatcher(18, featuredProductsTabView), 8);
                        LinkedHashMap animationJobs = AnimationRegistry.animationJobs;
                        AnimationRegistry.startAnimation(featuredProductsTabView.animationJob, callbackAnimation, 0);
                        return;
                    }
                default:
                    // Example: starting from 0, the first state-1 call raises pulseCount to 1 and
                    // continues; the tenth raises it to 10 and starts nothing, so one chain yields
                    // at most ten 1.0-to-0.75 and 0.75-to-1.0 pairs.
                    if (++featuredProductsTabView.pulseCount < 10) {
                        TabBounceAnimation next = new TabBounceAnimation(featuredProductsTabView, 0);
                        CallbackAnimation callbackAnimation = new CallbackAnimation(1.0F, 0.75F, 500, null, next, new ActionDispatcher(18, featuredProductsTabView), 8);
                        LinkedHashMap animationJobs = AnimationRegistry.animationJobs;
                        AnimationRegistry.startAnimation(featuredProductsTabView.animationJob, callbackAnimation, 0);
                    }
                    return;
            }
        }
    }
