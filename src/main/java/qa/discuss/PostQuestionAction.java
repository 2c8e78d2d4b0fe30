package qa.discuss;

import app.alerts.AlertDialogBuilder;
import app.appcompat.AlertParams;
import app.search2.RequestUtils;
import kotlin.Unit;
import app.coroutines.PostQuestionViewModel;
import app.coroutines.QaLoadCoroutine;
import wd.a_2;
import app.kotlin.Checks;
import app.listeners.DialogItemClickListener;
import kotlin.reflect.KProperty;
import dispatch.CoroutineLauncher;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.qa.PostQuestionActivity;

/**
 * One function type serves several PostQuestionActivity callbacks, chosen by mode. Any mode other
 * than 0 to 2 finishes the activity.
 */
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
         // Mode 0 returns the lazily created value itself rather than Unit.
         return PostQuestionActivity.createLazyValue(activity);
      case 1: {
         KProperty[] properties = PostQuestionActivity.bindingProperties;
         AlertDialogBuilder builder = new AlertDialogBuilder(activity);
         AlertParams params = (AlertParams) builder.params;
         params.title = params.context.getText(R.string.message_select_photo);
         // Item picks go back to the activity through DialogItemClickListener with mode 1.
         builder.setItems(R.array.photo, new DialogItemClickListener(1, activity));
         // Shown through the activity's dialogHolder rather than directly.
         RequestUtils.showLoadingFor(activity.dialogHolder, builder);
         return unit;
      }
      case 2: {
         KProperty[] properties = PostQuestionActivity.bindingProperties;
         PostQuestionViewModel viewModel = activity.getViewModel();
         // Starts QaLoadCoroutine with mode 1 for the activity's view model.
         CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, new QaLoadCoroutine(viewModel, null, 1), 3);
         return unit;
      }
      default:
         Checks.checkParameterNotNull("this$0", activity);
         activity.finish();
         return unit;
      }
   }
}
