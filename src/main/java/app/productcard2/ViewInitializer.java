package app.productcard2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import colors.ColorResolver;
import app.common.model.KeyValue;
import dimension.DimensionUtils;
import featuredproducts.TabFeaturedProductsFragment2;
import wd.l;
import com.google.android.flexbox.FlexboxLayout;
import companion.FragmentCompanion;
import marketcategory.MarketCategorySection;
import app.category.MarketFilterCategoriesPanel;
import app.market.filter.MarketFilterOption;
import kotlin.reflect.KProperty;
import refund.RefundRowItem;
import refund.RefundTypedItem;
import app.refund.ShippingOrderRefundApplyReason;
import app.refund.ShippingOrderRefundApplySelectItem;
import runtime.RuntimeChecks;
import textutil.TextUtil;
import kotlin.Unit;
import app.util2.ViewUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.api.result.ApiDataResult;
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.blog.ExploreHomeData;
import tw.com.norsatix.norsatix.data.qa.QAMemberAnswer;
import tw.com.norsatix.norsatix.data.qa.QAQuestionSectionsInfo;
import tw.com.norsatix.norsatix.data.refund.ShippingOrderRefundApplyPaymentInfo;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationTabLayout;
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchFlashSaleView;
import tw.com.norsatix.norsatix.qa.view.QAAuthorBabyView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.productcard.MediumProductCardView;
import tw.com.norsatix.norsatix.view.productcard.SmallProductCardView;
import tw.com.norsatix.norsatix.view.productcard.StatusProductCardView;

/**
 * Several unrelated callbacks share this one class, and viewType selects the behaviour. Each case
 * casts obj to a fixed type, so an argument of another type throws ClassCastException.
 * View-configuring cases return Unit.INSTANCE. Mapping cases return the value they extract.
 */
public final class ViewInitializer implements l {
    public final int viewType;

