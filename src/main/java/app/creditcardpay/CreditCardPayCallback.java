/*
 * Reacts to each value delivered to the credit-card payment screen, with action choosing which
 * field or event the callback handles. Actions 0 to 3 and the default path update the form: field
 * errors, focus moves, the pay button's look and the card brand logos. Action 4 swaps the loading
 * dialog and 5 shows an API error. Actions 6 to 12 take OneShotValue events to fill in a saved
 * card, show alerts or a bank sheet, or start CreditCard3dActivity or PaymentStatusActivity. All
 * effects go through the held CreditCardPayActivity and its binding.
 */
package app.creditcardpay;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.callback.InputTextWatcher;

import payment2.CardType;

import dialog.AlertBuilder;

import app.fetch.LoadingState;
import app.fetch.ResultBase;

import app.groupbuy5.InstallmentBankSheet;

import app.dialog2.SecretConnectionDialog;

import onboarding.AlreadyRegisteredDialog;

import app.payment.PaymentMethod;
import app.payment.PaymentResult;

import app.search2.RequestUtils;

import app.queue.OneShotValue;

import app.search.ui.MaskingTransformationMethod;

import util.AppContextProvider;

import validation.ViewFinder;

import widget.TextUtil;

import java.util.Arrays;
import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.creditcardpay.CreditCard3dActivity;
import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity;
import tw.com.norsatix.norsatix.payment.PaymentStatusActivity;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.CreditCardNumberEditText;

/**
 * action is fixed at construction and selects the branch in j, which also decides value's type:
 * String in 0 and 5, Boolean in 1 to 3, ResultBase in 4, OneShotValue in 6 to 12 and CardType
 * otherwise.
 */
public final class CreditCardPayCallback implements wd.l {
   public final int action;
   public final CreditCardPayActivity activity;

