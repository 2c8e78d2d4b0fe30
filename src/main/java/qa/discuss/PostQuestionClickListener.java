/*
 * Handles clicks on the post-question screen, chosen by mode. Mode 0 asks the view model to show
 * category options, mode 1 asks it to show sub-options, and any other mode clears the attached
 * bitmap and sets the view model's isSubmitting flag.
 */
package qa.discuss;

import android.view.View;

import app.coroutines.PostQuestionViewModel;
import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.qa.PostQuestionActivity;

public final class PostQuestionClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; 0 and 1 select the two option pickers, and every other value runs the
    * clear branch.
    */
   public final int mode;
   public final PostQuestionActivity activity;

   public PostQuestionClickListener(PostQuestionActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      PostQuestionActivity activity = this.activity;
      switch (mode) {
      case 0: {
         KProperty[] properties = PostQuestionActivity.BINDING_PROPERTIES;
         activity.viewModel().showCategoryOptions();
         return;
      }
      case 1: {
         KProperty[] properties = PostQuestionActivity.BINDING_PROPERTIES;
         activity.viewModel().showSubOptions();
         return;
      }
      default: {
         KProperty[] properties = PostQuestionActivity.BINDING_PROPERTIES;
         PostQuestionViewModel viewModel = activity.viewModel();
         // The bitmap is cleared with null first, then isSubmitting is set to true, in that order.
         viewModel.setAttachedBitmap(null);
         viewModel.isSubmitting = true;
         return;
      }
      }
   }
}
