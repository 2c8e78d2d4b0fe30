/*
 * Keeps final references to every view of a large layout whose root is a ConstraintLayout: many
 * text views, several image views, a run of LinearLayout rows, further ConstraintLayout sections,
 * two switches, three rounded-corner buttons, a scroll view, a toolbar, state and error views and
 * a nested progress-bar binding. It only stores views: the constructor copies 58 arguments into 58
 * same-named fields and getRoot hands back the root. Finding the views, filling them with data and
 * changing their visibility are all left to the code that creates and uses this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.viewbinding.ProgressBarBinding;

import tw.com.norsatix.norsatix.ui.MoreItemMaskLinearLayout;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class ProductDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * maskLayout is a custom LinearLayout subclass; this class gives it no content or settings, so
     * anything it does beyond a LinearLayout comes from that type alone.
     */
    @NonNull
    public final MoreItemMaskLinearLayout maskLayout;

    @NonNull
    public final TextView titleText;

    /**
     * progressBar holds a nested binding, not a view, so its child views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final LoadingErrorView errorView;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView sellerText;

    @NonNull
    public final ImageView productImage;

    /**
     * avatarImage, sellerImage, thumbnailImage and bannerImage are material ShapeableImageView
     * fields; their shape comes from the shape appearance set on each view, since nothing here
     * shapes them.
     */
    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView sellerNameText;

    @NonNull
    public final ConstraintLayout infoLayout;

    /**
     * The eight LinearLayout rows from shippingLayout to favoriteLayout are passed one after
     * another with the same type, so the constructor cannot catch a reordering; keep the argument
     * order equal to the field order.
     */
    @NonNull
    public final LinearLayout shippingLayout;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final LinearLayout reviewLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final LinearLayout favoriteLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView soldText;

    /**
     * couponButton, secondaryButton and primaryButton share the rounded-corner text type; no click
     * handling is attached here, so each must be wired through its field by the screen code.
     */
    @NonNull
    public final RadiusCornerTextView couponButton;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView reviewCountText;

    @NonNull
    public final ShapeableImageView sellerImage;

    @NonNull
    public final TextView deliveryText;

    @NonNull
    public final ShapeableImageView thumbnailImage;

    @NonNull
    public final TextView returnText;

    @NonNull
    public final ShapeableImageView bannerImage;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView taxText;

    @NonNull
    public final TextView warrantyText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView weightText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView colorText;

    @NonNull
    public final TextView materialText;

    @NonNull
    public final TextView originText;

    @NonNull
    public final TextView brandLabelText;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final ScrollView scrollView;

    /**
     * switchOne and switchTwo share a type and differ only by name, so the constructor's argument
     * order is the only thing tying each field to its switch.
     */
    @NonNull
    public final SwitchCompat switchOne;

    @NonNull
    public final SwitchCompat switchTwo;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final RadiusCornerTextView secondaryButton;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final RadiusCornerTextView primaryButton;

    @NonNull
    public final TextView extraText;

    /**
     * Takes 58 arguments in the same order as the fields and stores each in the field of the same
     * name; 28 of them are TextView, so a misordered call compiles and silently binds text to the
     * wrong view.
     */
    public ProductDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull MoreItemMaskLinearLayout maskLayout, @NonNull TextView titleText,
            @NonNull ProgressBarBinding progressBar, @NonNull TextView originalPriceText,
            @NonNull LoadingErrorView errorView, @NonNull TextView brandText,
            @NonNull TextView sellerText, @NonNull ImageView productImage,
            @NonNull ShapeableImageView avatarImage, @NonNull TextView sellerNameText,
            @NonNull ConstraintLayout infoLayout, @NonNull LinearLayout shippingLayout,
            @NonNull LinearLayout couponLayout, @NonNull LinearLayout priceLayout,
            @NonNull LinearLayout tagLayout, @NonNull LinearLayout ratingLayout,
            @NonNull LinearLayout reviewLayout, @NonNull LinearLayout shareLayout,
            @NonNull LinearLayout favoriteLayout, @NonNull FrameLayout contentFrame,
            @NonNull ConstraintLayout bottomLayout, @NonNull TextView stockText,
            @NonNull TextView countText, @NonNull TextView soldText,
            @NonNull RadiusCornerTextView couponButton, @NonNull TextView ratingText,
            @NonNull TextView reviewCountText, @NonNull ShapeableImageView sellerImage,
            @NonNull TextView deliveryText, @NonNull ShapeableImageView thumbnailImage,
            @NonNull TextView returnText, @NonNull ShapeableImageView bannerImage,
            @NonNull ConstraintLayout headerLayout, @NonNull ImageView badgeImage,
            @NonNull TextView discountText, @NonNull TextView taxText,
            @NonNull TextView warrantyText, @NonNull TextView dateText,
            @NonNull TextView timeText, @NonNull TextView weightText, @NonNull TextView sizeText,
            @NonNull TextView colorText, @NonNull TextView materialText,
            @NonNull TextView originText, @NonNull TextView brandLabelText,
            @NonNull NorsaTixStateView stateView, @NonNull ScrollView scrollView,
            @NonNull SwitchCompat switchOne, @NonNull SwitchCompat switchTwo,
            @NonNull NorsaTixNewToolbar toolbar, @NonNull TextView summaryText,
            @NonNull TextView footerText, @NonNull TextView actionText,
            @NonNull RadiusCornerTextView secondaryButton, @NonNull TextView noteText,
            @NonNull RadiusCornerTextView primaryButton, @NonNull TextView extraText) {
        // Every field is final and set once here, so the references stay fixed for the binding's
        // life; pointing at a different view means building a new binding.
        this.rootView = rootView;
        this.maskLayout = maskLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.originalPriceText = originalPriceText;
        this.errorView = errorView;
        this.brandText = brandText;
        this.sellerText = sellerText;
        this.productImage = productImage;
        this.avatarImage = avatarImage;
        this.sellerNameText = sellerNameText;
        this.infoLayout = infoLayout;
        this.shippingLayout = shippingLayout;
        this.couponLayout = couponLayout;
        this.priceLayout = priceLayout;
        this.tagLayout = tagLayout;
        this.ratingLayout = ratingLayout;
        this.reviewLayout = reviewLayout;
        this.shareLayout = shareLayout;
        this.favoriteLayout = favoriteLayout;
        this.contentFrame = contentFrame;
        this.bottomLayout = bottomLayout;
        this.stockText = stockText;
        this.countText = countText;
        this.soldText = soldText;
        this.couponButton = couponButton;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.sellerImage = sellerImage;
        this.deliveryText = deliveryText;
        this.thumbnailImage = thumbnailImage;
        this.returnText = returnText;
        this.bannerImage = bannerImage;
        this.headerLayout = headerLayout;
        this.badgeImage = badgeImage;
        this.discountText = discountText;
        this.taxText = taxText;
        this.warrantyText = warrantyText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.weightText = weightText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.materialText = materialText;
        this.originText = originText;
        this.brandLabelText = brandLabelText;
        this.stateView = stateView;
        this.scrollView = scrollView;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.toolbar = toolbar;
        this.summaryText = summaryText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.secondaryButton = secondaryButton;
        this.noteText = noteText;
        this.primaryButton = primaryButton;
        this.extraText = extraText;
    }

    /**
     * Returns the outer ConstraintLayout typed as View, not the inner scrollView; code that needs
     * ConstraintLayout methods reads rootView directly.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
