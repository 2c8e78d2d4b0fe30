/*
 * Holds the credit-card payment screen's state and collaborators on top of BaseViewModel. The
 * constructor wraps each state holder in a jd.j_2 over its own ObjectFactory and starts
 * paymentJob. It also requests installments when asked and restores a complete saved card from
 * preferences. showCardNumberError and validateExpiry write their results into holders read
 * through getValue(). onPaymentSuccess and resetPaymentState end or reset an attempt.
 * PaymentResultCallback calls those two methods and writes the other holders and flags from
 * payment responses.
 */
package app.creditcardpay;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import analytics2.AnalyticsTracker;

import payment2.CardUtils;

import tw.com.norsatix.norsatix.util.CryptLib;

import app.cart.events.Sentinel;

import app.deeplink.ObjectFactory;

import app.fetch.BaseViewModel;
import app.fetch.Idle;

import app.di.DependencyHolder;

import tw.com.norsatix.norsatix.util.Logger;

import app.actions.AppPreferences;
import app.actions.LinkRouter;

import app.queue.OneShotValue;

import app.tracking.TrackPurchaseUseCase;

import usecase.GetMarketCategoryInfoUseCase;

import java.util.List;

import tw.com.norsatix.norsatix.R;

public final class CreditCardPayViewModel extends BaseViewModel {
   public final String cardAlias;
   public final Application application;
   public final CryptLib cryptoUtil;
   public final CardUtils creditCardUtil;
   public final jd.j_2 errorMessage$delegate;
   public final hd.c_2 eventBus;
   public final GetMarketCategoryInfoUseCase installmentCase;
   public final jd.j_2 installmentsData$delegate;
   /**
    * Bank list from the latest installment response, stored by PaymentResultCallback action 0
    * whether or not it is forwarded.
    */
   public List installments;
   public final Logger logger;
   public final DependencyHolder moshiHelper;
   /**
    * Started in the constructor; onPaymentSuccess and the ALREADY_PAID and PAYMENT_EXPIRED
    * responses cancel it.
    */
   public final kotlinx.coroutines.Job paymentJob;
   /**
    * Cleared by resetPaymentState after system errors, expired payments and other failed results.
    */
   public boolean isPaying;

   public final i0_2 getPaymentStateLiveData() {
      return (i0_2) this.paymentState$delegate.getValue();
   }

   public final jd.j_2 navigationEvent$delegate;

   public final void resetPaymentState() {
      // PaymentResultCallback sets paymentExpired just before it calls here for PAYMENT_EXPIRED,
      // so only that path starts the extra coroutine; isPaying is cleared on every call.
      if (this.paymentExpired) {
         ie.b0_2.q(y0_2.g(this), null, null, new DialogTimeoutCoroutine(0, this), 3);
      }

      this.isPaying = false;
   }

   public final jd.j_2 resultEvent$delegate;

   public final jd.j_2 paymentState$delegate;
   public final String secondaryId;
   public final AppPreferences sharePreferenceManager;
   public final jd.j_2 paymentStatusData$delegate;
   public final TrackPurchaseUseCase purchaseEventCase;

   public final void onPaymentSuccess() {
      // Stops paymentJob first, then posts a Sentinel on eventBus, returns the payment state to
      // Idle and emits a one-shot Unit result, in that order.
      this.paymentJob.cancel((java.util.concurrent.CancellationException) null);
      Sentinel event = new Sentinel();
      this.eventBus.h(event);
      this.getPaymentStateLiveData().k(Idle.INSTANCE);
      ((i0_2) this.resultEvent$delegate.getValue()).k(new OneShotValue(kotlin.Unit.INSTANCE));
   }

   public final jd.j_2 savedCardData$delegate;

   public final void showCardNumberError(String cardNumber) {
      xd.j_2.f("cardNumber", cardNumber);
      // Checks run in order: a Luhn failure gives error_card_number, and a Luhn-valid number with
      // no detected type gives error_card_type_invalidate. Only a number passing both yields the
      // empty string that CreditCardPayCallback action 0 treats as valid.
      boolean valid = CardUtils.isValidLuhn(cardNumber);
      Context context = this.application;
      String message;
      if (!valid) {
         message = context.getString(R.string.error_card_number);
      } else if (CardUtils.detectCardType(cardNumber) == null) {
         message = context.getString(R.string.error_card_type_invalidate);
      } else {
         message = "";
      }

      xd.j_2.c(message);
      ((i0_2) this.cardNumberError$delegate.getValue()).k(message);
   }

