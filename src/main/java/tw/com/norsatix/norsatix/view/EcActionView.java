/*
 * Action bar view that inflates its own layout, binds its child views and drives them from three
 * inputs: the action type, the countdown type with its end time, and the subscribing flag. Setting
 * actionType maps it to a ProductButtonType for the main button and decides whether the wish
 * button may appear. Setting countdownType or endDateInMillis pushes both values to the countdown
 * view and measures it again. Setting subscribing restyles the wish button. A coroutine scope is
 * created on attach, shared with the go-to-top button, used by slideIn and passed to
 * CoroutineLauncher.cancelScope on detach.
 */
package tw.com.norsatix.norsatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.groupbuy.ViewStateObserver;

import kotlin.reflect.KProperty;

import views.ViewFinder;

import app.layout.ColorStateUtil;

import colors.ColorResolver;

import dispatch.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import app.search2.ProductButtonType;
import app.search2.ClickPreloader;
import app.search2.SaleType;

import java.util.LinkedHashMap;

import app.search.ui.ActionViewClickListener;
import app.search.ui.ActionButtonType;
import app.search.ui.PromotionType;
import app.search.ui.ActionCallbacks;
import app.search.ui.ActionButtonTypeSwitchMap;

import kotlin.NoWhenBranchMatchedException;

import app.databinding.ActionViewBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.EcCountdownView;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.ui.ProductActionButton;

import app.kotlin.j_2;
import app.kotlin.l;
import app.kotlin.u_2;

import app.util2.ViewUtils;

import animation2.AnimationRegistry;
import animation2.AnimatedProperty;
import animation2.ViewPropertyAnimation;

public final class EcActionView extends ConstraintLayout {
    /**
     * Holds a single property reference, for isSubscribeEnable, which is passed with every call
     * made on subscribeEnableProperty.
     */
    public static final KProperty[] $$delegatedProperties;
    public int animationDuration;
    public ActionCallbacks clickListener;
    /**
     * Created in onAttachedToWindow. slideIn and onDetachedFromWindow throw while it is still
     * null, so both need the view to have been attached first.
     */
    public CoroutineScope coroutineScope;
    public boolean flag;
    /**
     * Measured height of the countdown view, refreshed each time updateCountdownView runs.
     */
    public int countdownHeight;
    public final ActionViewBinding binding;
    /**
     * Current countdown and action choices. Their setters refresh the matching child views
     * straight away.
     */
    public PromotionType countdownType;
    public ActionButtonType actionType;

    /**
     * Backs the isSubscribeEnable state. setSubscribeEnable and updateSubscribingView reach it
     * through the reference at index 0 of $$delegatedProperties.
     */
    public final ViewStateObserver subscribeEnableProperty;

    /**
     * End time handed to the countdown view. It stays 0 until setEndDateInMillis is called.
     */
    public long endDateInMillis;
    /**
     * When true, the wish button shows the active icon and the pink text color. It only matters
     * while isSubscribeEnable is true.
     */
    public boolean subscribing;

    static {
        // The single entry carries the name isSubscribeEnable with a boolean getter signature, and
        // index 0 is the only slot read.
        l propertyReference = new l(EcActionView.class, "isSubscribeEnable", "isSubscribeEnable()Z");
        u_2.a.getClass();
        $$delegatedProperties = new KProperty[]{propertyReference};
    }

