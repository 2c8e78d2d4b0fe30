/*
 * Dispatches one-argument callbacks for a MarketNewBrandActivity, with the int given at
 * construction picking one branch of invoke. Case 0 routes a page item's destination and logs the
 * click, and case 1 builds a brand-introduction dialog in code and passes it to
 * RequestUtils.showLoading. Case 2 handles a menu item id and returns whether it consumed it,
 * building share text from the view model when the share item is chosen. Case 3 merges variant
 * option selections into the view model, publishes which options are active and relaunches
 * loading, and the remaining cases scroll the activity by the given offset.
 */
package app.market.brand;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.y0_2;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import analytics2.AnalyticsTracker;
import app.brand.MarketBrandViewModel;
import app.brand.MarketCoroutine;
import kotlin.collections.MapsKt;
import colors.ColorResolver;
import kotlin.Unit;
import dispatch.CoroutineLauncher;
import xm.BaseDialog;
import dimens.DimensionUtils;
import app.queue.OneShotValue;
import wd.l;
import app.search2.RequestUtils;
import app.link.PageData;
import app.actions.LinkRouter;
import app.actions.ShareManager;
import app.actions.ShareType;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.LoadingState;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo;
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import app.util2.ViewUtils;

/**
 * One-argument callbacks of {@link MarketNewBrandActivity}, selected by {@code switchingField}.
 */
public final class BrandActivityHandler implements l {
    public final int switchingField;
    public final MarketNewBrandActivity activity;

