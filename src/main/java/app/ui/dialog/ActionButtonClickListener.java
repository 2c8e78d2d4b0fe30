/*
 * Forwards a button tap on the action-button alert to one of the dialog's stored actions, chosen
 * by the code fixed at construction. The listener field is read at tap time, so an action replaced
 * after wiring still takes effect.
 */
package app.ui.dialog;

import android.view.View;

import app.kotlin.Intrinsics;

import kotlin.reflect.KProperty;

public final class ActionButtonClickListener implements View.OnClickListener {

  public final int which;

  public final ActionButtonAlertDialog dialog;

  public ActionButtonClickListener(ActionButtonAlertDialog dialog, int i) {
    this.which = i;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    ActionButtonAlertDialog dialog = this.dialog;

      ActionButtonAlertDialog actionButtonAlertDialog = dialog;
      KProperty[] kPropertyArr = ActionButtonAlertDialog.BINDING_PROPERTIES;
      Intrinsics.checkNotNullParameter("this$0", actionButtonAlertDialog);
      // 0: positive button, otherwise negative button.
      switch (this.which) {
        case 0:
          actionButtonAlertDialog.positiveListener.invoke();
          return;
        default:
          actionButtonAlertDialog.negativeListener.invoke();
          return;
      }

  }
}
