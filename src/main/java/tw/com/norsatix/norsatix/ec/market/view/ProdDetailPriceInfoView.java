/*
 * Renders the price section of a product detail page. The constructor requires every view in its
 * layout, keeps the ones it changes in a binding, sets up a badge pool and strikes through the two
 * secondary price texts. setData stores a PriceData and redraws the view from it: the sale
 * background and countdown, the promotion block, which price rows appear and which value is the
 * main price, the badge row and the additional price text. onAttachedToWindow reads the stored
 * data again to reset the countdown end time. Promotion button clicks go through a ClickDispatcher
 * that receives this view and the bound PriceData.
 */
package tw.com.norsatix.norsatix.ec.market.view;

import app.click.ClickDispatcher;
import app.click.ViewBindingLambda;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.v4.media.session.ProductHelpers;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.gms.internal.measurement.z3_2;

import app.layout.ColorStateUtil;

import java.util.List;

import app.checkout.paymentshipping.PriceData;
import product.PromotionCallback;
import app.checkout.paymentshipping.Promotion;

import widget.TextUtil;

import databinding.ProdDetailPriceInfoBinding;

import dimen.DimensionUtils;

import app.ui2.UiUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.badge.TypeBadge;
import tw.com.norsatix.norsatix.ui.EcCountdownView;
import tw.com.norsatix.norsatix.ui.OvalTextView;

import app.util2.ViewUtils;

import app.search2.SaleType;

import app.link.LinkInfo;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import animation2.ViewPool;

import views.ViewFinder;

import image.ImageLoader;

public final class ProdDetailPriceInfoView extends ConstraintLayout {
    public static final int $stable = 0;
    /**
     * Holds only the looked-up views that setData changes. The guideline, barriers, spaces,
     * promotion icon and the market and promotion price title texts are checked to exist but are
     * not kept.
     */
    public final ProdDetailPriceInfoBinding binding;
    /**
     * Badge views keyed by type: 0 for OvalTextView text badges and 1 for ImageView icon badges.
     * setData obtains and releases views under these same keys.
     */
    public final ViewPool badgeFactory;
    /**
     * Last value passed to setData, possibly null; onAttachedToWindow reads it again.
     */
    public PriceData data;
    public PromotionCallback onPromotionClickListener;

