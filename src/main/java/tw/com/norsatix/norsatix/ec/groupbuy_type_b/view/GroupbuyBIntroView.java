/*
 * Shows the group-buy title, description and prices, plus a see-open-box button. onFinishInflate
 * strikes through the original price and hooks up the button. setGroupOpen switches between the
 * price group and the closed group. setPrice picks a formatted price or the hidden-price text and
 * decides whether the original price shows. seeOpenBoxListener starts as a DependencyFactory and
 * is replaced through setSeeOpenBoxClickListener.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view;

import app.binding.ViewBindingFactory;

import app.callbacks.ClickDispatcher;

import app.databinding.IntroBinding;

import app.di.DependencyFactory;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import wd.a_2;

import java.util.Arrays;

import jd.j_2;

import textutil.TextUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.product.BasePriceInfo;
import tw.com.norsatix.norsatix.ec.groupbuy.data.BasePriceInfoKt;

import viewfinder.ViewFinder;

import app.util2.ViewUtils;

public final class GroupbuyBIntroView extends ConstraintLayout {
   public final j_2 binding$delegate;
   /**
    * Listener for the see-open-box button; set in the constructor and replaced by the setter.
    */
   public a_2 seeOpenBoxListener;

   public GroupbuyBIntroView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      inflate(context, R.layout.intro, this);
      this.binding$delegate = new j_2(new ViewBindingFactory(20, this));
      this.seeOpenBoxListener = new DependencyFactory(2);
   }

   private final IntroBinding getBinding() {
      return (IntroBinding) this.binding$delegate.getValue();
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      Paint paint = this.getBinding().originalPriceView.getPaint();
      // 16 is the strike-through flag for the original price
      paint.setFlags(16);
      // setFlags replaces every paint flag, so anti-aliasing has to be turned back on after it.
      paint.setAntiAlias(true);
      this.getBinding().seeOpenBoxButton.setOnClickListener(new ClickDispatcher(14, this));
   }

   public final void setDescription(String description) {
      this.getBinding().descriptionView.setText(description);
   }

   public final void setGroupOpen(boolean open) {
      View priceGroup = this.getBinding().priceGroup;
      // Exactly one group is visible: open shows the price group (0, VISIBLE) and removes the
      // closed group (8, GONE); closed does the reverse.
      priceGroup.setVisibility(open ? 0 : 8);
      View closedGroup = this.getBinding().closedGroup;
      closedGroup.setVisibility(!open ? 0 : 8);
   }

   /**
    * info must be non-null, since its getters are called at once; hidePrice only affects the
    * current price.
    */
   public final void setPrice(BasePriceInfo info, boolean hidePrice) {
      String originalPrice = info.getOriginalPrice();
      String currentPrice = info.getPrice();
      // The amount shows only when ViewFinder.hasValue accepts it and hidePrice is false; the
      // suffix then goes through TextUtil.setTextOrGone.
      if (ViewFinder.hasValue(currentPrice) && !hidePrice) {
         TextView currentPriceView = this.getBinding().currentPriceView;
         String format = this.getContext().getString(R.string.groupbuy_b_price);
         currentPriceView.setText(String.format(format, Arrays.copyOf(new Object[]{currentPrice}, 1)));
         TextUtil.setTextOrGone(this.getBinding().suffixView, info.getSuffix());
      } else {
         // Hidden or missing price: the hide-price string takes the amount's place and the suffix
         // is removed from layout.
         this.getBinding().currentPriceView.setText(this.getContext().getString(R.string.groupbuy_item_hide_price));
         ViewUtils.makeGone(this.getBinding().suffixView);
      }

      // The original price is struck out only when both prices are non-empty and current is lower,
      // e.g. "299" against "399"; "1,299" and "299.5" are compared as numbers, unparsable text as full price.
      if (currentPrice != null && currentPrice.length() != 0 && originalPrice != null && originalPrice.length() != 0 && !BasePriceInfoKt.isFullPriceText(currentPrice, originalPrice)) {
         // This branch ignores hidePrice, so the struck-out original price can show beside the
         // hide-price text.
         TextView originalPriceView = this.getBinding().originalPriceView;
         String format = this.getContext().getString(R.string.groupbuy_item_price);
         originalPriceView.setText(String.format(format, Arrays.copyOf(new Object[]{originalPrice}, 1)));
         // 0 is VISIBLE; the view may be gone from an earlier call.
         originalPriceView.setVisibility(0);
         return;
      }
      ViewUtils.makeGone(this.getBinding().originalPriceView);

   }

   public final void setSeeOpenBoxClickListener(a_2 listener) {
      this.seeOpenBoxListener = listener;
   }

   public final void setTitle(String title) {
      this.getBinding().titleView.setText(title);
   }
}