    public EcActionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        String str;
        j_2.f("context", context);
        // The layout is inflated into this view itself, so every lookup below searches this view's
        // own children.
        LayoutInflater.from(context).inflate(R.layout.ec_action_view, this);
        // i is set to each ID just before that ID is looked up. When a lookup returns null, the
        // exception at the end names the resource of the view that was missing.
        int i = R.id.actionButton;
        ProductActionButton productActionButton = (ProductActionButton) ViewFinder.findChildViewById(this, R.id.actionButton);
        if (productActionButton != null) {
            i = R.id.actionLayout;
            CardView cardView = (CardView) ViewFinder.findChildViewById(this, R.id.actionLayout);
            if (cardView != null) {
                i = R.id.countDownView;
                EcCountdownView ecCountdownView = (EcCountdownView) ViewFinder.findChildViewById(this, R.id.countDownView);
                if (ecCountdownView != null) {
                    i = R.id.divider;
                    View dividerView = ViewFinder.findChildViewById(this, R.id.divider);
                    if (dividerView != null) {
                        i = R.id.fab;
                        GoToTopView goToTopView = (GoToTopView) ViewFinder.findChildViewById(this, R.id.fab);
                        if (goToTopView != null) {
                            i = R.id.iv_service_call;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(this, R.id.iv_service_call);
                            if (imageView != null) {
                                i = R.id.serviceCallButton;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(this, R.id.serviceCallButton);
                                if (constraintLayout != null) {
                                    i = R.id.serviceCallText;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(this, R.id.serviceCallText);
                                    if (textView != null) {
                                        i = R.id.wishButton;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(this, R.id.wishButton);
                                        if (constraintLayout2 != null) {
                                            i = R.id.wishImage;
                                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(this, R.id.wishImage);
                                            if (imageView2 != null) {
                                                i = R.id.wishText;
                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(this, R.id.wishText);
                                                if (textView2 != null) {
                                                    // The binding is built only after every lookup has
                                                    // succeeded. Everything below reads it, so the calls
                                                    // that follow must stay after this line.
                                                    this.binding = new ActionViewBinding(this, productActionButton, cardView, ecCountdownView, dividerView, goToTopView, constraintLayout, constraintLayout2, imageView2, textView2);
                                                    // Defaults before the first refresh are the
                                                    // promotion countdown and the add-to-cart action.
                                                    this.countdownType = PromotionType.PROMOTION;
                                                    this.actionType = ActionButtonType.ADD_TO_CART;
                                                    ViewStateObserver subscribeEnableProperty = new ViewStateObserver(this);
                                                    this.subscribeEnableProperty = subscribeEnableProperty;
                                                    this.animationDuration = 200;
                                                    // Runs the action mapping first, which also sets
                                                    // isSubscribeEnable. Only then is the wish button
                                                    // styled from that state.
                                                    updateActionState();
                                                    updateSubscribingView();
                                                    // The card gets a ClickPreloader. The service call
                                                    // button, wish button, action button and go-to-top
                                                    // button get ActionViewClickListener instances with
                                                    // indexes 0, 1, 2 and 3 in that order.
                                                    cardView.setOnClickListener(new ClickPreloader(2));
                                                    constraintLayout.setOnClickListener(new ActionViewClickListener(this, 0));
                                                    constraintLayout2.setOnClickListener(new ActionViewClickListener(this, 1));
                                                    productActionButton.setOnClickListener(new ActionViewClickListener(this, 2));
                                                    // The go-to-top button starts out gone.
                                                    ViewUtils.makeGone(goToTopView);
                                                    goToTopView.setOnClickListener(new ActionViewClickListener(this, 3));
                                                    return;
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
        // Reached only when a lookup failed. The message carries the resource name of the ID held
        // in i.
        str = getResources().getResourceName(i);
        String str2 = "Missing required view with ID: ".concat(str);
        throw new NullPointerException(str2);
    }

    /**
     * The go-to-top button receives the same scope, so its work runs under the scope that detach
     * later passes to cancelScope.
     */
    private final void setCoroutineScope(CoroutineScope contextElementProvider) {
        this.coroutineScope = contextElementProvider;
        GoToTopView goToTopView = (GoToTopView) this.binding.fab;
        goToTopView.setCoroutineScope(contextElementProvider);
    }

    private final void setSubscribeEnable(boolean z) {
        // Passes the boolean, together with the isSubscribeEnable reference, to
        // subscribeEnableProperty.
        KProperty property = $$delegatedProperties[0];
        Boolean valueOf = z;
        this.subscribeEnableProperty.c(property, valueOf);
    }

    public final ActionButtonType getActionType() {
        return this.actionType;
    }

    public final ActionCallbacks getClickListener() {
        return this.clickListener;
    }

    public final PromotionType getCountdownType() {
        return this.countdownType;
    }

    public final long getEndDateInMillis() {
        return this.endDateInMillis;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach creates a new main scope that replaces the previous one.
        CoroutineScope scope = CoroutineLauncher.mainScope();
        setCoroutineScope(scope);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Needs an earlier attach. With no scope, the method throws instead of returning.
        CoroutineScope contextElementProvider = this.coroutineScope;
        if (contextElementProvider != null) {
            CoroutineLauncher.cancelScope(contextElementProvider);
        } else {
            j_2.o("coroutineScope");
            throw null;
        }
    }

    /**
     * Each new action type reruns the whole mapping, so whether the wish button may show follows
     * every change.
     */
    public final void setActionType(ActionButtonType actionButtonType) {
        j_2.f("value", actionButtonType);
        this.actionType = actionButtonType;
        updateActionState();
    }

    public final void setClickListener(ActionCallbacks actionCallbacks) {
        this.clickListener = actionCallbacks;
    }

    /**
     * true shows the countdown and flattens the card to 0 elevation. false removes the countdown
     * from the layout and raises the card to 10.
     */
    public final void setCountDownViewVisible(boolean z) {
        ActionViewBinding viewBinding = this.binding;
        EcCountdownView ecCountdownView = (EcCountdownView) viewBinding.countDownView;
        j_2.e("countDownView", ecCountdownView);
        ecCountdownView.setVisibility(z ? 0 : 8);
        CardView cardView = (CardView) viewBinding.actionLayout;
        cardView.setElevation(z ? 0.0f : 10.0f);
    }

    /**
     * Both this setter and setEndDateInMillis rerun updateCountdownView with the full current
     * state.
     */
    public final void setCountdownType(PromotionType countdownType) {
        j_2.f("value", countdownType);
        this.countdownType = countdownType;
        updateCountdownView();
    }

    public final void setEndDateInMillis(long j) {
        this.endDateInMillis = j;
        updateCountdownView();
    }

    /**
     * Only restyles the wish button. If subscribing is disabled, the button stays gone whatever
     * this value is.
     */
    public final void setSubscribing(boolean z) {
        this.subscribing = z;
        updateSubscribingView();
    }

    public final void slideIn() {
        Context context = getContext();
        j_2.e("getContext(...)", context);
        int displayWidth = ColorStateUtil.getScreenWidth(context);
        // Measures at the full screen width with an unspecified height so the final height is
        // known before the animation starts.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(displayWidth, 1073741824);
        int heightSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(widthSpec, heightSpec);
        int height2 = getMeasuredHeight();
        float val = height2;
        // Hide the view below the screen's bottom edge
        setTranslationY(val);

        ViewPropertyAnimation slideInAnimation = new ViewPropertyAnimation(this, AnimatedProperty.TRANSLATION_Y, Float.valueOf(val), Float.valueOf(0.0f), 300, new LinearInterpolator(), null);
        // The animation is started in coroutineScope through AnimationRegistry. If the view has
        // not been attached, the check below throws first.
        CoroutineScope contextElementProvider = this.coroutineScope;
        if (contextElementProvider == null) {
            j_2.o("coroutineScope");
            throw null;
        }
        LinkedHashMap linkedHashMap = AnimationRegistry.animationJobs;
        AnimationRegistry.startAnimation(contextElementProvider, slideInAnimation, 0);
    }

    public final void updateActionState() {
        ProductActionButton productActionButton = (ProductActionButton) this.binding.actionButton;
        ProductButtonType buttonType;

        ActionButtonType type = this.actionType;
        // Cases are ActionButtonType ordinals 0 to 7, so the mapping follows the declaration order
        // of that enum. Any other ordinal throws NoWhenBranchMatchedException.
        switch (type.ordinal()) {
            case 0:
                buttonType = ProductButtonType.SEE_SIMILAR_PRODUCT;
                break;
            case 1:
                buttonType = ProductButtonType.ADD_TO_CART;
                break;
            case 2:
                buttonType = ProductButtonType.NEED_GROUP_REPLENISHMENT;
                break;
            case 3:
                buttonType = ProductButtonType.WAITING_FOR_GROUP_REPLENISHMENT;
                break;
            case 4:
                buttonType = ProductButtonType.NEED_REPLENISHMENT;
                break;
            case 5:
                buttonType = ProductButtonType.WAITING_FOR_REPLENISHMENT;
                break;
            case 6:
                buttonType = ProductButtonType.GO_TO_PARTNER_WEB;
                break;
            case 7:
                buttonType = ProductButtonType.GO_SHOPPING;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        productActionButton.setActionType(buttonType);
        int i = this.actionType.ordinal();
        boolean flag;
        // The second switch goes through ActionButtonTypeSwitchMap. Only a mapped value of 4
        // disables subscribing, and every other value enables it.
        switch (ActionButtonTypeSwitchMap.$SwitchMap$app$search$ui$ActionButtonType[i]) {
            case 4:
                flag = false;
                break;
            default:
                flag = true;
                break;
        }
        setSubscribeEnable(flag);
    }

    public final void updateCountdownView() {
        ActionViewBinding viewBinding = this.binding;
        EcCountdownView ecCountdownView = (EcCountdownView) viewBinding.countDownView;
        // Pushes the end time, then maps countdownType ordinal 0 to PROMOTION and 1 to FLASH_SALE.
        // Any other ordinal throws.
        ecCountdownView.setEndDateInMillis(getEndDateInMillis());
        SaleType saleType;

        int i = this.countdownType.ordinal();
        switch (i) {
            case 0:
                saleType = SaleType.PROMOTION;
                break;
            case 1:
                saleType = SaleType.FLASH_SALE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ecCountdownView.setType(saleType);
        // The countdown is measured with an exact width of zero and an unspecified height, and the
        // resulting height is stored in countdownHeight.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ((EcCountdownView) viewBinding.countDownView).measure(widthSpec, heightSpec);
        int measuredHeight = ((EcCountdownView) viewBinding.countDownView).getMeasuredHeight();
        this.countdownHeight = measuredHeight;
    }

    public final void updateSubscribingView() {
        KProperty property = EcActionView.$$delegatedProperties[0];
        // Reads isSubscribeEnable through the property reference. When it is false, both the wish
        // button and its divider are hidden and the styling below is skipped.
        boolean val = (boolean) this.subscribeEnableProperty.b(property, this);
        ActionViewBinding viewBinding = this.binding;
        if (!val) {
            ConstraintLayout constraintLayout = (ConstraintLayout) viewBinding.wishButton;
            ViewUtils.makeGone(constraintLayout);
            View dividerView = viewBinding.divider;
            ViewUtils.makeGone(dividerView);
            return;
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) viewBinding.wishButton;
        ViewUtils.makeVisible(constraintLayout2);
        View dividerView2 = viewBinding.divider;
        ViewUtils.makeVisible(dividerView2);
        // subscribing chooses both the icon and the text color: the pink color resource when true,
        // the grey one when false.
        boolean flag = this.subscribing;
        int imageResId;
        if (flag) {
            imageResId = 2131231049;
        } else {
            imageResId = 2131231101;
        }
        int textColor;
        if (flag) {
            textColor = ColorResolver.getColor(getContext(), R.color.pink_f6798d);
        } else {
            textColor = ColorResolver.getColor(getContext(), R.color.grey_4a4a4a);
        }
        ((ImageView) viewBinding.wishImage).setImageResource(imageResId);
        TextView textView = viewBinding.wishText;
        textView.setTextColor(textColor);
    }
}
