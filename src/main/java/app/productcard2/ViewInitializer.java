/*
 * Configures newly created badge and label views, and maps single values out of API results and
 * domain objects, depending on the integer fixed at construction. Cases 0 to 4 lay out the text
 * and image badges of the medium, small and status product card views. Cases 14 and 15 style a
 * label with a footprint drawable and a category tag with a ripple foreground. Mapping cases pull
 * the payload out of API result wrappers (10 to 12, 17, 18 and 20), take one field from a filter
 * option, key-value pair or refund payment info, test a refund row's type, or answer FALSE for any
 * integer. The remaining cases only cast or unbox their argument and then return Unit.
 */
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
import kotlin.jvm.internal.Intrinsics;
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
    /**
     * Chooses the branch of invoke. It is fixed for the object's lifetime.
     */
    public final int viewType;

    public ViewInitializer(int i) {
        this.viewType = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch that breaks instead of returning reaches the single return of this Unit at
        // the end.
        Unit unit = Unit.INSTANCE;
        // Every branch rejects a null obj. checkNotNullParameter throws in most cases, and cases
        // 5, 8 and 19 unbox the argument, which throws NullPointerException on null.
        switch (this.viewType) {
            case 0:
                RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView) obj;
                int mediumTextMarker = MediumProductCardView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(radiusCornerTextView, "it");
                // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the badge is as wide as its
                // content and as tall as its parent.
                radiusCornerTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                // 17 is Gravity.CENTER, the union of CENTER_VERTICAL (16) and CENTER_HORIZONTAL
                // (1).
                radiusCornerTextView.setGravity(17);
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the 10 is in dp and ignores the user's
                // font scale. The one-argument setTextSize in case 4 uses sp instead.
                radiusCornerTextView.setTextSize(1, 10.0f);
                // Style 1 is Typeface.BOLD. The null family keeps the view's default family.
                radiusCornerTextView.setTypeface(null, 1);
                ViewUtils.setHorizontalPadding(radiusCornerTextView, DimensionUtils.dpToPx(3));
                break;
            case 1:
                ImageView imageView = (ImageView) obj;
                int mediumImageMarker = MediumProductCardView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(imageView, "it");
                imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                // With adjustViewBounds on, the image keeps its drawable's aspect ratio, so its
                // width follows from the height matched to the parent.
                imageView.setAdjustViewBounds(true);
                break;
            case 2:
                // Cases 2 and 3 repeat cases 0 and 1 for the small card's badges. Keep each pair
                // in step when one changes.
                RadiusCornerTextView smallCardTextView = (RadiusCornerTextView) obj;
                int smallTextMarker = SmallProductCardView.defaultValue;
                Intrinsics.checkNotNullParameter(smallCardTextView, "it");
                smallCardTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                smallCardTextView.setGravity(17);
                smallCardTextView.setTextSize(1, 10.0f);
                smallCardTextView.setTypeface(null, 1);
                ViewUtils.setHorizontalPadding(smallCardTextView, DimensionUtils.dpToPx(3));
                break;
            case 3:
                ImageView smallCardImageView = (ImageView) obj;
                int smallImageMarker = SmallProductCardView.defaultValue;
                Intrinsics.checkNotNullParameter(smallCardImageView, "it");
                smallCardImageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                smallCardImageView.setAdjustViewBounds(true);
                break;
            case 4:
                RadiusCornerTextView statusCardTextView = (RadiusCornerTextView) obj;
                int statusMarker = StatusProductCardView.DEFAULT_STYLE_RES;
                Intrinsics.checkNotNullParameter(statusCardTextView, "it");
                // These are params for a FlexboxLayout parent, with both dimensions wrapping the
                // content.
                statusCardTextView.setLayoutParams(new FlexboxLayout.LayoutParams(-2, -2));
                // The padding is 6 dp on the left and right and 2 dp on the top and bottom, each
                // converted to pixels.
                statusCardTextView.setPadding(DimensionUtils.dpToPx(6), DimensionUtils.dpToPx(2), DimensionUtils.dpToPx(6), DimensionUtils.dpToPx(2));
                // The one-argument setTextSize uses sp, so this 9 scales with the user's font
                // size.
                statusCardTextView.setTextSize(9.0f);
                break;
            case 5:
                ((Integer) obj).intValue();
                int tabMarker = CurationTabLayout.DEFAULT_INDEX;
                break;
            case 6:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                break;
            case 7:
                MarketFilterOption marketFilterOption = (MarketFilterOption) obj;
                FragmentCompanion categoryMapper = MarketFilterCategoriesPanel.CATEGORY_MAPPER;
                Intrinsics.checkNotNullParameter(marketFilterOption, "it");
                // Maps a filter option to its name field.
                return marketFilterOption.name;
            case 8:
                ((Boolean) obj).booleanValue();
                int sectionMarker = MarketCategorySection.CLASS_MARKER;
                break;
            case 9:
                String str = (String) obj;
                int defaultCount = ShoppingMallBranchFlashSaleView.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(str, "it");
                break;
            case 10:
                ApiSingleDataResult sectionsResult = (ApiSingleDataResult) obj;
                Intrinsics.checkNotNullParameter(sectionsResult, "it");
                // The cast checks the payload's type at run time: a payload of another type throws
                // ClassCastException, while a null payload passes through.
                return (QAQuestionSectionsInfo) sectionsResult.getData();
            case 11:
                ApiSingleDataResult answerResult = (ApiSingleDataResult) obj;
                Intrinsics.checkNotNullParameter(answerResult, "it");
                return (QAMemberAnswer) answerResult.getData();
            // Behaves exactly like case 11.
            case 12:
                ApiSingleDataResult memberAnswerResult = (ApiSingleDataResult) obj;
                Intrinsics.checkNotNullParameter(memberAnswerResult, "it");
                return (QAMemberAnswer) memberAnswerResult.getData();
            case 13:
                KeyValue keyValue = (KeyValue) obj;
                Intrinsics.checkNotNullParameter(keyValue, "it");
                return keyValue.value;
            case 14:
                TextView textView = (TextView) obj;
                int typeText = QAAuthorBabyView.TYPE_TEXT;
                Intrinsics.checkNotNullParameter(textView, "it");
                textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                textView.setTextSize(12.0f);
                // Leaves a 2 dp gap between the drawable set below and the text.
                textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(2));
                TextUtil.setDrawable(textView, R.drawable.ic_footprint, 0, 14);
                break;
            case 15:
                RadiusCornerTextView categoryTagView = (RadiusCornerTextView) obj;
                Intrinsics.checkNotNullParameter(categoryTagView, "it");
                categoryTagView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                categoryTagView.setPadding(DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(5), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(5));
                // -1 is the ARGB int 0xFFFFFFFF, opaque white.
                categoryTagView.setTextColor(-1);
                categoryTagView.setTextSize(13.0f);
                categoryTagView.setTypeface(null, 1);
                Context foregroundContext = categoryTagView.getContext();
                Intrinsics.checkNotNullExpressionValue(foregroundContext, "getContext(...)");
                // The mask drawable is set as the foreground, so it draws above the text and
                // background.
                categoryTagView.setForeground(ContextCompat.getDrawable(foregroundContext, R.drawable.foreground_ripple_mask));
                Context context = categoryTagView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The tag colour and the ripple colour are both resolved from the view's own
                // context. They are then handed to setStyleWithDefaults$default together with a 4
                // dp value converted to pixels.
                int resolve = ColorResolver.resolve(context, R.color.discuss_category_tag);
                Context rippleContext = categoryTagView.getContext();
                Intrinsics.checkNotNullExpressionValue(rippleContext, "getContext(...)");
                RadiusCornerTextView.setStyleWithDefaults$default(categoryTagView, resolve, ColorResolver.resolve(rippleContext, R.color.ripple), 0, 0, DimensionUtils.dpToPxFloat(4.0f), 12);
                break;
            case 16:
                KeyValue entry = (KeyValue) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.value;
            case 17:
                ApiDataResult apiDataResult = (ApiDataResult) obj;
                Intrinsics.checkNotNullParameter(apiDataResult, "it");
                return apiDataResult.getData();
            case 18:
                ApiSingleDataResult exploreResult = (ApiSingleDataResult) obj;
                Intrinsics.checkNotNullParameter(exploreResult, "it");
                return (ExploreHomeData) exploreResult.getData();
            case 19:
                ((Integer) obj).intValue();
                KProperty[] delegatedProperties = TabFeaturedProductsFragment2.$$delegatedProperties;
                // Returns FALSE for every integer. The argument is only unboxed.
                return Boolean.FALSE;
            case 20:
                ApiDataResult dataResult = (ApiDataResult) obj;
                Intrinsics.checkNotNullParameter(dataResult, "it");
                // Like case 17, this returns the wrapper's data without a cast.
                return dataResult.getData();
            case 21:
                Intrinsics.checkNotNullParameter((ShippingOrderRefundApplySelectItem) obj, "it");
                break;
            case 22:
                Intrinsics.checkNotNullParameter((ShippingOrderRefundApplyReason) obj, "it");
                break;
            case 23:
                ShippingOrderRefundApplyPaymentInfo shippingOrderRefundApplyPaymentInfo = (ShippingOrderRefundApplyPaymentInfo) obj;
                Intrinsics.checkNotNullParameter(shippingOrderRefundApplyPaymentInfo, "it");
                // Maps payment info to its amountWording field.
                return shippingOrderRefundApplyPaymentInfo.amountWording;
            case 24:
                RefundRowItem refundRowItem = (RefundRowItem) obj;
                Intrinsics.checkNotNullParameter(refundRowItem, "it");
                // Autoboxed to Boolean: TRUE only for rows that are RefundTypedItem instances.
                return refundRowItem instanceof RefundTypedItem;
            case 25:
                Intrinsics.checkNotNullParameter((AmplitudeTracker) obj, "it");
                break;
            default:
                // Any viewType without a case of its own lands here and expects a FirebaseTracker.
                Intrinsics.checkNotNullParameter((FirebaseTracker) obj, "it");
                break;
        }
        return unit;
    }
}
