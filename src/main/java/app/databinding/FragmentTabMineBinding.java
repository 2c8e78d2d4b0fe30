/*
 * Holds every view that fragment_tab_mine code touches, as final fields set once by a 59-argument
 * constructor, with getRoot returning the ConstraintLayout root. Most fields are plain platform
 * widgets. Some use app-specific types, and one field, buyAndOrderDivider, is itself a nested
 * binding rather than a View. The class does no lookup or validation, so it depends entirely on
 * the caller passing each view in the declared order.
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

import app.viewbinding.DividerBinding;

import tw.com.norsatix.norsatix.ui.MoreItemMaskLinearLayout;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of fragment_tab_mine. Every field is set once in the constructor.
 */
public final class FragmentTabMineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as MoreItemMaskLinearLayout rather than LinearLayout, so its own methods are reachable
     * without a cast.
     */
    @NonNull
    public final MoreItemMaskLinearLayout babyContainer;

    @NonNull
    public final TextView titleText;

    /**
     * A DividerBinding, not a View. Reach the divider's views through this object, and use its
     * getRoot when the view itself is needed.
     */
    @NonNull
    public final DividerBinding buyAndOrderDivider;

    @NonNull
    public final TextView copyrightText;

    /**
     * errorView and stateView are two separate status views of different types, and each must be
     * driven on its own.
     */
    @NonNull
    public final LoadingErrorView errorView;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView sellerText;

    @NonNull
    public final ImageView imgPanel;

    /**
     * A ShapeableImageView, so its corner and outline shape can be changed from code.
     */
    @NonNull
    public final ShapeableImageView imgSelfFace;

    @NonNull
    public final TextView sellerNameText;

    /**
     * infoLayout, bottomLayout and noticeButton are ConstraintLayouts like the root. Passing one
     * in the root's argument position would still compile.
     */
    @NonNull
    public final ConstraintLayout infoLayout;

    /**
     * The nine LinearLayout fields from here through favoriteLayout are interchangeable to the
     * compiler, so their argument order must be kept exactly.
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
    public final LinearLayout layoutNotice;

    @NonNull
    public final LinearLayout layoutPushSetting;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final LinearLayout favoriteLayout;

    /**
     * The only FrameLayout here, so it cannot be confused with the LinearLayout group in a call.
     */
    @NonNull
    public final FrameLayout layoutTipsCoupon;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView soldText;

    /**
     * loginOrRegisterButton, tvUpdate and tvWriteBirthday use RadiusCornerTextView, which gives
     * them that subclass's API beyond TextView.
     */
    @NonNull
    public final RadiusCornerTextView loginOrRegisterButton;

    @NonNull
    public final TextView memberIdText;

    /**
     * Each of the three amount texts (collection, discount coupon, shopping money) is paired with
     * its own ShapeableImageView indicator declared right after it, so updating one amount usually
     * goes with its matching indicator field.
     */
    @NonNull
    public final TextView myCollectionAmountText;

    @NonNull
    public final ShapeableImageView myCollectionIndicator;

    @NonNull
    public final TextView myDiscountCouponAmountText;

    @NonNull
    public final ShapeableImageView myDiscountCouponIndicator;

    @NonNull
    public final TextView myShoppingMoneyAmountText;

    @NonNull
    public final ShapeableImageView myShoppingMoneyIndicator;

    /**
     * A ConstraintLayout, not a button widget. Any click behaviour comes from listeners set on
     * this container, separate from noticeIcon and noticeText inside it.
     */
    @NonNull
    public final ConstraintLayout noticeButton;

    @NonNull
    public final ImageView noticeIcon;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView taxText;

    @NonNull
    public final TextView warrantyText;

    /**
     * The four order count texts (delivered, preparing, unpaid, unreviewed) are declared
     * alternately with timeText, sizeText and reviewText. Their constructor positions interleave
     * the same way, so the order is easy to get wrong.
     */
    @NonNull
    public final TextView orderDeliveredCountText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView orderPreparingCountText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView orderUnpaidCountText;

    @NonNull
    public final TextView reviewText;

    @NonNull
    public final TextView orderUnreviewedCountText;

    @NonNull
    public final TextView brandLabelText;

    @NonNull
    public final NorsaTixStateView stateView;

    /**
     * A ScrollView, so scrolling back to the top goes through this field rather than the root.
     */
    @NonNull
    public final ScrollView svMine;

    /**
     * switchOne and switchTwo are both SwitchCompat. Their checked state and listeners are
     * independent, and swapping them in the constructor compiles silently.
     */
    @NonNull
    public final SwitchCompat switchOne;

    @NonNull
    public final SwitchCompat switchTwo;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final TextView tvAdditionalInfoAboutContactUs;

    @NonNull
    public final TextView tvSelfName;

    @NonNull
    public final TextView tvSelfState;

    @NonNull
    public final RadiusCornerTextView tvUpdate;

    @NonNull
    public final TextView tvVersionCode;

    @NonNull
    public final RadiusCornerTextView tvWriteBirthday;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView babyEditButton;

    /**
     * Over fifty of the 59 parameters are TextView, LinearLayout, ConstraintLayout or ImageView
     * types. Only the positional order ties each view to its field, so edits to this list must
     * also change every caller.
     */
    public FragmentTabMineBinding(@NonNull ConstraintLayout rootView,
            @NonNull MoreItemMaskLinearLayout babyContainer, @NonNull TextView titleText,
            @NonNull DividerBinding buyAndOrderDivider, @NonNull TextView copyrightText,
            @NonNull LoadingErrorView errorView, @NonNull TextView brandText,
            @NonNull TextView sellerText, @NonNull ImageView imgPanel,
            @NonNull ShapeableImageView imgSelfFace, @NonNull TextView sellerNameText,
            @NonNull ConstraintLayout infoLayout, @NonNull LinearLayout shippingLayout,
            @NonNull LinearLayout couponLayout, @NonNull LinearLayout priceLayout,
            @NonNull LinearLayout tagLayout, @NonNull LinearLayout layoutNotice,
            @NonNull LinearLayout layoutPushSetting, @NonNull LinearLayout shareLayout,
            @NonNull LinearLayout favoriteLayout, @NonNull FrameLayout layoutTipsCoupon,
            @NonNull ConstraintLayout bottomLayout, @NonNull TextView stockText,
            @NonNull TextView countText, @NonNull TextView soldText,
            @NonNull RadiusCornerTextView loginOrRegisterButton, @NonNull TextView memberIdText,
            @NonNull TextView myCollectionAmountText,
            @NonNull ShapeableImageView myCollectionIndicator,
            @NonNull TextView myDiscountCouponAmountText,
            @NonNull ShapeableImageView myDiscountCouponIndicator,
            @NonNull TextView myShoppingMoneyAmountText,
            @NonNull ShapeableImageView myShoppingMoneyIndicator,
            @NonNull ConstraintLayout noticeButton, @NonNull ImageView noticeIcon,
            @NonNull TextView noticeText, @NonNull TextView taxText,
            @NonNull TextView warrantyText, @NonNull TextView orderDeliveredCountText,
            @NonNull TextView timeText, @NonNull TextView orderPreparingCountText,
            @NonNull TextView sizeText, @NonNull TextView orderUnpaidCountText,
            @NonNull TextView reviewText, @NonNull TextView orderUnreviewedCountText,
            @NonNull TextView brandLabelText, @NonNull NorsaTixStateView stateView,
            @NonNull ScrollView svMine, @NonNull SwitchCompat switchOne,
            @NonNull SwitchCompat switchTwo, @NonNull NorsaTixNewToolbar toolbar,
            @NonNull TextView tvAdditionalInfoAboutContactUs, @NonNull TextView tvSelfName,
            @NonNull TextView tvSelfState, @NonNull RadiusCornerTextView tvUpdate,
            @NonNull TextView tvVersionCode, @NonNull RadiusCornerTextView tvWriteBirthday,
            @NonNull TextView extraText, @NonNull TextView babyEditButton) {
        this.rootView = rootView;
        this.babyContainer = babyContainer;
        this.titleText = titleText;
        this.buyAndOrderDivider = buyAndOrderDivider;
        this.copyrightText = copyrightText;
        this.errorView = errorView;
        this.brandText = brandText;
        this.sellerText = sellerText;
        this.imgPanel = imgPanel;
        this.imgSelfFace = imgSelfFace;
        this.sellerNameText = sellerNameText;
        this.infoLayout = infoLayout;
        this.shippingLayout = shippingLayout;
        this.couponLayout = couponLayout;
        this.priceLayout = priceLayout;
        this.tagLayout = tagLayout;
        this.layoutNotice = layoutNotice;
        this.layoutPushSetting = layoutPushSetting;
        this.shareLayout = shareLayout;
        this.favoriteLayout = favoriteLayout;
        this.layoutTipsCoupon = layoutTipsCoupon;
        this.bottomLayout = bottomLayout;
        this.stockText = stockText;
        this.countText = countText;
        this.soldText = soldText;
        this.loginOrRegisterButton = loginOrRegisterButton;
        this.memberIdText = memberIdText;
        this.myCollectionAmountText = myCollectionAmountText;
        this.myCollectionIndicator = myCollectionIndicator;
        this.myDiscountCouponAmountText = myDiscountCouponAmountText;
        this.myDiscountCouponIndicator = myDiscountCouponIndicator;
        this.myShoppingMoneyAmountText = myShoppingMoneyAmountText;
        this.myShoppingMoneyIndicator = myShoppingMoneyIndicator;
        this.noticeButton = noticeButton;
        this.noticeIcon = noticeIcon;
        this.noticeText = noticeText;
        this.taxText = taxText;
        this.warrantyText = warrantyText;
        this.orderDeliveredCountText = orderDeliveredCountText;
        this.timeText = timeText;
        this.orderPreparingCountText = orderPreparingCountText;
        this.sizeText = sizeText;
        this.orderUnpaidCountText = orderUnpaidCountText;
        this.reviewText = reviewText;
        this.orderUnreviewedCountText = orderUnreviewedCountText;
        this.brandLabelText = brandLabelText;
        this.stateView = stateView;
        this.svMine = svMine;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.toolbar = toolbar;
        this.tvAdditionalInfoAboutContactUs = tvAdditionalInfoAboutContactUs;
        this.tvSelfName = tvSelfName;
        this.tvSelfState = tvSelfState;
        this.tvUpdate = tvUpdate;
        this.tvVersionCode = tvVersionCode;
        this.tvWriteBirthday = tvWriteBirthday;
        this.extraText = extraText;
        this.babyEditButton = babyEditButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout passed first to the constructor, narrowed from
        // ViewBinding's View type.
        return rootView;
    }
}
