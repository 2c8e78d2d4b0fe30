/*
 * Product card view that shows a StatusProductCard: cover image, promotion text, a row of recycled
 * badge chips ending in a sold-count label, a price, and then the action group, the empty-state
 * group or neither. Setting the product or an add-to-cart listener also pushes it into a
 * ProductCardController built from the card's coroutine scope and image views, and setProduct
 * wires the controller's click handling before handing the card to the base class. bindExtras
 * rebuilds the badge row from a shared view pool on every run, returning the old badge views
 * before taking new ones.
 */
package tw.com.norsatix.norsatix.view.productcard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import app.productcard2.AbstractProductCardView;
import app.productcard2.CardEventListener;
import app.productcard2.ProductCardController;
import app.productcard2.StatusProductCardBinding;
import app.productcard2.StatusProductCard;

import app.databinding.ProductViewHolder;

import app.dialog.ClickDispatcher;

import dimension.DimensionUtils;

import wd.l;
import wd.a_2;

import app.groupbuy5.PaymentCallback;

import app.history.HistoryViewFactory;

import app.productcard2.AddToCartButtonTarget;

import java.util.List;

import jd.j_2;

import app.link.PageData;

import sequence.ChildViewIterator;

import app.ui2.UiUtils;

import text.TextUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.badge.BadgeV3;
import tw.com.norsatix.norsatix.data.button.ActionButtonInfo;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

import animation2.ViewPool;

import app.util2.ViewUtils;

