/*
 * Each instance serves one kind of target: the constructor used fixes kind2 and the target, and
 * d() switches on kind2 to cast the target back and react to the value passed in. Boolean values
 * toggle visibility, enabled styling or a slide animation; numeric values only trigger a rebind
 * and the number itself is ignored; list values are turned into arrays of display strings. Both
 * target and value are cast without checks, so the value type must match the constructor used.
 */
package app.groupbuy;

import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.category.MarketFilterCategoriesPanel;
import app.coupon2.CouponCardView;
import app.curation.SelectionMode;
import app.market.brand.HeaderVisibilityController;
import app.market.brand.ImageRequestTask;
import app.marketcategory.ViewVisibilityHandler;
import app.productcard.BaseGroupBuyView;
import app.productcard2.AbstractProductCardView;
import app.refund.ShippingOrderRefundApplyReason;
import app.refund2.RefundItemView;
import app.ui.selection.ChipSelection;
import app.viewbinding.CountdownCardBinding;
import app.viewbinding.ProductCardBinding;
import dimen.DimensionUtils;
import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.order.BankInfo;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;
import tw.com.norsatix.norsatix.ec.market.view.ProdCategoryView;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity;
import tw.com.norsatix.norsatix.refund.RefundFillStateAdapter;
import tw.com.norsatix.norsatix.refund.RefundFillUserInfoAdapter;
import tw.com.norsatix.norsatix.ui.MarketFilterView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.ui.marketfilter.options.MarketFilterOptionsView;
import tw.com.norsatix.norsatix.view.EcActionView;

// Observable property whose change callback updates the object held in target; kind2 selects the behaviour.
public final class ViewStateObserver extends ae.a_2 {
    /**
     * kind2 is fixed per constructor and picks the case in d(); target holds that constructor's
     * argument and is cast back to the same type there.
     */
    public final int kind2;
    public final Object target;

    /**
     * Each constructor pairs one target type with the kind2 whose case casts to it; the numbers do
     * not follow declaration order, so this one is 5 while the activity constructor below is 0.
     */
    public ViewStateObserver(BaseGroupBuyView baseGroupBuyView) {
        super(1, 0);
        kind2 = 5;
        target = baseGroupBuyView;
    }

    public ViewStateObserver(AbstractProductCardView abstractProductCardView) {
        super(1, 0);
        kind2 = 6;
        target = abstractProductCardView;
    }

    public ViewStateObserver(MarketFilterCategoriesPanel marketFilterCategoriesPanel) {
        super(1, true);
        kind2 = 7;
        target = marketFilterCategoriesPanel;
    }

    /**
     * kind2 0: a boolean shows or removes the activity's tab layout.
     */
    public ViewStateObserver(GroupbuyInfoTypeBActivity groupbuyInfoTypeBActivity) {
        super(1, false);
        kind2 = 0;
        target = groupbuyInfoTypeBActivity;
    }

    public ViewStateObserver(ProdCategoryView prodCategoryView) {
        super(1, true);
        kind2 = 2;
        target = prodCategoryView;
    }

    public ViewStateObserver(MarketCurationActivity marketCurationActivity) {
        super(1, false);
        kind2 = 4;
        target = marketCurationActivity;
    }

    /**
     * kind2 9: a boolean slides the brand screen's filter view in or out.
     */
    public ViewStateObserver(MarketNewBrandActivity marketNewBrandActivity) {
        super(1, false);
        kind2 = 9;
        target = marketNewBrandActivity;
    }

    /**
     * kind2 13 has no case of its own in d() and is handled by the default branch.
     */
    public ViewStateObserver(MarketCategoryActivity marketCategoryActivity) {
        super(1, false);
        kind2 = 13;
        target = marketCategoryActivity;
    }

    public ViewStateObserver(RefundFillStateAdapter refundFillStateAdapter) {
        super(1, kd.r_2.p);
        kind2 = 10;
        target = refundFillStateAdapter;
    }

    /**
     * kind2 11 and 12 below turn a list value into display strings stored on the target.
     */
    public ViewStateObserver(RefundFillUserInfoAdapter refundFillUserInfoAdapter) {
        super(1, kd.r_2.p);
        kind2 = 11;
        target = refundFillUserInfoAdapter;
    }

