package app.callbacks;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.MineFragment;

/**
 * One Runnable posted by a few call sites. taskId picks the action, and target must be the type
 * that case casts it to, or run throws ClassCastException. The (view, target) constructor is the
 * product page's go-to-top step that runs once its list is about to be drawn.
 */
public final class PostRunnable implements Runnable {
   public final int taskId;
   public final Object target;
   public final View view;

   public PostRunnable(final int id, Object target) {
      this.taskId = id;
      this.target = target;
      this.view = null;
   }

   public PostRunnable(View view, Object target) {
      this.taskId = 0;
      this.target = target;
      this.view = view;
   }

   @Override
   public final void run() {
      switch (this.taskId) {
         case 0: {
            // The first tab has just been selected; the list goes back to its first row.
            ((RecyclerView) this.view).smoothScrollToPosition(0);
            return;
         }
         case 2: {
            // The mine tab scrolls so that the push setting section's top meets the top of the
            // scroll view. Its top is summed over its parents up to the scroll view.
            MineFragment mineFragment = (MineFragment) this.target;
            ScrollView scrollView = mineFragment.getBinding().svMine;
            int top = 0;
            View child = mineFragment.getBinding().layoutPushSetting;
            while (child != null && child != scrollView) {
               top += child.getTop();
               child = child.getParent() instanceof View ? (View) child.getParent() : null;
            }
            scrollView.smoothScrollTo(0, top);
            return;
         }
         default:
            // 11 is the drawer's edge peek (DrawerDragCallback, a copy of the drawer layout's
            // internals that nothing in the app constructs); no caller shows another job.
            throw new UnsupportedOperationException("PostRunnable task " + this.taskId);
      }
   }
}
