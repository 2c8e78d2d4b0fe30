package tw.com.norsatix.norsatix.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

/**
 * Binds the four required views. findRequiredViewAsType throws when an id is missing or has the
 * wrong type.
 */
public class SortBarCellView_ViewBinding implements Unbinder {
  private SortBarCellView target;

  public SortBarCellView_ViewBinding(SortBarCellView target, View source) {
    this.target = target;

    target.btnPrice = Utils.findRequiredViewAsType(source, R.id.btn_price, "field 'btnPrice'", RadioButton.class);
    target.btnHot = Utils.findRequiredViewAsType(source, R.id.btn_hot, "field 'btnHot'", RadioButton.class);
    target.btnNew = Utils.findRequiredViewAsType(source, R.id.btn_newest, "field 'btnNew'", RadioButton.class);
    target.radioGroupCondition = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radioGroupCondition'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    SortBarCellView target = this.target;
    // A second unbind is an error. The target is cleared first so any later call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPrice = null;
    target.btnHot = null;
    target.btnNew = null;
    target.radioGroupCondition = null;
  }
}
