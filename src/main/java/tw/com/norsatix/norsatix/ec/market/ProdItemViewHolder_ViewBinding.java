/*
 * Connects a ProdItemViewHolder to its cell's views. After the superclass binds its own fields,
 * the constructor looks up each view by id and stores it in the holder. unbind clears these fields
 * and then lets the superclass clear its own.
 */
package tw.com.norsatix.norsatix.ec.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.badge.BadgeViewHolder_ViewBinding;

public class ProdItemViewHolder_ViewBinding extends BadgeViewHolder_ViewBinding {
  private ProdItemViewHolder target;

  public ProdItemViewHolder_ViewBinding(ProdItemViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'image'", ImageView.class);
    target.oPrice = Utils.findRequiredViewAsType(source, R.id.tv_oprice, "field 'oPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'price'", TextView.class);
    target.textSoldOut = Utils.findRequiredViewAsType(source, R.id.text_sold_out, "field 'textSoldOut'", TextView.class);
    // The adult mask is looked up as optional, so a layout without it leaves the field null, and
    // bind's null check handles that case.
    target.layoutAdultMask = Utils.findOptionalViewAsType(source, R.id.layout_adult_mask, "field 'layoutAdultMask'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProdItemViewHolder target = this.target;
    // Unbinding twice fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.oPrice = null;
    target.price = null;
    target.textSoldOut = null;
    target.layoutAdultMask = null;
    super.unbind();
  }
}