public final class StatusProductCardView
  extends AbstractProductCardView
{
  public static final int DEFAULT_STYLE_RES = 0;
  /**
   * The delegate fields are read only through the private getters below, which cast each getValue
   * result to its concrete type.
   */
  public final j_2 badgeViewPool$delegate;
  public a_2 clickAddToCartButtonListener;
  public l actionButtonClickListener;
  public CardEventListener addToCartCardActionExecuteListener;
  public PaymentCallback addToCartActionExecuteListener;
  public final int layoutId;
  public final j_2 productCardAddToCartHandler$delegate;
  public StatusProductCard product;
  public final j_2 productViewHolder$delegate;
  
  public StatusProductCardView(Context context, AttributeSet attrs)
  {
    super(context, attrs, 0);
    this.layoutId = R.layout.status_product_card_view;
    this.productViewHolder$delegate = new j_2(new StatusProductCardBinding(this, 0));
    this.badgeViewPool$delegate = new j_2(new HistoryViewFactory(
      context, 15));
    this.productCardAddToCartHandler$delegate = new j_2(new StatusProductCardBinding(this, 1));
  }
  
  /**
   * Builds the add-to-cart controller from the view's coroutine scope and a target holding the
   * product and adult image views.
   */
  public static ProductCardController createLazyValue(StatusProductCardView view)
  {
    return new ProductCardController(view.getCoroutineScope(), new AddToCartButtonTarget(view.getProductViewHolder().productImageView, view.getProductViewHolder().adultImageView));
  }
  
  private final ViewPool getBadgeViewPool() {
    return (ViewPool)this.badgeViewPool$delegate.getValue();
  }
  
  private final ProductCardController getProductCardAddToCartHandler()
  {
    return (ProductCardController)this.productCardAddToCartHandler$delegate.getValue();
  }
  
  private final ProductViewHolder getProductViewHolder()
  {
    Object value = this.productViewHolder$delegate.getValue();
    return (ProductViewHolder)value;
  }
  
  @Override
  public final void bindExtras()
  {
    StatusProductCard statusProductCard = this.product;
    if (statusProductCard == null) {
      return;
    }
    int sold = statusProductCard.itemSoldCount;
    ProductCardImageView productImage = getProductViewHolder().productImage;
    String mask = statusProductCard.coverMask;
    Object lastChild = null;
    ProductCardImageView.bindWithDefaults(productImage, 0, mask, null, 11);
    TextUtil.setTextOrHide(getProductViewHolder().promotionView, statusProductCard.promotionText);
    FlexboxLayout badgeLayout = getProductViewHolder().badgeLayout;
    ChildViewIterator children = new ChildViewIterator(2, badgeLayout);
    // Find the last child, which is the sold-count label of the previous bind
    if (children.hasNext()) {
      lastChild = children.next();
      while (children.hasNext()) {
        lastChild = children.next();
      }
    }
    View lastView = (View)lastChild;
    // Released under type 1 because obtainView(1) below casts its result to OvalTextView, while
    // type 0 is cast to RadiusCornerTextView; the two type ids must stay paired with those
    // classes.
    if (lastView != null) {
      getBadgeViewPool().releaseView(lastView, 1);
    }
    // Return the remaining badge views to the pool
    ViewPool badgeViewPool = getBadgeViewPool();
    ViewGroup badgeGroup = getProductViewHolder().badgeLayout;
    // The count is taken once and index 0 is read on each pass, which relies on releaseView
    // detaching the child so the next child moves to index 0.
    int childCount = badgeGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = badgeGroup.getChildAt(0);
      badgeViewPool.releaseView(child, 0);
    }
    for (BadgeV3 badge : (List<BadgeV3>)statusProductCard.badges)
    {
      RadiusCornerTextView badgeView = (RadiusCornerTextView)getBadgeViewPool().obtainView(0);
      // Color.parseColor throws IllegalArgumentException for a malformed color string, so each
      // badge's background and text colors must parse or binding stops here.
      RadiusCornerTextView.setStyleWithDefaults$default(badgeView, Color.parseColor(badge.backgroundColor), 0, 0, 0, DimensionUtils.dp(3.0F), 14);
      badgeView.setTextColor(Color.parseColor(badge.textColor));
      badgeView.setText(badge.text);
      getProductViewHolder().badgeLayout.addView(badgeView);
    }
    OvalTextView soldView = (OvalTextView)getBadgeViewPool().obtainView(1);
    // No start margin when no badge was added, otherwise a 4 dp gap separates the label from the
    // last badge.
    ViewUtils.setStartMargin(
      soldView, getProductViewHolder().badgeLayout.getChildCount() == 0 ? DimensionUtils.dp(0) : DimensionUtils.dp(4));
    // A count below 1 shows the new-group-buy text instead; for example 0 gives that text and 12
    // gives the sold-count string formatted with 12.
    soldView.setText(sold < 1 ? soldView.getContext().getString(R.string.group_buy_card_new_group_buy)
      : soldView.getContext().getString(R.string.product_card_sold_count, Integer.valueOf(sold)));
    getProductViewHolder().badgeLayout.addView(soldView);
    TextView priceView = getProductViewHolder().priceView;
    String priceText = statusProductCard.priceInfo.originPrice2;
    priceView.setText(UiUtils.sizedText(DimensionUtils.sp(10), priceText));
    ActionButtonInfo actionButton = statusProductCard.actionButton;
    // Exactly one outcome applies: an action button shows the action group, otherwise a non-empty
    // option list shows the empty-state group, and otherwise both groups are hidden.
    if (actionButton != null)
    {
      ViewUtils.makeGone(getProductViewHolder().emptyStateGroup);
      ViewUtils.makeVisible(getProductViewHolder().actionGroup);
      TextUtil.setTextOrHide(getProductViewHolder().statusView, statusProductCard.statusText);
      RadiusCornerTextView actionButtonView = getProductViewHolder().actionButtonView;
      actionButtonView.setText(actionButton.text);
      // A new dispatcher is attached on every bind and replaces the previous listener, so a
      // recycled card never keeps an earlier button's info.
      actionButtonView.setOnClickListener(new ClickDispatcher(this, 8, actionButton));
      return;
    }
    if (!statusProductCard.optionInfoList.isEmpty())
    {
      ViewUtils.makeVisible(getProductViewHolder().emptyStateGroup);
      ViewUtils.makeGone(getProductViewHolder().actionGroup);
      return;
    }
    ViewUtils.makeGone(getProductViewHolder().emptyStateGroup);
    ViewUtils.makeGone(getProductViewHolder().actionGroup);
  }
  
  public final l getActionButtonClickListener() {
    return this.actionButtonClickListener;
  }
  
  public final PaymentCallback getAddToCartActionExecuteListener() {
    return this.addToCartActionExecuteListener;
  }
  
  public final CardEventListener getAddToCartCardActionExecuteListener() {
    return this.addToCartCardActionExecuteListener;
  }
  
  public final a_2 getClickAddToCartButtonListener() {
    return this.clickAddToCartButtonListener;
  }
  
  @Override
  public int getLayoutId() {
    return this.layoutId;
  }
  
  public final StatusProductCard getProduct() {
    return this.product;
  }
  
  /**
   * Only stored; unlike the other listener setters, this one is not passed to the controller.
   */
  public final void setActionButtonClickListener(l paramFunction1) {
    this.actionButtonClickListener = paramFunction1;
  }
  
  /**
   * Like the next two setters, this also copies the value into the add-to-cart controller, here as
   * statusProvider, so a later replacement reaches it too.
   */
  public final void setAddToCartActionExecuteListener(PaymentCallback paramPaymentCallback) {
    this.addToCartActionExecuteListener = paramPaymentCallback;
    getProductCardAddToCartHandler().statusProvider = paramPaymentCallback;
  }
  
  public final void setAddToCartCardActionExecuteListener(CardEventListener paramCardEventListener) {
    this.addToCartCardActionExecuteListener = paramCardEventListener;
    getProductCardAddToCartHandler().listener = paramCardEventListener;
  }
  
  public final void setClickAddToCartButtonListener(a_2 paramSupplier) {
    this.clickAddToCartButtonListener = paramSupplier;
    getProductCardAddToCartHandler().imageSource = paramSupplier;
  }
  
  /**
   * The controller gets the product and rebinds its click listener before the base class receives
   * the card as PageData.
   */
  public final void setProduct(StatusProductCard productCard) {
    this.product = productCard;
    ProductCardController productCardAddToCartHandler = getProductCardAddToCartHandler();
    productCardAddToCartHandler.product = productCard;
    productCardAddToCartHandler.bindClickListener();
    super.setProduct((PageData)productCard);
  }
}
