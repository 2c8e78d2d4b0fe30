/*
 * Builds the titled action-button alert binding from an inflated root. It requires messageText,
 * negativeButton, positiveButton and titleText, checked in that order. The binding it returns
 * holds only the CardView root and the title text view.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.ActionButtonTitleAlertBinding;
import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;

import wd.l;

import tw.com.norsatix.norsatix.R;

import views.ViewFinder;

public final class ActionButtonTitleAlertBindingFactory extends FunctionReference implements l {

  public static final ActionButtonTitleAlertBindingFactory BINDER =
      new ActionButtonTitleAlertBindingFactory(
        1,
            ActionButtonTitleAlertBinding.class,
        "bind",
        "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/ActionButtonTitleAlertBinding;",
        0);

  @Override
  public final Object invoke(Object p0) {
    View view = (View) p0;
    Intrinsics.checkNotNullParameter("p0", view);
    int i = R.id.messageText;

      View findViewById2 = ViewFinder.find(view, R.id.messageText);
      View findViewById;
      // findViewById2 is reused for each required view. Only whether each lookup was null matters,
      // because those three views are not kept.
      if (findViewById2 == null || (findViewById2 = ViewFinder.find(view, (i = R.id.negativeButton))) == null || (findViewById2 = ViewFinder.find(view, (i = R.id.positiveButton))) == null) {
      } else if ((findViewById = ViewFinder.find(view, (i = R.id.titleText))) != null) {
        return new ActionButtonTitleAlertBinding((CardView) view, (TextView) findViewById);
      }

    // i names the first missing view. For example, with every view present except titleText, the
    // exception message names titleText.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  public ActionButtonTitleAlertBindingFactory(int i, Class c, String s, String s1, int i1) {
    super(i, c, s, s1, i1);
  }
}
