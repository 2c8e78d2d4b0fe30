/*
 * Recycler adapter for one floor's essay products, shown as EssayProductCardView cards. Each bind
 * sets the card's click handler, the adapter's essay and scheduledHighlight values, an ended flag
 * found by looking up floorIndex in the handler's endedFloors, and the product. It then starts a
 * job collecting endedEvent for that card. floorIndex, essay and scheduledHighlight are plain
 * fields read at bind time, so they must be set before items are bound for the cards to reflect
 * them.
 */
package tw.com.norsatix.norsatix.veldenor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.groupbuy.CoroutineAction;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.internal.measurement.ValueKind;

import search.FlowTransform;

import app.layout.ColorStateUtil;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import jd.j_2;

import kd.k;

import kotlinx.coroutines.flow.MutableSharedFlow;
import le.h0_2;
import le.n_2;

import app.productcard2.AbstractProductCardView;
import app.productcard2.EssayProduct;

import t5.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorNormalItemEssay;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.productcard.EssayProductCardView;

import app.market.brand.BrandPageSupplier;
import app.market.brand.ClickHandler;

import wd.p_2;

import app.veldenor.handlers.FloorEndedHandler;

public final class VeldeNorNormalItemsAdapter extends BaseRecyclerAdapter<EssayProduct, BaseViewHolder> {
   public final CoroutineScope coroutineScope;
   public final FloorEndedHandler floorEndedHandler;
   public final p_2 productClickListener;
   public final j_2 imageSizeLazy;
   public int floorIndex;
   public VeldeNorNormalItemEssay essay;
   public boolean scheduledHighlight;

   public VeldeNorNormalItemsAdapter(CoroutineScope coroutineScope, FloorEndedHandler floorEndedHandler, p_2 productClickListener) {
      super(R.layout.essay_product_card);
      xd.j_2.f("coroutineScope", coroutineScope);
      xd.j_2.f("floorEndedHandler", floorEndedHandler);
      xd.j_2.f("productClickListener", productClickListener);
      this.coroutineScope = coroutineScope;
      this.floorEndedHandler = floorEndedHandler;
      this.productClickListener = productClickListener;
      // -1 means no floor is set; the ended lookup then matches only if -1 itself appears in
      // endedFloors.
      this.floorIndex = -1;
      this.imageSizeLazy = new j_2(new BrandPageSupplier(12, this));
   }

   public static int computeImageSize(VeldeNorNormalItemsAdapter adapter) {
      Context context = adapter.mContext;
      xd.j_2.e("mContext", context);
      // Subtracts four times dp(4) from the item width; if computeItemWidth gives 400 and dp(4)
      // gives 8, the image size is 400 - 32 = 368.
      return ColorStateUtil.computeItemWidth(context, DimensionUtils.dp(10), DimensionUtils.dp(10), DimensionUtils.dp(8), 2) - DimensionUtils.dp(4) * 4;
   }

   @Override
   public final void bindItem(BaseViewHolder holder, Object o) {
      EssayProduct item = (EssayProduct)o;
      xd.j_2.f("item", item);
      // The click handler goes on the card typed as AbstractProductCardView, and the same view is
      // fetched again as EssayProductCardView for the data setters.
      View cardView = holder.getView(R.id.productCardView);
      ((AbstractProductCardView)cardView).setOnClickListener(new ClickHandler(this, 14, item));
      cardView = holder.getView(R.id.productCardView);
      EssayProductCardView productCardView = (EssayProductCardView)cardView;
      productCardView.setEssay(this.essay);
      productCardView.setScheduledHighlight(this.scheduledHighlight);
      int floorIndex = this.floorIndex;
      FloorEndedHandler floorEndedHandler = this.floorEndedHandler;
      Iterable endedFloors = floorEndedHandler.endedFloors;
      // Boxing lets the floor index be compared by equality against the elements of endedFloors.
      Integer boxedFloorIndex = floorIndex;
      xd.j_2.f("<this>", endedFloors);
      // Position of this adapter's floor among the ended floors, -1 when absent
      int position;
      // Lists use indexOf directly, while other iterables are walked with a position counter until
      // an element matches. With endedFloors [2, 5] and floorIndex 5 the result is 1, and with
      // floorIndex 3 it is -1.
      if (!(endedFloors instanceof List)) {
         Iterator iterator = endedFloors.iterator();
         position = 0;
         while (true) {
            if (!iterator.hasNext()) {
               position = -1;
               break;
            }
            Object element = iterator.next();
            if (position < 0) {
               k.q();
               throw null;
            }
            if (xd.j_2.a(boxedFloorIndex, element)) {
               break;
            }
            position++;
         }
      } else {
         position = ((List)endedFloors).indexOf(boxedFloorIndex);
      }
      // Only whether the floor was found matters here; the position itself is not used beyond this
      // test.
      productCardView.setEnded(position > -1);
      productCardView.setProduct(item);
      MutableSharedFlow endedEvent = floorEndedHandler.endedEvent;
      FlowTransform transform = new FlowTransform(endedEvent, this, 7);
      CoroutineAction action = new CoroutineAction(productCardView, null, 13);
      // Each bind hands a new flow, built from endedEvent and this card, to h0_2.p on the
      // adapter's scope; its job is kept on the card and cancelled by the next bind.
      Object previousJob = productCardView.getTag(R.id.productCardView);
      if (previousJob instanceof Job) {
         ((Job)previousJob).cancel((CancellationException)null);
      }
      // Keying the tag by the productCardView id keeps the job apart from any other tags set on
      // the same view.
      productCardView.setTag(R.id.productCardView, h0_2.p(new n_2(transform, action), this.coroutineScope));
   }

   @Override
   public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
      BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
      EssayProductCardView productCardView = (EssayProductCardView)holder.getView(R.id.productCardView);
      // Cards get the same scope on which the per-bind collection jobs are launched.
      productCardView.setCoroutineScope(this.coroutineScope);
      // The lazily computed width is read on each holder creation, so every card gets the same
      // image size.
      productCardView.setImageSize(((Number)this.imageSizeLazy.getValue()).intValue());
      View itemView = productCardView.getItemView();
      Context context = productCardView.getContext();
      xd.j_2.e("getContext(...)", context);
      // The ripple foreground is set on the card's inner item view rather than on the card itself.
      itemView.setForeground(ValueKind.loadDrawable(context, R.drawable.foreground_ripple_mask));
      return holder;
   }
}
