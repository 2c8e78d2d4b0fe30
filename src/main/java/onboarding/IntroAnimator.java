/*
 * Supplies the per-step callbacks for two looping view animations on the intro screen, choosing
 * what to do by the id fixed at construction. Each animation started by IntroduceFragment carries
 * an IntroAnimator. Its m() either starts the next leg with another IntroAnimator or calls back
 * into IntroduceFragment to restart the cycle. The only shared state is the fragment's binding.
 * n() only resets the visibility and position of the swipe prompt views.
 */
package onboarding;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;

import com.bumptech.glide.AnimationStepCallback;

import dimens.DimensionUtils;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.kotlin.Intrinsics;

import kotlin.reflect.KProperty;

import app.util2.ViewUtils;

import java.util.LinkedHashMap;

/**
 * Animation callbacks for the intro screen. Ids 0 and 1 chain into each other so the logo keeps bouncing;
 * ids 2 to 4 drive the swipe prompt.
 */
public final class IntroAnimator extends AnimationStepCallback {
    /**
     * Chooses the branch. m() acts on ids 0 to 3 and n() on ids 2 to 4, and every other
     * combination falls to an empty default.
     */
    public final int $animationId;
    /**
     * Fragment whose binding views are animated. Every chained IntroAnimator receives this same
     * fragment, so each loop stays tied to it.
     */
    public final IntroduceFragment this$0;

    public IntroAnimator(IntroduceFragment introduceFragment, int i) {
        super();
        this.$animationId = i;
        this.this$0 = introduceFragment;
    }

    @Override
    public void m() {
        switch (this.$animationId) {
            // Return leg of the logo bounce. It moves the logo's translationY from 8 dp back to 0,
            // the reverse of animateLogo, with the same 600 value. It hands on id 1, and that id's
            // m() calls animateLogo again.
            case 0: {
                KProperty[] kPropertyArr = IntroduceFragment.$$delegatedProperties;
                ImageView imageView = this.this$0.getBinding().logo;
                new LinearInterpolator();
                Float valueOf = (float) DimensionUtils.dpToPx(8);
                Float valueOf2 = 0.0f;
                // Cubic Bézier control points (x1, y1, x2, y2). They match animateLogo's, so both
                // legs ease alike.
                Interpolator create = PathInterpolatorCompat.create(0.0f, 0.52f, 0.53f, 1.0f);
                Intrinsics.checkNotNullExpressionValue("create(...)", create);
                TimeInterpolator interpolator = (TimeInterpolator) create;
                ViewPropertyAnimation viewPropertyAnimation = new ViewPropertyAnimation(imageView, AnimatedProperty.TRANSLATION_Y, valueOf, valueOf2, 600, interpolator, new IntroAnimator(this.this$0, 1));
                LinkedHashMap linkedHashMap = AnimationRegistry.animationJobs;
                AnimationRegistry.startAnimation(this.this$0.getLifecycleOwner(), viewPropertyAnimation, 0);
                return;
            }
            // Ids 1 and 2 restart their loops. animateLogo passes on a new id 0, and
            // animateSwipePrompt passes on new ids 3 and 4.
            case 1:
                IntroduceFragment.animateLogo(this.this$0);
                return;
            case 2:
                IntroduceFragment.animateSwipePrompt(this.this$0);
                return;
            // End of the swipe stroke. It hides the start image and fades the end image's alpha
            // from 1 to 0 with value 300 and last argument 0. Its callback id 2 leads back to
            // animateSwipePrompt, which closes the loop.
            case 3: {
                KProperty[] kPropertyArr = IntroduceFragment.$$delegatedProperties;
                ViewUtils.makeInvisible(this.this$0.getBinding().swipePromptImageStart);
                ImageView imageView = this.this$0.getBinding().swipePromptImageEnd;
                new LinearInterpolator();
                Float valueOf = 1.0f;
                Float valueOf2 = 0.0f;
                Interpolator create = PathInterpolatorCompat.create(0.0f, 0.0f, 0.22f, 0.99f);
                Intrinsics.checkNotNullExpressionValue("create(...)", create);
                TimeInterpolator interpolator = (TimeInterpolator) create;
                ViewPropertyAnimation viewPropertyAnimation = new ViewPropertyAnimation(imageView, AnimatedProperty.ALPHA, valueOf, valueOf2, 300, interpolator, new IntroAnimator(this.this$0, 2));
                LinkedHashMap linkedHashMap = AnimationRegistry.animationJobs;
                AnimationRegistry.startAnimation(this.this$0.getLifecycleOwner(), viewPropertyAnimation, 0);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void n() {
        switch (this.$animationId) {
            // Readies the prompt for a new stroke. It shows the end image, hides the background,
            // and moves the start image back to translationX 0 and shows it, undoing the -38 dp
            // shift from animateSwipePrompt.
            case 2: {
                KProperty[] kPropertyArr = IntroduceFragment.$$delegatedProperties;
                ImageView imageView = this.this$0.getBinding().swipePromptImageEnd;
                Intrinsics.checkNotNullExpressionValue("swipePromptImageEnd", imageView);
                ViewUtils.makeVisible(imageView);
                imageView = this.this$0.getBinding().swipePromptBackground;
                Intrinsics.checkNotNullExpressionValue("swipePromptBackground", imageView);
                ViewUtils.makeInvisible(imageView);
                this.this$0.getBinding().swipePromptImageStart.setTranslationX(0.0f);
                imageView = this.this$0.getBinding().swipePromptImageStart;
                Intrinsics.checkNotNullExpressionValue("swipePromptImageStart", imageView);
                ViewUtils.makeVisible(imageView);
                return;
            }
            // Leaves only the start image shown, with the end image and the background hidden.
            case 3: {
                KProperty[] kPropertyArr = IntroduceFragment.$$delegatedProperties;
                ImageView imageView = this.this$0.getBinding().swipePromptImageEnd;
                Intrinsics.checkNotNullExpressionValue("swipePromptImageEnd", imageView);
                ViewUtils.makeInvisible(imageView);
                imageView = this.this$0.getBinding().swipePromptBackground;
                Intrinsics.checkNotNullExpressionValue("swipePromptBackground", imageView);
                ViewUtils.makeInvisible(imageView);
                imageView = this.this$0.getBinding().swipePromptImageStart;
                Intrinsics.checkNotNullExpressionValue("swipePromptImageStart", imageView);
                ViewUtils.makeVisible(imageView);
                return;
            }
            // Only reveals the background and leaves the start and end images as they are.
            case 4: {
                KProperty[] kPropertyArr = IntroduceFragment.$$delegatedProperties;
                ImageView imageView = this.this$0.getBinding().swipePromptBackground;
                Intrinsics.checkNotNullExpressionValue("swipePromptBackground", imageView);
                ViewUtils.makeVisible(imageView);
                return;
            }
            default:
                return;
        }
    }
}
