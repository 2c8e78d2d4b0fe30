/*
 * Bottom action bar for a curation screen. It inflates a layout holding an action button and two
 * text lines, then writes discount and selected-amount messages with colored spans. setUnitType
 * must be called before either text setter, because getUnitType throws while unitType is unset.
 * setCoroutineScope must be called before show or hide, which run their slide animation in that
 * scope. Both text setters choose a price or amount string from the PriceMode ordinal and color
 * the digits at fixed character offsets, while show and hide move only the action button
 * vertically between the view's height and zero.
 */
package tw.com.norsatix.norsatix.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;

import app.viewbinding.ProductCardBinding;

import app.callbacks.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import colors.ColorResolver;

import jd.j_2;

import kotlinx.coroutines.CoroutineScope;

import wd.a_2;

import app.history.HistoryViewFactory;

import app.layout.ColorStateUtil;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;

import app.search2.ProductButtonType;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.ProductActionButton;

import viewfinder.ViewFinder;

import app.search.ui.PriceMode;
import app.search.ui.StateProviderFactory;

public final class EcCurationActionView extends ConstraintLayout {
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds the action button as firstView, the discount text as secondView and the
     * selected-amount text as thirdView, in the order the constructor passes them.
     */
    public final ProductCardBinding binding;
    public PriceMode unitType;
    /**
     * Read through getValue() as the int color used by every highlighted span.
     */
    public final j_2 highlightedColor;
    public CoroutineScope coroutineScope;
    /**
     * Read through getValue() as the FastOutSlowInInterpolator shared by show and hide.
     */
    public final j_2 animationInterpolator;
    public a_2 actionButtonClickListener;

    /**
     * Each lookup first stores its view id in id, so a missing child makes the exception name the
     * first view not found. For example, a layout lacking selectedAmountText fails with that id's
     * resource name.
     */
    public EcCurationActionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        ColorStateUtil.getLayoutInflater(context).inflate(R.layout.ec_curation_action_view, this);
        int id = R.id.actionButton;
        ProductActionButton actionButton = (ProductActionButton) ViewFinder.findChildView(this, R.id.actionButton);
        if (actionButton != null) {
            id = R.id.activityDiscountText;
            TextView activityDiscountText = (TextView) ViewFinder.findChildView(this, R.id.activityDiscountText);
            if (activityDiscountText != null) {
                id = R.id.selectedAmountText;
                TextView selectedAmountText = (TextView) ViewFinder.findChildView(this, R.id.selectedAmountText);
                if (selectedAmountText != null) {
                    ProductCardBinding binding = new ProductCardBinding(this, actionButton, activityDiscountText, selectedAmountText, 3);
                    this.binding = binding;
                    this.highlightedColor = new j_2(new HistoryViewFactory(context, 8));
                    this.animationInterpolator = new j_2(new StateProviderFactory(0));
                    this.actionButtonClickListener = new StateProviderFactory(1);
                    this.setElevation(30.0f);
                    // The button is fixed to the GO_SHOPPING action type when the view is built.
                    actionButton.setActionType(ProductButtonType.GO_SHOPPING);
                    actionButton.setOnClickListener(new ClickDispatcher(29, this));
                    return;
                }
            }
        }
        String missingId = this.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final FastOutSlowInInterpolator getAnimationInterpolator() {
        return (FastOutSlowInInterpolator) this.animationInterpolator.getValue();
    }

    private final int getHighlightedColor() {
        return ((Number) this.highlightedColor.getValue()).intValue();
    }