    public BrandActivityHandler(MarketNewBrandActivity marketNewBrandActivity, int i) {
        this.switchingField = i;
        this.activity = marketNewBrandActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchingField;
        // Only case 2 returns this flag; every other branch returns Unit.
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        MarketNewBrandActivity marketNewBrandActivity = this.activity;
        switch (i) {
            case 0: {
                PageData pageData = (PageData) obj;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                // Navigation runs before the analytics call, so a failure while routing skips the
                // log.
                LinkRouter.processLinkV2(marketNewBrandActivity, pageData.getDestination(), false, marketNewBrandActivity.getTrackingItem());
                marketNewBrandActivity.getFilterState().getClass();
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                AnalyticsTracker.logProductItemClick("go to market");
                return unit;
            }
            case 1: {
                BrandHeaderItem brandHeaderItem = (BrandHeaderItem) obj;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                // The header's bannerUrl value becomes the bold heading text at the first
                // TextView, and description becomes the body text.
                String bannerUrl = brandHeaderItem.bannerUrl;
                String description = brandHeaderItem.description;
                BaseDialog baseDialog = new BaseDialog(marketNewBrandActivity);
                NestedScrollView scrollView = new NestedScrollView(marketNewBrandActivity, null);
                // -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT: full width, height
                // fitted to content, so the scroll view grows with the text.
                scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                LinearLayout linearLayout = new LinearLayout(marketNewBrandActivity);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                ViewUtils.setHorizontalPadding(linearLayout, DimensionUtils.dpToPx(15));
                // 1 is LinearLayout.VERTICAL, stacking heading, body and close button top to
                // bottom.
                linearLayout.setOrientation(1);
                scrollView.addView(linearLayout);
                TextView textView = new TextView(marketNewBrandActivity);
                textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                ViewUtils.setMarginsWithFlags(textView, 0, DimensionUtils.dpToPx(25), 0, 0, 13);
                textView.setTextColor(ColorResolver.getColor(marketNewBrandActivity, R.color.grey_4a4a4a));
                textView.setTextSize(16.0F);
                // Style 1 is Typeface.BOLD applied to the default typeface.
                textView.setTypeface(null, 1);
                textView.setText(bannerUrl);
                linearLayout.addView(textView);
                TextView textView2 = new TextView(marketNewBrandActivity);
                textView2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                ViewUtils.setMarginsWithFlags(textView2, 0, DimensionUtils.dpToPx(20), 0, DimensionUtils.dpToPx(25), 5);
                textView2.setTextColor(ColorResolver.getColor(marketNewBrandActivity, R.color.grey_4a4a4a));
                textView2.setTextSize(14.0F);
                textView2.setText(description);
                linearLayout.addView(textView2);
                RadiusCornerTextView radiusCornerTextView = new RadiusCornerTextView(marketNewBrandActivity, null, 6);
                radiusCornerTextView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                int verticalMargin = DimensionUtils.dpToPx(10);
                ViewUtils.setMarginsWithFlags(radiusCornerTextView, 0, verticalMargin, 0, verticalMargin, 5);
                int dpToPx = DimensionUtils.dpToPx(16);
                int dpToPx2 = DimensionUtils.dpToPx(12);
                radiusCornerTextView.setPadding(dpToPx, dpToPx2, dpToPx, dpToPx2);
                // 17 is Gravity.CENTER, centring the button label.
                radiusCornerTextView.setGravity(17);
                RadiusCornerTextView.setStyleWithDefaults$default(radiusCornerTextView, ColorResolver.getColor(marketNewBrandActivity, R.color.pink_f6798d),
                        ColorResolver.getColor(marketNewBrandActivity, R.color.ripple), 0, 0, DimensionUtils.dpToPxFloat(4.0F), 12);
                radiusCornerTextView.setTextColor(ColorResolver.getColor(marketNewBrandActivity, R.color.white));
                radiusCornerTextView.setText(marketNewBrandActivity.getString(R.string.close));
                // The close button's ClickHandler is given the dialog it sits in.
                radiusCornerTextView.setOnClickListener(new ClickHandler(marketNewBrandActivity, 1, baseDialog));
                linearLayout.addView(radiusCornerTextView);
                baseDialog.setTitle(R.string.market_brand_introduction);
                baseDialog.setBehaviorState(3);
                // The content view is set only after every child has been added to the layout
                // inside the scroll view.
                baseDialog.setContentView(scrollView);
                t_2 scope = marketNewBrandActivity.lifecycleOwner;
                RequestUtils.showLoading(scope, baseDialog);
                return unit;
            }
            case 2: {
                int intValue = (Integer) obj;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                // Only the share menu id is consumed; any other id returns false so the caller can
                // handle it.
                if (intValue == R.id.menu_share) {
                    MarketBrandViewModel viewModel = marketNewBrandActivity.getViewModel();
                    Context context = viewModel.application;
                    String subcategory = viewModel.subcategory;
                    String category = viewModel.category;
                    ShareManager shareManager = viewModel.shareManager;
                    // With brandInfo still null the item is reported as handled but nothing is
                    // shared.
                    if (viewModel.brandInfo != null) {
                        // The share link takes the brand id, category and subcategory in that
                        // order.
                        String[] strArr = {viewModel.brandId, category, subcategory};
                        shareManager.getClass();
                        String buildShareLink = ShareManager.buildShareLink(ShareType.MARKET_BRAND, strArr);
                        String str;
                        // Either level being non-empty picks the two-level wording with brand name
                        // and the subscribe state's value. Example: category "c" and subcategory
                        // "" still use the two-level string; both empty use the brand-only string.
                        if (subcategory.length() > 0 || category.length() > 0) {
                            Object[] objArr = new Object[2];
                            MarketBrandInfo marketBrandInfo = viewModel.brandInfo;
                            Intrinsics.checkNotNull(marketBrandInfo);
                            objArr[0] = marketBrandInfo.getBrand().name;
                            objArr[1] = viewModel.getSubscribeState().d();
                            str = context.getString(R.string.share_wording_brand_l1_l2, objArr);
                        } else {
                            Object[] objArr2 = new Object[1];
                            MarketBrandInfo marketBrandInfo2 = viewModel.brandInfo;
                            Intrinsics.checkNotNull(marketBrandInfo2);
                            objArr2[0] = marketBrandInfo2.getBrand().name;
                            str = context.getString(R.string.share_wording_brand, objArr2);
                        }
                        Intrinsics.checkNotNull(str);
                        // The text and link are combined by ShareManager and posted once, wrapped
                        // in OneShotValue, on the holder returned by getCartState().
                        viewModel.getCartState().k(new OneShotValue(ShareManager.buildShareContent(str, buildShareLink)));
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                Map map = (Map) obj;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                MarketBrandViewModel viewModel = marketNewBrandActivity.getViewModel();
                LinkedHashMap variantOptionMap = viewModel.variantOptionMap;
                // Each incoming key is removed before being put back, which moves it to the end of
                // the LinkedHashMap's insertion order. Example: existing order a, b, c with
                // incoming a gives order b, c, a with a's new list.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    variantOptionMap.remove(key);
                    variantOptionMap.put(key, list);
                }
                // Builds a copy mapping every option key to whether its list is non-empty; a null
                // list throws NullPointerException at the isEmpty call.
                Map linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(variantOptionMap.size()));
                for (Map.Entry entry : (Set<Map.Entry>) variantOptionMap.entrySet()) {
                    linkedHashMap.put(entry.getKey(), !((Collection) entry.getValue()).isEmpty());
                }
                // The flags are posted first, then the summary state is set to LOADING, then the
                // coroutine is launched, so observers see LOADING before any result from the
                // launch.
                viewModel.getErrorState().k(new OneShotValue(linkedHashMap));
                viewModel.getBrandSummaryState().k(LoadingState.LOADING);
                // Starts MarketCoroutine in mode 2 on the scope that y0_2.g returns for the view
                // model.
                CoroutineLauncher.launch(y0_2.g(viewModel), null, null, new MarketCoroutine(viewModel, null, 2), 3);
                return unit;
            }
            case 4: {
                int intValue = (Integer) obj;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                // Case 4 and the default branch do the same thing: scroll the activity by the
                // integer passed in.
                marketNewBrandActivity.scrollByOffset(intValue);
                return unit;
            }
            default: {
                int intValue = (Integer) obj;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                marketNewBrandActivity.scrollByOffset(intValue);
                return unit;
            }
        }
    }
}
