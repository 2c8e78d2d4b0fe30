/*
 * Recycler adapter that shows each deluxe item row as one image. The image width is computed from
 * the adapter's context and applied when each view holder is created. Binding then only loads the
 * item's image into that view and attaches a click handler built from the adapter and the item.
 */
package tw.com.norsatix.norsatix.veldenor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import image.ImageLoader;

import com.chad.library.adapter.base.BaseViewHolder;

import app.layout.ColorStateUtil;

import jd.j_2;

import t5.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorDeluxeItemRowItem;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

import app.util2.ViewUtils;

import app.market.brand.BrandPageSupplier;
import app.market.brand.ClickHandler;

import wd.l;

public final class VeldeNorDeluxeItemsAdapter extends BaseRecyclerAdapter<VeldeNorDeluxeItemRowItem, BaseViewHolder> {
   public final l itemClickListener;
   public final j_2 imageSizeLazy;

   public VeldeNorDeluxeItemsAdapter(l itemClickListener) {
      super(R.layout.all_site_event_item_deluxe_items_item);
      xd.j_2.f("itemClickListener", itemClickListener);
      this.itemClickListener = itemClickListener;
      this.imageSizeLazy = new j_2(new BrandPageSupplier(10, this));
   }

   /**
    * Passes 5 dp for each of the first two spacing arguments, 0 for the third and 2 as the last
    * argument to computeItemWidth; imageSizeLazy reads this value.
    */
   public static int computeImageSize(VeldeNorDeluxeItemsAdapter adapter) {
      Context context = adapter.mContext;
      xd.j_2.e("mContext", context);
      return ColorStateUtil.computeItemWidth(context, DimensionUtils.dp(5), DimensionUtils.dp(5), 0, 2);
   }

   @Override
   public final void bindItem(BaseViewHolder holder, Object o) {
      VeldeNorDeluxeItemRowItem item = (VeldeNorDeluxeItemRowItem)o;
      xd.j_2.f("item", item);
      ImageView imageView = (ImageView)holder.getView(R.id.imageView);
      Context context = imageView.getContext();
      xd.j_2.e("getContext(...)", context);
      // The image view's own context is used for loading, not the adapter's mContext.
      ImageLoader.loadDefault(context, item.image, imageView, 2131231114, 0, 0, false, 112);
      // A new handler is set on every bind, so a recycled view reports the item it currently shows
      // rather than an earlier one.
      imageView.setOnClickListener(new ClickHandler(this, 12, item));
   }

   @Override
   public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
      BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
      View imageView = holder.getView(R.id.imageView);
      xd.j_2.e("getView(...)", imageView);
      // Width is fixed once per holder at creation, so bindItem never has to size the view.
      ViewUtils.setLayoutWidth(imageView, ((Number)this.imageSizeLazy.getValue()).intValue());
      return holder;
   }
}
