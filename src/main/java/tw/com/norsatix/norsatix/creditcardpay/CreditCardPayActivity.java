/*
 * Runs the credit-card payment screen: it wires the card number, expiry and CVV fields, the
 * save-card checkbox and the pay button to listener objects built with this activity, and
 * subscribes to the CreditCardPayViewModel's streams with callbacks that update logos, field
 * errors, submit state and the payment flow. validateCardForm reads the three inputs through
 * getBinding and getExpiryDate and passes one true or false verdict to the view model's
 * submit-enabled stream. onEvent takes a payment result, updates the view model to match and then
 * removes the handled event from the view model's event bus.
 */
package tw.com.norsatix.norsatix.creditcardpay;

import analytics.AmplitudeTracker;

import analytics2.AnalyticsTracker;

import android.os.Bundle;
import android.text.Editable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;

import g9.ActivityBinder;

import app.callback.BackPressHandler;
import app.callback.DispatchLambda;
import app.callback.DelegateHolder;

import app.creditcardpay.ActivityFieldGetter;
import app.creditcardpay.CreditCardEditorActionListener;
import app.creditcardpay.CreditCardFocusListener;
import app.creditcardpay.CreditCardPayAction;
import app.creditcardpay.CreditCardPayBindingInflater;
import app.creditcardpay.CreditCardPayCallback;
import app.creditcardpay.CreditCardPayViewModel;
import app.creditcardpay.CreditCardTextWatcher;

import checks.CheckedChangeDispatcher;

import app.callbacks.ClickDispatcher;

import com.google.android.material.textfield.TextInputEditText;

import app.fetch.Idle;
import app.fetch.LoggingActivity;

import app.databinding.ActivityCreditCardPayBinding;

import app.dialog2.SecretConnectionDialog;

import kotlin.reflect.KProperty;

import app.result.CancelResult;
import app.result.FailureResult;
import app.result.ResultWithMessage;
import app.result.SuccessResult;
import app.result.UnknownFailureResult;

import kotlin.text.StringsKt;

import hd.c_2;

import image.ImageLoader;

import java.util.List;

import jb.r_2;

import kotlin.Pair;
import jd.j_2;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import listeners.ThrottledClickListener;

import app.queue.OneShotValue;

import payment2.CardType;
import payment2.CardUtils;

import app.search.ui.MenuState;
import app.search.ui.NavigationState;

import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout;
import tw.com.norsatix.norsatix.view.CreditCardNumberEditText;
import tw.com.norsatix.norsatix.view.DividerEditText;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import app.actions.WebViewAndDateUtils;

import app.kotlin.n_2;
import app.kotlin.u_2;

public final class CreditCardPayActivity extends LoggingActivity {

