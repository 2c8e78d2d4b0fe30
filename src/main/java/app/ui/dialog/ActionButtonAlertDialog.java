/*
 * Fills the action-button alert layout. BaseAlertDialog calls the three setters once the view
 * exists. Each setter fetches the binding through the binding property and writes its text, and
 * the button setters also attach a click listener that forwards to the dialog's stored positive or
 * negative action. The negative button is shown and wired only when its text is non-empty, so an
 * alert with a single button needs no extra handling.
 */
package app.ui.dialog;

import android.widget.TextView;

import app.databinding.ActionButtonAlertBinding;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Intrinsics;
import app.kotlin.Reflection;
import app.ui2.CommonUtils;

import kotlin.reflect.KProperty;

import jb.ViewBindingProperty;

import app.util2.ViewUtils;

import tw.com.norsatix.norsatix.R;

public class ActionButtonAlertDialog extends BaseAlertDialog {

  /**
   * The property handle passed with every binding lookup. The static block builds it once, and it
   * has exactly one entry.
   */
  public static final KProperty[] BINDING_PROPERTIES;

  /**
   * BaseAlertDialog.onCreateView inflates this layout, and ActionButtonTitleAlertDialog overrides
   * getLayoutId to use its own layout instead.
   */
  public final int layoutId = R.layout.action_button_alert;

  /**
   * Uses the shared factory to turn the dialog's root view into an ActionButtonAlertBinding, which
   * all three setters read.
   */
  public final ViewBindingProperty binding = CommonUtils.bindViewBindingFragment(this, ActionButtonAlertBindingFactory.BINDER);

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }

  @Override
  public final void setMessage(String str) {
    Intrinsics.checkNotNullParameter("positiveText", str);
    ActionButtonAlertBinding actionButtonAlertBinding =
            (ActionButtonAlertBinding)
                    this.binding.getValue(this, BINDING_PROPERTIES[0]);
    actionButtonAlertBinding.messageText.setText(str);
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
      ActionButtonAlertBinding actionButtonAlertBinding =
              (ActionButtonAlertBinding)
                      this.binding.getValue(this, BINDING_PROPERTIES[0]);
      TextView textView = actionButtonAlertBinding.negativeButton;
      ViewUtils.makeVisible(textView);
      textView.setText(str);
      // Code 1 makes the listener call negativeListener when the button is tapped.
      textView.setOnClickListener(new ActionButtonClickListener(this, 1));
    }
  }

  @Override
  public final void setPositiveText(String str) {
    Intrinsics.checkNotNullParameter("positive", str);
    ActionButtonAlertBinding actionButtonAlertBinding =
            (ActionButtonAlertBinding)
                    this.binding.getValue(this, BINDING_PROPERTIES[0]);
    TextView textView = actionButtonAlertBinding.positiveButton;
    textView.setText(str);
    // Code 0 sends taps to positiveListener. This mapping is the reverse of
    // GeneralButtonClickListener, where 0 means negative.
    textView.setOnClickListener(new ActionButtonClickListener(this, 0));
  }

  static {
    PropertyReferenceAdapter propertyReference0Impl =
            new PropertyReferenceAdapter(
                    ActionButtonAlertDialog.class,
                    "getBinding()Ltw/com/norsatix/norsatix/databinding/ActionButtonAlertBinding;");

    Reflection.factory.getClass();
    BINDING_PROPERTIES =
            new KProperty[] {
                propertyReference0Impl,
            };
  }

}
