/*
 * Bundles several no-argument actions for CreditCardPayActivity into one class, with type choosing
 * the branch in a. Branches 0, 3, 4 and 5 read launch extras; 1 ticks the save-card box; 2 clears
 * the card form and deletes the saved card keys from shared preferences. 6 builds a
 * PaymentViewModelFactory from four values the activity exposes through getValue, and any other
 * type opens the unpaid order list and finishes the activity.
 */
package app.creditcardpay;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.Editable;

import app.actions.AppPreferences;
import app.actions.LinkRouter;
import app.actions.WebViewAndDateUtils;
import usecase.GetMarketCategoryInfoUseCase;
import app.tracking.TrackPurchaseUseCase;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity;
import tw.com.norsatix.norsatix.view.CreditCardNumberEditText;

import tw.com.norsatix.norsatix.ec.OrderListActivity.OrderType;

import wd.a_2;

import app.kotlin.j_2;

public final class CreditCardPayAction implements a_2 {
    public final int type;
    public final CreditCardPayActivity activity;

    public CreditCardPayAction(CreditCardPayActivity creditCardPayActivity, int i) {
        this.type = i;
        this.activity = creditCardPayActivity;
    }

    @Override
    public final Object a() {
        int i = type;
        CreditCardPayActivity creditCardPayActivity = activity;
        // Shared return value for the branches that act but produce no result.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = CreditCardPayActivity.propertyDelegates;
                j_2.f("this$0", creditCardPayActivity);
                // Unlike the string extras read in branches 3 and 5, this one goes through j_2.c
                // before it is returned.
                String stringExtra = creditCardPayActivity.getIntent().getStringExtra("key_payment_id");
                j_2.c(stringExtra);
                return stringExtra;
            case 1:
                KProperty[] kPropertyArr2 = CreditCardPayActivity.propertyDelegates;
                j_2.f("this$0", creditCardPayActivity);
                // setChecked(true) notifies a registered change listener only if the box was
                // unchecked before.
                creditCardPayActivity.getBinding().saveCardCheckBox.setChecked(true);
                return unit;
            case 2:
                KProperty[] kPropertyArr3 = CreditCardPayActivity.propertyDelegates;
                CreditCardNumberEditText creditCardNumberEditText = creditCardPayActivity.getBinding().cardNumberInput;
                Editable text = creditCardNumberEditText.getText();
                if (text != null) {
                    text.clear();
                }
                // Focus moves to the number field once it is empty, so re-entry starts there.
                creditCardNumberEditText.requestFocus();
                Editable text2 = creditCardPayActivity.getBinding().expiryInput.getText();
                if (text2 != null) {
                    text2.clear();
                }
                Editable text3 = creditCardPayActivity.getBinding().cvvInput.getText();
                if (text3 != null) {
                    text3.clear();
                }
                AppPreferences appPreferences = AppPreferences.instance;

                // Each key is removed with its own getPrefs call and editor; a null prefs skips
                // just that key, and apply writes to disk asynchronously.
                SharedPreferences prefs2 = AppPreferences.getPrefs();
                if (prefs2 != null) {

                    SharedPreferences.Editor edit = prefs2.edit();
                    edit.remove("key_credit_card_number_v2");
                    edit.apply();

                }

                SharedPreferences prefs3 = AppPreferences.getPrefs();
                if (prefs3 != null) {


                    SharedPreferences.Editor edit2 = prefs3.edit();
                    edit2.remove("key_credit_card_expiry_month");
                    edit2.apply();
                }

                SharedPreferences prefs4 = AppPreferences.getPrefs();
                if (prefs4 != null) {
                    SharedPreferences.Editor edit3 = prefs4.edit();
                    edit3.remove("key_credit_card_expiry_year");
                    edit3.apply();
                }
                SharedPreferences prefs5 = AppPreferences.getPrefs();
                if (prefs5 != null) {
                    SharedPreferences.Editor edit4 = prefs5.edit();
                    edit4.remove("key_credit_card_cvc");
                    edit4.apply();
                }

                return unit;
            case 3:
                KProperty[] kPropertyArr4 = CreditCardPayActivity.propertyDelegates;
                j_2.f("this$0", creditCardPayActivity);
                // Returns null when the launch intent has no such extra; no check is applied here.
                return creditCardPayActivity.getIntent().getStringExtra("key_tracking_payment_type");
            case 4:
                KProperty[] kPropertyArr5 = CreditCardPayActivity.propertyDelegates;
                j_2.f("this$0", creditCardPayActivity);
                // Defaults to false when the launch intent has no key_installment extra.
                return Boolean.valueOf(creditCardPayActivity.getIntent().getBooleanExtra("key_installment", false));
            case 5:
                KProperty[] kPropertyArr6 = CreditCardPayActivity.propertyDelegates;
                j_2.f("this$0", creditCardPayActivity);
                return creditCardPayActivity.getIntent().getStringExtra("key_tracking_id");
            case 6:
                KProperty[] kPropertyArr7 = CreditCardPayActivity.propertyDelegates;
                String str = (String) creditCardPayActivity.paymentId.getValue();
                String str2 = (String) creditCardPayActivity.paymentType.getValue();
                boolean zBooleanValue = ((Boolean) creditCardPayActivity.isMenuEnabled.getValue()).booleanValue();
                String str3 = (String) creditCardPayActivity.trackingId.getValue();
                // The two GetMarketCategoryInfoUseCase instances differ only in the int passed, 0
                // and 1, and go to the factory in that order.
                GetMarketCategoryInfoUseCase getMarketCategoryInfoUseCase = new GetMarketCategoryInfoUseCase(0);
                GetMarketCategoryInfoUseCase getMarketCategoryInfoUseCase2 = new GetMarketCategoryInfoUseCase(1);
                TrackPurchaseUseCase trackPurchaseUseCase = new TrackPurchaseUseCase();
                Application application = creditCardPayActivity.getApplication();
                j_2.e("getApplication(...)", application);
                return new PaymentViewModelFactory(str, str2, zBooleanValue, str3, getMarketCategoryInfoUseCase, getMarketCategoryInfoUseCase2, trackPurchaseUseCase, application);
            default:
                LinkRouter linkRouter2 = WebViewAndDateUtils.jsBridge;
                // Finishing right after the launch removes the payment screen from the back stack,
                // so going back from the order list does not return here.
                LinkRouter.openOrderList(creditCardPayActivity, OrderType.UNPAID);
                creditCardPayActivity.finish();
                return unit;
        }
    }
}
