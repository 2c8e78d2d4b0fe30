/*
 * Fills the general alert layout. BaseAlertDialog calls the three setters once the view exists.
 * Each setter fetches the binding through the binding property and writes its text, and the button
 * setters also attach a click listener that forwards to the stored positive or negative action.
 * The negative button is revealed and wired only for non-empty text, so a confirm-only alert stays
 * a single button. BaseAlertDialog.setConfirmButton configures dialogs of this class.
 */
package app.ui.dialog;

import android.widget.TextView;

import app.databinding.GeneralButtonAlertBinding;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Intrinsics;
import app.kotlin.Reflection;
import app.ui2.CommonUtils;
import app.util2.ViewUtils;

import kotlin.reflect.KProperty;

import jb.ViewBindingProperty;

import tw.com.norsatix.norsatix.R;

public final class GeneralButtonAlertDialog extends BaseAlertDialog {

  /**
   * The property handle passed with every binding lookup. The static block builds it once, and it
   * has exactly one entry.
   */
  public static final KProperty[] BINDING_PROPERTIES;

  /**
   * BaseAlertDialog.onCreateView inflates this layout through getLayoutId.
   */
  public final int layoutId = R.layout.general_button_alert;

  /**
   * Uses the shared factory to turn the dialog's root view into a GeneralButtonAlertBinding, which
   * all three setters read.
   */
  public final ViewBindingProperty binding = CommonUtils.bindViewBindingFragment(this, GeneralButtonAlertBindingFactory.BINDER);

  @Override
  public final int getLayoutId() {
    return this.layoutId;
  }

  @Override
  public final void setMessage(String str) {
    Intrinsics.checkNotNullParameter("positiveText", str);
    GeneralButtonAlertBinding generalButtonAlertBinding =
            (GeneralButtonAlertBinding)
                    this.binding.getValue(this, BINDING_PROPERTIES[0]);
    generalButtonAlertBinding.messageText.setText(str);
  }

  @Override
  public final void setNegativeText(String str) {
    Intrinsics.checkNotNullParameter("negativeText", str);
    int length = str.length();
    boolean z = false;

    // Empty text leaves the negative button untouched, keeping the visibility that the layout
    // gives it.
    if (length > 0) {
      z = true;
    }

    if (z) {
      GeneralButtonAlertBinding generalButtonAlertBinding =
              (GeneralButtonAlertBinding)
                      this.binding.getValue(this, BINDING_PROPERTIES[0]);
      TextView textView = generalButtonAlertBinding.negativeButton;
      ViewUtils.makeVisible(textView);
      textView.setText(str);
      // Code 0 makes the listener call negativeListener. This is the reverse of the action-button
      // alert, where 0 means positive.
      textView.setOnClickListener(new GeneralButtonClickListener(this, 0));
    }
  }

  @Override
  public final void setPositiveText(String str) {
    Intrinsics.checkNotNullParameter("positive", str);
    GeneralButtonAlertBinding generalButtonAlertBinding =
            (GeneralButtonAlertBinding)
                    this.binding.getValue(this, BINDING_PROPERTIES[0]);
    TextView textView = generalButtonAlertBinding.positiveButton;
    textView.setText(str);
    // Code 1, or any code other than 0, makes the listener call positiveListener when tapped.
    textView.setOnClickListener(new GeneralButtonClickListener(this, 1));
  }

  static {
    PropertyReferenceAdapter propertyReference0Impl =
            new PropertyReferenceAdapter(
                    GeneralButtonAlertDialog.class,
                    "getBinding()Ltw/com/norsatix/norsatix/databinding/GeneralButtonAlertBinding;");

    Reflection.factory.getClass();
    BINDING_PROPERTIES =
            new KProperty[] {
                propertyReference0Impl,
            };
  }
}
