/*
 * Shows one gift of a full-gift promotion, its image and threshold text, and opens the image full
 * screen on tap. setGiftDetail fills the view, while setIndex and setCallback record where the
 * gift sits and who handles the tap. The whole view is the click target set in onFinishInflate,
 * and openGiftImage builds the ShowImageActivity intent from the callback's promotion data.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view;

import gifts.GiftCallbackArgs;

import app.binding.ViewBindingFactory;

import app.callbacks.ClickDispatcher;

import kotlin.collections.CollectionsKt;

import app.databinding.GiftBinding;

import groupbuyui.GiftCallback;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.ValueKind;

import image.ImageLoader;

import java.util.List;

import jd.j_2;

import app.android.AndroidUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.base.ShowImageActivity;
import tw.com.norsatix.norsatix.data.market.GroupPromotionTypeB;
import tw.com.norsatix.norsatix.data.market.GroupbuyGiftDetail;
import tw.com.norsatix.norsatix.data.market.GroupbuyGiftItem;
import tw.com.norsatix.norsatix.data.market.GroupbuyPromotionData;

public final class GroupbuyBGiftView extends ConstraintLayout {
   public final j_2 binding$delegate;
   /**
    * Handler reached on tap; openGiftImage casts it to GiftCallbackArgs.
    */
   public GiftCallback callback;
   public GroupbuyGiftDetail giftDetail;
   /**
    * Position of this gift in the promotion's detail list, also used as the shared-element
    * transition name.
    */
   public int index;

   public GroupbuyBGiftView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      inflate(context, R.layout.gift, this);
      this.binding$delegate = new j_2(new ViewBindingFactory(18, this));
   }

   private final GiftBinding getBinding() {
      return (GiftBinding) this.binding$delegate.getValue();
   }

   // Opens the gift's large image, using the gift index as the shared transition name.
   public static void openGiftImage(GroupbuyBGiftView view) {
      // Does nothing unless both giftDetail and callback are set.
      if (view.giftDetail != null) {
         GiftCallback callback = view.callback;
         if (callback != null) {
            int position = view.index;
            ImageView imageView = view.getBinding().imageView;
            GiftCallbackArgs args = (GiftCallbackArgs)callback;
            GroupPromotionTypeB promotion = ((GroupbuyBPromotionFullGiftView)args.promotionView).promotion;
            GroupbuyPromotionData data;
            List details;
            // A null promotion, data or detail falls back to an empty list.
            if (promotion == null || (data = promotion.data) == null || (details = data.detail) == null) {
               details = CollectionsKt.emptyList();
            }
            String transitionName = String.valueOf(position);
            Context context = (Context)args.context;
            // The URL comes from the promotion's detail list at index, not from giftDetail, so
            // index must match this gift's position there; e.g. index 2 opens detail 2's large
            // image.
            String url = ((GroupbuyGiftDetail)details.get(position)).item.largeImageUrl;
            Intent intent = new Intent(context, ShowImageActivity.class);
            intent.putExtra("key_url", url);
            // The same string is both the extra and the shared-element name, so the opened screen
            // can pair its image with imageView.
            intent.putExtra("key_transition_name", transitionName);
            AndroidUtils.startActivityWithTransition(context, intent, transitionName, imageView);
         }
      }

   }

   public final GiftCallback getCallback() {
      return this.callback;
   }

   public final GroupbuyGiftDetail getGiftDetail() {
      return this.giftDetail;
   }

   public final int getIndex() {
      return this.index;
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      // The root view itself takes the click; the ripple foreground marks the press over the whole
      // card.
      this.setOnClickListener(new ClickDispatcher(13, this));
      Context context = this.getContext();
      this.setForeground(ValueKind.loadDrawable(context, R.drawable.foreground_ripple_mask));
   }

   public final void setCallback(GiftCallback callback) {
      this.callback = callback;
   }

   public final void setGiftDetail(GroupbuyGiftDetail detail) {
      this.giftDetail = detail;
      // A null detail is stored, but the image and text keep their earlier content.
      if (detail != null) {
         GroupbuyGiftItem item = detail.item;
         ImageView imageView = this.getBinding().imageView;
         // The gift name doubles as the image's content description for accessibility.
         imageView.setContentDescription(item.name);
         ImageLoader.load(imageView, item.largeImageUrl, false, 6);
         this.getBinding().textView.setText(detail.threshold);
      }

   }

   public final void setIndex(int index) {
      this.index = index;
   }
}
