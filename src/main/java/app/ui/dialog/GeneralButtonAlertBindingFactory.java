/*
 * Builds the general alert binding from an inflated layout root. It looks up the message, negative
 * and positive text views in that order, and the first absent view ends the chain with an
 * exception. The shared BINDER instance is the factory that GeneralButtonAlertDialog hands to its
 * binding property.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.GeneralButtonAlertBinding;
import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;

import wd.l;

import tw.com.norsatix.norsatix.R;

import views.ViewFinder;

public final class GeneralButtonAlertBindingFactory extends FunctionReference implements l {

  public static final GeneralButtonAlertBindingFactory BINDER =
      new GeneralButtonAlertBindingFactory(
        1,
            GeneralButtonAlertBinding.class,
        "bind",
        "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/GeneralButtonAlertBinding;",
        0);

  @Override
  public final Object invoke(Object p0) {
    View view = (View) p0;
    Intrinsics.checkNotNullParameter("p0", view);
    // i always holds the ID of the lookup in progress, so after a failed chain it names the first
    // missing view.
    int i = R.id.messageText;

      View findViewById5 = ViewFinder.find(view, R.id.messageText);
      View findViewById6;
      View findViewById;
      if (findViewById5 == null || (findViewById6 = ViewFinder.find(view, (i = R.id.negativeButton))) == null) {
      } else if ((findViewById = ViewFinder.find(view, (i = R.id.positiveButton))) != null) {
        // The root must itself be a CardView, or this cast throws ClassCastException.
        return new GeneralButtonAlertBinding((CardView) view, (TextView) findViewById5, (TextView) findViewById6, (TextView) findViewById);
      }

    // Reached only when a lookup returned null. For example, with messageText present but
    // negativeButton missing, i holds the negativeButton ID and the exception message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  public GeneralButtonAlertBindingFactory(int i, Class c, String s, String s1, int i1) {
    super(i, c, s, s1, i1);
  }
}
