/*
 * Recycler adapter that shows group-buy offers as GroupBuyCardView cards. Each new holder's card
 * gets an image size computed from the adapter's context. Each bind attaches a click handler built
 * from the adapter and the item and passes the item's GroupBuyInfo to the card.
 */
package tw.com.norsatix.norsatix.veldenor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import app.layout.ColorStateUtil;

import jd.j_2;

import app.productcard.BaseGroupBuyView;

import t5.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardView;

import app.groupbuy6.GroupBuyInfo;

import app.market.brand.BrandPageSupplier;
import app.market.brand.ClickHandler;

import wd.p_2;

public final class VeldeNorGroupBuyItemsAdapter extends BaseRecyclerAdapter<GroupBuyInfo, BaseViewHolder> {
   public final p_2 itemClickListener;
   public final j_2 imageSizeLazy;
   public String filterText;

   public VeldeNorGroupBuyItemsAdapter(p_2 itemClickListener) {
      super(R.layout.group_buy_card);
      xd.j_2.f("itemClickListener", itemClickListener);
      this.itemClickListener = itemClickListener;
      this.imageSizeLazy = new j_2(new BrandPageSupplier(11, this));
      this.filterText = "";
   }

   /**
    * Same computation as the deluxe adapter but with 10 dp, 10 dp and 8 dp as the three spacing
    * arguments and 2 as the last.
    */
   public static int computeImageSize(VeldeNorGroupBuyItemsAdapter adapter) {
      Context context = adapter.mContext;
      xd.j_2.e("mContext", context);
      return ColorStateUtil.computeItemWidth(context, DimensionUtils.dp(10), DimensionUtils.dp(10), DimensionUtils.dp(8), 2);
   }

   @Override
   public final void bindItem(BaseViewHolder holder, Object o) {
      GroupBuyInfo item = (GroupBuyInfo)o;
      xd.j_2.f("item", item);
      // The click handler goes on the card typed as BaseGroupBuyView, and the same view is fetched
      // again as GroupBuyCardView to receive the data.
      View cardView = holder.getView(R.id.groupBuyCardView);
      ((BaseGroupBuyView)cardView).setOnClickListener(new ClickHandler(this, 13, item));
      cardView = holder.getView(R.id.groupBuyCardView);
      ((GroupBuyCardView)cardView).setGroupBuyInfo(item);
   }

   @Override
   public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
      BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
      ((GroupBuyCardView)holder.getView(R.id.groupBuyCardView)).setImageSize(((Number)this.imageSizeLazy.getValue()).intValue());
      return holder;
   }
}
