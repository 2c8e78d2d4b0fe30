/*
 * Holds the views of the product detail layout prod_detail_view, whose root is a ProdDetailView.
 * The constructor stores each argument once, except imageViewPager, which is stored twice, under
 * imageViewPager and viewPager, so both fields always refer to the same pager. No lookup method is
 * defined here, so the caller supplies every child, and getRoot returns the ProdDetailView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aids61517.easyratingview.EasyRatingView;

import tw.com.norsatix.norsatix.ec.market.view.ProdDetailPriceInfoView;
import tw.com.norsatix.norsatix.ec.market.view.ProdDetailView;
import tw.com.norsatix.norsatix.ui.BreadcrumbView;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.view.ProductImageOverlayView;

/**
 * Holds the views of prod_detail_view. Every field is set once in the constructor.
 */
public final class ProdDetailViewBinding implements ViewBinding {
    @NonNull
    public final ProdDetailView rootView;

    @NonNull
    public final BreadcrumbView breadcrumbView;

    @NonNull
    public final Group discontinuedGroup;

    @NonNull
    public final ProdDetailPriceInfoView highlightedPriceInfoView;

    @NonNull
    public final ProductImageOverlayView imageOverlayView;

    @NonNull
    public final ViewPager2 imageViewPager;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ProdDetailPriceInfoView normalPriceInfoView;

    @NonNull
    public final OvalTextView pageNumberText;

    @NonNull
    public final TextView productIdText;

    @NonNull
    public final Group ratingGroup;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final EasyRatingView ratingView;

    @NonNull
    public final TextView seeIntroButton;

    /**
     * The divider is typed as a plain View, so only View methods such as setVisibility are
     * available on it without a cast.
     */
    @NonNull
    public final View soldCountDivider;

    @NonNull
    public final TextView soldCountText;

    /**
     * This field has no constructor parameter of its own; it is assigned imageViewPager. Code
     * reading either field therefore gets the same ViewPager2, and an adapter set through one is
     * seen through the other.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Some parameters share a type: the two ProdDetailPriceInfoViews, the two Groups and the five
     * TextViews. Only the argument order keeps them apart, so a swapped pair compiles but binds
     * the wrong view.
     */
    public ProdDetailViewBinding(@NonNull ProdDetailView rootView,
            @NonNull BreadcrumbView breadcrumbView, @NonNull Group discontinuedGroup,
            @NonNull ProdDetailPriceInfoView highlightedPriceInfoView,
            @NonNull ProductImageOverlayView imageOverlayView,
            @NonNull ViewPager2 imageViewPager, @NonNull LinearLayout itemContainer,
            @NonNull TextView nameText, @NonNull ProdDetailPriceInfoView normalPriceInfoView,
            @NonNull OvalTextView pageNumberText, @NonNull TextView productIdText,
            @NonNull Group ratingGroup, @NonNull TextView ratingText,
            @NonNull EasyRatingView ratingView, @NonNull TextView seeIntroButton,
            @NonNull View soldCountDivider, @NonNull TextView soldCountText) {
        this.rootView = rootView;
        this.breadcrumbView = breadcrumbView;
        this.discontinuedGroup = discontinuedGroup;
        this.highlightedPriceInfoView = highlightedPriceInfoView;
        this.imageOverlayView = imageOverlayView;
        this.imageViewPager = imageViewPager;
        this.itemContainer = itemContainer;
        this.nameText = nameText;
        this.normalPriceInfoView = normalPriceInfoView;
        this.pageNumberText = pageNumberText;
        this.productIdText = productIdText;
        this.ratingGroup = ratingGroup;
        this.ratingText = ratingText;
        this.ratingView = ratingView;
        this.seeIntroButton = seeIntroButton;
        this.soldCountDivider = soldCountDivider;
        this.soldCountText = soldCountText;
        this.viewPager = imageViewPager;
    }

    @Override
    @NonNull
    public ProdDetailView getRoot() {
        return rootView;
    }
}