    /**
     * Values 0 to 25 select a case. Any other value falls to the default branch, which expects a
     * FirebaseTracker.
     */
    public ViewInitializer(int i) {
        this.viewType = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.viewType) {
            case 0:
                RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView) obj;
                int mediumTextMarker = MediumProductCardView.DEFAULT_INT;
                RuntimeChecks.checkParameterNotNull("it", radiusCornerTextView);
                // -2 is WRAP_CONTENT and -1 is MATCH_PARENT. The badge wraps its text horizontally
                // and fills the row height.
                radiusCornerTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                // 17 is Gravity.CENTER, which is CENTER_HORIZONTAL (1) combined with
                // CENTER_VERTICAL (16).
                radiusCornerTextView.setGravity(17);
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The badge text is 10dp and does not
                // follow the user's font scale.
                radiusCornerTextView.setTextSize(1, 10.0f);
                // Style 1 is Typeface.BOLD. The null family keeps the view's current font family.
                radiusCornerTextView.setTypeface(null, 1);
                ViewUtils.setHorizontalPadding(radiusCornerTextView, DimensionUtils.dpToPx(3));
                break;
            case 1:
                ImageView imageView = (ImageView) obj;
                int mediumImageMarker = MediumProductCardView.DEFAULT_INT;
                RuntimeChecks.checkParameterNotNull("it", imageView);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                // At the fixed row height, the width follows the drawable's aspect ratio.
                imageView.setAdjustViewBounds(true);
                break;
            case 2:
                RadiusCornerTextView smallCardTextView = (RadiusCornerTextView) obj;
                int smallTextMarker = SmallProductCardView.defaultValue;
                RuntimeChecks.checkParameterNotNull("it", smallCardTextView);
                // Same setup as case 0, applied to the small card. Keep the two cases in step so
                // the badges look alike.
                smallCardTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                smallCardTextView.setGravity(17);
                smallCardTextView.setTextSize(1, 10.0f);
                smallCardTextView.setTypeface(null, 1);
                ViewUtils.setHorizontalPadding(smallCardTextView, DimensionUtils.dpToPx(3));
                break;
            case 3:
                ImageView smallCardImageView = (ImageView) obj;
                int smallImageMarker = SmallProductCardView.defaultValue;
                RuntimeChecks.checkParameterNotNull("it", smallCardImageView);
                smallCardImageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                smallCardImageView.setAdjustViewBounds(true);
                break;
            case 4:
                RadiusCornerTextView statusCardTextView = (RadiusCornerTextView) obj;
                int statusMarker = StatusProductCardView.DEFAULT_STYLE_RES;
                RuntimeChecks.checkParameterNotNull("it", statusCardTextView);
                statusCardTextView.setLayoutParams(new FlexboxLayout.LayoutParams(-2, -2));
                statusCardTextView.setPadding(DimensionUtils.dpToPx(6), DimensionUtils.dpToPx(2), DimensionUtils.dpToPx(6), DimensionUtils.dpToPx(2));
                // The one-argument setTextSize is in sp, unlike the dp sizes in cases 0 and 2, so
                // this text scales with the user's font setting.
                statusCardTextView.setTextSize(9.0f);
                break;
            case 5:
                ((Integer) obj).intValue();
                int tabMarker = CurationTabLayout.DEFAULT_INDEX;
                break;
            case 6:
                RuntimeChecks.checkParameterNotNull("it", (String) obj);
                break;
            case 7:
                MarketFilterOption marketFilterOption = (MarketFilterOption) obj;
                FragmentCompanion categoryMapper = MarketFilterCategoriesPanel.CATEGORY_MAPPER;
                RuntimeChecks.checkParameterNotNull("it", marketFilterOption);
                return marketFilterOption.name;
            case 8:
                ((Boolean) obj).booleanValue();
                int sectionMarker = MarketCategorySection.CLASS_MARKER;
                break;
            case 9:
                String str = (String) obj;
                int defaultCount = ShoppingMallBranchFlashSaleView.DEFAULT_COUNT;
                RuntimeChecks.checkParameterNotNull("it", str);
                break;
            case 10:
                ApiSingleDataResult sectionsResult = (ApiSingleDataResult) obj;
                RuntimeChecks.checkParameterNotNull("it", sectionsResult);
                // The data field is cast without a type check. A result that carries another type
                // throws ClassCastException here.
                return (QAQuestionSectionsInfo) sectionsResult.getData();
            case 11:
                ApiSingleDataResult answerResult = (ApiSingleDataResult) obj;
                RuntimeChecks.checkParameterNotNull("it", answerResult);
                return (QAMemberAnswer) answerResult.getData();
            case 12:
                ApiSingleDataResult memberAnswerResult = (ApiSingleDataResult) obj;
                RuntimeChecks.checkParameterNotNull("it", memberAnswerResult);
                return (QAMemberAnswer) memberAnswerResult.getData();
            case 13:
                KeyValue keyValue = (KeyValue) obj;
                RuntimeChecks.checkParameterNotNull("it", keyValue);
                return keyValue.value;
            case 14:
                TextView textView = (TextView) obj;
                int typeText = QAAuthorBabyView.TYPE_TEXT;
                RuntimeChecks.checkParameterNotNull("it", textView);
                textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                textView.setTextSize(12.0f);
                textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(2));
                TextUtil.setDrawable(textView, R.drawable.ic_footprint, 0, 14);
                break;
            case 15:
                RadiusCornerTextView categoryTagView = (RadiusCornerTextView) obj;
                RuntimeChecks.checkParameterNotNull("it", categoryTagView);
                categoryTagView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                categoryTagView.setPadding(DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(5), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(5));
                // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                categoryTagView.setTextColor(-1);
                categoryTagView.setTextSize(13.0f);
                categoryTagView.setTypeface(null, 1);
                Context foregroundContext = categoryTagView.getContext();
                RuntimeChecks.checkExpressionNotNull("getContext(...)", foregroundContext);
                categoryTagView.setForeground(ContextCompat.getDrawable(foregroundContext, R.drawable.foreground_ripple_mask));
                Context context = categoryTagView.getContext();
                RuntimeChecks.checkExpressionNotNull("getContext(...)", context);
                int resolve = ColorResolver.resolve(context, R.color.discuss_category_tag);
                Context rippleContext = categoryTagView.getContext();
                RuntimeChecks.checkExpressionNotNull("getContext(...)", rippleContext);
                RadiusCornerTextView.setStyleWithDefaults$default(categoryTagView, resolve, ColorResolver.resolve(rippleContext, R.color.ripple), 0, 0, DimensionUtils.dpToPxFloat(4.0f), 12);
                break;
            case 16:
                KeyValue entry = (KeyValue) obj;
                RuntimeChecks.checkParameterNotNull("it", entry);
                return entry.value;
            case 17:
                ApiDataResult apiDataResult = (ApiDataResult) obj;
                RuntimeChecks.checkParameterNotNull("it", apiDataResult);
                return apiDataResult.getData();
            case 18:
                ApiSingleDataResult exploreResult = (ApiSingleDataResult) obj;
                RuntimeChecks.checkParameterNotNull("it", exploreResult);
                return (ExploreHomeData) exploreResult.getData();
            case 19:
                ((Integer) obj).intValue();
                KProperty[] delegatedProperties = TabFeaturedProductsFragment2.$$delegatedProperties;
                // Returns false for every index.
                return Boolean.FALSE;
            case 20:
                ApiDataResult dataResult = (ApiDataResult) obj;
                RuntimeChecks.checkParameterNotNull("it", dataResult);
                return dataResult.getData();
            case 21:
                RuntimeChecks.checkParameterNotNull("it", (ShippingOrderRefundApplySelectItem) obj);
                break;
            case 22:
                RuntimeChecks.checkParameterNotNull("it", (ShippingOrderRefundApplyReason) obj);
                break;
            case 23:
                ShippingOrderRefundApplyPaymentInfo shippingOrderRefundApplyPaymentInfo = (ShippingOrderRefundApplyPaymentInfo) obj;
                RuntimeChecks.checkParameterNotNull("it", shippingOrderRefundApplyPaymentInfo);
                return shippingOrderRefundApplyPaymentInfo.amountWording;
            case 24:
                RefundRowItem refundRowItem = (RefundRowItem) obj;
                RuntimeChecks.checkParameterNotNull("it", refundRowItem);
                // True only for RefundTypedItem rows. Every other RefundRowItem maps to false.
                return refundRowItem instanceof RefundTypedItem;
            case 25:
                RuntimeChecks.checkParameterNotNull("it", (AmplitudeTracker) obj);
                break;
            default:
                // Reached for any viewType outside 0 to 25.
                RuntimeChecks.checkParameterNotNull("it", (FirebaseTracker) obj);
                break;
        }
        // View-configuring cases break out of the switch and return the unit value.
        return unit;
    }
}
