/*
 * Binds the tab title view of a CurationTabItemView from its source view and clears it on unbind,
 * throwing on a second call.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class CurationTabItemView_ViewBinding implements Unbinder {
  private CurationTabItemView target;

  public CurationTabItemView_ViewBinding(CurationTabItemView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CurationTabItemView target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
