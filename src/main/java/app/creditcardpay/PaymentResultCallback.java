/*
 * Applies the results that reach CreditCardPayViewModel, with action choosing the branch: 0 takes
 * an installment response, 1 a thrown error, and any other value a CreditCardPaymentResult. Each
 * branch writes into the view model's holders and flags. The system-error, expired and generic
 * failure paths finish with resetPaymentState.
 */
package app.creditcardpay;

import androidx.lifecycle.i0_2;

import app.cart.events.Sentinel;

import app.fetch.Idle;

import tw.com.norsatix.norsatix.util.Logger;

import app.queue.OneShotValue;


import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.installment.PaymentInstallment;
import tw.com.norsatix.norsatix.data.payment.CreditCardPaymentResult;

public final class PaymentResultCallback implements wd.l {
   public final int action;
   public final CreditCardPayViewModel viewModel;

   public PaymentResultCallback(CreditCardPayViewModel viewModel, int action) {
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final Object j(Object value) {
      int action = this.action;
      Idle idle = Idle.INSTANCE;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      CreditCardPayViewModel viewModel = this.viewModel;
      switch (action) {
         case 0:
            {
               PaymentInstallment installment = (PaymentInstallment) value;
               viewModel.installments = installment.banks;
               // The flag is read and cleared together, so only the first response after
               // installments were awaited is forwarded as a one-shot bank list; every response
               // still refreshes viewModel.installments.
               boolean awaiting = viewModel.awaitingInstallments;
               viewModel.awaitingInstallments = false;
               if (awaiting) {
                  i0_2 liveData = (i0_2) viewModel.paymentStatusData$delegate.getValue();
                  List banks = installment.banks;
                  liveData.k(new OneShotValue(banks));
               }
               return unit;
            }
         case 1:
            {
               Throwable error = (Throwable) value;
               // Any throwable is logged, the payment state goes back to Idle, and the fixed
               // system-failure string becomes the error message.
               Logger.logError(error);
               viewModel.getPaymentStateLiveData().k(idle);
               ((i0_2) viewModel.errorMessage$delegate.getValue()).k(viewModel.application.getString(R.string.error_credit_card_pay_fail_by_system));
               viewModel.resetPaymentState();
               return unit;
            }
         default:
            {
               CreditCardPaymentResult result = (CreditCardPaymentResult) value;
               String status = result.status;
               // A 3D-page result returns the state to Idle and hands result.html to
               // threeDsHtmlData as a one-shot value; html must be non-null in this case.
               if (status.equals("prepare_to_3d_page")) {
                  viewModel.getPaymentStateLiveData().k(idle);
                  i0_2 htmlData = (i0_2) viewModel.threeDsHtmlData$delegate.getValue();
                  String html = result.html;
                  xd.j_2.c(html);
                  htmlData.k(new OneShotValue(html));
               } else if (status.equals("success")) {
                  viewModel.onPaymentSuccess();
               } else {
                  // Any other status is a failure, and the code decides between the already-paid,
                  // expired and generic paths.
                  kotlinx.coroutines.Job paymentJob = viewModel.paymentJob;
                  viewModel.getPaymentStateLiveData().k(idle);
                  String code = result.code;
                  String message = result.message;
                  if (xd.j_2.a(code, "ALREADY_PAID")) {
                     // Already paid: paymentJob is cancelled and task 2 is handed to ie.b0_2.q
                     // with GlobalScope and the IO dispatcher. A Sentinel is then posted and a
                     // one-shot navigation event is emitted.
                     paymentJob.cancel((java.util.concurrent.CancellationException) null);
                     kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                     kotlinx.coroutines.CoroutineDispatcher context = kotlinx.coroutines.Dispatchers.getIO();
                     DialogTimeoutCoroutine task = new DialogTimeoutCoroutine(2, viewModel);
                     ie.b0_2.q(kotlinx.coroutines.GlobalScope.INSTANCE, context, null, task, 2);
                     viewModel.eventBus.h(new Sentinel());
                     viewModel.getPaymentStateLiveData().k(idle);
                     ((i0_2) viewModel.navigationEvent$delegate.getValue()).k(new OneShotValue(unit));
                  } else if (xd.j_2.a(code, "PAYMENT_EXPIRED")) {
                     paymentJob.cancel((java.util.concurrent.CancellationException) null);
                     // paymentExpired is set before resetPaymentState because that flag is what
                     // makes the method start its expiry coroutine.
                     viewModel.paymentExpired = true;
                     viewModel.resetPaymentState();
                  } else {
                     // Falls back to a generic bank error when the result carries no message
                     ((i0_2) viewModel.errorMessage$delegate.getValue())
                             .k(message == null || message.length() == 0
                             ? viewModel.application.getString(R.string.error_credit_card_pay_fail_by_bank) : message);
                     viewModel.resetPaymentState();
                  }
               }
               return unit;
            }
      }
   }
}