    public ProdDetailPriceInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ColorStateUtil.inflater(context).inflate(R.layout.prod_detail_price_info_view, this);
        // i always holds the id being looked up, so the exception after the nested checks names
        // the first missing view.
        int i = R.id.badgeContainer;
        LinearLayout badgeContainer = (LinearLayout) ViewFinder.findOrNull(this, R.id.badgeContainer);
        if (badgeContainer != null) {
            i = R.id.countdownView;
            EcCountdownView countdownView = (EcCountdownView) ViewFinder.findOrNull(this, R.id.countdownView);
            if (countdownView != null) {
                i = R.id.marginStartGuideline;
                // Views checked only for presence must still be in the layout, or construction
                // fails just as for the stored ones.
                if ((Guideline) ViewFinder.findOrNull(this, R.id.marginStartGuideline) != null) {
                    i = R.id.marketPriceBarrier;
                    if ((Barrier) ViewFinder.findOrNull(this, R.id.marketPriceBarrier) != null) {
                        i = R.id.marketPriceGroup;
                        Group marketPriceGroup = (Group) ViewFinder.findOrNull(this, R.id.marketPriceGroup);
                        if (marketPriceGroup != null) {
                            i = R.id.marketPriceSpace;
                            if ((Space) ViewFinder.findOrNull(this, R.id.marketPriceSpace) != null) {
                                i = R.id.marketPriceText;
                                TextView marketPriceText = (TextView) ViewFinder.findOrNull(this, R.id.marketPriceText);
                                if (marketPriceText != null) {
                                    i = R.id.marketPriceTitleText;
                                    if ((TextView) ViewFinder.findOrNull(this, R.id.marketPriceTitleText) != null) {
                                        i = R.id.priceAdditionalText;
                                        TextView priceAdditionalText = (TextView) ViewFinder.findOrNull(this, R.id.priceAdditionalText);
                                        if (priceAdditionalText != null) {
                                            i = R.id.priceText;
                                            TextView priceText = (TextView) ViewFinder.findOrNull(this, R.id.priceText);
                                            if (priceText != null) {
                                                i = R.id.priceTitleText;
                                                TextView priceTitleText = (TextView) ViewFinder.findOrNull(this, R.id.priceTitleText);
                                                if (priceTitleText != null) {
                                                    i = R.id.promotionActionIcon;
                                                    if ((ImageView) ViewFinder.findOrNull(this, R.id.promotionActionIcon) != null) {
                                                        i = R.id.promotionActionText;
                                                        TextView promotionActionText = (TextView) ViewFinder.findOrNull(this,
                                                                R.id.promotionActionText);
                                                        if (promotionActionText != null) {
                                                            i = R.id.promotionButton;
                                                            View promotionButton = ViewFinder.findOrNull(this, R.id.promotionButton);
                                                            if (promotionButton != null) {
                                                                i = R.id.promotionDescriptionText;
                                                                TextView promotionDescriptionText = (TextView) ViewFinder.findOrNull(this,
                                                                        R.id.promotionDescriptionText);
                                                                if (promotionDescriptionText != null) {
                                                                    i = R.id.promotionGroup;
                                                                    Group promotionGroup = (Group) ViewFinder.findOrNull(this,
                                                                            R.id.promotionGroup);
                                                                    if (promotionGroup != null) {
                                                                        i = R.id.promotionPriceBarrier;
                                                                        if ((Barrier) ViewFinder.findOrNull(this,
                                                                                R.id.promotionPriceBarrier) != null) {
                                                                            i = R.id.promotionPriceGroup;
                                                                            Group promotionPriceGroup = (Group) ViewFinder.findOrNull(this,
                                                                                    R.id.promotionPriceGroup);
                                                                            if (promotionPriceGroup != null) {
                                                                                i = R.id.promotionPriceSpace;
                                                                                if ((Space) ViewFinder.findOrNull(this,
                                                                                        R.id.promotionPriceSpace) != null) {
                                                                                    i = R.id.promotionPriceText;
                                                                                    TextView promotionPriceText = (TextView) ViewFinder.findOrNull(this,
                                                                                            R.id.promotionPriceText);
                                                                                    if (promotionPriceText != null) {
                                                                                        i = R.id.promotionPriceTitleText;
                                                                                        if ((TextView) ViewFinder.findOrNull(this,
                                                                                                R.id.promotionPriceTitleText) != null) {
                                                                                            i = R.id.promotionTitleText;
                                                                                            TextView promotionTitleText = (TextView) ViewFinder.findOrNull(this,
                                                                                                    R.id.promotionTitleText);
                                                                                            if (promotionTitleText != null) {
                                                                                                this.binding = new ProdDetailPriceInfoBinding(this, badgeContainer,
                                                                                                        countdownView, marketPriceGroup, marketPriceText,
                                                                                                        priceAdditionalText, priceText, priceTitleText,
                                                                                                        promotionActionText, promotionButton,
                                                                                                        promotionDescriptionText, promotionGroup,
                                                                                                        promotionPriceGroup, promotionPriceText,
                                                                                                        promotionTitleText);
                                                                                                ViewPool viewPool = new ViewPool(context);
                                                                                                // Each type is created through its own
                                                                                                // ViewBindingLambda when the pool has no spare view
                                                                                                // of that type.
                                                                                                viewPool.registerViewType(0, OvalTextView.class, (kotlin.jvm.functions.Function1) new ViewBindingLambda(21));
                                                                                                viewPool.registerViewType(1, ImageView.class, (kotlin.jvm.functions.Function1) new ViewBindingLambda(22));
                                                                                                this.badgeFactory = viewPool;
                                                                                                // Only the bottom padding is replaced, with 8dp
                                                                                                // converted to pixels; the other three sides keep
                                                                                                // their current values.
                                                                                                int paddingBottom = DimensionUtils.dp(8);
                                                                                                setPadding(getPaddingLeft(), getPaddingTop(),
                                                                                                        getPaddingRight(), paddingBottom);
                                                                                                // original prices are shown struck through
                                                                                                Paint paint = marketPriceText.getPaint();
                                                                                                // setFlags replaces all paint flags with the single
                                                                                                // flag 16 rather than adding it, so anti-aliasing
                                                                                                // has to be turned back on right after.
                                                                                                paint.setFlags(16);
                                                                                                paint.setAntiAlias(true);
                                                                                                Paint paint2 = promotionPriceText.getPaint();
                                                                                                paint2.setFlags(16);
                                                                                                paint2.setAntiAlias(true);
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name for id
        // i.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final PriceData getData() {
        return this.data;
    }

    public final PromotionCallback getOnPromotionClickListener() {
        return this.onPromotionClickListener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching sets the countdown end time again when the stored data is a flash sale or
        // has a positive endDateMillis. With no data, or with isFlashSale false and endDateMillis
        // 0, nothing changes.
        PriceData data = this.data;
        if (data != null && (data.isFlashSale || data.endDateMillis > 0)) {
            this.binding.countdownView.setEndDateInMillis(data.endDateMillis);
        }
    }

    public final void setData(PriceData priceData) {
        this.data = priceData;
        // A null value is stored, but the views are left untouched, so the previous content stays
        // on screen until non-null data arrives.
        if (priceData == null) {
            return;
        }
        List<TypeBadge> badges = priceData.badges;
        boolean isFlashSale = priceData.isFlashSale;
        Promotion promotion = priceData.promotion;
        LinkInfo priceInfo = priceData.priceInfo;
        ProdDetailPriceInfoBinding prodDetailPriceInfoBinding = this.binding;
        // getData returns the priceData just stored, so data and priceData are the same object for
        // the rest of this method.
        PriceData data = getData();
        // Uses the same rule as onAttachedToWindow: a flash sale or any positive endDateMillis
        // shows the styled background and countdown, and anything else clears both.
        if (data == null || !(isFlashSale || data.endDateMillis > 0)) {
            prodDetailPriceInfoBinding.root.setBackground(null);
            EcCountdownView ecCountdownView = prodDetailPriceInfoBinding.countdownView;
            // A running timer is cancelled before the countdown is hidden, so a hidden countdown
            // does not keep ticking.
            CountDownTimer countDownTimer = ecCountdownView.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            ViewUtils.makeGone(ecCountdownView);
        } else {
            // The background and the countdown type both follow isFlashSale. Non-flash-sale data
            // with only a positive end time gets the second background and the PROMOTION type.
            prodDetailPriceInfoBinding.root.setBackgroundResource(isFlashSale ? 2131230888 : 2131230889);
            EcCountdownView ecCountdownView2 = prodDetailPriceInfoBinding.countdownView;
            ViewUtils.makeVisible(ecCountdownView2);
            ecCountdownView2.setType(isFlashSale ? SaleType.FLASH_SALE : SaleType.PROMOTION);
            ecCountdownView2.setEndDateInMillis(data.endDateMillis);
        }
        // A present promotion fills and shows the whole promotionGroup; null hides it.
        if (promotion != null) {
            ViewUtils.makeVisible(prodDetailPriceInfoBinding.promotionGroup);
            TextView promotionTitleText = prodDetailPriceInfoBinding.promotionTitleText;
            // title tag: rounded on the left side, filled pink
            CornerTreatment roundCorner = new CornerTreatment();
            CornerTreatment roundCorner2 = new CornerTreatment();
            // The right corners get an absolute size of 0, so they stay square whatever treatment
            // they carry. The left corners get 0.5 relative sizes, so their rounding scales with
            // the view's bounds.
            AbsoluteCornerSize absoluteSize = new AbsoluteCornerSize(0.0f);
            AbsoluteCornerSize absoluteSize2 = new AbsoluteCornerSize(0.0f);
            EdgeTreatment edge = new EdgeTreatment();
            EdgeTreatment edge2 = new EdgeTreatment();
            EdgeTreatment edge3 = new EdgeTreatment();
            EdgeTreatment edge4 = new EdgeTreatment();
            RelativeCornerSize relativeSize = new RelativeCornerSize(0.5f);
            // The left corners use the treatment returned by z3_2.h for 0, while the plainly
            // constructed CornerTreatment objects go on the right corners.
            CornerTreatment corner = z3_2.h(0);
            RelativeCornerSize relativeSize2 = new RelativeCornerSize(0.5f);
            CornerTreatment corner2 = z3_2.h(0);
            ShapeAppearanceModel.Builder shapeBuilder = ShapeAppearanceModel.builder();
            shapeBuilder.setTopLeftCorner(corner2);
            shapeBuilder.setTopRightCorner(roundCorner);
            shapeBuilder.setBottomRightCorner(roundCorner2);
            shapeBuilder.setBottomLeftCorner(corner);
            shapeBuilder.setTopLeftCornerSize(relativeSize2);
            shapeBuilder.setTopRightCornerSize(absoluteSize);
            shapeBuilder.setBottomRightCornerSize(absoluteSize2);
            shapeBuilder.setBottomLeftCornerSize(relativeSize);
            shapeBuilder.setTopEdge(edge);
            shapeBuilder.setRightEdge(edge2);
            shapeBuilder.setBottomEdge(edge3);
            shapeBuilder.setLeftEdge(edge4);
            // A new drawable is built on every setData that has a promotion, replacing the title's
            // previous background.
            MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeBuilder.build());
            Paint.Style style = Paint.Style.FILL;
            shapeDrawable.setPaintStyle(style);
            Context context = promotionTitleText.getContext();
            shapeDrawable.setFillColor(ColorStateUtil.getColorStateList(context, R.color.pink_F34964));
            promotionTitleText.setBackground(shapeDrawable);
            promotionTitleText.setText(promotion.title);
            TextView promotionDescriptionText = prodDetailPriceInfoBinding.promotionDescriptionText;
            // description: rounded on the right side, white with a pink outline
            CornerTreatment roundCorner3 = new CornerTreatment();
            // The mirror of the title shape: here the left corners have size 0 and the right
            // corners take the 0.5 relative sizes.
            CornerTreatment roundCorner4 = new CornerTreatment();
            AbsoluteCornerSize absoluteSize3 = new AbsoluteCornerSize(0.0f);
            AbsoluteCornerSize absoluteSize4 = new AbsoluteCornerSize(0.0f);
            EdgeTreatment edge5 = new EdgeTreatment();
            EdgeTreatment edge6 = new EdgeTreatment();
            EdgeTreatment edge7 = new EdgeTreatment();
            EdgeTreatment edge8 = new EdgeTreatment();
            RelativeCornerSize relativeSize3 = new RelativeCornerSize(0.5f);
            CornerTreatment corner3 = z3_2.h(0);
            RelativeCornerSize relativeSize4 = new RelativeCornerSize(0.5f);
            CornerTreatment corner4 = z3_2.h(0);
            ShapeAppearanceModel.Builder shapeBuilder2 = ShapeAppearanceModel.builder();
            shapeBuilder2.setTopLeftCorner(roundCorner3);
            shapeBuilder2.setTopRightCorner(corner4);
            shapeBuilder2.setBottomRightCorner(corner3);
            shapeBuilder2.setBottomLeftCorner(roundCorner4);
            shapeBuilder2.setTopLeftCornerSize(absoluteSize3);
            shapeBuilder2.setTopRightCornerSize(relativeSize4);
            shapeBuilder2.setBottomRightCornerSize(relativeSize3);
            shapeBuilder2.setBottomLeftCornerSize(absoluteSize4);
            shapeBuilder2.setTopEdge(edge5);
            shapeBuilder2.setRightEdge(edge6);
            shapeBuilder2.setBottomEdge(edge7);
            shapeBuilder2.setLeftEdge(edge8);
            MaterialShapeDrawable shapeDrawable2 = new MaterialShapeDrawable(shapeBuilder2.build());
            // -1 is the ARGB value 0xFFFFFFFF, opaque white, so only the outline carries the pink
            // color.
            shapeDrawable2.setFillColor(ColorStateList.valueOf(-1));
            Context context2 = promotionDescriptionText.getContext();
            shapeDrawable2.setStrokeColor(ColorStateUtil.getColorStateList(context2, R.color.pink_F34964));
            // The outline width is 1dp converted to pixels, and invalidateSelf makes the drawable
            // redraw with the new stroke.
            float strokeWidth = DimensionUtils.dpFloat(1.0f);
            shapeDrawable2.setStrokeWidth(strokeWidth);
            shapeDrawable2.invalidateSelf();
            promotionDescriptionText.setBackground(shapeDrawable2);
            promotionDescriptionText.setText(promotion.description);
            // The call-to-action label sits next to the promotion icon inside the clickable
            // promotion area.
            prodDetailPriceInfoBinding.promotionActionText.setText(promotion.callToAction);
            // The dispatcher captures this call's priceData, so each later setData with a
            // promotion installs a new listener carrying the new data.
            prodDetailPriceInfoBinding.promotionButton.setOnClickListener(new ClickDispatcher(this, 27, priceData));
        } else {
            ViewUtils.makeGone(prodDetailPriceInfoBinding.promotionGroup);
        }
        // The market price row is shown only when ProductHelpers.hasOriginalPrice accepts priceInfo.
        // Its text is drawn at 14sp, and the main price is drawn at 20sp.
        if (ProductHelpers.hasOriginalPrice(priceInfo)) {
            ViewUtils.makeVisible(prodDetailPriceInfoBinding.marketPriceGroup);
            // The struck-through market price shows priceInfo.getQuery() sized to 14sp.
            prodDetailPriceInfoBinding.marketPriceText.setText(UiUtils.sizedText(DimensionUtils.sp(14), priceInfo.getQuery()));
        } else {
            ViewUtils.makeGone(prodDetailPriceInfoBinding.marketPriceGroup);
        }
        // priceInfo is dereferenced here without a null check, so setData needs a non-null
        // priceInfo. Whether getScheme is null decides both this row and the main price below.
        if (priceInfo.getScheme() != null) {
            ViewUtils.makeVisible(prodDetailPriceInfoBinding.promotionPriceGroup);
            prodDetailPriceInfoBinding.promotionPriceText.setText(UiUtils.sizedText(DimensionUtils.sp(14), priceInfo.getPath()));
        } else {
            ViewUtils.makeGone(prodDetailPriceInfoBinding.promotionPriceGroup);
        }
        // With a scheme, the main price is the scheme value titled as the single-item discounted
        // price, and getPath moves to the struck-through row above. Without a scheme, getPath
        // becomes the main price titled as the promotion price and that row is hidden. For
        // example, scheme "A" and path "B" show "A" at 20sp and "B" struck through at 14sp.
        if (priceInfo.getScheme() != null) {
            prodDetailPriceInfoBinding.priceTitleText.setText(R.string.single_item_discounted_price);
            TextView textView = prodDetailPriceInfoBinding.priceText;
            String scheme = priceInfo.getScheme();
            textView.setText(UiUtils.sizedText(DimensionUtils.sp(20), scheme));
        } else {
            prodDetailPriceInfoBinding.priceTitleText.setText(R.string.promotion_price);
            prodDetailPriceInfoBinding.priceText.setText(UiUtils.sizedText(DimensionUtils.sp(20), priceInfo.getPath()));
        }
        ViewGroup viewGroup = prodDetailPriceInfoBinding.badgeContainer;
        // hand the previous badge views back to the pool
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = ViewUtils.detachChild(viewGroup);
            // Views go back under the key they were obtained with, so later obtainView calls can
            // reuse them. A child of any other type is not returned to the pool.
            if (view instanceof OvalTextView) {
                this.badgeFactory.releaseView(view, 0);
            } else if (view instanceof ImageView) {
                this.badgeFactory.releaseView(view, 1);
            }
        }
        // An empty list hides the container. A non-empty list whose badges all have unknown types
        // leaves it visible but with no children.
        if (badges.isEmpty()) {
            ViewUtils.makeGone(viewGroup);
        } else {
            ViewUtils.makeVisible(viewGroup);
            for (TypeBadge typeBadge : badges) {
                String str = typeBadge.type;
                View obtainView;
                // Only the types "text" and "icon" produce a badge; any other type leaves
                // obtainView null and the badge is skipped.
                if (str.equals("text")) {
                    obtainView = this.badgeFactory.obtainView(0);
                    OvalTextView ovalTextView = (OvalTextView) obtainView;
                    ovalTextView.setText(typeBadge.text);
                    // unparsable colors fall back to 0
                    int textColor = 0;
                    try {
                        // A null or malformed color string makes Color.parseColor throw. The
                        // exception is swallowed and 0 is used, which is a fully transparent
                        // color.
                        textColor = Color.parseColor(typeBadge.textColor);
                    } catch (Exception unused) {
                    }
                    ovalTextView.setTextColor(textColor);
                    int backgroundColor = 0;
                    try {
                        backgroundColor = Color.parseColor(typeBadge.backgroundColor);
                    } catch (Exception unused) {
                    }
                    int borderColor = 0;
                    try {
                        borderColor = Color.parseColor(typeBadge.borderColor);
                    } catch (Exception unused) {
                    }
                    // Applies the parsed background and border colors with a border width of 1dp
                    // converted to pixels; the text color was set separately above.
                    OvalTextView.applyStyleWithDefaults$default(ovalTextView, backgroundColor, 0, borderColor, DimensionUtils.dp(1), 2);
                } else if (str.equals("icon")) {
                    obtainView = this.badgeFactory.obtainView(1);
                    // Icon badges load typeBadge.icon into the pooled ImageView through
                    // ImageLoader.
                    ImageLoader.load((ImageView) obtainView, typeBadge.icon, false, 4);
                } else {
                    obtainView = null;
                }
                if (obtainView != null) {
                    viewGroup.addView(obtainView);
                }
            }
        }
        TextView priceAdditionalText = prodDetailPriceInfoBinding.priceAdditionalText;
        PriceData data2 = getData();
        // getData is the priceData set at the top of this method, so this is its
        // priceAdditionalText. TextUtil.setTextOrGone receives null only when that field is null.
        String str2 = data2 != null ? data2.priceAdditionalText : null;
        TextUtil.setTextOrGone(priceAdditionalText, str2);
    }

    public final void setOnPromotionClickListener(PromotionCallback promotionCallback) {
        this.onPromotionClickListener = promotionCallback;
    }
}
