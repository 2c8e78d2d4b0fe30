/*
 * Adds four optional views of GroupbuyProductsHorizontalRecyclerView on top of the base row
 * binding: the title text, the title container, the see-more text and writeBabyBirthdayView. A
 * missing id leaves its field null, so the view must check before using it. unbind clears these
 * four fields and then runs the base unbind, which releases recyclerView.
 */
package tw.com.norsatix.norsatix.ec.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public final class GroupbuyProductsHorizontalRecyclerView_ViewBinding extends BaseHorizontalRecyclerView_ViewBinding {
  private GroupbuyProductsHorizontalRecyclerView target4;

  public GroupbuyProductsHorizontalRecyclerView_ViewBinding(GroupbuyProductsHorizontalRecyclerView target, View source) {
    super(target, source);

    this.target4 = target;

    target.floorTitle = Utils.findOptionalViewAsType(source, R.id.floor_title_textView, "field 'floorTitle'", TextView.class);
    target.titleView = Utils.findOptionalViewAsType(source, R.id.floor_title_container, "field 'titleView'", LinearLayout.class);
    target.seeMoreCategoryView = Utils.findOptionalViewAsType(source, R.id.floor_see_more_btn, "field 'seeMoreCategoryView'", TextView.class);
    target.writeBabyBirthdayView = Utils.findOptionalViewAsType(source, R.id.floor_write_baby_birthday, "field 'writeBabyBirthdayView'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupbuyProductsHorizontalRecyclerView target = this.target4;
    // A second unbind throws here, before it reaches the base.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target.floorTitle = null;
    target.titleView = null;
    target.seeMoreCategoryView = null;
    target.writeBabyBirthdayView = null;

    super.unbind();
  }
}
