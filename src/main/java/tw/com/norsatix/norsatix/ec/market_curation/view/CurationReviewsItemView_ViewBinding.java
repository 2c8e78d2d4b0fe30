/*
 * Binds the eight views of CurationReviewsItemView from the given source, each by a required
 * lookup, and nulls them all on unbind. The divider line is fetched as a plain View, so any view
 * class works for that id; every other lookup also checks the class, so the constructor fails for
 * a missing id or a mismatched type. The name text view's id and field name differ, so edits to
 * one must keep the other in step. A second unbind throws, since the target is cleared on the
 * first.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.CircleImageView;

public class CurationReviewsItemView_ViewBinding implements Unbinder {
  private CurationReviewsItemView target;

  public CurationReviewsItemView_ViewBinding(CurationReviewsItemView target, View source) {
    // Held so unbind can clear the same view's fields later.
    this.target = target;

    target.imgMember = Utils.findRequiredViewAsType(source, R.id.img_member, "field 'imgMember'", CircleImageView.class);
    // The field tvMemberNumber holds the view with the member name id.
    target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberNumber'", TextView.class);
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rbRating'", RatingBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.layutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layutImg'", FrameLayout.class);
    target.imgReview = Utils.findRequiredViewAsType(source, R.id.img_review, "field 'imgReview'", ImageView.class);
    // Only presence is checked here, not the view's class.
    target.viewDashLine = Utils.findRequiredView(source, R.id.view_dash_line, "field 'viewDashLine'");
  }

  @Override
  public void unbind() {
    CurationReviewsItemView target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMember = null;
    target.tvMemberNumber = null;
    target.rbRating = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.layutImg = null;
    target.imgReview = null;
    target.viewDashLine = null;
  }
}
