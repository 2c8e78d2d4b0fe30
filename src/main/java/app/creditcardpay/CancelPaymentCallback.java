/*
 * Runs the button outcomes of the payment screen's alert dialogs for the held
 * CreditCardPayActivity, with action picking one of three paths. Every path posts a sticky
 * Sentinel on the default EventBus and then finishes the activity. Actions other than 0 first open
 * the order list, with OrderType.PREPARING for 1 and OrderType.CANCELED otherwise.
 */
package app.creditcardpay;

import android.app.Activity;

import app.cart.events.Sentinel;

import app.actions.WebViewAndDateUtils;
import app.actions.LinkRouter;

import tw.com.norsatix.norsatix.ec.OrderListActivity.OrderType;

import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity;

public final class CancelPaymentCallback implements wd.a_2 {
   public final int action;
   public final CreditCardPayActivity activity;

   public CancelPaymentCallback(CreditCardPayActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object a() {
      switch (action) {
         case 0:
            // Posting sticky keeps the event on the bus for subscribers that register after this
            // screen is gone.
            de.greenrobot.event.EventBus.getDefault().postSticky(new Sentinel());
            this.activity.finish();
            return kotlin.Unit.INSTANCE;
         case 1:
            {
               de.greenrobot.event.EventBus.getDefault().postSticky(new Sentinel());
               LinkRouter router = WebViewAndDateUtils.jsBridge;
               Activity activity = this.activity;
               LinkRouter.openOrderList(activity, OrderType.PREPARING);
               activity.finish();
               return kotlin.Unit.INSTANCE;
            }
         // Reached by action 2, which the timeout dialog uses, and by any other unlisted value.
         default:
            {
               de.greenrobot.event.EventBus.getDefault().postSticky(new Sentinel());
               LinkRouter router = WebViewAndDateUtils.jsBridge;
               Activity activity = this.activity;
               LinkRouter.openOrderList(activity, OrderType.CANCELED);
               activity.finish();
               return kotlin.Unit.INSTANCE;
            }
      }
   }
}
