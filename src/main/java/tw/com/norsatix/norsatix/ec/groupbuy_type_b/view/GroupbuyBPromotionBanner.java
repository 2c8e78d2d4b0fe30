/*
 * Shows promotion banners as a horizontal list. setDataList hands the list straight to the
 * PromoteBannerAdapter and asks for a full rebind. onFinishInflate attaches that adapter with a
 * gap decoration.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import app.binding.ViewBindingFactory;

import app.databinding.GroupbuyPromotionBannerBinding;

import app.groupbuy.ui.PromoteBannerAdapter;
import app.groupbuy.ui.ViewStyler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;


import dimens.DimensionUtils;

import java.util.List;

import jd.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.market.PromoteBannerItem;

public final class GroupbuyBPromotionBanner extends ConstraintLayout {
   public final PromoteBannerAdapter adapter;
   public final j_2 binding$delegate;
   /**
    * Starts as an empty list, so getDataList returns a list before any data is set.
    */
   public List dataList;

   public GroupbuyBPromotionBanner(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.binding$delegate = new j_2(new ViewBindingFactory(22, this));
      this.dataList = CollectionsKt.emptyList();
      // The adapter exists from construction, so setDataList can run before or after
      // onFinishInflate.
      this.adapter = new PromoteBannerAdapter(new ViewStyler(context, 1));
   }

   private final GroupbuyPromotionBannerBinding getBinding() {
      return (GroupbuyPromotionBannerBinding) this.binding$delegate.getValue();
   }

   public final List<PromoteBannerItem> getDataList() {
      return this.dataList;
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      RecyclerView recyclerView = this.getBinding().recyclerView;
      // Orientation 0 makes the list horizontal, not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
      recyclerView.setAdapter(this.adapter);
      int spacing = DimensionUtils.dp(10);
      // 10dp default gap between items, drawn transparent.
      GapItemDecorationV2 decoration = new GapItemDecorationV2(recyclerView, spacing, 0, R.color.transparent);
      // The keys -2 and -4 get 15dp transparent gaps in place of the default.
      decoration.setGapItem(-2, new GapItem(DimensionUtils.dp(15), R.color.transparent, 0));
      decoration.setGapItem(-4, new GapItem(DimensionUtils.dp(15), R.color.transparent, 0));
      recyclerView.addItemDecoration(decoration);
   }

   public final void setDataList(List<PromoteBannerItem> list) {
      this.dataList = list;
      PromoteBannerAdapter bannerAdapter = this.adapter;
      // The adapter holds this same list object, not a copy, so later changes to it show at the
      // next rebind.
      bannerAdapter.items = list;
      bannerAdapter.notifyDataSetChanged();
   }
}
