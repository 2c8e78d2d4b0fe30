/*
 * Bundles several unrelated deferred UI actions into one Runnable. The constructor stores a task
 * number and a target, and run() casts the target to the type that number expects and then acts on
 * it. Instances are posted to run later, as ClearTextEndIconDelegate.tearDown does with task 0, so
 * each action runs on a later turn of the UI thread's message loop. The target must match the task
 * number, because a mismatch fails with a ClassCastException inside run().
 */
package app.callbacks;

import android.app.Activity;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.widget.TextView;

import app.actions.WebViewAndDateUtils;
import app.curation.CurationPhotoBaseActivity;
import app.dialog2.RateAppDialog;
import app.fetch.LoggingActivity;
import app.pagination.PagingAdapter;
import app.review4.ReviewItemFragment;

import tw.com.norsatix.norsatix.ec.OrderListActivity;
import tw.com.norsatix.norsatix.ec.market_curation.CurationImagePhotoActivity;
import tw.com.norsatix.norsatix.ui.DisposableExpansionView;
import tw.com.norsatix.norsatix.view.CreditCardNumberEditText;
import tw.com.norsatix.norsatix.view.DividerEditText;

public final class ActionRunnable implements Runnable {
   /**
    * Selects the branch in run(). Any value without its own case falls through to the rate-dialog
    * branch.
    */
   public final int taskId;
   public final Object target;

   public ActionRunnable(final int id, Object target) {
      this.taskId = id;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.taskId) {
         case 0: {
            // Posted by ClearTextEndIconDelegate.tearDown: the clear-text icon shows again.
            ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) this.target;
            delegate.setEndIconVisibleAnimated(true);
            return;
         }
         // The text is laid out at the view's current width, so this must run after the view has
         // been measured. Example: text that wraps to 3 lines is collapsible, so the button
         // becomes VISIBLE (0) and the view shows 2 lines ending in an ellipsis. Text of 2 lines
         // or fewer hides the button as GONE (8) and lifts the line limit.
         case 10: {
            DisposableExpansionView expansionView = (DisposableExpansionView) this.target;
            String text = expansionView.contentText;
            int textLength = text.length();
            TextView contentTextView = expansionView.contentView;
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, textLength, contentTextView.getPaint(), expansionView.getWidth()).setLineSpacing(contentTextView.getLineSpacingExtra(), contentTextView.getLineSpacingMultiplier()).build();
            boolean collapsible;
            if (layout.getLineCount() > 2) {
               collapsible = true;
            } else {
               collapsible = false;
            }

            expansionView.expandButton.setVisibility(collapsible ? 0 : 8);
            contentTextView.setMaxLines(collapsible ? 2 : Integer.MAX_VALUE);
            TextUtils.TruncateAt ellipsize;
            if (collapsible) {
               ellipsize = TextUtils.TruncateAt.END;
            } else {
               ellipsize = null;
            }

            contentTextView.setEllipsize(ellipsize);
            contentTextView.setText(expansionView.contentText);
            return;
         }
         case 13: {
            PagingAdapter adapter = (PagingAdapter) this.target;
            adapter.notifyDataSetChanged();
            return;
         }
         case 14: {
            // Puts the caret after the last character of the current text. Case 15 does the same
            // for a DividerEditText.
            CreditCardNumberEditText cardNumberEditText = (CreditCardNumberEditText) this.target;
            CharSequence cardNumberText = cardNumberEditText.getText();
            cardNumberEditText.setSelection(cardNumberText.length());
            return;
         }
         case 15: {
            DividerEditText dividerEditText = (DividerEditText) this.target;
            CharSequence dividerText = dividerEditText.getText();
            dividerEditText.setSelection(dividerText.length());
            return;
         }
         case 22: {
            // Resumes an enter transition that the activity postponed. Case 23 does the same for
            // the image photo activity.
            Activity photoActivity = (CurationPhotoBaseActivity) this.target;
            photoActivity.startPostponedEnterTransition();
            return;
         }
         case 23: {
            Activity imagePhotoActivity = (CurationImagePhotoActivity) this.target;
            imagePhotoActivity.startPostponedEnterTransition();
            return;
         }
         case 24: {
            ReviewItemFragment fragment = (ReviewItemFragment) this.target;
            // Each run adds one more registration of permissionLauncher as a text watcher on
            // editComment.
            fragment.getBinding().editComment.addTextChangedListener(fragment.permissionLauncher);
            return;
         }
         default: {
            LoggingActivity activity = (OrderListActivity) this.target;
            // Because of short-circuit evaluation, shouldShowRateDialog() is only consulted while
            // the activity is resumed. Otherwise nothing is shown.
            if (activity.resumed && WebViewAndDateUtils.shouldShowRateDialog()) {
               RateAppDialog dialog = new RateAppDialog();
               dialog.showSafe(activity);
            }

            return;
         }
      }
   }
}
