/*
 * Serves as a one-argument callback for the baby edit screen in two roles, picked by kind. Kind 0
 * receives a chosen PictureOption and starts a coroutine with it on the activity's lifecycle
 * owner. Any other kind receives a menu item ID and, for the delete item, logs the click and shows
 * a delete confirmation dialog. BabyEditSupplier's default case creates the kind 0 instance.
 */
package app.callback;

import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import app.async.SuspendTaskContinuation;
import app.context.AppContextProvider;
import kotlin.Unit;
import app.fetch.BaseActivity;
import wd.l;
import app.kotlin.NullChecks;
import kotlin.reflect.KProperty;
import app.ui.dialog.ActionButtonTitleAlertDialog;
import app.ui.resend.PictureOption;
import dispatch.CoroutineLauncher;
import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.mine.BabyEditActivity;

public final class BabyEditMenuHandler implements l {
  public final int kind;
  public final BabyEditActivity activity;

  public BabyEditMenuHandler(BabyEditActivity babyEditActivity, int i) {
    this.kind = i;
    this.activity = babyEditActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.kind;
    boolean z = true;
    BaseActivity activity = this.activity;
    switch (i) {
      case 0:
        PictureOption pictureOption = (PictureOption) obj;
        KProperty[] properties = BabyEditActivity.bindingProperties;
        NullChecks.checkParameter("it", pictureOption);
        CoroutineLauncher.launch(activity.lifecycleOwner, null, null, new SuspendTaskContinuation(pictureOption, activity, null, 1), 3);
        return Unit.INSTANCE;
      default:
        int intValue = ((Integer) obj).intValue();
        KProperty[] properties2 = BabyEditActivity.bindingProperties;
        // Returns true only for the delete item; any other ID does nothing and returns false.
        if (intValue == R.id.menu_delete) {
          // An unset firebaseTarget throws here, before anything is logged or any dialog is shown.
          if (AnalyticsTracker.firebaseTarget == null) {
            NullChecks.throwUninitialized("firebaseTarget");
            throw null;
          }
          FirebaseTracker.selectContentWithPage("$member/", "Clicked Delete Baby Button", null);
          ActionButtonTitleAlertDialog actionButtonTitleAlertDialog = new ActionButtonTitleAlertDialog();
          NorsaTixApp norsaTixApp = NorsaTixApp.instance;
          String string = AppContextProvider.getContext().getString(R.string.del_baby_title);
          NullChecks.checkExpression("getString(...)", string);
          actionButtonTitleAlertDialog.title = string;
          actionButtonTitleAlertDialog.setMessageResId(R.string.del_baby_des);
          // Confirming runs BindingDispatcher kind 0 with the activity and this dialog; the cancel
          // button has no listener.
          actionButtonTitleAlertDialog.setPositiveButton(R.string.delete, new BindingDispatcher(activity, 0, actionButtonTitleAlertDialog));
          actionButtonTitleAlertDialog.setNegativeButton(R.string.cancel, null);
          actionButtonTitleAlertDialog.showSafely(activity);
        } else {
          z = false;
        }
        return z;
    }
  }
}