    public ViewStateObserver(MarketFilterOptionsView marketFilterOptionsView) {
        super(1, true);
        kind2 = 8;
        target = marketFilterOptionsView;
    }

    public ViewStateObserver(EcActionView ecActionView) {
        super(1, true);
        kind2 = 1;
        target = ecActionView;
    }

    public ViewStateObserver(RefundItemView refundItemView) {
        super(1, kd.r_2.p);
        kind2 = 12;
        target = refundItemView;
    }

    public ViewStateObserver(CouponCardView couponCardView) {
        super(1, 0);
        kind2 = 3;
        target = couponCardView;
    }

    @Override
    public final void d(kotlin.reflect.KProperty property, Object any) {
        // index stays 0 and serves as View.VISIBLE in the visibility cases, against 8 for
        // View.GONE.
        int index = 0;
        String[] emptyArray;
        switch(kind2) {
            case 0:
                xd.j_2.f("property", property);
                // A null or non-Boolean value fails at this cast and unboxing before any view is
                // touched.
                boolean isVisible = (Boolean) any;

                GroupbuyInfoTypeBActivity activity = (GroupbuyInfoTypeBActivity) target;
                kotlin.reflect.KProperty[] KPropertyArray;
                View tabLayout = activity.getBinding().tabLayout;
                xd.j_2.e("tabLayout", tabLayout);
                // true shows the tab layout; false makes it GONE, so it also gives up its space in
                // the layout.
                tabLayout.setVisibility(isVisible ? index : 8);
                break;
            case 1:
                xd.j_2.f("property", property);
                boolean isSubscribed = (boolean) any;

                EcActionView ecActionView = (EcActionView) target;
                kotlin.reflect.KProperty[] KPropertyArray2 = EcActionView.$$delegatedProperties;
                // The boolean is cast but not read; the cast still fails for a non-Boolean value,
                // and the view is then told to update its subscribing view.
                ecActionView.updateSubscribingView();
                break;
            case 2:
                xd.j_2.f("property", property);
                boolean z = (boolean) any;

                ProdCategoryView prodCategoryView = (ProdCategoryView) target;
                // Nothing happens while the view has no data or no category list; the toggle label
                // is refreshed before the rows change.
                List list = prodCategoryView.getData() != null ? prodCategoryView.getData().categories : null;
                if (list != null){
                    prodCategoryView.updateToggleLabel();
                    if (z) {
                        // true collapses by removing rows from the last index down to index 3,
                        // leaving the first three: with 10 rows it removes indices 9 through 3,
                        // and with 3 or fewer rows it removes nothing. Going from the end keeps
                        // the lower indices valid inside the loop. Expanding then starts from that
                        // point: with 3 rows and 10 categories it appends subList(3, 10), the 7
                        // missing ones.
                        int i2 = ProdCategoryView.requireAdapter(prodCategoryView).getItemCount() - 1;
                        while (2 < i2) {
                            ProdCategoryView.requireAdapter(prodCategoryView).remove(i2);
                            i2--;
                        }
                    } else {
                        // False appends the categories that follow the rows still in the adapter.
                        ProdCategoryView.requireAdapter(prodCategoryView).addData(list.subList(Math.min(ProdCategoryView.requireAdapter(prodCategoryView).getItemCount(), list.size()), list.size()));
                    }
                }
                break;
            case 3:
                xd.j_2.f("property", property);
                int intValue = ((Number) any).intValue();

                CouponCardView view = (CouponCardView) target;
                // The number is not used; it only triggers a rebind, which is skipped while no
                // coupon is set.
                if (view.getCoupon() != null) {
                    view.bind();
                }
                break;
            case 4:
                xd.j_2.f("property", property);
                boolean z2 = (boolean) any;

                MarketCurationActivity marketCurationActivity = (MarketCurationActivity) target;
                // Selection mode ordinal 0 toggles the curation tabs and 1 the system filter bar,
                // each visible on true and GONE on false; a null mode does nothing and any other
                // ordinal throws NoWhenBranchMatchedException.
                SelectionMode selectionMode = marketCurationActivity.selectionMode;
                if (selectionMode != null) {
                    int i3 = selectionMode.ordinal();
                    if (i3 == 0) {
                        View view2 = marketCurationActivity.getBinding().curationTabs;
                        xd.j_2.e("curationTabs", view2);
                        view2.setVisibility(z2 ? index : 8);
                        // This break leaves the whole switch, the same as the break after the if.
                        break;
                    } else if (i3 != 1) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        View view3 = marketCurationActivity.getBinding().systemFilterBar;
                        xd.j_2.e("systemFilterBar", view3);
                        view3.setVisibility(z2 ? index : 8);
                    }
                }
                break;
            case 5:
                xd.j_2.f("property", property);
                int orderCount = ((Number) any).intValue();

                BaseGroupBuyView baseGroupBuyView = (BaseGroupBuyView) target;
                // Same pattern as case 3: the order count is not used, and bindContent runs only
                // once data is present.
                if (baseGroupBuyView.getData() != null) {
                    baseGroupBuyView.bindContent();
                }
                break;
            case 6:
                xd.j_2.f("property", property);
                int intValue3 = ((Number) any).intValue();

                AbstractProductCardView abstractProductCardView = (AbstractProductCardView) target;
                // A product card is likewise only rebound once it has data.
                if (abstractProductCardView.getData() != null) {
                    abstractProductCardView.bindProduct();
                }

                break;

            case 7:
                xd.j_2.f("property", property);
                // The boolean picks between two fixed styles with no guard, so passing the same
                // value again reapplies the same style.
                boolean z3 = (boolean) any;

                MarketFilterCategoriesPanel categoriesPanel = (MarketFilterCategoriesPanel) target;
                Context context;
                // True gives the enabled look: dark grey text, a fill of -1 (opaque white), a 1dp
                // stroke width, and a clickable view. False gives grey text on grey_f5f4f9, 0 for
                // that argument, and a view that is not clickable.
                if (z3) {
                    CountdownCardBinding binding = categoriesPanel.binding;
                    // An unset binding ends the call with a throw before any styling is applied.
                    if (binding == null) {
                        xd.j_2.o("binding");
                        throw null;
                    }
                    RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView) binding.countdownView;
                    context = radiusCornerTextView.getContext();
                    xd.j_2.e("getContext(...)", context);
                    radiusCornerTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.grey_4a4a4a));
                    RadiusCornerTextView.setColors$default(radiusCornerTextView, -1, DimensionUtils.dp(1), 6);
                    radiusCornerTextView.setClickable(true);
                } else {
                    CountdownCardBinding binding2 = categoriesPanel.binding;
                    if (binding2 == null) {
                        xd.j_2.o("binding");
                        throw null;
                    }
                    RadiusCornerTextView radiusCornerTextView2 = (RadiusCornerTextView) binding2.countdownView;
                    context = radiusCornerTextView2.getContext();
                    xd.j_2.e("getContext(...)", context);
                    radiusCornerTextView2.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.grey_929292));
                    Context context2 = radiusCornerTextView2.getContext();
                    xd.j_2.e("getContext(...)", context2);
                    RadiusCornerTextView.setColors$default(radiusCornerTextView2, androidx.core.content.ContextCompat.getColor(context2, R.color.grey_f5f4f9), 0, 6);
                    radiusCornerTextView2.setClickable(false);
                }
                break;
            case 8:
                xd.j_2.f("property", property);
                boolean z4 = (boolean) any;

                ProductCardBinding productCardBinding = ((MarketFilterOptionsView) target).binding;
                // Same enabled and disabled styling as case 7, applied to the first view of the
                // options view's binding.
                if (z4) {
                    RadiusCornerTextView radiusCornerTextView3 = (RadiusCornerTextView) productCardBinding.firstView;
                    Context context3 = radiusCornerTextView3.getContext();
                    xd.j_2.e("getContext(...)", context3);
                    radiusCornerTextView3.setTextColor(androidx.core.content.ContextCompat.getColor(context3, R.color.grey_4a4a4a));
                    RadiusCornerTextView.setColors$default(radiusCornerTextView3, -1, DimensionUtils.dp(1), 6);
                    radiusCornerTextView3.setClickable(true);
                } else {
                    RadiusCornerTextView radiusCornerTextView4 = (RadiusCornerTextView) productCardBinding.firstView;
                    Context context4 = radiusCornerTextView4.getContext();
                    xd.j_2.e("getContext(...)", context4);
                    radiusCornerTextView4.setTextColor(androidx.core.content.ContextCompat.getColor(context4, R.color.grey_929292));
                    Context context5 = radiusCornerTextView4.getContext();
                    xd.j_2.e("getContext(...)", context5);
                    RadiusCornerTextView.setColors$default(radiusCornerTextView4, androidx.core.content.ContextCompat.getColor(context5, R.color.grey_f5f4f9), 0, 6);
                    radiusCornerTextView4.setClickable(false);
                }
                break;
            case 9:
                MarketNewBrandActivity marketNewBrandActivity = (MarketNewBrandActivity) target;
                xd.j_2.f("property", property);
                boolean z5 = (boolean) any;

                // Both directions animate translationY and use keepVisible as a guard, so
                // repeating the current value starts no new animation. A real change first cancels
                // the animations registered under the filter view's id, so an earlier slide does
                // not run against the new one.
                AnimatedProperty animatedProperty = AnimatedProperty.TRANSLATION_Y;
                if (z5) {
                    HeaderVisibilityController headerVisibilityController = marketNewBrandActivity.animationHandler;
                    if (headerVisibilityController == null) {
                        xd.j_2.o("animationHandler");
                        throw null;
                    }
                    View view4 = headerVisibilityController.filterView;
                    // Showing slides from the current offset back to 0, passing 250 and
                    // ImageRequestTask mode 4 to the animation; startAnimation gets 200 when
                    // visible is already set, else 0.
                    if (!headerVisibilityController.keepVisible) {
                        headerVisibilityController.keepVisible = true;
                        LinkedHashMap linkedHashMap = AnimationRegistry.animationJobs;
                        AnimationRegistry.cancelAnimations(view4.getId());
                        LinearInterpolator linearInterpolator = new LinearInterpolator();
                        Float valueOf = view4.getTranslationY();
                        Float f = 0.0f;
                        ImageRequestTask imageRequestTask = new ImageRequestTask(headerVisibilityController, 4);
                        ViewPropertyAnimation viewPropertyAnimation = new ViewPropertyAnimation(view4, animatedProperty, valueOf, f, 250, linearInterpolator, imageRequestTask);
                        // visible is read at this moment, so the value passed depends on the
                        // controller's state when the change arrives.
                        int i5 = headerVisibilityController.visible ? 200 : 0;
                        AnimationRegistry.startAnimation(headerVisibilityController.scope, viewPropertyAnimation, i5);
                    }
                } else {
                    HeaderVisibilityController headerVisibilityController2 = marketNewBrandActivity.animationHandler;
                    if (headerVisibilityController2 == null) {
                        xd.j_2.o("animationHandler");
                        throw null;
                    }
                    View view5 = headerVisibilityController2.filterView;
                    // Hiding slides up to minus the view's height, so a 120 px tall view ends at
                    // -120, fully above its original top; it passes 200 and ImageRequestTask mode
                    // 1, and always 0 to startAnimation.
                    if (headerVisibilityController2.keepVisible) {
                        headerVisibilityController2.keepVisible = false;
                        LinkedHashMap linkedHashMap2 = AnimationRegistry.animationJobs;
                        AnimationRegistry.cancelAnimations(view5.getId());
                        LinearInterpolator linearInterpolator2 = new LinearInterpolator();
                        Float valueOf2 = view5.getTranslationY();
                        Float valueOf3 = Float.valueOf(-view5.getHeight());
                        ImageRequestTask imageRequestTask2 = new ImageRequestTask(headerVisibilityController2, 1);
                        ViewPropertyAnimation viewPropertyAnimation2 = new ViewPropertyAnimation(view5, animatedProperty, valueOf2, valueOf3, 200, linearInterpolator2, imageRequestTask2);
                        AnimationRegistry.startAnimation(headerVisibilityController2.scope, viewPropertyAnimation2, 0);
                    }
                }
                break;
            case 10:
                xd.j_2.f("property", property);
                ArrayList arrayList = new ArrayList(kd.l.r((List) any, 10));
                for (Object obj7 : (List) any) {
                    arrayList.add(((ShippingOrderRefundApplyReason) obj7).name);
                }
                emptyArray = (String[]) arrayList.toArray(new String[0]);
                KPropertyArray = RefundFillStateAdapter.delegatedProperties;
                ((RefundFillStateAdapter) target).getClass();
                break;
            case 11:

                xd.j_2.f("property", property);
                ArrayList arrayList2 = new ArrayList(kd.l.r((List) any, 10));
                for (Object obj8 : (List) any) {
                    BankInfo bankInfo = (BankInfo) obj8;
                    // Each bank becomes its code and name joined by one space, so code 012 with
                    // name Sample gives "012 Sample"; order follows the list, and the new array
                    // replaces bankNames as a whole.
                    arrayList2.add(bankInfo.code + " " + bankInfo.name);
                }

                ((RefundFillUserInfoAdapter) target).bankNames = (String[]) arrayList2.toArray(new String[0]);
                break;
            case 12:
                xd.j_2.f("property", property);
                ArrayList arrayList3 = new ArrayList(kd.l.r((List) any, 10));
                for (Object obj9 : (List) any) {
                    // Keeps only each reason's name, in list order, as a fresh array in
                    // reasonNames; an empty list gives an empty array.
                    arrayList3.add(((ShippingOrderRefundApplyReason) obj9).name);
                }

                ((RefundItemView) target).reasonNames = (String[]) arrayList3.toArray(new String[0]);
                break;
            default:
                MarketCategoryActivity marketCategoryActivity = (MarketCategoryActivity) target;
                xd.j_2.f("property", property);
                boolean z6 = (boolean) any;

                AnimatedProperty animatedProperty2 = AnimatedProperty.TRANSLATION_Y;
                // kind2 13 and any unmatched value land here: the same guarded slide as case 9,
                // with the chip selection's delayed flag in place of keepVisible and
                // ViewVisibilityHandler modes 3 for showing and 1 for hiding.
                if (z6) {
                    ChipSelection chipSelection = marketCategoryActivity.animationHandler;
                    if (chipSelection == null) {
                        xd.j_2.o("animationHandler");
                        throw null;
                    }
                    // The filter view comes from chipSelection.extra and the coroutine scope from
                    // chipSelection.store, so both casts depend on what the activity stored there.
                    View view6 = (MarketFilterView) chipSelection.extra;
                    if (!chipSelection.delayed) {
                        chipSelection.delayed = true;
                        LinkedHashMap linkedHashMap3 = AnimationRegistry.animationJobs;
                        AnimationRegistry.cancelAnimations(view6.getId());
                        LinearInterpolator linearInterpolator3 = new LinearInterpolator();
                        Float valueOf4 = view6.getTranslationY();
                        Float f2 = 0.0f;
                        ViewVisibilityHandler viewVisibilityHandler = new ViewVisibilityHandler(chipSelection, 3);
                        ViewPropertyAnimation viewPropertyAnimation3 = new ViewPropertyAnimation(view6, animatedProperty2, valueOf4, f2, 250, linearInterpolator3, viewVisibilityHandler);
                        int i6 = chipSelection.visible ? 200 : 0;
                        AnimationRegistry.startAnimation((kotlinx.coroutines.CoroutineScope) chipSelection.store, viewPropertyAnimation3, i6);
                    }
                } else {
                    ChipSelection chipSelection2 = marketCategoryActivity.animationHandler;
                    if (chipSelection2 == null) {
                        xd.j_2.o("animationHandler");
                        throw null;
                    }
                    View view7 = (MarketFilterView) chipSelection2.extra;
                    if (chipSelection2.delayed) {
                        chipSelection2.delayed = false;
                        LinkedHashMap linkedHashMap4 = AnimationRegistry.animationJobs;
                        AnimationRegistry.cancelAnimations(view7.getId());
                        LinearInterpolator linearInterpolator4 = new LinearInterpolator();
                        Float valueOf5 = view7.getTranslationY();
                        // The hide target is again minus the view's height, passing 200 to the
                        // animation and 0 to startAnimation.
                        Float valueOf6 = Float.valueOf(-view7.getHeight());
                        ViewVisibilityHandler viewVisibilityHandler2 = new ViewVisibilityHandler(chipSelection2, 1);
                        ViewPropertyAnimation viewPropertyAnimation3 = new ViewPropertyAnimation(view7, animatedProperty2, valueOf5, valueOf6, 200, linearInterpolator4, viewVisibilityHandler2);
                        AnimationRegistry.startAnimation((kotlinx.coroutines.CoroutineScope) chipSelection2.store, viewPropertyAnimation3, 0);
                    }
                }
        }
    }
}
