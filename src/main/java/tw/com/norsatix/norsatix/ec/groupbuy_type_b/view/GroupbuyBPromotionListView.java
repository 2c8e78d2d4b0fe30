/*
 * Shows group-buy promotions as a vertical list that does not scroll on its own as a nested child.
 * setPromotionList stores the list on the view and tells the GroupbuyAdapter, built with this
 * view, to rebind everything.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view;

import app.binding.ViewBindingFactory;

import app.databinding.GroupbuyPromotionListBinding;

import app.groupbuy.ui.GroupbuyAdapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jd.j_2;

import tw.com.norsatix.norsatix.data.market.GroupPromotionTypeB;

public final class GroupbuyBPromotionListView extends ConstraintLayout {
   public final GroupbuyAdapter adapter;
   public final j_2 binding$delegate;
   /**
    * Null until setPromotionList is first called.
    */
   public List<GroupPromotionTypeB> promotionList;

   public GroupbuyBPromotionListView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.binding$delegate = new j_2(new ViewBindingFactory(24, this));
      this.adapter = new GroupbuyAdapter(this);
   }

   private final GroupbuyPromotionListBinding getBinding() {
      return (GroupbuyPromotionListBinding) this.binding$delegate.getValue();
   }

   public final List<GroupPromotionTypeB> getPromotionList() {
      return this.promotionList;
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      RecyclerView recyclerView = this.getBinding().recyclerView;
      // With nested scrolling off, an enclosing scrolling parent handles the scroll instead of
      // this list.
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
      recyclerView.setAdapter(this.adapter);
   }

   public final void setPromotionList(List<GroupPromotionTypeB> list) {
      this.promotionList = list;
      // Only the field changes here; the adapter is not handed the list, just notified of a full
      // data change.
      this.adapter.notifyDataSetChanged();
   }
}
