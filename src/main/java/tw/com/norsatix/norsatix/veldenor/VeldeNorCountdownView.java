/*
 * Frame layout that wraps a TimeCountdownView reached through a lazily created binding and drives
 * its start and stop. setEndDateInMillis forwards the target time to the inner view.
 * startCountdown takes a fresh scope from b0_2.b, starts the inner view, cancels animations
 * registered for the container view's id and launches a LaunchedScreenJobs block on that scope.
 * stopCountdown hands the scope to b0_2.f and cancels and clears the inner view's timer.
 */
package tw.com.norsatix.norsatix.veldenor;

import app.callback.BindingDispatcher;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LaunchedScreenJobs;

import dispatch.b0_2;

import java.util.LinkedHashMap;

import jd.j_2;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.VeldeNorCountdownBinding;

import tw.com.norsatix.norsatix.ui.TimeCountdownView;

import animation2.AnimationRegistry;

public final class VeldeNorCountdownView extends FrameLayout {
   public static final int $stable = 0;
   public final j_2 bindingLazy;
   public CoroutineScope scope;

   public VeldeNorCountdownView(Context context, AttributeSet attrs) {
      super(context, attrs);
      xd.j_2.f("context", context);
      this.bindingLazy = new j_2(new BindingDispatcher(context, 23, this));
      this.scope = b0_2.b();
   }

   /**
    * Static accessor that lets other code reach the private lazy binding.
    */
   public static final VeldeNorCountdownBinding bindingOf(VeldeNorCountdownView view) {
      return view.getBinding();
   }

   private final VeldeNorCountdownBinding getBinding() {
      return (VeldeNorCountdownBinding)this.bindingLazy.getValue();
   }

   public final void setEndDateInMillis(long value) {
      this.getBinding().countdownView.setEndDateInMillis(value);
   }

   public final void startCountdown() {
      // A new scope is taken on every start, so the launch below never runs on a scope that an
      // earlier stopCountdown passed to b0_2.f.
      this.scope = b0_2.b();
      this.getBinding().countdownView.startCountdown();
      LinkedHashMap entries = AnimationRegistry.animationJobs;
      AnimationRegistry.cancelAnimations(this.getBinding().containerView.getId());
      b0_2.q(this.scope, null, null, new LaunchedScreenJobs(this, null, 15), 3);
   }

   public final void stopCountdown() {
      b0_2.f(this.scope);
      TimeCountdownView countdownView = this.getBinding().countdownView;
      CountDownTimer timer = countdownView.countDownTimer;
      if (timer != null) {
         timer.cancel();
      }
      // Clearing the field after cancel means a second stopCountdown finds null and skips the
      // cancel.
      countdownView.countDownTimer = null;
   }
}