   public final void validateExpiry(String expiryMonth, String expiryYear) {
      xd.j_2.f("expiryMonth", expiryMonth);
      xd.j_2.f("expiryYear", expiryYear);
      Integer month = kotlin.text.StringsKt.toIntOrNull(expiryMonth);
      Integer shortYear = kotlin.text.StringsKt.toIntOrNull(expiryYear);
      // The year is entered with two digits
      Integer year;
      if (shortYear != null) {
         // For example "27" becomes 2027. If either part is not a whole number, the result is
         // false and isValidExpiry is not called.
         year = shortYear.intValue() + 2000;
      } else {
         year = null;
      }

      i0_2 liveData = (i0_2) this.expiryValid$delegate.getValue();
      boolean valid;
      if (month != null && year != null) {
         int monthValue = month;
         int yearValue = year;
         valid = CardUtils.isValidExpiry(monthValue, yearValue);
      } else {
         valid = false;
      }

      liveData.k(valid);
   }

   public final jd.j_2 cardNumberError$delegate;
   public final jd.j_2 cardTypeData$delegate;
   public final jd.j_2 expiryValid$delegate;
   /**
    * Set by PaymentResultCallback on a PAYMENT_EXPIRED code and read by resetPaymentState to
    * decide whether to start its coroutine.
    */
   public boolean paymentExpired;
   public final jd.j_2 cvcValid$delegate;
   public final String paymentId;
   public final jd.j_2 threeDsHtmlData$delegate;
   public final GetMarketCategoryInfoUseCase payByCreditCardCase;
   public final jd.j_2 submitEnabled$delegate;
   /**
    * When true, the next installment response is also forwarded as a one-shot bank list;
    * PaymentResultCallback clears it on every response.
    */
   public boolean awaitingInstallments;
   public final AnalyticsTracker analyticsManager;
   public final LinkRouter utmManager;
   public final jd.j_2 installmentList;

   public final i0_2 getSubmitEnabledLiveData() {
      return (i0_2) this.submitEnabled$delegate.getValue();
   }

