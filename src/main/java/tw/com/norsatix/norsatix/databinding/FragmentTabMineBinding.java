/*
 * Maps the views of one layout onto typed, non-null fields so fragment code can use them without
 * repeated lookups. bind searches beneath the given root for each required ID in a fixed order. It
 * stops at the first ID not found and throws a NullPointerException naming that ID. Only when
 * every lookup succeeds does it pass the found views to the constructor. Some lookups only check
 * that a view exists and do not keep it. Many fields have names unlike the IDs they are read from,
 * so the source ID is noted at each of those fields.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.viewbinding.DividerBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.MoreItemMaskLinearLayout;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of fragment_tab_mine. Every field is set once in the constructor.
 */
public final class FragmentTabMineBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Read from R.id.babyContainer, the first ID bind checks, so it is reported when nothing in
     * the layout matches.
     */
    @NonNull
    public final MoreItemMaskLinearLayout babyContainer;

    /**
     * Read from R.id.browsingHistoryButton.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Holds a DividerBinding wrapped around the view at R.id.buyAndOrderDivider, not the bare
     * view.
     */
    @NonNull
    public final DividerBinding buyAndOrderDivider;

    @NonNull
    public final TextView copyrightText;

    /**
     * Read from R.id.errorRetryView.
     */
    @NonNull
    public final LoadingErrorView errorView;

    /**
     * Read from R.id.facebookButton.
     */
    @NonNull
    public final TextView brandText;

    /**
     * Read from R.id.faqButton.
     */
    @NonNull
    public final TextView sellerText;

    @NonNull
    public final ImageView imgPanel;

    @NonNull
    public final ShapeableImageView imgSelfFace;

    /**
     * Read from R.id.instagramButton.
     */
    @NonNull
    public final TextView sellerNameText;

    /**
     * Read from R.id.layout_bg_login.
     */
    @NonNull
    public final ConstraintLayout infoLayout;

    /**
     * Read from R.id.layout_mgm_invite.
     */
    @NonNull
    public final LinearLayout shippingLayout;

    /**
     * Read from R.id.layout_my_collection.
     */
    @NonNull
    public final LinearLayout couponLayout;

    /**
     * Read from R.id.layout_my_discount_coupon.
     */
    @NonNull
    public final LinearLayout priceLayout;

    /**
     * Read from R.id.layout_my_shopping_money.
     */
    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final LinearLayout layoutNotice;

    @NonNull
    public final LinearLayout layoutPushSetting;

    /**
     * Read from R.id.layout_score_for_app.
     */
    @NonNull
    public final LinearLayout shareLayout;

    /**
     * Read from R.id.layout_service_email.
     */
    @NonNull
    public final LinearLayout favoriteLayout;

    @NonNull
    public final FrameLayout layoutTipsCoupon;

    /**
     * Read from R.id.layout_write_baby_birthday.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Read from R.id.lineButton.
     */
    @NonNull
    public final TextView stockText;

    /**
     * Read from R.id.lineOpenChatButton.
     */
    @NonNull
    public final TextView countText;

    /**
     * Read from R.id.loginButton.
     */
    @NonNull
    public final TextView soldText;

    @NonNull
    public final RadiusCornerTextView loginOrRegisterButton;

    @NonNull
    public final TextView memberIdText;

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

    @NonNull
    public final ConstraintLayout noticeButton;

    @NonNull
    public final ImageView noticeIcon;

    @NonNull
    public final TextView noticeText;

    /**
     * Read from R.id.orderCanceledButton.
     */
    @NonNull
    public final TextView taxText;

    /**
     * Read from R.id.orderDeliveredButton.
     */
    @NonNull
    public final TextView warrantyText;

    @NonNull
    public final TextView orderDeliveredCountText;

    /**
     * Read from R.id.orderPreparingButton.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView orderPreparingCountText;

    /**
     * Read from R.id.orderUnpaidButton.
     */
    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView orderUnpaidCountText;

    /**
     * Read from R.id.orderUnreviewedButton.
     */
    @NonNull
    public final TextView reviewText;

    @NonNull
    public final TextView orderUnreviewedCountText;

    /**
     * Read from R.id.serviceLineButton.
     */
    @NonNull
    public final TextView brandLabelText;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final ScrollView svMine;

    /**
     * Read from R.id.sw_discussion_notification.
     */
    @NonNull
    public final SwitchCompat switchOne;

    /**
     * Read from R.id.sw_shopping_notification.
     */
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

    /**
     * Read from R.id.userTermsButton.
     */
    @NonNull
    public final TextView extraText;

    /**
     * Read from R.id.subscribe_coupon_view and typed only as View; bind checks that the view
     * exists, not what class it is.
     */
    @NonNull
    public final View subscribeCouponView;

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
            @NonNull TextView extraText,
            @NonNull View subscribeCouponView) {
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
        this.subscribeCouponView = subscribeCouponView;
    }

    /**
     * Returns the ConstraintLayout type rather than plain View, which Java allows as a covariant
     * override of the ViewBinding method.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a ConstraintLayout and must contain every ID checked below. On success it
     * returns a fully populated binding; otherwise it throws and builds no binding at all.
     */
    @NonNull
    public static FragmentTabMineBinding bind(@NonNull View rootView) {
        // Shared across every lookup step so that, after a break, it still holds the ID that was
        // just tried and not found.
        int id;
        // A labeled block: any break jumps past the return to the error code below, so that code
        // can be reached only when a lookup failed.
        missingId: {
            // Each step assigns id before its lookup. For example, if babyContainer is found but
            // browsingHistoryButton is not, the break leaves id equal to
            // R.id.browsingHistoryButton, and the exception names that ID. Keep this
            // assign-then-look-up order in any new step.
            id = R.id.babyContainer;
            MoreItemMaskLinearLayout babyContainer = ViewBindings.findChildViewById(rootView, id);
            if (babyContainer == null) {
                break missingId;
            }

            id = R.id.browsingHistoryButton;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.buyAndOrderDivider;
            View buyAndOrderDividerView = ViewBindings.findChildViewById(rootView, id);
            if (buyAndOrderDividerView == null) {
                break missingId;
            }

            // The wrapper is built only after the null check above passes, so DividerBinding never
            // receives a null view.
            DividerBinding buyAndOrderDivider = new DividerBinding(buyAndOrderDividerView);

            id = R.id.copyrightText;
            TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
            if (copyrightText == null) {
                break missingId;
            }

            id = R.id.errorRetryView;
            LoadingErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.facebookButton;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            id = R.id.faqButton;
            TextView sellerText = ViewBindings.findChildViewById(rootView, id);
            if (sellerText == null) {
                break missingId;
            }

            // followUsText is required by the layout but not kept.
            id = R.id.followUsText;
            TextView followUsText = ViewBindings.findChildViewById(rootView, id);
            if (followUsText == null) {
                break missingId;
            }

            id = R.id.img_panel;
            ImageView imgPanel = ViewBindings.findChildViewById(rootView, id);
            if (imgPanel == null) {
                break missingId;
            }

            id = R.id.img_self_face;
            ShapeableImageView imgSelfFace = ViewBindings.findChildViewById(rootView, id);
            if (imgSelfFace == null) {
                break missingId;
            }

            id = R.id.instagramButton;
            TextView sellerNameText = ViewBindings.findChildViewById(rootView, id);
            if (sellerNameText == null) {
                break missingId;
            }

            // iv_baby_sleep is required by the layout but not kept.
            id = R.id.iv_baby_sleep;
            ImageView ivBabySleep = ViewBindings.findChildViewById(rootView, id);
            if (ivBabySleep == null) {
                break missingId;
            }

            // layout_about_us is required by the layout but not kept.
            id = R.id.layout_about_us;
            ConstraintLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (layoutAboutUs == null) {
                break missingId;
            }

            // layout_app_version is required by the layout but not kept.
            id = R.id.layout_app_version;
            LinearLayout layoutAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (layoutAppVersion == null) {
                break missingId;
            }

            id = R.id.layout_bg_login;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            // layout_contact_us is required by the layout but not kept.
            id = R.id.layout_contact_us;
            ConstraintLayout layoutContactUs = ViewBindings.findChildViewById(rootView, id);
            if (layoutContactUs == null) {
                break missingId;
            }

            // layout_discussion_notification is required by the layout but not kept.
            id = R.id.layout_discussion_notification;
            LinearLayout layoutDiscussionNotification = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiscussionNotification == null) {
                break missingId;
            }

            id = R.id.layout_mgm_invite;
            LinearLayout shippingLayout = ViewBindings.findChildViewById(rootView, id);
            if (shippingLayout == null) {
                break missingId;
            }

            id = R.id.layout_my_collection;
            LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponLayout == null) {
                break missingId;
            }

            id = R.id.layout_my_discount_coupon;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.layout_my_shopping_money;
            LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.layout_notice;
            LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }

            id = R.id.layout_push_setting;
            LinearLayout layoutPushSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutPushSetting == null) {
                break missingId;
            }

            id = R.id.layout_score_for_app;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.layout_service_email;
            LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
            if (favoriteLayout == null) {
                break missingId;
            }

            // layout_shopping_notification is required by the layout but not kept.
            id = R.id.layout_shopping_notification;
            LinearLayout layoutShoppingNotification = ViewBindings.findChildViewById(rootView, id);
            if (layoutShoppingNotification == null) {
                break missingId;
            }

            id = R.id.layout_tips_coupon;
            FrameLayout layoutTipsCoupon = ViewBindings.findChildViewById(rootView, id);
            if (layoutTipsCoupon == null) {
                break missingId;
            }

            id = R.id.layout_write_baby_birthday;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.lineButton;
            TextView stockText = ViewBindings.findChildViewById(rootView, id);
            if (stockText == null) {
                break missingId;
            }

            id = R.id.lineOpenChatButton;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // ll_dev_tool is required by the layout but not kept.
            id = R.id.ll_dev_tool;
            LinearLayout llDevTool = ViewBindings.findChildViewById(rootView, id);
            if (llDevTool == null) {
                break missingId;
            }

            id = R.id.loginButton;
            TextView soldText = ViewBindings.findChildViewById(rootView, id);
            if (soldText == null) {
                break missingId;
            }

            id = R.id.loginOrRegisterButton;
            RadiusCornerTextView loginOrRegisterButton = ViewBindings.findChildViewById(rootView, id);
            if (loginOrRegisterButton == null) {
                break missingId;
            }

            id = R.id.memberIdText;
            TextView memberIdText = ViewBindings.findChildViewById(rootView, id);
            if (memberIdText == null) {
                break missingId;
            }

            id = R.id.myCollectionAmountText;
            TextView myCollectionAmountText = ViewBindings.findChildViewById(rootView, id);
            if (myCollectionAmountText == null) {
                break missingId;
            }

            id = R.id.myCollectionIndicator;
            ShapeableImageView myCollectionIndicator = ViewBindings.findChildViewById(rootView, id);
            if (myCollectionIndicator == null) {
                break missingId;
            }

            id = R.id.myDiscountCouponAmountText;
            TextView myDiscountCouponAmountText = ViewBindings.findChildViewById(rootView, id);
            if (myDiscountCouponAmountText == null) {
                break missingId;
            }

            id = R.id.myDiscountCouponIndicator;
            ShapeableImageView myDiscountCouponIndicator = ViewBindings.findChildViewById(rootView, id);
            if (myDiscountCouponIndicator == null) {
                break missingId;
            }

            id = R.id.myShoppingMoneyAmountText;
            TextView myShoppingMoneyAmountText = ViewBindings.findChildViewById(rootView, id);
            if (myShoppingMoneyAmountText == null) {
                break missingId;
            }

            id = R.id.myShoppingMoneyIndicator;
            ShapeableImageView myShoppingMoneyIndicator = ViewBindings.findChildViewById(rootView, id);
            if (myShoppingMoneyIndicator == null) {
                break missingId;
            }

            id = R.id.noticeButton;
            ConstraintLayout noticeButton = ViewBindings.findChildViewById(rootView, id);
            if (noticeButton == null) {
                break missingId;
            }

            id = R.id.noticeIcon;
            ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
            if (noticeIcon == null) {
                break missingId;
            }

            id = R.id.noticeText;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = R.id.orderCanceledButton;
            TextView taxText = ViewBindings.findChildViewById(rootView, id);
            if (taxText == null) {
                break missingId;
            }

            id = R.id.orderDeliveredButton;
            TextView warrantyText = ViewBindings.findChildViewById(rootView, id);
            if (warrantyText == null) {
                break missingId;
            }

            id = R.id.orderDeliveredCountText;
            TextView orderDeliveredCountText = ViewBindings.findChildViewById(rootView, id);
            if (orderDeliveredCountText == null) {
                break missingId;
            }

            id = R.id.orderPreparingButton;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.orderPreparingCountText;
            TextView orderPreparingCountText = ViewBindings.findChildViewById(rootView, id);
            if (orderPreparingCountText == null) {
                break missingId;
            }

            // orderText is required by the layout but not kept.
            id = R.id.orderText;
            TextView orderText = ViewBindings.findChildViewById(rootView, id);
            if (orderText == null) {
                break missingId;
            }

            id = R.id.orderUnpaidButton;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.orderUnpaidCountText;
            TextView orderUnpaidCountText = ViewBindings.findChildViewById(rootView, id);
            if (orderUnpaidCountText == null) {
                break missingId;
            }

            id = R.id.orderUnreviewedButton;
            TextView reviewText = ViewBindings.findChildViewById(rootView, id);
            if (reviewText == null) {
                break missingId;
            }

            id = R.id.orderUnreviewedCountText;
            TextView orderUnreviewedCountText = ViewBindings.findChildViewById(rootView, id);
            if (orderUnreviewedCountText == null) {
                break missingId;
            }

            // profileGuideline is required by the layout but not kept.
            id = R.id.profileGuideline;
            Guideline profileGuideline = ViewBindings.findChildViewById(rootView, id);
            if (profileGuideline == null) {
                break missingId;
            }

            id = R.id.serviceLineButton;
            TextView brandLabelText = ViewBindings.findChildViewById(rootView, id);
            if (brandLabelText == null) {
                break missingId;
            }

            id = R.id.stateView;
            NorsaTixStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.sv_mine;
            ScrollView svMine = ViewBindings.findChildViewById(rootView, id);
            if (svMine == null) {
                break missingId;
            }

            id = R.id.sw_discussion_notification;
            SwitchCompat switchOne = ViewBindings.findChildViewById(rootView, id);
            if (switchOne == null) {
                break missingId;
            }

            id = R.id.sw_shopping_notification;
            SwitchCompat switchTwo = ViewBindings.findChildViewById(rootView, id);
            if (switchTwo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // tv_about_us is required by the layout but not kept.
            id = R.id.tv_about_us;
            TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutUs == null) {
                break missingId;
            }

            id = R.id.tv_additional_info_about_contact_us;
            TextView tvAdditionalInfoAboutContactUs = ViewBindings.findChildViewById(rootView, id);
            if (tvAdditionalInfoAboutContactUs == null) {
                break missingId;
            }

            // tv_contact_us is required by the layout but not kept.
            id = R.id.tv_contact_us;
            TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
            if (tvContactUs == null) {
                break missingId;
            }

            // tv_push_setting is required by the layout but not kept.
            id = R.id.tv_push_setting;
            TextView tvPushSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvPushSetting == null) {
                break missingId;
            }

            id = R.id.tv_self_name;
            TextView tvSelfName = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfName == null) {
                break missingId;
            }

            id = R.id.tv_self_state;
            TextView tvSelfState = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfState == null) {
                break missingId;
            }

            id = R.id.tv_update;
            RadiusCornerTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tv_version_code;
            TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionCode == null) {
                break missingId;
            }

            id = R.id.tv_write_birthday;
            RadiusCornerTextView tvWriteBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvWriteBirthday == null) {
                break missingId;
            }

            // tv_write_birthday_desc is required by the layout but not kept.
            id = R.id.tv_write_birthday_desc;
            TextView tvWriteBirthdayDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWriteBirthdayDesc == null) {
                break missingId;
            }

            id = R.id.userTermsButton;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            // A new required view needs three things: a step in this chain, a field, and a
            // constructor parameter, with the return below passing it in the same place.
            id = R.id.subscribe_coupon_view;
            View subscribeCouponView = ViewBindings.findChildViewById(rootView, id);
            if (subscribeCouponView == null) {
                break missingId;
            }

            // Arguments are positional, and many share the type TextView. Swapping two of them
            // still compiles and binds the wrong views, so this list must follow the constructor's
            // parameter order exactly.
            return new FragmentTabMineBinding((ConstraintLayout) rootView, babyContainer, titleText, buyAndOrderDivider, copyrightText, errorView, brandText, sellerText, imgPanel, imgSelfFace, sellerNameText, infoLayout, shippingLayout, couponLayout, priceLayout, tagLayout, layoutNotice, layoutPushSetting, shareLayout, favoriteLayout, layoutTipsCoupon, bottomLayout, stockText, countText, soldText, loginOrRegisterButton, memberIdText, myCollectionAmountText, myCollectionIndicator, myDiscountCouponAmountText, myDiscountCouponIndicator, myShoppingMoneyAmountText, myShoppingMoneyIndicator, noticeButton, noticeIcon, noticeText, taxText, warrantyText, orderDeliveredCountText, timeText, orderPreparingCountText, sizeText, orderUnpaidCountText, reviewText, orderUnreviewedCountText, brandLabelText, stateView, svMine, switchOne, switchTwo, toolbar, tvAdditionalInfoAboutContactUs, tvSelfName, tvSelfState, tvUpdate, tvVersionCode, tvWriteBirthday, extraText, subscribeCouponView);
        }
        // The local String shares its name with the block label without conflict, because Java
        // keeps labels and variables in separate namespaces. getResourceName gives the full
        // package:type/entry form of the failed ID.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined with that resource name, so it identifies which
        // required view the layout lacked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
