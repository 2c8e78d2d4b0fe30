/*
 * A variant of the action-button alert that inflates its own layout and keeps a second binding
 * just for the title. The message and the buttons still go through the inherited setters and
 * binding, so the titled layout must also hold the three views the parent factory requires.
 */
package app.ui.dialog;

import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;
import app.ui2.CommonUtils;

import kotlin.reflect.KProperty;

import jb.ViewBindingProperty;

import tw.com.norsatix.norsatix.R;

/**
 * Adds a title to the action-button alert. BaseAlertDialog writes title into the view once it
 * is created.
 */
public final class ActionButtonTitleAlertDialog extends ActionButtonAlertDialog {

  public static final KProperty[] BINDING_PROPERTIES2;

  public final int layoutId2 = R.layout.action_button_title_alert;

  public final ViewBindingProperty binding2;

  /**
   * Empty by default, so the title view shows empty text unless title is set before
   * BaseAlertDialog.L runs.
   */
  public String title = "";

  public ActionButtonTitleAlertDialog() {
    // Built with the title factory, and BaseAlertDialog reads this second binding with
    // BINDING_PROPERTIES2 to set titleText.
    this.binding2 = CommonUtils.bindViewBindingFragment(this, ActionButtonTitleAlertBindingFactory.BINDER);

  }

  @Override
  public final int getLayoutId() {
    return this.layoutId2;
  }

  static {
    PropertyReferenceAdapter propertyReference0Impl2 =
            new PropertyReferenceAdapter(
                    ActionButtonTitleAlertDialog.class,
                    "getBinding()Ltw/com/norsatix/norsatix/databinding/ActionButtonTitleAlertBinding;");

    Reflection.factory.getClass();
    BINDING_PROPERTIES2 =
            new KProperty[] {
                    propertyReference0Impl2,
            };
  }

}