   public CreditCardPayCallback(CreditCardPayActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object j(Object value) {
      int action = this.action;
      // In branches 1 and 2 a valid value leaves error empty, so showFieldError gets an empty
      // message exactly when the field passed.
      String error = "";
      // Stays null unless branch 4 sees LoadingState, so any other result stores null into
      // activity.secretConnectionDialog.
      SecretConnectionDialog loadingDialog = null;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      CreditCardPayActivity activity = this.activity;
      switch (action) {
         case 0:
            {
               xd.j_2.c(value);
               String message = (String) value;
               kotlin.reflect.KProperty[] delegatedProperties = CreditCardPayActivity.propertyDelegates;
               CreditCardPayActivity.showFieldError(activity, activity.getBinding().cardNumberTextInputLayout, message);
               // An empty message is the valid case from showCardNumberError. Focus jumps to the
               // expiry field only when hasShownError is also set, and clearing the flag keeps
               // later valid emissions from moving focus again.
               if (activity.hasShownError && message.length() == 0) {
                  activity.hasShownError = false;
                  activity.getBinding().expiryInput.requestFocus();
               }
               return unit;
            }
         case 1:
            {
               xd.j_2.c(value);
               Boolean valid = (Boolean) value;
               if (!valid) {
                  error = activity.getString(R.string.error_good_thru);
                  xd.j_2.e("getString(...)", error);
               }
               kotlin.reflect.KProperty[] delegatedProperties = CreditCardPayActivity.propertyDelegates;
               CreditCardPayActivity.showFieldError(activity, activity.getBinding().goodThruTextInputLayout, error);
               // Same pattern as the card number: after a shown error, the first valid expiry
               // moves focus on to the CVC field and clears the flag.
               if (activity.hasShownError && valid) {
                  activity.hasShownError = false;
                  activity.getBinding().cvvInput.requestFocus();
               }
               return unit;
            }
         case 2:
            {
               xd.j_2.c(value);
               Boolean valid = (Boolean) value;
               if (!valid) {
                  error = activity.getString(R.string.error_card_cvc);
                  xd.j_2.e("getString(...)", error);
               }
               kotlin.reflect.KProperty[] delegatedProperties = CreditCardPayActivity.propertyDelegates;
               CreditCardPayActivity.showFieldError(activity, activity.getBinding().cvcTextInputLayout, error);
               if (activity.hasShownError && valid) {
                  activity.hasShownError = false;
                  // The CVC ends the chain of card number, expiry and CVC, so a valid value hides
                  // the keyboard instead of moving focus.
                  AppContextProvider.hideKeyboard(activity.getBinding().cvvInput);
               }
               return unit;
            }
         case 3:
            {
               xd.j_2.c(value);
               Boolean enabled = (Boolean) value;
               // Enabled gives a pink background with white text, and disabled gives a grey
               // background with grey text; setEnabled(false) also stops the button from taking
               // clicks.
               int backgroundColor = enabled.booleanValue() ? R.color.pink_f6798d : R.color.grey_f5f4f9;
               int textColor = enabled.booleanValue() ? R.color.white : R.color.grey_929292;
               kotlin.reflect.KProperty[] delegatedProperties = CreditCardPayActivity.propertyDelegates;
               RadiusCornerTextView payButton = activity.getBinding().payButton;
               payButton.setEnabled(enabled);
               RadiusCornerTextView.setColors$default(payButton, androidx.core.content.ContextCompat.getColor(activity, backgroundColor), 0, 14);
               payButton.setTextColor(androidx.core.content.ContextCompat.getColor(activity, textColor));
               return unit;
            }
         case 4:
            xd.j_2.c(value);
            // Only LoadingState creates a new non-cancelable SecretConnectionDialog. In both
            // branches any earlier dialog is first passed to Y(true, false), and the field then
            // holds the new dialog or null.
            if (((ResultBase) value).equals(LoadingState.INSTANCE)) {
               s1.q_2 errorHandler = activity.secretConnectionDialog;
               if (errorHandler != null) {
                  errorHandler.Y(true, false);
               }
               loadingDialog = new SecretConnectionDialog();
               loadingDialog.setCancelable(false);
               loadingDialog.showSafe(activity);
            } else {
               s1.q_2 errorHandler = activity.secretConnectionDialog;
               if (errorHandler != null) {
                  errorHandler.Y(true, false);
               }
            }
            // Runs after both branches, so after a non-loading result the next LoadingState finds
            // no old dialog to pass to Y.
            activity.secretConnectionDialog = loadingDialog;
            return unit;
         case 5:
            {
               xd.j_2.c(value);
               String message = (String) value;
               kotlin.reflect.KProperty[] delegatedProperties = CreditCardPayActivity.propertyDelegates;
               TextView apiErrorText = activity.getBinding().apiErrorText;
               xd.j_2.e("apiErrorText", apiErrorText);
               TextUtil.setText(apiErrorText, message);
               return unit;
            }
         case 6:
            {
               // Cases 6 to 12 share this guard: a null event or a null take() result skips the
               // branch, and take() is called only once per emission.
               OneShotValue event = (OneShotValue) value;
               if (event != null) {
                  Object content = event.take();
                  if (content != null) {
                     CreditCardInfo info = (CreditCardInfo) content;
                     // Each text watcher is detached while its field is filled in and reattached
                     // afterwards, so restoring the saved card does not reach those watchers.
                     CreditCardTextWatcher cvcWatcher = activity.cvvTextWatcher;
                     CreditCardTextWatcher expiryWatcher = activity.expiryTextWatcher;
                     CreditCardNumberEditText cardNumberInput = activity.getBinding().cardNumberInput;
                     CreditCardTextWatcher cardNumberWatcher = activity.cardNumberTextWatcher;
                     cardNumberInput.removeTextChangedListener(cardNumberWatcher);
                     String cardNumber = info.cardNumber;
                     InputTextWatcher formattingWatcher = cardNumberInput.textWatcher;
                     // A card number with any non-digit throws IllegalArgumentException here,
                     // before any text is set.
                     if (!ViewFinder.isDigitsOnly(cardNumber)) {
                        throw new IllegalArgumentException("Text is not digit");
                     }
                     // Only a 16-digit number is masked: the real digits go into
                     // cardNumberInput.cardNumber and the visible text keeps just the last four,
                     // e.g. 1234567812345678 shows as •••• •••• •••• 5678. Any other length is
                     // shown in full.
                     if (cardNumber.length() == 16) {
                        // The field's own formatting watcher is also detached while the masked
                        // text is set, then reattached.
                        cardNumberInput.removeTextChangedListener(formattingWatcher);
                        cardNumberInput.cardNumber = cardNumber;
                        // Only the last four digits are shown, the rest is masked
                        Object[] args = new Object[1];
                        args[0] = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
                        xd.j_2.e("substring(...)", args[0]);
                        cardNumberInput.setText(String.format("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 %s",
                                Arrays.copyOf(args, 1)));
                        cardNumberInput.addTextChangedListener(formattingWatcher);
                     } else {
                        cardNumberInput.setText(cardNumber);
                     }
                     cardNumberInput.addTextChangedListener(cardNumberWatcher);
                     TextView expiryInput = activity.getBinding().expiryInput;
                     expiryInput.removeTextChangedListener(expiryWatcher);
                     // Month and year are joined with a slash exactly as stored, e.g. "08" and
                     // "27" give "08/27"; no padding or checking is done here.
                     expiryInput.setText(String.format("%s/%s", Arrays.copyOf(new Object[]{info.expiryMonth, info.expiryYear}, 2)));
                     expiryInput.addTextChangedListener(expiryWatcher);
                     TextView cvcInput = activity.getBinding().cvvInput;
                     cvcInput.removeTextChangedListener(cvcWatcher);
                     cvcInput.setTransformationMethod(MaskingTransformationMethod.instance);
                     cvcInput.setText(info.cvc);
                     cvcInput.addTextChangedListener(cvcWatcher);
                     CompoundButton saveCardCheckBox = activity.getBinding().saveCardCheckBox;
                     // The listener is removed while the box is checked and restored afterwards,
                     // so checking it here does not fire saveCardCheckedListener.
                     saveCardCheckBox.setOnCheckedChangeListener(null);
                     saveCardCheckBox.setChecked(true);
                     saveCardCheckBox.setOnCheckedChangeListener(activity.saveCardCheckedListener);
                  }
               }
               return unit;
            }
         case 7:
            {
               OneShotValue event = (OneShotValue) value;
               if (event != null) {
                  Object content = event.take();
                  if (content != null) {
                     kotlin.Unit ignored = (kotlin.Unit) content;
                     // The already-paid alert has one button, which runs CancelPaymentCallback
                     // action 1 to open the order list with OrderType.PREPARING and finish this
                     // screen.
                     AlertBuilder builder = new AlertBuilder(activity);
                     builder.setMessage(R.string.already_paid);
                     builder.addButton(R.string.go_to_check_order_status, R.color.white, R.color.pink_f6798d, null,
                             new CancelPaymentCallback(activity, 1));
                     AlreadyRegisteredDialog dialog = builder.build();
                     androidx.lifecycle.t_2 scope = activity.lifecycleOwner;
                     xd.j_2.f("scope", scope);
                     RequestUtils.showLoading(scope, dialog);
                  }
               }
               return unit;
            }
         case 8:
            {
               OneShotValue event = (OneShotValue) value;
               if (event != null) {
                  Object content = event.take();
                  if (content != null) {
                     kotlin.Unit ignored = (kotlin.Unit) content;
                     // Timeout alert: its confirm button runs CancelPaymentCallback action 2,
                     // which opens the order list with OrderType.CANCELED and finishes this
                     // screen.
                     AlertBuilder builder = new AlertBuilder(activity);
                     builder.setTitle(R.string.credit_card_pay_screen_time_out_title);
                     builder.setMessage(R.string.credit_card_pay_screen_time_out_description);
                     builder.addButton(R.string.confirm, R.color.white, R.color.pink_f6798d, null,
                             new CancelPaymentCallback(activity, 2));
                     AlreadyRegisteredDialog dialog = builder.build();
                     androidx.lifecycle.t_2 scope = activity.lifecycleOwner;
                     xd.j_2.f("scope", scope);
                     RequestUtils.showLoading(scope, dialog);
                  }
               }
               return unit;
            }
         case 9:
            {
               OneShotValue event = (OneShotValue) value;
               if (event != null) {
                  Object content = event.take();
                  if (content != null) {
                     kotlin.Unit ignored = (kotlin.Unit) content;
                     // Verification-failure alert: confirm runs action 0, which only posts the
                     // Sentinel and finishes this screen, without opening the order list.
                     AlertBuilder builder = new AlertBuilder(activity);
                     builder.setMessage(R.string.credit_card_verification_failed);
                     builder.addButton(R.string.confirm, R.color.white, R.color.pink_f6798d, null,
                             new CancelPaymentCallback(activity, 0));
                     AlreadyRegisteredDialog dialog = builder.build();
                     androidx.lifecycle.t_2 scope = activity.lifecycleOwner;
                     xd.j_2.f("scope", scope);
                     RequestUtils.showLoading(scope, dialog);
                  }
               }
               return unit;
            }
         case 10:
            {
               OneShotValue event = (OneShotValue) value;
               if (event != null) {
                  Object content = event.take();
                  if (content != null) {
                     // The content is the bank list, shown in an InstallmentBankSheet titled with
                     // the installment_bank string.
                     List banks = (List) content;
                     InstallmentBankSheet sheet = new InstallmentBankSheet(activity);
                     sheet.setTitle(R.string.installment_bank);
                     sheet.showBankList(banks);
                     androidx.lifecycle.t_2 scope = activity.lifecycleOwner;
                     xd.j_2.f("scope", scope);
                     RequestUtils.showLoading(scope, sheet);
                  }
               }
               return unit;
            }
         case 11:
            {
               OneShotValue event = (OneShotValue) value;
               if (event != null) {
                  Object content = event.take();
                  if (content != null) {
                     String html = (String) content;
                     xd.j_2.f("context", activity);
                     // The HTML goes to CreditCard3dActivity under key_html_content; this screen
                     // is not finished, so it stays beneath the new one.
                     Intent intent = new Intent(activity, CreditCard3dActivity.class);
                     intent.putExtra("key_html_content", html);
                     activity.startActivity(intent);
                  }
               }
               return unit;
            }
         case 12:
            {
               OneShotValue event = (OneShotValue) value;
               if (event != null) {
                  Object content = event.take();
                  if (content != null) {
                     kotlin.Unit ignored = (kotlin.Unit) content;
                     kotlin.reflect.KProperty[] delegatedProperties = CreditCardPayActivity.propertyDelegates;
                     // The payment id comes from the activity's delegated property, not from the
                     // event, whose Unit content carries no data.
                     String paymentId = (String) activity.paymentId.getValue();
                     xd.j_2.f("paymentId", paymentId);
                     Intent intent = new Intent(activity, PaymentStatusActivity.class);
                     intent.putExtra("key_payment_id", paymentId);
                     intent.putExtra("key_payment_type", PaymentMethod.CREDIT_CARD);
                     intent.putExtra("key_status", PaymentResult.SUCCESS);
                     intent.putExtra("key_highlight_text", (String) null);
                     activity.startActivity(intent);
                     // Calling finish() after startActivity removes the pay screen, so going back
                     // from the status screen does not return to it.
                     activity.finish();
                  }
               }
               return unit;
            }
         default:
            {
               // Any action above 12 treats value as a CardType and lets the activity update the
               // brand logos.
               CardType cardType = (CardType) value;
               kotlin.reflect.KProperty[] delegatedProperties = CreditCardPayActivity.propertyDelegates;
               activity.updateCardLogos(cardType);
               return unit;
            }
      }
   }
}
