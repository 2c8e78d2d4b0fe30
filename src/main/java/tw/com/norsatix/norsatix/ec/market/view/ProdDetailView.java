/*
 * Renders a product's detail header: an image pager with a page counter and an optional overlay,
 * breadcrumbs, a title made of brand and product name, rating, sold count, product id, a price
 * panel, and a column of option and delivery rows. The constructor binds the inflated children and
 * builds a row pool and the pager adapter. onFinishInflate attaches that adapter and the pager and
 * breadcrumb callbacks. setData then fills every part from one ProdDetailData. hasPromotionPrice
 * picks which of the two price views is shown, and both setData and
 * setPrimaryPromotionClickListener use it, so the promotion listener reaches the visible view
 * whichever of the two calls comes first.
 */
package tw.com.norsatix.norsatix.ec.market.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import app.callback.DispatchLambda;
import app.checkout.paymentshipping.BrandTitleSpan;
import app.checkout.paymentshipping.DispatchingClickListener;
import app.checkout.paymentshipping.PageChangeListener;
import app.checkout.paymentshipping.PriceData;
import app.market.ProdInfoButtonListener;
import app.checkout.paymentshipping.ProdDetailAdapter;
import app.checkout.paymentshipping.ProdDetailClickListener;
import app.checkout.paymentshipping.ProdDetailData;
import product.PromotionCallback;
import app.databinding.ProdDetailViewBinding;
import app.link.NamedLinkItem;
import app.util2.ViewUtils;
import animation2.ViewPool;
import com.aids61517.easyratingview.EasyRatingView;
import com.google.android.gms.internal.measurement.ValueKind;
import kd.r_2;
import app.layout.ColorStateUtil;
import text.link.SafeLinkMovementMethod;
import texts.TextUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.ProductDeliveryInfo;
import tw.com.norsatix.norsatix.ui.BreadcrumbView;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.view.ProductImageOverlayView;

public final class ProdDetailView extends ConstraintLayout {
    public static final int STABILITY = 0;
    /**
     * Holds the inflated children, assigned once in the constructor; every later method reaches
     * its child views through this binding.
     */
    public final ProdDetailViewBinding views;
    /**
     * Written by setOnClickListener and read by getOnClickListener; nothing in this class attaches
     * it to the view itself.
     */
    public ProdInfoButtonListener detailClickListener;
    /**
     * Kept so that setData can hand it again to whichever price view it makes visible.
     */
    public PromotionCallback primaryPromotionClickListener;
    /**
     * Pool for the rows of itemContainer; its only registered layout is
     * prod_detail_view_content_action_item, and setData casts each row it obtains to a ViewGroup.
     */
    public final ViewPool actionItemFactory;
    /**
     * Created in the constructor, attached to imageViewPager in onFinishInflate, and given a new
     * source list on each non-null setData.
     */
    public final ProdDetailAdapter imagePagerAdapter;
    /**
     * Stays null until setData receives non-null data; hasPromotionPrice and setPageNumber both
     * read its fields, so they need it set first.
     */
    public ProdDetailData data;

