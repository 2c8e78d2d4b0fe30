/*
 * Forwards a button tap on the general alert to one of the dialog's stored actions, chosen by the
 * code fixed at construction. The action field is read at tap time, so replacing an action after
 * wiring still changes what the tap does.
 */
package app.ui.dialog;

import android.view.View;

import app.kotlin.Intrinsics;

import kotlin.reflect.KProperty;

public final class GeneralButtonClickListener implements View.OnClickListener {

  public final int which;

  public final GeneralButtonAlertDialog dialog;

  public GeneralButtonClickListener(GeneralButtonAlertDialog generalButtonAlertDialog, int i) {
    this.which = i;
    this.dialog = generalButtonAlertDialog;
  }

  @Override
  public final void onClick(View view) {
    GeneralButtonAlertDialog generalButtonAlertDialog = this.dialog;
    KProperty[] kPropertyArr = GeneralButtonAlertDialog.BINDING_PROPERTIES;
    Intrinsics.checkNotNullParameter("this$0", generalButtonAlertDialog);
    // 0: negative button, otherwise positive button.
    switch (this.which) {
      case 0:
        generalButtonAlertDialog.negativeListener.invoke();
        return;
      default:
        generalButtonAlertDialog.positiveListener.invoke();
        return;
    }
  }
}
