/*
 * Smooth scroller to a target position whose timing comes from a speed chosen by the caller and
 * whose direction comes from the supplied layout manager.
 */
package app.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithSpeedLinearLayoutManager;

import app.kotlin.j_2;

public final class SpeedSmoothScroller extends LinearSmoothScroller {
   public final SmoothWithSpeedLinearLayoutManager layoutManager;
   public final float speed;

   public SpeedSmoothScroller(Context context, SmoothWithSpeedLinearLayoutManager smoothWithSpeedLinearLayoutManager, int n, float f) {
      super(context);
      j_2.f("context", context);
      this.layoutManager = smoothWithSpeedLinearLayoutManager;
      this.speed = f;
      this.setTargetPosition(n);
   }

   public float calculateSpeedPerPixel(DisplayMetrics metrics) {
      j_2.f("displayMetrics", metrics);
      // Gives milliseconds per pixel as speed divided by screen density: for example, 50 at 320
      // dpi gives 0.15625, so a larger speed value makes the scroll slower.
      return this.speed / (float)metrics.densityDpi;
   }

   public PointF computeScrollVectorForPosition(int targetPosition) {
      return this.layoutManager.computeScrollVectorForPosition(targetPosition);
   }
}
