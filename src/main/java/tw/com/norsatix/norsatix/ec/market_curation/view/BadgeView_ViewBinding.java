/*
 * Binds the badge text view of a BadgeView from its source view and clears it on unbind, throwing
 * if unbind runs a second time.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class BadgeView_ViewBinding implements Unbinder {
  private BadgeView target;

  public BadgeView_ViewBinding(BadgeView target, View source) {
    this.target = target;

    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.text_badge, "field 'tvBadge'", TextView.class);
  }

  @Override
  public void unbind() {
    BadgeView target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBadge = null;
  }
}
