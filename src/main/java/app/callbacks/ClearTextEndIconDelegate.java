/*
 * Drives a text field's clear-text end icon, which should show only while the edit text or the
 * icon has focus and the text is non-empty. Showing plays a combined scale-and-fade-in set, and
 * hiding plays a fade-out. setUp() builds both animations and must run before
 * setEndIconVisibleAnimated(), which uses them without null checks. onEditTextAttached() sets the
 * first state without animation, and later changes go through the animated path.
 */
package app.callbacks;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import tw.com.norsatix.norsatix.R;

import com.google.android.material.motion.MotionUtils;
import com.google.android.material.animation.AnimationUtils;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
   public AnimatorSet animatorSet;
   public final ClickDispatcher clickListener = new ClickDispatcher(0, this);
   public EditText editText;
   public final TimeInterpolator emphasizedInterpolator;
   public final ClearFocusListener focusChangeListener = new ClearFocusListener(0, this);
   /**
    * Both durations read the same theme attribute and differ only in their fallback: 100 ms for
    * fading and 150 ms for scaling. The fade-out animator reuses this value.
    */
   public final int fadeInDuration;
   public ValueAnimator fadeOutAnimator;
   public final TimeInterpolator linearInterpolator;
   public final int scaleInDuration;

   public ClearTextEndIconDelegate(EndIconHost endIconHost) {
      super(endIconHost);
      int durationAttr = R.attr.motionDurationShort3;
      this.fadeInDuration = MotionUtils.resolveThemeDuration(endIconHost.getContext(), durationAttr, 100);
      this.scaleInDuration = MotionUtils.resolveThemeDuration(endIconHost.getContext(), durationAttr, 150);
      Context context = endIconHost.getContext();
      TimeInterpolator defaultLinear = AnimationUtils.LINEAR_INTERPOLATOR;
      this.linearInterpolator = MotionUtils.resolveThemeInterpolator(context, R.attr.motionEasingLinearInterpolator, defaultLinear);
      this.emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(endIconHost.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
   }

   @Override
   public final void onEditTextChanged() {
      // While a suffix is set, text edits leave the icon alone, and onVisibilityChanged handles
      // that case instead.
      if (this.host.suffixText != null) {
         return;
      }

      boolean show = this.shouldShowClearIcon();
      this.setEndIconVisibleAnimated(show);
   }

   @Override
   public final int getIconContentDescriptionRes() {
      return R.string.clear_text_end_icon_content_description;
   }

   @Override
   public final int getIconDrawableRes() {
      return R.drawable.mtrl_ic_cancel;
   }

   @Override
   public final View.OnFocusChangeListener getEditTextFocusListener() {
      return this.focusChangeListener;
   }

   @Override
   public final View.OnClickListener getIconClickListener() {
      return this.clickListener;
   }

   @Override
   public final View.OnFocusChangeListener getIconFocusListener() {
      return this.focusChangeListener;
   }

   @Override
   public final void onEditTextAttached(EditText editText) {
      this.editText = editText;
      boolean show = this.shouldShowClearIcon();
      this.textInputLayout.setEndIconVisible(show);
   }

   @Override
   public final void onVisibilityChanged(boolean visible) {
      // Acts only when a suffix is set, the mirror image of onEditTextChanged.
      if (this.host.suffixText == null) {
         return;
      }

      this.setEndIconVisibleAnimated(visible);
   }

   @Override
   public final void setUp() {
      // Show animation: scale from 0.8 to 1.0 on the emphasized curve, played together with alpha
      // from 0 to 1 on a linear curve. Update listener kind 1 drives the scale and kind 0 drives
      // the alpha.
      ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
      scaleAnimator.setInterpolator(this.emphasizedInterpolator);
      scaleAnimator.setDuration((long) this.scaleInDuration);
      scaleAnimator.addUpdateListener(new FadeUpdateListener(this, 1));
      ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      fadeInAnimator.setInterpolator(this.linearInterpolator);
      fadeInAnimator.setDuration((long) this.fadeInDuration);
      fadeInAnimator.addUpdateListener(new FadeUpdateListener(this, 0));
      AnimatorSet showSet = new AnimatorSet();
      showSet.playTogether(scaleAnimator, fadeInAnimator);
      this.animatorSet = showSet;
      showSet.addListener(new FadeAnimatorListener(this, 0));
      // Hide animation: alpha from 1 to 0, linear, over the fade duration. FadeAnimatorListener
      // kind 1 is attached here, and kind 0 is attached to the show set.
      ValueAnimator hideAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
      hideAnimator.setInterpolator(this.linearInterpolator);
      hideAnimator.setDuration((long) this.fadeInDuration);
      FadeUpdateListener hideUpdateListener = new FadeUpdateListener(this, 0);
      hideAnimator.addUpdateListener(hideUpdateListener);
      this.fadeOutAnimator = hideAnimator;
      hideAnimator.addListener(new FadeAnimatorListener(this, 1));
   }

   @Override
   public final void tearDown() {
      EditText editText = this.editText;
      if (editText != null) {
         // Posted rather than run directly, so the icon comes back on a later pass of the edit
         // text's queue. With no attached edit text, nothing is restored.
         editText.post(new ActionRunnable(0, this));
      }
   }

   public final void setEndIconVisibleAnimated(boolean visible) {
      boolean alreadyInState;
      label30: {
         // If the icon already has the requested visibility, the animation is still started but
         // ended at once, jumping to its final values. Example: icon visible, visible=true, show
         // set idle gives fade-out cancelled, then the set starts and ends immediately at scale 1
         // and alpha 1. A show request while the show set is running does nothing, and a hide
         // request always cancels the show set.
         if (host.isIconVisible() == visible) {
            alreadyInState = true;
         } else {
            alreadyInState = false;
         }

         if (visible && !this.animatorSet.isRunning()) {
            this.fadeOutAnimator.cancel();
            this.animatorSet.start();
            if (alreadyInState) {
               this.animatorSet.end();
               return;
            }
         } else if (!visible) {
            break label30;
         }

         return;
      }

      this.animatorSet.cancel();
      this.fadeOutAnimator.start();
      if (alreadyInState) {
         this.fadeOutAnimator.end();
      }
   }

   public final boolean shouldShowClearIcon() {
      EditText editText = this.editText;
      // Returns false while no edit text is attached.
      if (editText != null && (editText.hasFocus() || this.iconView.hasFocus()) && this.editText.getText().length() > 0) {
         return true;
      } else {
         return false;
      }
   }
}
