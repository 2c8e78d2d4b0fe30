/*
 * Looks up the ten views of CurationInformationView by id in the source and assigns them to its
 * fields; unbind nulls all of them. Every lookup is required and typed, so a layout lacking one of
 * these ids, or using another view class for it, fails in the constructor, before any field is
 * used. The title, price, original price, expert, introduction, time display and promotions list
 * all come from this one layout. After unbind the view's fields are null, and the binding can be
 * unbound only once.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.CircleImageView;

public class CurationInformationView_ViewBinding implements Unbinder {
  private CurationInformationView target;

  public CurationInformationView_ViewBinding(CurationInformationView target, View source) {
    // Held so unbind can clear the same view's fields later.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_curation_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    // Two ConstraintLayout containers, for the expert and the time display, are bound beside their
    // inner views, so whole groups can be reached through one field.
    target.layoutExpert = Utils.findRequiredViewAsType(source, R.id.layout_expert, "field 'layoutExpert'", ConstraintLayout.class);
    // The expert image must be a CircleImageView in the layout, not a plain ImageView.
    target.ivExpert = Utils.findRequiredViewAsType(source, R.id.img_expert, "field 'ivExpert'", CircleImageView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.layoutTimeDisplay = Utils.findRequiredViewAsType(source, R.id.layout_time_display, "field 'layoutTimeDisplay'", ConstraintLayout.class);
    target.tvTimeDisplay = Utils.findRequiredViewAsType(source, R.id.tv_time_display, "field 'tvTimeDisplay'", TextView.class);
    // The promotions list is bound as a RecyclerView; its adapter is not set here.
    target.rvPromotions = Utils.findRequiredViewAsType(source, R.id.rv_promotions, "field 'rvPromotions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CurationInformationView target = this.target;
    // A null target means unbind already ran once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.layoutExpert = null;
    target.ivExpert = null;
    target.tvExpertName = null;
    target.tvIntroduction = null;
    target.layoutTimeDisplay = null;
    target.tvTimeDisplay = null;
    target.rvPromotions = null;
  }
}
