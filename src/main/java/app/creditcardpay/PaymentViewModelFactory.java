/*
 * Creates CreditCardPayViewModel for the payment screen. The constructor stores the caller's
 * per-payment arguments and captures the shared collaborators from static instances and
 * hd.c_2.b(). a() then passes all sixteen values into the view model's constructor in the order it
 * declares them.
 */
package app.creditcardpay;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import analytics2.AnalyticsTracker;

import payment2.CardUtils;

import tw.com.norsatix.norsatix.util.CryptLib;

import app.di.DependencyHolder;

import tw.com.norsatix.norsatix.util.Logger;

import app.actions.AppPreferences;
import app.actions.LinkRouter;

import app.tracking.TrackPurchaseUseCase;

import usecase.GetMarketCategoryInfoUseCase;

public final class PaymentViewModelFactory extends j1_2 {
   public final String paymentId;
   public final String secondaryId;
   public final boolean loadInstallments;
   public final String cardAlias;
   public final GetMarketCategoryInfoUseCase installmentCase;
   public final GetMarketCategoryInfoUseCase payByCreditCardCase;
   public final TrackPurchaseUseCase purchaseEventCase;
   public final Application application;
   public final AppPreferences sharePreferenceManager;
   public final AnalyticsTracker analyticsManager;
   public final LinkRouter utmManager;
   public final hd.c_2 eventBus;
   public final CardUtils creditCardUtil;
   public final CryptLib cryptoUtil;
   public final DependencyHolder moshiHelper;
   public final Logger logger;

   /**
    * Only paymentId, secondaryId, loadInstallments, cardAlias, the three use cases and the
    * application vary per payment; nothing else can be passed in.
    */
   public PaymentViewModelFactory(String paymentId, String secondaryId, boolean loadInstallments, String cardAlias, GetMarketCategoryInfoUseCase installmentCase, GetMarketCategoryInfoUseCase payByCreditCardCase, TrackPurchaseUseCase purchaseEventCase, Application application) {
      super();
      // Shared collaborators are captured once per factory, so every view model it creates
      // receives the same instances.
      AppPreferences preferenceManager = AppPreferences.instance;
      AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
      LinkRouter router = LinkRouter.INSTANCE;
      hd.c_2 bus = hd.c_2.b();
      DependencyHolder moshi = DependencyHolder.INSTANCE;
      xd.j_2.f("paymentId", paymentId);
      xd.j_2.f("eventBus", bus);
      this.paymentId = paymentId;
      this.secondaryId = secondaryId;
      this.loadInstallments = loadInstallments;
      this.cardAlias = cardAlias;
      this.installmentCase = installmentCase;
      this.payByCreditCardCase = payByCreditCardCase;
      this.purchaseEventCase = purchaseEventCase;
      this.application = application;
      this.sharePreferenceManager = preferenceManager;
      this.analyticsManager = tracker;
      this.utmManager = router;
      this.eventBus = bus;
      // CardUtils, CryptLib and Logger come straight from their INSTANCE fields rather than
      // locals, with the same effect.
      this.creditCardUtil = CardUtils.INSTANCE;
      this.cryptoUtil = CryptLib.INSTANCE;
      this.moshiHelper = moshi;
      this.logger = Logger.INSTANCE;
   }

   @Override
   public final ViewModel a(Class modelClass) {
      return new CreditCardPayViewModel(this.paymentId, this.secondaryId, this.loadInstallments, this.cardAlias, this.installmentCase, this.payByCreditCardCase, this.purchaseEventCase, this.application, this.sharePreferenceManager, this.analyticsManager, this.utmManager, this.eventBus, this.creditCardUtil, this.cryptoUtil, this.moshiHelper, this.logger);
   }
}
