/*
 * Smooth scroller that brings a target adapter position into view and then leaves it a fixed pixel
 * offset from the snapped edge. The constructor stores the target and the offset, and sets speed
 * and both snap preferences to -1. The offset is added to both distances returned by
 * LinearSmoothScroller, while a negative speed sends timing and scroll direction back to the
 * parent's defaults.
 */
package app.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import app.kotlin.j_2;

public final class OffsetSmoothScroller extends LinearSmoothScroller {
   public final LinearLayoutManager layoutManager;
   public final int offset;
   public final float speed;
   public final int horizontalSnap;
   public final int verticalSnap;

   public OffsetSmoothScroller(Context context, LinearLayoutManager linearLayoutManager, int n, int n2) {
      super(context);
      j_2.f("context", context);
      this.layoutManager = linearLayoutManager;
      this.offset = n2;
      this.speed = -1.0f;
      // -1 is LinearSmoothScroller.SNAP_TO_START, so the item is aligned to the start edge before
      // the offset is added.
      this.horizontalSnap = -1;
      this.verticalSnap = -1;
      this.setTargetPosition(n);
   }

   public int calculateDxToMakeVisible(View view, int snapPreference) {
      // For example, a view starting 300 pixels past the start edge gives -300 under
      // SNAP_TO_START; an offset of 50 makes that -250, so scrolling stops with the view 50 pixels
      // from the edge.
      return super.calculateDxToMakeVisible(view, snapPreference) + this.offset;
   }

   public int calculateDyToMakeVisible(View view, int snapPreference) {
      return super.calculateDyToMakeVisible(view, snapPreference) + this.offset;
   }

   public float calculateSpeedPerPixel(DisplayMetrics metrics) {
      j_2.f("displayMetrics", metrics);
      float configuredSpeed = this.speed;
      float speedPerPixel;
      // The constructor sets speed to -1, which takes the else branch and uses the parent's
      // default timing.
      if (configuredSpeed >= 0.0F) {
         speedPerPixel = configuredSpeed / (float)metrics.densityDpi;
      } else {
         speedPerPixel = super.calculateSpeedPerPixel(metrics);
      }

      return speedPerPixel;
   }

   public PointF computeScrollVectorForPosition(int targetPosition) {
      float configuredSpeed = this.speed;
      PointF vector;
      if (configuredSpeed >= 0.0F) {
         vector = this.layoutManager.computeScrollVectorForPosition(targetPosition);
      } else {
         vector = super.computeScrollVectorForPosition(targetPosition);
      }

      return vector;
   }

   public int getHorizontalSnapPreference() {
      return this.horizontalSnap;
   }

   public int getVerticalSnapPreference() {
      return this.verticalSnap;
   }
}