    /**
     * Holds the property reference for the binding; getBinding passes its only entry to binding.r
     * together with this activity.
     */
    public static final KProperty[] propertyDelegates = {new n_2(CreditCardPayActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityCreditCardPayBinding;")};

    /**
     * These four values come from CreditCardPayAction with indices 0, 3, 4 and 5 and are read
     * through getValue(): onCreate uses paymentId, paymentType and trackingId for the analytics
     * page event, and isMenuEnabled to decide whether the toolbar gets a menu.
     */
    public final j_2 paymentId = new j_2(new CreditCardPayAction(this, 0));
    public final j_2 paymentType = new j_2(new CreditCardPayAction(this, 3));
    public final j_2 isMenuEnabled = new j_2(new CreditCardPayAction(this, 4));
    public final j_2 trackingId = new j_2(new CreditCardPayAction(this, 5));
    /**
     * ViewModelLazy creates the CreditCardPayViewModel on the first getValue() call, taking the
     * store from the first ActivityFieldGetter, the factory from CreditCardPayAction index 6 and
     * the creation extras from the second ActivityFieldGetter; later calls return the same
     * instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(u_2.a(CreditCardPayViewModel.class), new ActivityFieldGetter(this, 0), new CreditCardPayAction(this, 6), new ActivityFieldGetter(this, 1));
    public final r_2 binding = app.ui2.CommonUtils.bindViewBinding(this, CreditCardPayBindingInflater.INSTANCE);
    public final BackPressHandler backPressedCallback = new BackPressHandler(4, this);
    public final DispatchLambda menuItemClickListener = new DispatchLambda(14, this);
    /**
     * Listener objects are created once per activity and attached in onCreate; the integer
     * argument tells apart instances of the same class, for example CreditCardTextWatcher 1 and 0
     * both go on the card number field.
     */
    public final CreditCardFocusListener cardNumberFocusListener = new CreditCardFocusListener(this, 1);
    public final CreditCardTextWatcher cardNumberTextWatcher = new CreditCardTextWatcher(this, 1);
    public final CreditCardTextWatcher cardNumberFormatWatcher = new CreditCardTextWatcher(this, 0);
    public final CreditCardFocusListener expiryFocusListener = new CreditCardFocusListener(this, 2);
    public final CreditCardTextWatcher expiryTextWatcher = new CreditCardTextWatcher(this, 3);
    public final CreditCardFocusListener cvvFocusListener = new CreditCardFocusListener(this, 0);
    public final CreditCardTextWatcher cvvTextWatcher = new CreditCardTextWatcher(this, 2);
    public final CreditCardEditorActionListener editorActionListener = new CreditCardEditorActionListener(this, 0);
    public final ClickDispatcher clickListener = new ClickDispatcher(24, this);
    public final CheckedChangeDispatcher saveCardCheckedListener = new CheckedChangeDispatcher(1, this);
    public SecretConnectionDialog secretConnectionDialog;
    public boolean hasShownError;

    /**
     * Recomputes whether payment may be submitted: the card number must pass the Luhn check and
     * yield a detected CardType, month and year must parse as integers and pass
     * CardUtils.isValidExpiry, and the CVV must be exactly three characters. Checks run in that
     * order, and the first failure passes false to the submit-enabled stream and returns, so each
     * call sends exactly one value.
     */
    public static final void validateCardForm(CreditCardPayActivity activity) {
        Pair pair = activity.getExpiryDate();
        CreditCardPayViewModel vm = activity.getViewModel();
        String cardNumber = activity.getBinding().cardNumberInput.getCardNumber();
        String month = (String) pair.getFirst();
        String year = (String) pair.getSecond();
        String cvv = String.valueOf(activity.getBinding().cvvInput.getText());
        xd.j_2.f("cardNumber", cardNumber);
        xd.j_2.f("expiryMonth", month);
        xd.j_2.f("expiryYear", year);
        vm.creditCardUtil.getClass();
        if (!CardUtils.isValidLuhn(cardNumber)) {
            vm.getSubmitEnabledLiveData().k(false);
            return;
        }
        CardType detectedType = CardUtils.detectCardType(cardNumber);
        if (detectedType == null) {
            vm.getSubmitEnabledLiveData().k(false);
            return;
        }
        // toIntOrNull gives null for empty or non-numeric text, such as the empty year
        // getExpiryDate returns when no slash was typed, and that null fails the expiry check
        // below.
        Integer monthInt = StringsKt.toIntOrNull(month);
        Integer yearInt = StringsKt.toIntOrNull(year);
        // The expiry field holds a two-digit year
        Integer year4Digit = yearInt != null ? yearInt.intValue() + 2000 : null;
        
        // For "08/27", monthInt is 8 and year4Digit is 2027, so CardUtils.isValidExpiry(8, 2027)
        // decides; for "08/" the year is null and submit is disabled without calling it.
        if (monthInt == null || year4Digit == null || !CardUtils.isValidExpiry(monthInt, year4Digit)) {
            vm.getSubmitEnabledLiveData().k(false);
            return;
        }
        
        // Only a three-character CVV enables submit; two or four characters leave it disabled.
        if (cvv.length() == 3) {
            vm.getSubmitEnabledLiveData().k(true);
        } else {
            vm.getSubmitEnabledLiveData().k(false);
        }
    }

    /**
     * Sets the error text and shows the error view only for a non-empty message, so passing ""
     * clears the text and hides the view.
     */
    public static final void showFieldError(CreditCardPayActivity activity, NorsaTixTextInputLayout layout, String message) {
        layout.setErrorText(message);
        layout.setErrorViewVisible(message.length() > 0);
    }

    public final ActivityCreditCardPayBinding getBinding() {
        return (ActivityCreditCardPayBinding) binding.r(this, propertyDelegates[0]);
    }

    /**
     * Splits the expiry text on every '/' and returns the first piece as month and the second as
     * year, or "" for the year when there is no slash: "12/27" gives ("12", "27") and "12" gives
     * ("12", ""). Pieces after a second slash are ignored, and neither piece is trimmed or checked
     * here.
     */
    public final Pair getExpiryDate() {
        Editable editable = getBinding().expiryInput.getText();
        xd.j_2.c(editable);
        List parts = StringsKt.split(editable, new char[]{'/'}, false, 0);
        String part0 = (String) parts.get(0);
        String part1 = (String) (1 < parts.size() ? parts.get(1) : "");
        return new Pair(part0, part1);
    }

    public final CreditCardPayViewModel getViewModel() {
        return (CreditCardPayViewModel) viewModel.getValue();
    }

    /**
     * Highlights the logo matching cardType: its image alpha is 255 while the other two get 102,
     * about 40 percent opacity; null or any other type dims all three. The value passed to
     * ImageLoader.setAlpha is 1.0 in every case, so only the image alpha changes between states.
     */
    public final void updateCardLogos(CardType cardType) {
        float visaAlpha = 1.0f;
        int visaImageAlpha = cardType == CardType.VISA ? 255 : 102;
        ImageView ivVisa = getBinding().visaImage;
        xd.j_2.c(ivVisa);
        ImageLoader.setAlpha(ivVisa, visaAlpha);
        ivVisa.setImageAlpha(visaImageAlpha);
        float mcAlpha = 1.0f;
        int mcImageAlpha = cardType == CardType.MASTERCARD ? 255 : 102;
        ImageView ivMc = getBinding().mastercardImage;
        xd.j_2.c(ivMc);
        ImageLoader.setAlpha(ivMc, mcAlpha);
        ivMc.setImageAlpha(mcImageAlpha);
        float jcbAlpha = 1.0f;
        int jcbImageAlpha = cardType == CardType.JCB ? 255 : 102;
        ImageView ivJcb = getBinding().jcbImage;
        xd.j_2.c(ivJcb);
        ImageLoader.setAlpha(ivJcb, jcbAlpha);
        ivJcb.setImageAlpha(jcbImageAlpha);
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout root = getBinding().rootLayout;
        xd.j_2.e("getRoot(...)", root);
        WebViewAndDateUtils.applyInsetsListener(root);
        // FLAG_SECURE: keep card data out of screenshots
        getWindow().setFlags(8192, 8192);
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        NorsaTixNewToolbar toolbar = getBinding().toolbar;
        toolbar.setNavigationState(new NavigationState(this, null, null, 6));
        // The menu is added only when isMenuEnabled is true; otherwise the toolbar has just its
        // navigation state.
        if (((Boolean) this.isMenuEnabled.getValue()).booleanValue()) {
            toolbar.setMenuState(new MenuState(tw.com.norsatix.norsatix.R.menu.menu_credit_card_pay, this.menuItemClickListener, null, 4));
        }
        // All three logos start dimmed until a card type is known.
        updateCardLogos(null);
        CreditCardNumberEditText cardNumberInput = getBinding().cardNumberInput;
        cardNumberInput.setOnFocusChangeListener(this.cardNumberFocusListener);
        cardNumberInput.addTextChangedListener(this.cardNumberTextWatcher);
        // Both watchers stay on the card number field and are called in the order added on each
        // text change.
        cardNumberInput.addTextChangedListener(this.cardNumberFormatWatcher);
        DividerEditText expiryInput = getBinding().expiryInput;
        expiryInput.setOnFocusChangeListener(this.expiryFocusListener);
        expiryInput.addTextChangedListener(this.expiryTextWatcher);
        TextInputEditText cvvInput = getBinding().cvvInput;
        cvvInput.setOnFocusChangeListener(this.cvvFocusListener);
        cvvInput.addTextChangedListener(this.cvvTextWatcher);
        cvvInput.setOnEditorActionListener(this.editorActionListener);
        getBinding().saveCardCheckBox.setOnCheckedChangeListener(this.saveCardCheckedListener);
        // Pay-button clicks pass through ThrottledClickListener before reaching clickListener.
        getBinding().payButton.setOnClickListener(new ThrottledClickListener(this.clickListener));
        ((i0_2) getViewModel().savedCardData$delegate.getValue()).e(this, new DelegateHolder(new CreditCardPayCallback(this, 6), 19));
        ((i0_2) getViewModel().cardTypeData$delegate.getValue()).e(this, new DelegateHolder(new CreditCardPayCallback(this, 13), 19));
        ((i0_2) getViewModel().cardNumberError$delegate.getValue()).e(this, new DelegateHolder(new CreditCardPayCallback(this, 0), 19));
        ((i0_2) getViewModel().expiryValid$delegate.getValue()).e(this, new DelegateHolder(new CreditCardPayCallback(this, 1), 19));
        ((i0_2) getViewModel().cvcValid$delegate.getValue()).e(this, new DelegateHolder(new CreditCardPayCallback(this, 2), 19));
        // Submit state and payment state come from getter methods, while the other streams come
        // from the view model's delegate fields; each is registered with this activity and a
        // CreditCardPayCallback whose index differs per stream.
        getViewModel().getSubmitEnabledLiveData().e(this, new DelegateHolder(new CreditCardPayCallback(this, 3), 19));
        getViewModel().getPaymentStateLiveData().e(this, new DelegateHolder(new CreditCardPayCallback(this, 4), 19));
        ((i0_2) getViewModel().navigationEvent$delegate.getValue()).e(this, new DelegateHolder(new CreditCardPayCallback(this, 7), 19));
        ((i0_2) getViewModel().installmentsData$delegate.getValue()).e(this, new DelegateHolder(new CreditCardPayCallback(this, 8), 19));
        ((i0_2) getViewModel().errorMessage$delegate.getValue()).e(this, new DelegateHolder(new CreditCardPayCallback(this, 5), 19));
        ((i0_2) getViewModel().installmentList.getValue()).e(this, new DelegateHolder(new CreditCardPayCallback(this, 9), 19));
        ((i0_2) getViewModel().paymentStatusData$delegate.getValue()).e(this, new DelegateHolder(new CreditCardPayCallback(this, 10), 19));
        ((i0_2) getViewModel().threeDsHtmlData$delegate.getValue()).e(this, new DelegateHolder(new CreditCardPayCallback(this, 11), 19));
        ((i0_2) getViewModel().resultEvent$delegate.getValue()).e(this, new DelegateHolder(new CreditCardPayCallback(this, 12), 19));
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        String tid = (String) this.trackingId.getValue();
        String pid = (String) this.paymentId.getValue();
        String ptype = (String) this.paymentType.getValue();
        xd.j_2.f("paymentId", pid);
        AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
        // AnalyticsTracker.amplitudeTarget must be set before this screen is created: when it is
        // null the else branch throws, and onCreate fails after all the wiring above is done.
        if (amplitudeTracker != null) {
            // The page event carries trackingId, paymentId and paymentType and is sent once per
            // onCreate.
            amplitudeTracker.trackPageEvent("$purchasing-v1/", "Viewed Filling Credit Card Page", kd.u_2.i0(new Pair("trackingId", tid), new Pair("paymentId", pid), new Pair("paymentType", ptype)));
        } else {
            xd.j_2.o("amplitudeTarget");
            throw null;
        }
    }

    /**
     * Success calls onPaymentSuccess only when xd.j_2.a accepts the event message and the view
     * model's paymentId. Failure and unknown failure put the payment state back to Idle and send a
     * OneShotValue wrapping Unit to installmentList. Cancel goes back to Idle and calls
     * resetPaymentState.
     */
    public final void onEvent(ResultWithMessage resultWithMessage) {
        xd.j_2.f("event", resultWithMessage);
        CreditCardPayViewModel vm = getViewModel();
        android.support.v4.media.session.ProductHelpers obj = resultWithMessage.result;
        if (obj.equals(SuccessResult.INSTANCE)) {
            if (xd.j_2.a(resultWithMessage.message, vm.paymentId)) {
                vm.onPaymentSuccess();
            }
        } else if (obj.equals(FailureResult.INSTANCE) || obj.equals(UnknownFailureResult.INSTANCE)) {
            vm.getPaymentStateLiveData().k(Idle.INSTANCE);
            ((i0_2) vm.installmentList.getValue()).k(new OneShotValue(Unit.INSTANCE));
        } else if (obj.equals(CancelResult.INSTANCE)) {
            vm.getPaymentStateLiveData().k(Idle.INSTANCE);
            vm.resetPaymentState();
        } else {
            // Any other result type throws here, before the event is removed from the bus.
            throw new NoWhenBranchMatchedException();
        }
        // Drop the handled sticky event
        c_2 bus = vm.eventBus;
        // The removal runs while holding the lock on bus.c, so it cannot interleave with other
        // code synchronizing on that object; the removed value is only cast and then dropped.
        synchronized (bus.c) {
            ResultWithMessage.class.cast(bus.c.remove(ResultWithMessage.class));
        }
    }

    @Override 
    public final void onResume() {
        super.onResume();
        // Logged on every resume, while the page event in onCreate is sent once per creation.
        AnalyticsTracker.instance.logScreenViewed("CreditCardPayActivity", null);
    }
}