    /**
     * Each child is looked up in layout order, and each result is checked before the next lookup;
     * i3 always holds the id being looked up, so a null result skips to the throw with that id.
     */
    public ProdDetailView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        xd.j_2.f("context", context);
        ColorStateUtil.from(context).inflate(R.layout.prod_detail_view, this);
        int i3 = R.id.breadcrumbView;
        BreadcrumbView breadcrumbView = (BreadcrumbView) g7.f_2.f(this, R.id.breadcrumbView);
        if (breadcrumbView != null) {
            i3 = R.id.discontinuedGroup;
            Group group = (Group) g7.f_2.f(this, R.id.discontinuedGroup);
            if (group != null) {
                i3 = R.id.discontinuedText;
                TextView textView = (TextView) g7.f_2.f(this, R.id.discontinuedText);
                if (textView != null) {
                    i3 = R.id.highlightedPriceInfoView;
                    ProdDetailPriceInfoView prodDetailPriceInfoView = (ProdDetailPriceInfoView) g7.f_2.f(this, R.id.highlightedPriceInfoView);
                    if (prodDetailPriceInfoView != null) {
                        i3 = R.id.imageOverlayView;
                        ProductImageOverlayView productImageOverlayView = (ProductImageOverlayView) g7.f_2.f(this, R.id.imageOverlayView);
                        if (productImageOverlayView != null) {
                            i3 = R.id.imageViewPager;
                            ViewPager2 viewPager2 = (ViewPager2) g7.f_2.f(this, R.id.imageViewPager);
                            if (viewPager2 != null) {
                                i3 = R.id.itemContainer;
                                LinearLayout linearLayout = (LinearLayout) g7.f_2.f(this, R.id.itemContainer);
                                if (linearLayout != null) {
                                    i3 = R.id.nameText;
                                    TextView textView2 = (TextView) g7.f_2.f(this, R.id.nameText);
                                    if (textView2 != null) {
                                        i3 = R.id.normalPriceInfoView;
                                        ProdDetailPriceInfoView prodDetailPriceInfoView2 = (ProdDetailPriceInfoView) g7.f_2.f(this, R.id.normalPriceInfoView);
                                        if (prodDetailPriceInfoView2 != null) {
                                            i3 = R.id.pageNumberText;
                                            OvalTextView ovalTextView = (OvalTextView) g7.f_2.f(this, R.id.pageNumberText);
                                            if (ovalTextView != null) {
                                                i3 = R.id.productIdText;
                                                TextView textView3 = (TextView) g7.f_2.f(this, R.id.productIdText);
                                                if (textView3 != null) {
                                                    i3 = R.id.ratingGroup;
                                                    Group group2 = (Group) g7.f_2.f(this, R.id.ratingGroup);
                                                    if (group2 != null) {
                                                        i3 = R.id.ratingText;
                                                        TextView textView4 = (TextView) g7.f_2.f(this, R.id.ratingText);
                                                        if (textView4 != null) {
                                                            i3 = R.id.ratingView;
                                                            EasyRatingView easyRatingView = (EasyRatingView) g7.f_2.f(this, R.id.ratingView);
                                                            if (easyRatingView != null) {
                                                                i3 = R.id.seeIntroButton;
                                                                TextView textView5 = (TextView) g7.f_2.f(this, R.id.seeIntroButton);
                                                                if (textView5 != null) {
                                                                    i3 = R.id.soldCountDivider;
                                                                    View view = g7.f_2.f(this, R.id.soldCountDivider);
                                                                    if (view != null) {
                                                                        i3 = R.id.soldCountText;
                                                                        TextView textView6 = (TextView) g7.f_2.f(this, R.id.soldCountText);
                                                                        if (textView6 != null) {
                                                                            // Sixteen children go into the binding;
                                                                            // discontinuedText is checked for presence but not
                                                                            // kept.
                                                                            this.views = new ProdDetailViewBinding(this, breadcrumbView, group, prodDetailPriceInfoView, productImageOverlayView, viewPager2, linearLayout, textView2, prodDetailPriceInfoView2, ovalTextView, textView3, group2, textView4, easyRatingView, textView5, view, textView6);
                                                                            ViewPool viewPool = new ViewPool(context);
                                                                            viewPool.registerFallbackViewType(R.layout.prod_detail_view_content_action_item, null);
                                                                            this.actionItemFactory = viewPool;
                                                                            ProdDetailAdapter prodDetailAdapter = new ProdDetailAdapter();
                                                                            // The pager shows r_2.p until setData supplies the
                                                                            // product's images.
                                                                            prodDetailAdapter.source = r_2.p;
                                                                            this.imagePagerAdapter = prodDetailAdapter;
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
        // Reached only when a lookup returned null; the exception names that child's resource,
        // e.g. the discontinuedGroup entry if that child is absent.
        String resourceName = getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ProdDetailData getData() {
        return this.data;
    }

    /**
     * This is getBottom of the name text, measured relative to its parent, so it is only
     * meaningful once a layout pass has run.
     */
    public final int getNameTextBottom() {
        return this.views.nameText.getBottom();
    }

    public final ProdInfoButtonListener getOnClickListener() {
        return this.detailClickListener;
    }

    public final PromotionCallback getPrimaryPromotionClickListener() {
        return this.primaryPromotionClickListener;
    }

    /**
     * A promotion price applies when the item is a flash sale or has a positive end date; e.g.
     * isFlashSale false with endDateMillis 0 gives false, which selects the normal price view.
     */
    public final boolean hasPromotionPrice() {
        ProdDetailData prodDetailData = this.data;
        xd.j_2.c(prodDetailData);
        if (!prodDetailData.priceData.isFlashSale) {
            ProdDetailData prodDetailData2 = this.data;
            xd.j_2.c(prodDetailData2);
            if (prodDetailData2.priceData.endDateMillis <= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The index is zero-based and is shown one-based against the image count; e.g. index 2 with 5
     * images passes 3 and 5 to page_number_format, and an empty image list right after setData
     * shows 1 and 0.
     */
    public final void setPageNumber(int index) {
        TextView textView = this.views.pageNumberText;
        Context context = getContext();
        Object[] args = new Object[2];
        args[0] = Integer.valueOf(index + 1);
        ProdDetailData prodDetailData = this.data;
        xd.j_2.c(prodDetailData);
        args[1] = Integer.valueOf(prodDetailData.images.size());
        textView.setText(context.getString(R.string.page_number_format, args));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation has completed: the adapter's details callback, breadcrumb item
        // clicks and the page-change callback are all given this view.
        DispatchLambda dispatchLambda = new DispatchLambda(18, this);
        ProdDetailAdapter prodDetailAdapter = this.imagePagerAdapter;
        prodDetailAdapter.details = dispatchLambda;
        ProdDetailViewBinding prodDetailViewBinding = this.views;
        prodDetailViewBinding.breadcrumbView.setItemClickListener(new DispatchingClickListener(1, this));
        ViewPager2 viewPager2 = prodDetailViewBinding.imageViewPager;
        viewPager2.setAdapter(prodDetailAdapter);
        viewPager2.registerOnPageChangeCallback(new PageChangeListener(this));
    }

    /**
     * A null argument clears data and returns straight away, so the views keep whatever they last
     * showed. Otherwise the pager, title, rating, sold count and id are always refreshed; then
     * either the discontinued state or the price view and action rows are filled.
     */
    public final void setData(ProdDetailData prodDetailData) {
        final ProdDetailData prodDetailData2 = prodDetailData;
        this.data = prodDetailData2;
        if (prodDetailData2 == null) {
            return;
        }
        String str = prodDetailData2.optionsName;
        final PriceData priceData = prodDetailData2.priceData;
        final int i3 = prodDetailData2.itemSoldCount;
        final ProductDeliveryInfo productDeliveryInfo = prodDetailData2.deliveryInfo;
        final float f = prodDetailData2.avgRating;
        NamedLinkItem namedLinkItem = prodDetailData2.brandInfo;
        ProdDetailAdapter prodDetailAdapter = this.imagePagerAdapter;
        // Replaces the whole image list and asks the pager for a full rebind, because the old and
        // new lists are not compared.
        prodDetailAdapter.source = prodDetailData2.images;
        prodDetailAdapter.notifyDataSetChanged();
        ProdDetailViewBinding prodDetailViewBinding = this.views;
        ProductImageOverlayView productImageOverlayView = prodDetailViewBinding.imageOverlayView;
        Group group = prodDetailViewBinding.discontinuedGroup;
        Group group2 = prodDetailViewBinding.ratingGroup;
        ProdDetailPriceInfoView prodDetailPriceInfoView = prodDetailViewBinding.highlightedPriceInfoView;
        ProdDetailPriceInfoView prodDetailPriceInfoView2 = prodDetailViewBinding.normalPriceInfoView;
        LinearLayout linearLayout = prodDetailViewBinding.itemContainer;
        OverlayImage overlayImage = prodDetailData2.overlayImage;
        // The overlay is shown only when the product has an overlay image; otherwise it is set to
        // gone so an earlier product's overlay does not stay on screen.
        if (overlayImage != null) {
            ViewUtils.makeVisible(productImageOverlayView);
            productImageOverlayView.setData(overlayImage);
        } else {
            ViewUtils.makeGone(productImageOverlayView);
        }
        // Resets the counter to the first image of the new list; the pager's current position is
        // not changed here.
        setPageNumber(0);
        prodDetailViewBinding.breadcrumbView.setData(prodDetailData2.breadcrumbs);
        TextView textView = prodDetailViewBinding.nameText;
        // Shared movement method, created on first use
        if (SafeLinkMovementMethod.instance == null) {
            SafeLinkMovementMethod.instance = new SafeLinkMovementMethod();
        }
        textView.setMovementMethod(SafeLinkMovementMethod.instance);
        // The title is brand, then " - ", then product name; e.g. brand "Acme" with a link and
        // name "Kettle" gives "Acme - Kettle" with BrandTitleSpan over "Acme", while no brand
        // gives just "Kettle".
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (namedLinkItem != null) {
            final LinkV2 linkV2 = namedLinkItem.getLink();
            if (linkV2 != null) {
                BrandTitleSpan titleSpan = new BrandTitleSpan(this, namedLinkItem, linkV2, textView);
                int start = spannableStringBuilder.length();
                spannableStringBuilder.append(namedLinkItem.getName());
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, and the span covers only the brand
                // name, not the separator.
                spannableStringBuilder.setSpan(titleSpan, start, spannableStringBuilder.length(), 17);
            } else {
                spannableStringBuilder.append(namedLinkItem.getName());
            }
            spannableStringBuilder.append((CharSequence) " - ");
        }
        spannableStringBuilder.append((CharSequence) prodDetailData2.name);
        textView.setText(new SpannedString(spannableStringBuilder));
        // The rating group appears only for a positive average, e.g. 4.5 shows stars and "4.5",
        // and 0 hides the group. The same flag decides whether the sold-count divider is shown.
        boolean z = f > 0.0f;
        if (z) {
            ViewUtils.makeVisible(group2);
            prodDetailViewBinding.ratingView.setRating(f);
            prodDetailViewBinding.ratingText.setText(String.valueOf(f));
        } else {
            ViewUtils.makeGone(group2);
        }
        // A count of zero or less shows the new-group-buy text in place of a number; e.g. 12 is
        // formatted into product_card_sold_count and 0 is not.
        String string = i3 <= 0 ? getContext().getString(R.string.group_buy_card_new_group_buy) : getContext().getString(R.string.product_card_sold_count, Integer.valueOf(i3));
        xd.j_2.c(string);
        // Visibility 0 is VISIBLE and 8 is GONE, so the divider appears only when there is a
        // rating to separate it from.
        prodDetailViewBinding.soldCountDivider.setVisibility(z ? 0 : 8);
        TextUtil.setText(prodDetailViewBinding.soldCountText, string);
        prodDetailViewBinding.productIdText.setText(getContext().getString(R.string.prod_id, prodDetailData2.productId));
        // A discontinued product hides both price views and the action rows, shows the
        // discontinued group, and returns early, so no option or delivery rows are built.
        if (prodDetailData2.isDiscontinued) {
            ViewUtils.makeGone(prodDetailPriceInfoView2);
            ViewUtils.makeGone(prodDetailPriceInfoView);
            ViewUtils.makeGone(linearLayout);
            ViewUtils.makeVisible(group);
            prodDetailViewBinding.seeIntroButton.setOnClickListener(new ProdDetailClickListener(this, 0));
            return;
        }
        ViewUtils.makeGone(group);
        // Only one price view is shown; the promotion listener is set before the price data.
        if (this.hasPromotionPrice()) {
            ViewUtils.makeGone(prodDetailPriceInfoView2);
            ViewUtils.makeVisible(prodDetailPriceInfoView);
            prodDetailPriceInfoView.setOnPromotionClickListener(this.primaryPromotionClickListener);
            prodDetailPriceInfoView.setData(priceData);
        } else {
            ViewUtils.makeVisible(prodDetailPriceInfoView2);
            prodDetailPriceInfoView2.setOnPromotionClickListener(this.primaryPromotionClickListener);
            prodDetailPriceInfoView2.setData(priceData);
            ViewUtils.makeGone(prodDetailPriceInfoView);
        }
        ViewUtils.makeVisible(linearLayout);
        ViewPool viewPool = this.actionItemFactory;
        // Returns the previous product's rows to the pool before this product's rows are added, so
        // rows never pile up across calls.
        viewPool.releaseAllViews(linearLayout);
        // optionsName is read without a null check, so it must be non-null; an empty name adds no
        // option row.
        if (str.length() > 0) {
            ViewGroup viewGroup = (ViewGroup) viewPool.obtainView(0);
            View findViewById = viewGroup.findViewById(R.id.divider);
            xd.j_2.e("findViewById(...)", findViewById);
            // A row shows its top divider only when the container already holds a row; e.g. with
            // both options and delivery info, the option row has no divider and the delivery row
            // has one.
            findViewById.setVisibility(prodDetailViewBinding.itemContainer.getChildCount() > 0 ? 0 : 8);
            ((TextView) viewGroup.findViewById(R.id.titleText)).setText(R.string.group_buy_option_title);
            TextView textView2 = (TextView) viewGroup.findViewById(R.id.descriptionText);
            textView2.setText(str);
            textView2.setMaxLines(1);
            Context context = textView2.getContext();
            xd.j_2.e("getContext(...)", context);
            // The option row is one line with an end arrow and a click listener, which marks it as
            // tappable.
            textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ValueKind.loadDrawable(context, R.drawable.ic_arrow_right), null);
            textView2.setOnClickListener(new ProdDetailClickListener(this, 1));
            linearLayout.addView(viewGroup);
        }
        // The delivery row resets the line limit, drawables and click listener because a pooled
        // row may still carry the option row's settings.
        if (productDeliveryInfo != null) {
            ViewGroup viewGroup2 = (ViewGroup) viewPool.obtainView(0);
            View findViewById2 = viewGroup2.findViewById(R.id.divider);
            xd.j_2.e("findViewById(...)", findViewById2);
            findViewById2.setVisibility(prodDetailViewBinding.itemContainer.getChildCount() > 0 ? 0 : 8);
            TextView textView3 = (TextView) viewGroup2.findViewById(R.id.titleText);
            textView3.setText(productDeliveryInfo.title);
            TextView textView4 = (TextView) viewGroup2.findViewById(R.id.descriptionText);
            textView4.setText(productDeliveryInfo.description);
            textView4.setMaxLines(Integer.MAX_VALUE);
            textView4.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            textView4.setOnClickListener(null);
            linearLayout.addView(viewGroup2);
        }
    }

    /**
     * Unlike View.setOnClickListener, this only stores the callback in detailClickListener; no
     * touch handling is registered.
     */
    public final void setOnClickListener(ProdInfoButtonListener prodDetailActionListener) {
        this.detailClickListener = prodDetailActionListener;
    }

    /**
     * Stores the listener and, when data is present, applies it to the price view that
     * hasPromotionPrice selects, the same choice setData makes; without data, setData will apply
     * it later.
     */
    public final void setPrimaryPromotionClickListener(PromotionCallback promotionClickListener) {
        this.primaryPromotionClickListener = promotionClickListener;
        if (this.data == null) {
            return;
        }
        ProdDetailViewBinding prodDetailViewBinding = this.views;
        if (hasPromotionPrice()) {
            prodDetailViewBinding.highlightedPriceInfoView.setOnPromotionClickListener(this.primaryPromotionClickListener);
        } else {
            prodDetailViewBinding.normalPriceInfoView.setOnPromotionClickListener(this.primaryPromotionClickListener);
        }
    }
}
