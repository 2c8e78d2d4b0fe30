/*
 * Builds a FragmentTabMineBinding from an inflated tab root by looking up child views by resource
 * id, checking each one against null, and passing the kept views to the binding constructor in a
 * fixed order. The lookups form one chain of nested checks. The local id is reassigned before
 * every lookup, so a failure anywhere drops out of all enclosing blocks to a single throw that
 * reports the id being checked at that moment. The class declares no field apart from INSTANCE, so
 * j keeps nothing between calls and one object can bind any number of roots.
 */
package app.callback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.FragmentTabMineBinding;
import app.viewbinding.DividerBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.MoreItemMaskLinearLayout;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/* Binds the mine tab layout; throws with the resource name of the first missing required view. */
public final class MineTabBinder extends xd.h_2 implements wd.l {

    /**
     * The one shared instance, created when the class is initialised. Because j reads only its
     * argument, sharing it across screens and calls needs no extra care. The five values go
     * unchanged to the superclass constructor. The 1 matches the single View parameter of j, the
     * class literal and the name bind identify the target, and the signature string is a JVM
     * method descriptor: one android.view.View parameter inside the parentheses, then the return
     * type. The trailing 0 is passed as the flags argument.
     */
    public static final MineTabBinder INSTANCE = new MineTabBinder(1, FragmentTabMineBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FragmentTabMineBinding;", 0);

    /**
     * Casts the argument to View, so passing any other object fails with ClassCastException before
     * a single lookup runs. It then returns a populated binding or throws NullPointerException.
     * Only the innermost path returns. The ids are tested in alphabetical order of their names,
     * not in layout order, so when several views are absent the message names the one whose id
     * sorts first. For example, with both toolbar and babyContainer missing, only babyContainer is
     * reported and toolbar is never looked up.
     */
    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // id always holds the resource id of the lookup in progress, and the throw at the end
        // reads nothing else. Any new check added to the chain must assign id before its lookup;
        // otherwise a failure there would report the previous view's name. Initialising id to
        // babyContainer covers a failure of the very first lookup.
        int id = R.id.babyContainer;
        // Every lookup casts the returned value to the class the binding expects. A null passes
        // through a Java reference cast unchanged and is caught by the following if. A view of the
        // wrong class under the id throws ClassCastException at the cast instead, so that case
        // never produces the missing-view message.
        MoreItemMaskLinearLayout moreItemMaskLinearLayout = (MoreItemMaskLinearLayout) g7.f_2.f(view, R.id.babyContainer);
        // This outermost check guards the rest of the chain: if babyContainer is null, no other id
        // is examined. The view becomes argument 2 of the constructor, counting the root cast as
        // argument 1.
        if (moreItemMaskLinearLayout != null) {
            id = R.id.browsingHistoryButton;
            // Kept as argument 3. Most kept views are plain TextViews, and the constructor tells
            // them apart only by position. Moving a lookup here without moving its argument in the
            // return statement still compiles, but it binds the wrong widget.
            TextView textView = (TextView) g7.f_2.f(view, R.id.browsingHistoryButton);
            if (textView != null) {
                id = R.id.buyAndOrderDivider;
                // The divider is fetched as a bare View with no cast, so any view class under
                // buyAndOrderDivider is accepted. Only its presence is tested.
                View dividerView = g7.f_2.f(view, R.id.buyAndOrderDivider);
                if (dividerView != null) {
                    // The constructor receives this DividerBinding as argument 4, not the raw
                    // divider view. The wrapper is built only after the null test has passed, so
                    // it is never given a null view.
                    DividerBinding dividerBinding = new DividerBinding(dividerView);
                    id = R.id.copyrightText;
                    TextView textView2 = (TextView) g7.f_2.f(view, R.id.copyrightText);
                    if (textView2 != null) {
                        id = R.id.errorRetryView;
                        // The cast requires LoadingErrorView or a subclass under errorRetryView. A
                        // plain View there fails the cast rather than the null test. The view
                        // becomes argument 6.
                        LoadingErrorView loadingErrorView = (LoadingErrorView) g7.f_2.f(view, R.id.errorRetryView);
                        if (loadingErrorView != null) {
                            id = R.id.facebookButton;
                            // This TextView and the faqButton one that follows become arguments 7
                            // and 8. Both have the same type, so only their order keeps them
                            // apart.
                            TextView textView3 = (TextView) g7.f_2.f(view, R.id.facebookButton);
                            if (textView3 != null) {
                                id = R.id.faqButton;
                                TextView textView4 = (TextView) g7.f_2.f(view, R.id.faqButton);
                                if (textView4 != null) {
                                    id = R.id.followUsText;
                                    // followUsText is tested for presence only: the cast result is
                                    // compared with null and then discarded. The layout must still
                                    // contain it, with a TextView class, even though the binding
                                    // never receives it. Such presence-only checks add no
                                    // constructor argument, so they never shift the positions of
                                    // later kept views.
                                    if (((TextView) g7.f_2.f(view, R.id.followUsText)) != null) {
                                        id = R.id.img_panel;
                                        // img_panel and img_self_face become arguments 9 and 10.
                                        // The second one must be a ShapeableImageView, not just
                                        // any ImageView, or the cast throws.
                                        ImageView imageView = (ImageView) g7.f_2.f(view, R.id.img_panel);
                                        if (imageView != null) {
                                            id = R.id.img_self_face;
                                            ShapeableImageView shapeableImageView = (ShapeableImageView) g7.f_2.f(view, R.id.img_self_face);
                                            if (shapeableImageView != null) {
                                                id = R.id.instagramButton;
                                                // Kept as argument 11, the last TextView before the
                                                // layout containers.
                                                TextView textView5 = (TextView) g7.f_2.f(view, R.id.instagramButton);
                                                if (textView5 != null) {
                                                    id = R.id.iv_baby_sleep;
                                                    // Presence-only, yet the cast to ImageView still
                                                    // runs. A non-ImageView under iv_baby_sleep
                                                    // therefore throws even though the reference is
                                                    // thrown away.
                                                    if (((ImageView) g7.f_2.f(view, R.id.iv_baby_sleep)) != null) {
                                                        id = R.id.layout_about_us;
                                                        // layout_about_us, and layout_app_version just
                                                        // below, are presence-only. The ids must stay in the
                                                        // layout, as a ConstraintLayout and a LinearLayout
                                                        // respectively, although their contents are not
                                                        // touched here.
                                                        if (((ConstraintLayout) g7.f_2.f(view, R.id.layout_about_us)) != null) {
                                                            id = R.id.layout_app_version;
                                                            if (((LinearLayout) g7.f_2.f(view, R.id.layout_app_version)) != null) {
                                                                id = R.id.layout_bg_login;
                                                                // layout_bg_login is kept as argument 12. It is one
                                                                // of the ConstraintLayouts the binding receives; the
                                                                // others are layout_write_baby_birthday and
                                                                // noticeButton.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) g7.f_2.f(view, R.id.layout_bg_login);
                                                                if (constraintLayout != null) {
                                                                    id = R.id.layout_contact_us;
                                                                    // layout_contact_us and
                                                                    // layout_discussion_notification are both
                                                                    // presence-only, so a layout lacking either one
                                                                    // fails to bind even though neither reaches the
                                                                    // binding.
                                                                    if (((ConstraintLayout) g7.f_2.f(view, R.id.layout_contact_us)) != null) {
                                                                        id = R.id.layout_discussion_notification;
                                                                        if (((LinearLayout) g7.f_2.f(view, R.id.layout_discussion_notification)) != null) {
                                                                            id = R.id.layout_mgm_invite;
                                                                            // The eight LinearLayouts from layout_mgm_invite
                                                                            // through layout_service_email become arguments 13
                                                                            // to 20, in exactly this lookup order. Since they
                                                                            // share one type, swapping two of them, either here
                                                                            // or in the constructor call, compiles cleanly and
                                                                            // silently attaches the wrong rows.
                                                                            LinearLayout linearLayout = (LinearLayout) g7.f_2.f(view, R.id.layout_mgm_invite);
                                                                            if (linearLayout != null) {
                                                                                id = R.id.layout_my_collection;
                                                                                LinearLayout linearLayout2 = (LinearLayout) g7.f_2.f(view, R.id.layout_my_collection);
                                                                                if (linearLayout2 != null) {
                                                                                    id = R.id.layout_my_discount_coupon;
                                                                                    LinearLayout linearLayout3 = (LinearLayout) g7.f_2.f(view, R.id.layout_my_discount_coupon);
                                                                                    if (linearLayout3 != null) {
                                                                                        id = R.id.layout_my_shopping_money;
                                                                                        LinearLayout linearLayout4 = (LinearLayout) g7.f_2.f(view, R.id.layout_my_shopping_money);
                                                                                        if (linearLayout4 != null) {
                                                                                            id = R.id.layout_notice;
                                                                                            LinearLayout linearLayout5 = (LinearLayout) g7.f_2.f(view, R.id.layout_notice);
                                                                                            if (linearLayout5 != null) {
                                                                                                id = R.id.layout_push_setting;
                                                                                                LinearLayout linearLayout6 = (LinearLayout) g7.f_2.f(view, R.id.layout_push_setting);
                                                                                                if (linearLayout6 != null) {
                                                                                                    id = R.id.layout_score_for_app;
                                                                                                    LinearLayout linearLayout7 = (LinearLayout) g7.f_2.f(view, R.id.layout_score_for_app);
                                                                                                    if (linearLayout7 != null) {
                                                                                                        id = R.id.layout_service_email;
                                                                                                        LinearLayout linearLayout8 = (LinearLayout) g7.f_2.f(view, R.id.layout_service_email);
                                                                                                        if (linearLayout8 != null) {
                                                                                                            id = R.id.layout_shopping_notification;
                                                                                                            // layout_shopping_notification is presence-only. It
                                                                                                            // sits between two kept lookups but adds no
                                                                                                            // argument, so layout_tips_coupon still follows
                                                                                                            // layout_service_email directly in the constructor
                                                                                                            // call.
                                                                                                            if (((LinearLayout) g7.f_2.f(view, R.id.layout_shopping_notification)) != null) {
                                                                                                                id = R.id.layout_tips_coupon;
                                                                                                                // The one FrameLayout lookup in the chain, kept as
                                                                                                                // argument 21. Changing the layout's container class
                                                                                                                // for this id breaks the cast.
                                                                                                                FrameLayout frameLayout = (FrameLayout) g7.f_2.f(view, R.id.layout_tips_coupon);
                                                                                                                if (frameLayout != null) {
                                                                                                                    id = R.id.layout_write_baby_birthday;
                                                                                                                    // Kept as argument 22. Its ConstraintLayout type
                                                                                                                    // distinguishes it from the LinearLayout rows before
                                                                                                                    // it.
                                                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) g7.f_2.f(view, R.id.layout_write_baby_birthday);
                                                                                                                    if (constraintLayout2 != null) {
                                                                                                                        id = R.id.lineButton;
                                                                                                                        // This TextView and the one for lineOpenChatButton
                                                                                                                        // become arguments 23 and 24, in that order.
                                                                                                                        TextView textView6 = (TextView) g7.f_2.f(view, R.id.lineButton);
                                                                                                                        if (textView6 != null) {
                                                                                                                            id = R.id.lineOpenChatButton;
                                                                                                                            TextView textView7 = (TextView) g7.f_2.f(view, R.id.lineOpenChatButton);
                                                                                                                            if (textView7 != null) {
                                                                                                                                id = R.id.ll_dev_tool;
                                                                                                                                // ll_dev_tool is presence-only. Every layout passed
                                                                                                                                // to j must include it, even though the binding
                                                                                                                                // never receives it.
                                                                                                                                if (((LinearLayout) g7.f_2.f(view, R.id.ll_dev_tool)) != null) {
                                                                                                                                    id = R.id.loginButton;
                                                                                                                                    // loginButton is kept as argument 25. The next
                                                                                                                                    // lookup, loginOrRegisterButton, must be a
                                                                                                                                    // RadiusCornerTextView and becomes argument 26.
                                                                                                                                    TextView textView8 = (TextView) g7.f_2.f(view, R.id.loginButton);
                                                                                                                                    if (textView8 != null) {
                                                                                                                                        id = R.id.loginOrRegisterButton;
                                                                                                                                        RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView) g7.f_2.f(view, R.id.loginOrRegisterButton);
                                                                                                                                        if (radiusCornerTextView != null) {
                                                                                                                                            id = R.id.memberIdText;
                                                                                                                                            // memberIdText is argument 27. From here to
                                                                                                                                            // myShoppingMoneyIndicator, the amount TextViews and
                                                                                                                                            // the ShapeableImageView indicators alternate as
                                                                                                                                            // arguments 28 to 33. Swapping a text with an
                                                                                                                                            // indicator would not compile, but swapping two
                                                                                                                                            // amount texts would compile and misbind them.
                                                                                                                                            TextView textView9 = (TextView) g7.f_2.f(view, R.id.memberIdText);
                                                                                                                                            if (textView9 != null) {
                                                                                                                                                id = R.id.myCollectionAmountText;
                                                                                                                                                TextView textView10 = (TextView) g7.f_2.f(view, R.id.myCollectionAmountText);
                                                                                                                                                if (textView10 != null) {
                                                                                                                                                    id = R.id.myCollectionIndicator;
                                                                                                                                                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) g7.f_2.f(view, R.id.myCollectionIndicator);
                                                                                                                                                    if (shapeableImageView2 != null) {
                                                                                                                                                        id = R.id.myDiscountCouponAmountText;
                                                                                                                                                        TextView textView11 = (TextView) g7.f_2.f(view, R.id.myDiscountCouponAmountText);
                                                                                                                                                        if (textView11 != null) {
                                                                                                                                                            id = R.id.myDiscountCouponIndicator;
                                                                                                                                                            ShapeableImageView shapeableImageView3 = (ShapeableImageView) g7.f_2.f(view, R.id.myDiscountCouponIndicator);
                                                                                                                                                            if (shapeableImageView3 != null) {
                                                                                                                                                                id = R.id.myShoppingMoneyAmountText;
                                                                                                                                                                TextView textView12 = (TextView) g7.f_2.f(view, R.id.myShoppingMoneyAmountText);
                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                    id = R.id.myShoppingMoneyIndicator;
                                                                                                                                                                    ShapeableImageView shapeableImageView4 = (ShapeableImageView) g7.f_2.f(view, R.id.myShoppingMoneyIndicator);
                                                                                                                                                                    if (shapeableImageView4 != null) {
                                                                                                                                                                        id = R.id.noticeButton;
                                                                                                                                                                        // noticeButton must be a ConstraintLayout for the
                                                                                                                                                                        // cast to pass. It becomes argument 34, followed by
                                                                                                                                                                        // noticeIcon as an ImageView at 35 and noticeText at
                                                                                                                                                                        // 36.
                                                                                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) g7.f_2.f(view, R.id.noticeButton);
                                                                                                                                                                        if (constraintLayout3 != null) {
                                                                                                                                                                            id = R.id.noticeIcon;
                                                                                                                                                                            ImageView imageView2 = (ImageView) g7.f_2.f(view, R.id.noticeIcon);
                                                                                                                                                                            if (imageView2 != null) {
                                                                                                                                                                                id = R.id.noticeText;
                                                                                                                                                                                TextView textView13 = (TextView) g7.f_2.f(view, R.id.noticeText);
                                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                                    id = R.id.orderCanceledButton;
                                                                                                                                                                                    // The order buttons and count texts that follow are
                                                                                                                                                                                    // all TextViews and become arguments 37 to 45 in
                                                                                                                                                                                    // lookup order. Only four of the buttons have a
                                                                                                                                                                                    // count text checked here; orderCanceledButton has
                                                                                                                                                                                    // none.
                                                                                                                                                                                    TextView textView14 = (TextView) g7.f_2.f(view, R.id.orderCanceledButton);
                                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                                        id = R.id.orderDeliveredButton;
                                                                                                                                                                                        TextView textView15 = (TextView) g7.f_2.f(view, R.id.orderDeliveredButton);
                                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                                            id = R.id.orderDeliveredCountText;
                                                                                                                                                                                            TextView textView16 = (TextView) g7.f_2.f(view, R.id.orderDeliveredCountText);
                                                                                                                                                                                            if (textView16 != null) {
                                                                                                                                                                                                id = R.id.orderPreparingButton;
                                                                                                                                                                                                TextView textView17 = (TextView) g7.f_2.f(view, R.id.orderPreparingButton);
                                                                                                                                                                                                if (textView17 != null) {
                                                                                                                                                                                                    id = R.id.orderPreparingCountText;
                                                                                                                                                                                                    TextView textView18 = (TextView) g7.f_2.f(view, R.id.orderPreparingCountText);
                                                                                                                                                                                                    if (textView18 != null) {
                                                                                                                                                                                                        id = R.id.orderText;
                                                                                                                                                                                                        // orderText is presence-only and sits between the
                                                                                                                                                                                                        // preparing and unpaid pairs. Because it adds no
                                                                                                                                                                                                        // argument, orderUnpaidButton follows
                                                                                                                                                                                                        // orderPreparingCountText directly in the
                                                                                                                                                                                                        // constructor call.
                                                                                                                                                                                                        if (((TextView) g7.f_2.f(view, R.id.orderText)) != null) {
                                                                                                                                                                                                            id = R.id.orderUnpaidButton;
                                                                                                                                                                                                            TextView textView19 = (TextView) g7.f_2.f(view, R.id.orderUnpaidButton);
                                                                                                                                                                                                            if (textView19 != null) {
                                                                                                                                                                                                                id = R.id.orderUnpaidCountText;
                                                                                                                                                                                                                TextView textView20 = (TextView) g7.f_2.f(view, R.id.orderUnpaidCountText);
                                                                                                                                                                                                                if (textView20 != null) {
                                                                                                                                                                                                                    id = R.id.orderUnreviewedButton;
                                                                                                                                                                                                                    TextView textView21 = (TextView) g7.f_2.f(view, R.id.orderUnreviewedButton);
                                                                                                                                                                                                                    if (textView21 != null) {
                                                                                                                                                                                                                        id = R.id.orderUnreviewedCountText;
                                                                                                                                                                                                                        TextView textView22 = (TextView) g7.f_2.f(view, R.id.orderUnreviewedCountText);
                                                                                                                                                                                                                        if (textView22 != null) {
                                                                                                                                                                                                                            id = R.id.profileGuideline;
                                                                                                                                                                                                                            // profileGuideline is checked for presence and for
                                                                                                                                                                                                                            // the Guideline class, then dropped. A layout that
                                                                                                                                                                                                                            // replaces the guideline with another constraint
                                                                                                                                                                                                                            // helper fails the cast here.
                                                                                                                                                                                                                            if (((Guideline) g7.f_2.f(view, R.id.profileGuideline)) != null) {
                                                                                                                                                                                                                                id = R.id.serviceLineButton;
                                                                                                                                                                                                                                // serviceLineButton is kept as argument 46, the last
                                                                                                                                                                                                                                // order-area TextView.
                                                                                                                                                                                                                                TextView textView23 = (TextView) g7.f_2.f(view, R.id.serviceLineButton);
                                                                                                                                                                                                                                if (textView23 != null) {
                                                                                                                                                                                                                                    id = R.id.stateView;
                                                                                                                                                                                                                                    // stateView and sv_mine become arguments 47 and 48.
                                                                                                                                                                                                                                    // Each has a distinct class, so a mix-up between
                                                                                                                                                                                                                                    // them would fail to compile.
                                                                                                                                                                                                                                    NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(view, R.id.stateView);
                                                                                                                                                                                                                                    if (norsaTixStateView != null) {
                                                                                                                                                                                                                                        id = R.id.sv_mine;
                                                                                                                                                                                                                                        ScrollView scrollView = (ScrollView) g7.f_2.f(view, R.id.sv_mine);
                                                                                                                                                                                                                                        if (scrollView != null) {
                                                                                                                                                                                                                                            id = R.id.sw_discussion_notification;
                                                                                                                                                                                                                                            // The two SwitchCompat lookups become arguments 49
                                                                                                                                                                                                                                            // and 50, with the discussion switch before the
                                                                                                                                                                                                                                            // shopping switch. With the same type on both, this
                                                                                                                                                                                                                                            // order is the only thing that keeps them apart.
                                                                                                                                                                                                                                            SwitchCompat switchCompat = (SwitchCompat) g7.f_2.f(view, R.id.sw_discussion_notification);
                                                                                                                                                                                                                                            if (switchCompat != null) {
                                                                                                                                                                                                                                                id = R.id.sw_shopping_notification;
                                                                                                                                                                                                                                                SwitchCompat switchCompat2 = (SwitchCompat) g7.f_2.f(view, R.id.sw_shopping_notification);
                                                                                                                                                                                                                                                if (switchCompat2 != null) {
                                                                                                                                                                                                                                                    id = R.id.toolbar;
                                                                                                                                                                                                                                                    // toolbar is kept as argument 51 and must be the
                                                                                                                                                                                                                                                    // custom toolbar class cast here.
                                                                                                                                                                                                                                                    NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(view, R.id.toolbar);
                                                                                                                                                                                                                                                    if (norsaTixNewToolbar != null) {
                                                                                                                                                                                                                                                        id = R.id.tv_about_us;
                                                                                                                                                                                                                                                        // tv_about_us, tv_contact_us and tv_push_setting are
                                                                                                                                                                                                                                                        // presence-only. Between them,
                                                                                                                                                                                                                                                        // tv_additional_info_about_contact_us is kept as
                                                                                                                                                                                                                                                        // argument 52.
                                                                                                                                                                                                                                                        if (((TextView) g7.f_2.f(view, R.id.tv_about_us)) != null) {
                                                                                                                                                                                                                                                            id = R.id.tv_additional_info_about_contact_us;
                                                                                                                                                                                                                                                            TextView textView24 = (TextView) g7.f_2.f(view, R.id.tv_additional_info_about_contact_us);
                                                                                                                                                                                                                                                            if (textView24 != null) {
                                                                                                                                                                                                                                                                id = R.id.tv_contact_us;
                                                                                                                                                                                                                                                                if (((TextView) g7.f_2.f(view, R.id.tv_contact_us)) != null) {
                                                                                                                                                                                                                                                                    id = R.id.tv_push_setting;
                                                                                                                                                                                                                                                                    if (((TextView) g7.f_2.f(view, R.id.tv_push_setting)) != null) {
                                                                                                                                                                                                                                                                        id = R.id.tv_self_name;
                                                                                                                                                                                                                                                                        // tv_self_name and tv_self_state become arguments 53
                                                                                                                                                                                                                                                                        // and 54.
                                                                                                                                                                                                                                                                        TextView textView25 = (TextView) g7.f_2.f(view, R.id.tv_self_name);
                                                                                                                                                                                                                                                                        if (textView25 != null) {
                                                                                                                                                                                                                                                                            id = R.id.tv_self_state;
                                                                                                                                                                                                                                                                            TextView textView26 = (TextView) g7.f_2.f(view, R.id.tv_self_state);
                                                                                                                                                                                                                                                                            if (textView26 != null) {
                                                                                                                                                                                                                                                                                id = R.id.tv_update;
                                                                                                                                                                                                                                                                                // tv_update and tv_write_birthday must both be
                                                                                                                                                                                                                                                                                // RadiusCornerTextView and become arguments 55 and
                                                                                                                                                                                                                                                                                // 57. tv_version_code, a plain TextView, sits
                                                                                                                                                                                                                                                                                // between them at 56.
                                                                                                                                                                                                                                                                                RadiusCornerTextView radiusCornerTextView2 = (RadiusCornerTextView) g7.f_2.f(view, R.id.tv_update);
                                                                                                                                                                                                                                                                                if (radiusCornerTextView2 != null) {
                                                                                                                                                                                                                                                                                    id = R.id.tv_version_code;
                                                                                                                                                                                                                                                                                    TextView textView27 = (TextView) g7.f_2.f(view, R.id.tv_version_code);
                                                                                                                                                                                                                                                                                    if (textView27 != null) {
                                                                                                                                                                                                                                                                                        id = R.id.tv_write_birthday;
                                                                                                                                                                                                                                                                                        RadiusCornerTextView radiusCornerTextView3 = (RadiusCornerTextView) g7.f_2.f(view, R.id.tv_write_birthday);
                                                                                                                                                                                                                                                                                        if (radiusCornerTextView3 != null) {
                                                                                                                                                                                                                                                                                            id = R.id.tv_write_birthday_desc;
                                                                                                                                                                                                                                                                                            // tv_write_birthday_desc is the last presence-only
                                                                                                                                                                                                                                                                                            // check. It adds no argument, so userTermsButton
                                                                                                                                                                                                                                                                                            // follows tv_write_birthday in the constructor call.
                                                                                                                                                                                                                                                                                            if (((TextView) g7.f_2.f(view, R.id.tv_write_birthday_desc)) != null) {
                                                                                                                                                                                                                                                                                                id = R.id.userTermsButton;
                                                                                                                                                                                                                                                                                                // userTermsButton is the last required view and
                                                                                                                                                                                                                                                                                                // becomes argument 58. If it alone is absent, the
                                                                                                                                                                                                                                                                                                // message names userTermsButton after every other
                                                                                                                                                                                                                                                                                                // lookup has succeeded.
                                                                                                                                                                                                                                                                                                TextView textView28 = (TextView) g7.f_2.f(view, R.id.userTermsButton);
                                                                                                                                                                                                                                                                                                if (textView28 != null) {
                                                                                                                                                                                                                                                                                                    // Reached only when every check above has passed.
                                                                                                                                                                                                                                                                                                    // The root is cast to ConstraintLayout here, so a
                                                                                                                                                                                                                                                                                                    // root of another class throws ClassCastException
                                                                                                                                                                                                                                                                                                    // even with all children present. baby_edit_button
                                                                                                                                                                                                                                                                                                    // is looked up inline, with no id assignment and no
                                                                                                                                                                                                                                                                                                    // null test. A null result is therefore passed on as
                                                                                                                                                                                                                                                                                                    // argument 59 and the binding is still built; its
                                                                                                                                                                                                                                                                                                    // absence never reaches the throw below.
                                                                                                                                                                                                                                                                                                    return new FragmentTabMineBinding((ConstraintLayout) view, moreItemMaskLinearLayout, textView, dividerBinding, textView2, loadingErrorView, textView3, textView4, imageView, shapeableImageView, textView5, constraintLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, frameLayout, constraintLayout2, textView6, textView7, textView8, radiusCornerTextView, textView9, textView10, shapeableImageView2, textView11, shapeableImageView3, textView12, shapeableImageView4, constraintLayout3, imageView2, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, norsaTixStateView, scrollView, switchCompat, switchCompat2, norsaTixNewToolbar, textView24, textView25, textView26, radiusCornerTextView2, textView27, radiusCornerTextView3, textView28, (TextView) g7.f_2.f(view, R.id.baby_edit_button));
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
                        }
                    }
                }
            }
        }
        // The only exit besides the return, reached from any failed check. The message is the
        // fixed prefix concatenated with getResourceName of the last assigned id. getResourceName
        // resolves through the root's own Resources, so the name matches the package the layout
        // was inflated from.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Forwards all five values unchanged to the superclass constructor. In this file, INSTANCE is
     * the only object created with it.
     */
    public MineTabBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
