/*
 * Routes each animation frame to the target chosen by kind. The animator's value type must match
 * the branch: Float for kinds 0 and 1, and Integer for the default branch, or the cast throws.
 */
package app.callbacks;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetInternals;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutInternals;

import com.google.android.material.shape.MaterialShapeDrawable;
import x5.d_2;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object target;

   public AnimatorUpdateDispatcher(final int i, Object target) {
      this.kind = i;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      switch (this.kind) {
         case 0:
            TextInputLayoutInternals.collapsingTextHelper((TextInputLayout) this.target).setExpansionFraction((Float) animator.getAnimatedValue());
            return;
         case 1:
            float value = (Float) animator.getAnimatedValue();
            // The shape drawable may be absent, and in that case the frame is ignored.
            MaterialShapeDrawable materialShapeDrawable = BottomSheetInternals.materialShapeDrawable((BottomSheetBehavior) this.target);
            if (materialShapeDrawable != null) {
               materialShapeDrawable.setInterpolation(value);
            }

            return;
         case 2:
            // The animated value is not read here. Each frame only calls invalidateSelf on the
            // target.
            d_2 materialDivider = (d_2) this.target;
            materialDivider.invalidateSelf();
            return;
         // Any other kind scrolls the tab strip horizontally to the animated x offset, with y kept
         // at 0.
         default:
            ((TabLayout) this.target).scrollTo((Integer) animator.getAnimatedValue(), 0);
      }
   }
}