   /**
    * PaymentViewModelFactory supplies every argument, taking the shared collaborators from static
    * instances.
    */
   public CreditCardPayViewModel(String paymentId, String secondaryId, boolean loadInstallments, String cardAlias, GetMarketCategoryInfoUseCase installmentCase, GetMarketCategoryInfoUseCase payByCreditCardCase, TrackPurchaseUseCase purchaseEventCase, Application application, AppPreferences sharePreferenceManager, AnalyticsTracker analyticsManager, LinkRouter utmManager, hd.c_2 eventBus, CardUtils creditCardUtil, CryptLib cryptoUtil, DependencyHolder moshiHelper, Logger logger) {
      super();
      xd.j_2.f("paymentId", paymentId);
      xd.j_2.f("getCreditCardInstallmentCase", installmentCase);
      xd.j_2.f("sendPayByCreditCardCase", payByCreditCardCase);
      xd.j_2.f("sendPurchaseEventCase", purchaseEventCase);
      xd.j_2.f("application", application);
      xd.j_2.f("sharePreferenceManager", sharePreferenceManager);
      xd.j_2.f("analyticsManager", analyticsManager);
      xd.j_2.f("utmManager", utmManager);
      xd.j_2.f("eventBus", eventBus);
      xd.j_2.f("creditCardUtil", creditCardUtil);
      xd.j_2.f("cryptoUtil", cryptoUtil);
      xd.j_2.f("moshiHelper", moshiHelper);
      xd.j_2.f("logger", logger);
      this.paymentId = paymentId;
      this.secondaryId = secondaryId;
      this.cardAlias = cardAlias;
      this.installmentCase = installmentCase;
      this.payByCreditCardCase = payByCreditCardCase;
      this.purchaseEventCase = purchaseEventCase;
      this.application = application;
      this.sharePreferenceManager = sharePreferenceManager;
      this.analyticsManager = analyticsManager;
      this.utmManager = utmManager;
      this.eventBus = eventBus;
      this.creditCardUtil = creditCardUtil;
      this.cryptoUtil = cryptoUtil;
      this.moshiHelper = moshiHelper;
      this.logger = logger;
      ObjectFactory factory = new ObjectFactory(11);
      this.savedCardData$delegate = new jd.j_2(factory);
      factory = new ObjectFactory(20);
      this.installmentList = new jd.j_2(factory);
      factory = new ObjectFactory(21);
      this.cardNumberError$delegate = new jd.j_2(factory);
      factory = new ObjectFactory(22);
      this.expiryValid$delegate = new jd.j_2(factory);
      factory = new ObjectFactory(23);
      this.cvcValid$delegate = new jd.j_2(factory);
      factory = new ObjectFactory(24);
      this.submitEnabled$delegate = new jd.j_2(factory);
      factory = new ObjectFactory(12);
      this.paymentState$delegate = new jd.j_2(factory);
      factory = new ObjectFactory(13);
      this.navigationEvent$delegate = new jd.j_2(factory);
      factory = new ObjectFactory(14);
      this.installmentsData$delegate = new jd.j_2(factory);
      factory = new ObjectFactory(15);
      this.errorMessage$delegate = new jd.j_2(factory);
      factory = new ObjectFactory(16);
      this.cardTypeData$delegate = new jd.j_2(factory);
      factory = new ObjectFactory(17);
      this.paymentStatusData$delegate = new jd.j_2(factory);
      factory = new ObjectFactory(18);
      this.threeDsHtmlData$delegate = new jd.j_2(factory);
      factory = new ObjectFactory(19);
      this.resultEvent$delegate = new jd.j_2(factory);
      // paymentJob starts at construction, before any payment is attempted, and is kept so the
      // success and failure paths can cancel it.
      this.paymentJob = ie.b0_2.q(y0_2.g(this), null, null, new DialogTimeoutCoroutine(3, this), 3);
      if (loadInstallments) {
         // Installments are requested up front only when loadInstallments is true.
         ie.b0_2.q(y0_2.g(this), null, null, new DialogTimeoutCoroutine(1, this), 3);
      }

      // Each of the four saved-card fields is read on its own; when getPrefs() returns null, that
      // field falls back to an empty string.
      SharedPreferences preferences = AppPreferences.getPrefs();
      String cvc = "";
      String cardNumber;
      if (preferences != null) {
         cardNumber = AppPreferences.readString(sharePreferenceManager, preferences, "key_credit_card_number_v2");
      } else {
         cardNumber = "";
      }

      preferences = AppPreferences.getPrefs();
      String expiryMonth;
      if (preferences != null) {
         expiryMonth = AppPreferences.readString(sharePreferenceManager, preferences, "key_credit_card_expiry_month");
      } else {
         expiryMonth = "";
      }

      preferences = AppPreferences.getPrefs();
      String expiryYear;
      if (preferences != null) {
         expiryYear = AppPreferences.readString(sharePreferenceManager, preferences, "key_credit_card_expiry_year");
      } else {
         expiryYear = "";
      }

      preferences = AppPreferences.getPrefs();
      if (preferences != null) {
         cvc = AppPreferences.readString(sharePreferenceManager, preferences, "key_credit_card_cvc");
      }

      boolean hasSavedCard;
      // A saved card counts only when all four fields are non-empty; for example, a stored number
      // and expiry with an empty CVC restores nothing.
      if (cardNumber.length() > 0 && expiryMonth.length() > 0 && expiryYear.length() > 0 && cvc.length() > 0) {
         hasSavedCard = true;
      } else {
         hasSavedCard = false;
      }

      if (hasSavedCard) {
         // Wrapped in a OneShotValue so the content is taken once; CreditCardPayCallback action 6
         // casts such content to CreditCardInfo and fills the form.
         CreditCardInfo info = new CreditCardInfo(cardNumber, expiryMonth, expiryYear, cvc);
         ((i0_2) this.savedCardData$delegate.getValue()).k(new OneShotValue(info));
      }

      // Submit starts enabled exactly when a complete saved card was found, and disabled
      // otherwise.
      this.getSubmitEnabledLiveData().k(hasSavedCard);
   }
}