    /**
     * Used once the advice threshold is reached: the whole formatted message, from 0 to its
     * length, takes the highlight color. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
     * inserted at either edge is not colored.
     */
    private final void setReachDiscountText(int standardNumber) {
        String string = this.getContext().getString(R.string.curation_bar_have_discounted, standardNumber);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TextView activityDiscountText = (TextView) this.binding.secondView;
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ForegroundColorSpan(this.getHighlightedColor()), 0, string.length(), 33);
        activityDiscountText.setText((CharSequence) spannableString);
    }

    public final a_2 getActionButtonClickListener() {
        return this.actionButtonClickListener;
    }

    /**
     * Throws UninitializedPropertyAccessException until setUnitType has run, so both text setters
     * fail if they are called first.
     */
    public final PriceMode getUnitType() {
        PriceMode priceMode = this.unitType;
        if (priceMode != null) {
            return priceMode;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unitType");
        throw null;
    }

    /**
     * Slides the action button from translationY 0 down to the view's current height over a
     * duration of 200, eased by the shared interpolator. The height is read at call time, so
     * before layout it is 0 and the button does not move. Throws if setCoroutineScope was never
     * called.
     */
    public final void hide() {
        ProductCardBinding binding = this.binding;
        ProductActionButton actionButton = (ProductActionButton) binding.firstView;
        new LinearInterpolator();
        float height = ((EcCurationActionView) binding.root).getHeight();
        Float startValue = 0.0f;
        Float endValue = height;
        FastOutSlowInInterpolator animationInterpolator = this.getAnimationInterpolator();
        Intrinsics.checkNotNullParameter(animationInterpolator, "interpolator");
        ViewPropertyAnimation animation = new ViewPropertyAnimation(actionButton, AnimatedProperty.TRANSLATION_Y, startValue, endValue, 200, animationInterpolator, null);
        LinkedHashMap animations = AnimationRegistry.animations;
        CoroutineScope coroutineScope = this.coroutineScope;
        if (coroutineScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }
        AnimationRegistry.startAnimation(coroutineScope, animation, 0);
    }

    /**
     * When isReachAdvice is true, only countableNumber is shown and it is fully highlighted.
     * Otherwise the message is formatted with adviceNumber first and countableNumber second, and
     * each span's length is that number's decimal text length, including any minus sign.
     */
    public final void setDiscountText(int countableNumber, int adviceNumber, boolean isReachAdvice) {
        if (isReachAdvice) {
            this.setReachDiscountText(countableNumber);
        } else {
            int adviceNumberLength = String.valueOf(adviceNumber).length();
            int countableNumberLength = String.valueOf(countableNumber).length();
            // Ordinal 0 selects the price message and ordinal 1 the amount message; any other
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = this.getUnitType().ordinal();
            int stringRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                stringRes = R.string.curation_activity_discount_amount;
            } else {
                stringRes = R.string.curation_activity_discount_price;
            }
            String string = this.getContext().getString(
                    stringRes,
                    adviceNumber,
                    countableNumber
            );
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            TextView activityDiscountText = (TextView) this.binding.secondView;
            SpannableString spannableString = new SpannableString(string);
            // Both numbers sit at fixed offsets in the formatted text
            spannableString.setSpan(new ForegroundColorSpan(this.getHighlightedColor()), 5, adviceNumberLength + 5, 33);
            spannableString.setSpan(new ForegroundColorSpan(this.getHighlightedColor()), adviceNumberLength + 10, adviceNumberLength + 10 + countableNumberLength, 33);
            activityDiscountText.setText((CharSequence) spannableString);
        }
    }

    /**
     * The amount starts at character 3 of the formatted text and is both colored and bold
     * (StyleSpan style 1 is Typeface.BOLD). It takes the highlight color when isReachAdvice is
     * true and grey_4a4a4a otherwise; for amount 1200 the span covers characters 3 to 7.
     */
    public final void setSelectedAmountText(int amount, boolean isReachAdvice) {
        int amountLength = String.valueOf(amount).length();
        int ordinal = this.getUnitType().ordinal();
        int stringRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            stringRes = R.string.curation_select_amount;
        } else {
            stringRes = R.string.curation_select_price;
        }
        String text = this.getContext().getString(stringRes, amount);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        int color = isReachAdvice ? this.getHighlightedColor() : ColorResolver.getColor(this.getContext(), R.color.grey_4a4a4a);
        TextView selectedAmountText = (TextView) this.binding.thirdView;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), 3, amountLength + 3, 33);
        spannableString.setSpan(new StyleSpan(1), 3, amountLength + 3, 33);
        selectedAmountText.setText((CharSequence) spannableString);
    }

    /**
     * Mirror of hide: slides the button from the view's height back to translationY 0 over a
     * duration of 250, a little longer than hiding. Like hide, it needs coroutineScope set first.
     */
    public final void show() {
        ProductCardBinding binding = this.binding;
        ProductActionButton actionButton = (ProductActionButton) binding.firstView;
        new LinearInterpolator();
        Float startValue = (float) ((EcCurationActionView) binding.root).getHeight();
        Float endValue = 0.0f;
        FastOutSlowInInterpolator animationInterpolator = this.getAnimationInterpolator();
        Intrinsics.checkNotNullParameter(animationInterpolator, "interpolator");
        ViewPropertyAnimation animation = new ViewPropertyAnimation(actionButton, AnimatedProperty.TRANSLATION_Y, startValue, endValue, 250, animationInterpolator, null);
        LinkedHashMap animations = AnimationRegistry.animations;
        CoroutineScope coroutineScope = this.coroutineScope;
        if (coroutineScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }
        AnimationRegistry.startAnimation(coroutineScope, animation, 0);
    }

    /**
     * Replaces the default listener created in the constructor; null is rejected.
     */
    public final void setActionButtonClickListener(a_2 actionButtonClickListener) {
        Intrinsics.checkNotNullParameter(actionButtonClickListener, "<set-?>");
        this.actionButtonClickListener = actionButtonClickListener;
    }

    /**
     * Must be called before show or hide.
     */
    public final void setCoroutineScope(CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.coroutineScope = coroutineScope;
    }

    /**
     * Must be called before setDiscountText or setSelectedAmountText.
     */
    public final void setUnitType(PriceMode priceMode) {
        Intrinsics.checkNotNullParameter(priceMode, "<set-?>");
        this.unitType = priceMode;
    }
}
