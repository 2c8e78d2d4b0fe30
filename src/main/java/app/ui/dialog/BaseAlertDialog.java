/*
 * The base for the app's alert dialogs. Callers store the message, the button texts and the
 * actions through setMessageResId and the set*Button methods before showing. Once L receives the
 * view, it pushes those values into the layout through the subclass setters. Until they are
 * replaced, both actions are DismissAction instances. onCreateView inflates the subclass layout in
 * a title-less window sized to its content. If the fragment manager refuses the show call,
 * showSafely launches a coroutine with the dialog and the activity instead of letting the
 * exception escape.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.y0_2;

import app.databinding.ActionButtonTitleAlertBinding;
import app.kotlin.Intrinsics;

import appcontext.AppContextProvider;

import qa.discuss.MultiTaskSuspendLambda;

import app.fetch.BaseActivity;

import dispatch.CoroutineLauncher;

import tw.com.norsatix.norsatix.NorsaTixApp;

import wd.a_2;

public abstract class BaseAlertDialog extends s1.q_2 {

  public String positiveText = "";

  public a_2 positiveListener = new DismissAction(this, 0);

  public String negativeText = "";

  public a_2 negativeListener = new DismissAction(this, 1);

  public String message = "";

  /**
   * Gives a general alert the confirm string as its positive text. Passing null keeps the current
   * positive action.
   */
  public static void setConfirmButton(GeneralButtonAlertDialog dialog) {
    dialog.setPositiveButton(tw.com.norsatix.norsatix.R.string.button_confirm, null);
  }

  public abstract int getLayoutId();

  public abstract void setMessage(String str);

  public abstract void setNegativeText(String str);

  public abstract void setPositiveText(String str);

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter("inflater", layoutInflater);
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Feature 1 is Window.FEATURE_NO_TITLE, which removes the platform title bar before the
      // content is set.
      dialog.requestWindowFeature(1);
    }
    Dialog dialog2 = getDialog();
    if (dialog2 != null) {
      Window window = dialog2.getWindow();
      if (window != null) {
        // -2 is WRAP_CONTENT, so the window takes the size of the inflated card for both width and
        // height.
        window.setLayout(-2, -2);
      }
    }
    return layoutInflater.inflate(getLayoutId(), viewGroup);
  }

  @Override
  public final void L(View view) {
    Intrinsics.checkNotNullParameter("view", view);
    // The positive text and the message are always applied, even when empty, while the negative
    // setter runs only for non-empty text.
    setPositiveText(this.positiveText);
    setMessage(this.message);
    if (this.negativeText.length() > 0) {
      setNegativeText(this.negativeText);
    }

    // The title alert also fills in its title.
    if (this instanceof ActionButtonTitleAlertDialog) {
      ActionButtonTitleAlertDialog kProperty = (ActionButtonTitleAlertDialog) this;
      ((ActionButtonTitleAlertBinding) kProperty.binding2.getValue(kProperty, ActionButtonTitleAlertDialog.BINDING_PROPERTIES2[0])).titleText.setText(kProperty.title);
    }
  }

  public final void setMessageResId(int i) {
    NorsaTixApp norsaTixApp = NorsaTixApp.instance;
    // The string is resolved at once through the app context and reaches the view only later, in
    // L.
    this.message = AppContextProvider.getContext().getString(i);
  }

  public final void setNegativeButton(int i, a_2 supplier) {
    NorsaTixApp norsaTixApp = NorsaTixApp.instance;
    String string = AppContextProvider.getContext().getString(i);
    Intrinsics.checkNotNullExpressionValue("getString(...)", string);
    this.negativeText = string;
    // A null action keeps the current one, which is a DismissAction unless it was replaced
    // earlier.
    if (supplier != null) {
      this.negativeListener = supplier;
    }
  }

  public final void setPositiveButton(int i, a_2 supplier) {
    NorsaTixApp norsaTixApp = NorsaTixApp.instance;
    String string = AppContextProvider.getContext().getString(i);
    Intrinsics.checkNotNullExpressionValue("getString(...)", string);
    this.positiveText = string;
    if (supplier != null) {
      this.positiveListener = supplier;
    }
  }

  public final void showSafely(BaseActivity baseActivity) {
    Intrinsics.checkNotNullParameter("activity", baseActivity);
    try {
      // The tag is the concrete class's simple name, for example GeneralButtonAlertDialog.
      show(baseActivity.getSupportFragmentManager(), getClass().getSimpleName());
    } catch (IllegalStateException unused) {

        BaseActivity baseActivity2 = baseActivity;
        // Showing can throw IllegalStateException, for example after the activity has saved its
        // state. In that case the dialog and the activity are handed to a coroutine launched from
        // the activity, so nothing is thrown to the caller.
        CoroutineLauncher.launch(y0_2.e(baseActivity2), null, null, new MultiTaskSuspendLambda(this, baseActivity2, 14), 3);
    }
  }
}
