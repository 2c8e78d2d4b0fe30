/*
 * The default action for both alert buttons: invoking it calls Y(false, false) on the dialog it
 * was built with and returns Unit.
 */
package app.ui.dialog;

import kotlin.Unit;

import wd.a_2;

public final class DismissAction implements a_2 {

  public final int which;

  public final BaseAlertDialog dialog;

  public DismissAction(BaseAlertDialog alertDialog, int i) {
    this.which = i;
    this.dialog = alertDialog;
  }

  @Override
  public final Object invoke() {

        BaseAlertDialog alertDialog = this.dialog;
        alertDialog.Y(false, false);

    return Unit.INSTANCE;
  }
}
