/*
 * Builds the action-button alert binding from an inflated layout root. It looks up the message,
 * negative and positive text views in that order and stops at the first one that is absent. The
 * shared BINDER instance is the factory that ActionButtonAlertDialog hands to its binding
 * property.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.ActionButtonAlertBinding;
import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;

import wd.l;

import tw.com.norsatix.norsatix.R;

import views.ViewFinder;

public final class ActionButtonAlertBindingFactory extends FunctionReference implements l {

  public static final ActionButtonAlertBindingFactory BINDER =
      new ActionButtonAlertBindingFactory(
            1,
            ActionButtonAlertBinding.class,
            "bind",
            "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/ActionButtonAlertBinding;",
            0);

  @Override
  public final Object invoke(Object p0) {
    View view = (View) p0;
    Intrinsics.checkNotNullParameter("p0", view);
    // i always holds the ID of the lookup in progress, so after a failed chain it names the first
    // missing view.
    int i = R.id.messageText;

      View findViewById = ViewFinder.find(view, R.id.messageText);
      View findViewById2;
      View findViewById3;
      if (findViewById == null || (findViewById2 = ViewFinder.find(view, (i = R.id.negativeButton))) == null || (findViewById3 = ViewFinder.find(view, (i = R.id.positiveButton))) == null) {
      } else {
        // The root must itself be a CardView, or this cast throws ClassCastException.
        return new ActionButtonAlertBinding((CardView) view, (TextView) findViewById, (TextView) findViewById2, (TextView) findViewById3);
      }


    // Reached only when a lookup returned null. For example, if messageText and negativeButton
    // exist but positiveButton does not, i holds the positiveButton ID and the exception message
    // shows its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  public ActionButtonAlertBindingFactory(int i, Class c, String s, String s1, int i1) {
    super(i, c, s, s1, i1);
  }
}
