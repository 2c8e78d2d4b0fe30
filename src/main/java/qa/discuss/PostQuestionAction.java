/*
 * Performs zero-argument actions for the post-question screen, chosen by mode. Mode 0 returns the
 * activity's view-model factory. Mode 1 shows a photo picker dialog. Mode 2 starts a
 * QaLoadCoroutine for the view model through CoroutineLauncher. Any other mode closes the
 * activity.
 */
package qa.discuss;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.search2.RequestUtils;
import kotlin.Unit;
import app.coroutines.PostQuestionViewModel;
import app.coroutines.QaLoadCoroutine;
import wd.a_2;
import app.kotlin.Checks;
import app.ui.resend.DialogClickListener;
import kotlin.reflect.KProperty;
import dispatch.CoroutineLauncher;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.qa.PostQuestionActivity;

public final class PostQuestionAction implements a_2 {
   public final int mode;
   public final PostQuestionActivity activity;

   public PostQuestionAction(PostQuestionActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      PostQuestionActivity activity = this.activity;
      switch (mode) {
      case 0:
         // This is the only branch that returns something other than Unit, so callers using mode 0
         // must use the returned factory.
         return PostQuestionActivity.createFactory(activity);
      case 1: {
         KProperty[] properties = PostQuestionActivity.BINDING_PROPERTIES;
         MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
         // Titled with the select-photo string; the entries come from the photo string array.
         builder.setTitle(R.string.message_select_photo);
         // Item picks go back to the activity through DialogClickListener with mode 1.
         builder.setItems(R.array.photo, new DialogClickListener(1, activity));
         // Shown in the activity's lifecycle scope rather than directly.
         RequestUtils.showLoadingFor(activity.lifecycleOwner, builder);
         return unit;
      }
      case 2: {
         KProperty[] properties = PostQuestionActivity.BINDING_PROPERTIES;
         PostQuestionViewModel viewModel = activity.viewModel();
         // The coroutine is built around the same view model instance that the activity exposes.
         CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, new QaLoadCoroutine(viewModel, null, 1), 3);
         return unit;
      }
      default:
         // The activity is checked for null before finish, so a missing activity fails with a
         // named parameter error.
         Checks.checkParameterNotNull("this$0", activity);
         activity.finish();
         return unit;
      }
   }
}
